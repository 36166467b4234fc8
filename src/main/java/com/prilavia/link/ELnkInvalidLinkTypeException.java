/*
 * The message quotes the type name in square brackets, e.g. "abc" gives "invalid link type [abc]".
 */
package com.prilavia.link;

/**
 * No link type of that name is configured (or it lacks the endpoint class asked for).
 */
public class ELnkInvalidLinkTypeException extends ELnkException {
    public ELnkInvalidLinkTypeException(String type) {
        super("invalid link type [" + type + "]");
    }
}
