/*
 * Unchecked exception with a fixed message for an event not scheduled with a dispatcher.
 */
package com.prilavia.emx;

public final class EEmxNotScheduledException extends RuntimeException {
	public EEmxNotScheduledException() {
		super("Event is not scheduled with dispatcher");
	}
}
