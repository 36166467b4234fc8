/*
 * Unchecked exception with a fixed message for a call from a thread that does not own the
 * dispatcher.
 */
package com.prilavia.emx;

public final class EEmxNotOwnerException extends RuntimeException {
	public EEmxNotOwnerException() {
		super("Calling thread is not the dispatcher owner");
	}
}
