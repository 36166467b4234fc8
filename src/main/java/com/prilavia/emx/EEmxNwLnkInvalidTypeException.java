/*
 * Exception whose message names the rejected link type in brackets.
 */
package com.prilavia.emx;

public final class EEmxNwLnkInvalidTypeException extends EEmxException {

	public EEmxNwLnkInvalidTypeException(String s_clazz) {
		super("invalid link type ["+ s_clazz + "]");
	}
}
