/*
 * Base router link exception, built either from a message or by wrapping a cause.
 */
package com.prilavia.router.link;

import com.prilavia.root.ERootException;

public class ERtrLnkException  extends ERootException
{
	public ERtrLnkException(Throwable cause) {
		super(cause);
	}

	public ERtrLnkException(String msg) {
		super(msg);
	}
}
