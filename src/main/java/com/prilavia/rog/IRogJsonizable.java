/*
 * JSON output contract offering a plain form and a form that can wrap metadata and payload under
 * object names the caller chooses.
 */
package com.prilavia.rog;

/**
 * An object that writes itself as JSON.
 */
public interface IRogJsonizable {
    public String toJsonString();

    /**
     * With includeMetadata, the result is an object holding the metadata and the payload under the
     * given names ("metadata" and "data" when null).
     */
    public String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName);
}
