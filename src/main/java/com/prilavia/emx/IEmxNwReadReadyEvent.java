package com.prilavia.emx;

/**
 * Ready when the endpoint's read would no longer block.
 */
public interface IEmxNwReadReadyEvent extends IEmxNwEvent {
}
