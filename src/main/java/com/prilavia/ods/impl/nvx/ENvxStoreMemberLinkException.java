package com.prilavia.ods.impl.nvx;

import com.prilavia.ods.OdsException;

/**
 * Exception for Native ODS store member links
 *
 */
public final class ENvxStoreMemberLinkException extends OdsException {
	/**
	 * Fixed serial version lets serialized instances deserialize across builds while the class's
	 * fields stay compatible.
	 */
	private static final long serialVersionUID = 1L;

	/**
	 * Create a link exception with the given string message
	 * 
	 * @param msg The message
	 */
	public ENvxStoreMemberLinkException(String msg) {
		super(msg);
	}

	/**
	 * Create a link exception with the given cause
	 * 
	 * @param cause The cause
	 */
	public ENvxStoreMemberLinkException(Throwable cause) {
		super(cause);
	}
}
