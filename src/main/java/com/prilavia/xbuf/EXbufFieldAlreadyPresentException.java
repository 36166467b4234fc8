/*
 * An unchecked exception with a fixed message, thrown when a field that is already linked is added
 * again.
 */
package com.prilavia.xbuf;

/**
 * Thrown when a field that already belongs to a container or schema is added to another.
 */
public class EXbufFieldAlreadyPresentException extends RuntimeException
{
    private static final long serialVersionUID = 1L;

    public EXbufFieldAlreadyPresentException()
    {
        super("field is already linked to a container");
    }
}
