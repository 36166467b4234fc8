/*
 * Exception that quotes the rejected descriptor and states the required '<link type>://<link
 * config string>' form.
 */
package com.prilavia.emx;

public final class EEmxNwLnkDescriptorFormatException extends EEmxException {

	public EEmxNwLnkDescriptorFormatException(String s_desc) {
		super("Invalid network link descriptor format {"+ s_desc + "}. Descriptor must be of format '<link type>://<link config string>'");
	}
}
