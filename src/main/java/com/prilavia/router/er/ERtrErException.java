/*
 * Base exception for this package, wrapping either a cause or a plain message.
 */
package com.prilavia.router.er;

import com.prilavia.root.ERootException;

public class ERtrErException extends ERootException {

	public ERtrErException(Throwable cause) {
		super(cause);
	}

	public ERtrErException(String message) {
		super(message);
	}
}
