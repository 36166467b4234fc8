/*
 * Exception whose message names the operation and state; op "open" with state "CLOSED" gives
 * "Invalid state [CLOSED] for operation [open]".
 */
package com.prilavia.emx;

public final class EEmxInvalidStateException extends EEmxException {

	public EEmxInvalidStateException(String s_op, String s_state) {
		super("Invalid state ["+ s_state + "] for operation [" + s_op + "]");
	}
}
