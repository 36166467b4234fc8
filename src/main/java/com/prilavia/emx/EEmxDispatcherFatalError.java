/*
 * Unchecked Error that carries the given throwable as its cause.
 */
package com.prilavia.emx;

public final class EEmxDispatcherFatalError extends Error {

	public EEmxDispatcherFatalError(Throwable l_cause) {
		super(l_cause);
	}
}
