package com.prilavia.emx;

/**
 * Ready when the endpoint's write would no longer block.
 */
public interface IEmxNwWriteReadyEvent extends IEmxNwEvent {
}
