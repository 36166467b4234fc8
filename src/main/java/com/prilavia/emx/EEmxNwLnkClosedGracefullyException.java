/*
 * Link operation failure whose fixed message says the peer closed the link.
 */
package com.prilavia.emx;

public final class EEmxNwLnkClosedGracefullyException extends EEmxNwLnkOpFailedException {
	/**
	 * Creates the exception instance
	 */
	public EEmxNwLnkClosedGracefullyException() {
		super("link closed by peer");
	}
}
