package com.prilavia.hspace.client;

import com.prilavia.root.ERootException;

/**
 * HSpace Client Exception.
 */
public class EHSpaceClientException extends ERootException
{
	/**
	 * Constructs a new exception using the specified cause.
	 * 
	 * @param cause
	 */
	public EHSpaceClientException(Throwable cause)
	{
		// Wraps a lower-level failure, such as an EClientException, so callers handle a single
		// exception type.
		super(cause);
	}
	
	/**
	 * Constructs a new exception using the specified string as message.
	 * 
	 * @param message
	 */
	public EHSpaceClientException(String message)
	{
		super(message);
	}
}
