/*
 * Declares the accessors for a second message node with one String field and one level 1
 * EmbeddedEntity field, using the same method families as IImportingMessage but without
 * IInlineEntity or any level 2 type. The String field has plain, XString, offset, OrThrow,
 * default-value, clear and has methods, and the entity field has set, lend, get, take, OrThrow,
 * default-value, has and clear methods.
 */
package com.prilavia.adm.test.unit.name_resolution.level_0.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.adm.test.unit.name_resolution.level_1.proto.EmbeddedEntity;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

/**
 * An object of this class represents ImportingMessage2.
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:57 AM", buildInfo = "${build.version.string}")
public interface IImportingMessage2 extends IRogNode, IRogMessage, IRogCopyableNode<IImportingMessage2>
{
    void setSemanticField(String value);

    String getSemanticField();

    @JsonIgnore
    void lendSemanticField(XString value);

    @JsonIgnore
    void setSemanticFieldFrom(long offset);

    @JsonIgnore
    <T extends XString> T getSemanticFieldTo(com.prilavia.lang.XString.Factory<T> factory);

    @JsonIgnore
    void setSemanticFieldFrom(XString value);

    @JsonIgnore
    void getSemanticFieldTo(XString value);

    @JsonIgnore
    XString getSemanticFieldUnsafe();

    String getSemanticFieldOrThrow();

    @JsonIgnore
    <T extends XString> T getSemanticFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory);

    @JsonIgnore
    void getSemanticFieldToOrThrow(XString value);

    @JsonIgnore
    XString getSemanticFieldUnsafeOrThrow();

    String getSemanticField(String defaultValue);

    @JsonIgnore
    <T extends XString> T getSemanticFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultValue);

    @JsonIgnore
    void getSemanticFieldTo(XString value, XString defaultValue);

    @JsonIgnore
    XString getSemanticFieldUnsafe(XString defaultValue);

    void clearSemanticField();

    boolean hasSemanticField();

    void setEmbeddedEntityField(EmbeddedEntity value);

    void lendEmbeddedEntityField(EmbeddedEntity value);

    EmbeddedEntity getEmbeddedEntityField();

    void getEmbeddedEntityFieldTo(EmbeddedEntity value);

    EmbeddedEntity takeEmbeddedEntityField();

    EmbeddedEntity getEmbeddedEntityFieldOrThrow();

    @JsonIgnore
    void getEmbeddedEntityFieldToOrThrow(EmbeddedEntity value);

    @JsonIgnore
    EmbeddedEntity takeEmbeddedEntityFieldOrThrow();

    EmbeddedEntity getEmbeddedEntityField(EmbeddedEntity defaultValue);

    @JsonIgnore
    EmbeddedEntity takeEmbeddedEntityField(EmbeddedEntity defaultValue);

    boolean hasEmbeddedEntityField();

    void clearEmbeddedEntityField();
    
    /**
     * copy returns the concrete ImportingMessage2 class, and copyInto accepts only that class or a
     * subclass, so both work on the concrete type rather than on this interface.
     */
    @Override
    ImportingMessage2 copy();
    
    void copyInto(ImportingMessage2 copy); 
}
