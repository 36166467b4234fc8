package com.prilavia.emx;

/**
 * Ready when the endpoint's accept would no longer block.
 */
public interface IEmxNwAcceptReadyEvent extends IEmxNwEvent {
}
