/*
 * Three encodings; their ordinal values follow the declared order: Xbuf, Protobuf, Json.
 */
package com.prilavia.adm;

/**
 * The encodings in which the code generator can write classes for a model.
 */
public enum AdmEncodingType {
    Xbuf,
    Protobuf,
    Json
}
