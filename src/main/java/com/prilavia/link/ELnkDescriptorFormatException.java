/*
 * The message embeds the rejected descriptor in braces and restates the expected form; a null
 * descriptor shows as "null".
 */
package com.prilavia.link;

/**
 * A link descriptor is not of the form '&lt;link type&gt;://&lt;address&gt;[&amp;name=value...]'.
 */
public class ELnkDescriptorFormatException extends ELnkException {
    public ELnkDescriptorFormatException(String descriptor) {
        super("Invalid link descriptor format {" + descriptor + "}. Descriptor must be of format '<link type>://<link config string>'");
    }
}
