package com.prilavia.rog;

import com.prilavia.lang.XString;

import java.util.List;

/**
 * An object that can check its own content.
 */
public interface IRogValidatable {
    /**
     * Returns whether the object graph is valid.
     */
    public boolean isValid();

    /**
     * Adds one entry per validation error to results, each prefixed with errorPrefix. The list is
     * not cleared.
     */
    public void getValidationErrors(List<XString> results, String errorPrefix);
}
