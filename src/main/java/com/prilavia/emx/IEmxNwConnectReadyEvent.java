package com.prilavia.emx;

/**
 * Ready when the endpoint's connect would no longer block.
 */
public interface IEmxNwConnectReadyEvent extends IEmxNwEvent {
}
