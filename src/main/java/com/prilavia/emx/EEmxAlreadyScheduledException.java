/*
 * Unchecked exception with a fixed message for an event already scheduled with a dispatcher.
 */
package com.prilavia.emx;

public final class EEmxAlreadyScheduledException extends RuntimeException {
	public EEmxAlreadyScheduledException() {
		super("Event is already scheduled with a dispatcher");
	}
}
