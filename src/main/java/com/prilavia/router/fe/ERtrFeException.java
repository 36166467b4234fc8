package com.prilavia.router.fe;

import com.prilavia.root.ERootException;

/**
 * Base router processing exception
 */
public class ERtrFeException extends ERootException {

	/**
	 * Constructor
	 * 
	 * @param cause
	 */
	public ERtrFeException(Throwable cause) {
        // Passes the cause up so the underlying failure stays attached.
        super(cause);
	}
	
	/**
	 * Constructor
	 * 
	 * @param message
	 */
	public ERtrFeException(String message) {
        super(message);
	}
}
