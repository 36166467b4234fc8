/*
 * Exception that quotes a rejected address and states the required 'host:port' form with a numeric
 * port.
 */
package com.prilavia.emx;

public final class EEmxNwLnkInetAddrFormatException extends EEmxException {

	public EEmxNwLnkInetAddrFormatException(String s_addr) {
		super("Invalid inet address {" + s_addr + "} format. Address must be og the form 'host:port' and port must be a valid number");
	}
}
