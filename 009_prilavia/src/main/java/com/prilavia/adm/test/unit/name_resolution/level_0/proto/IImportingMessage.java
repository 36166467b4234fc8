/*
 * Declares the accessors for a message node that combines types from the level 1 and level 2
 * packages. It has a String field reached through IInlineEntity, a second String field called
 * semantic typed, and two embedded entity fields, one typed EmbeddedEntity from level 1 and one
 * typed EmbeddedEntityL2 from level 2. Both String fields get the same family of plain, XString,
 * offset, OrThrow, default-value, clear and has methods. Both entity fields get set, lend, get,
 * take, OrThrow, default-value, has and clear methods. The copy and copyInto methods are typed on
 * the concrete ImportingMessage class rather than on this interface.
 */
package com.prilavia.adm.test.unit.name_resolution.level_0.proto;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.adm.test.unit.name_resolution.level_1.proto.EmbeddedEntity;
import com.prilavia.adm.test.unit.name_resolution.level_1.proto.IInlineEntity;
import com.prilavia.adm.test.unit.name_resolution.level_2.proto.EmbeddedEntityL2;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

/**
 * An object of this class represents ImportingMessage.
 */
@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:57 AM", buildInfo = "${build.version.string}")
public interface IImportingMessage extends IRogNode, IRogMessage, IRogCopyableNode<IImportingMessage>, IInlineEntity
{
    @Override
    void setInlineEntityField(String value);

    @Override
    String getInlineEntityField();

    @JsonIgnore
    @Override
    void lendInlineEntityField(XString value);

    @JsonIgnore
    @Override
    void setInlineEntityFieldFrom(long offset);

    /**
     * The factory overload lets the caller pick the XString subtype T that comes back, while the
     * void overload takes an XString instance from the caller instead.
     */
    @JsonIgnore
    @Override
    <T extends XString> T getInlineEntityFieldTo(com.prilavia.lang.XString.Factory<T> factory);

    @JsonIgnore
    @Override
    void setInlineEntityFieldFrom(XString value);

    @JsonIgnore
    @Override
    void getInlineEntityFieldTo(XString value);

    @JsonIgnore
    @Override
    XString getInlineEntityFieldUnsafe();

    @Override
    String getInlineEntityFieldOrThrow();

    @JsonIgnore
    @Override
    <T extends XString> T getInlineEntityFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory);

    @JsonIgnore
    @Override
    void getInlineEntityFieldToOrThrow(XString value);

    @JsonIgnore
    @Override
    XString getInlineEntityFieldUnsafeOrThrow();

    /**
     * Each default-value overload takes a fallback of the type it returns, except the void XString
     * form, which takes a second XString beside the target.
     */
    @Override
    String getInlineEntityField(String defaultValue);

    @JsonIgnore
    @Override
    <T extends XString> T getInlineEntityFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultValue);

    @JsonIgnore
    @Override
    void getInlineEntityFieldTo(XString value, XString defaultValue);

    @JsonIgnore
    @Override
    XString getInlineEntityFieldUnsafe(XString defaultValue);

    @Override
    void clearInlineEntityField();

    @Override
    boolean hasInlineEntityField();

    void setL2Field(EmbeddedEntityL2 value);

    void lendL2Field(EmbeddedEntityL2 value);

    EmbeddedEntityL2 getL2Field();

    void getL2FieldTo(EmbeddedEntityL2 value);

    /**
     * take, get and getTo are three separate reads of the same field: take and get return an
     * EmbeddedEntityL2, while getTo accepts one from the caller and returns void.
     */
    EmbeddedEntityL2 takeL2Field();

    EmbeddedEntityL2 getL2FieldOrThrow();

    @JsonIgnore
    void getL2FieldToOrThrow(EmbeddedEntityL2 value);

    @JsonIgnore
    EmbeddedEntityL2 takeL2FieldOrThrow();

    EmbeddedEntityL2 getL2Field(EmbeddedEntityL2 defaultValue);

    @JsonIgnore
    EmbeddedEntityL2 takeL2Field(EmbeddedEntityL2 defaultValue);

    boolean hasL2Field();

    void clearL2Field();

    void setSemanticTypedField(String value);

    String getSemanticTypedField();

    @JsonIgnore
    void lendSemanticTypedField(XString value);

    @JsonIgnore
    void setSemanticTypedFieldFrom(long offset);

    @JsonIgnore
    <T extends XString> T getSemanticTypedFieldTo(com.prilavia.lang.XString.Factory<T> factory);

    @JsonIgnore
    void setSemanticTypedFieldFrom(XString value);

    @JsonIgnore
    void getSemanticTypedFieldTo(XString value);

    @JsonIgnore
    XString getSemanticTypedFieldUnsafe();

    String getSemanticTypedFieldOrThrow();

    @JsonIgnore
    <T extends XString> T getSemanticTypedFieldToOrThrow(com.prilavia.lang.XString.Factory<T> factory);

    @JsonIgnore
    void getSemanticTypedFieldToOrThrow(XString value);

    @JsonIgnore
    XString getSemanticTypedFieldUnsafeOrThrow();

    String getSemanticTypedField(String defaultValue);

    @JsonIgnore
    <T extends XString> T getSemanticTypedFieldTo(com.prilavia.lang.XString.Factory<T> factory, T defaultValue);

    @JsonIgnore
    void getSemanticTypedFieldTo(XString value, XString defaultValue);

    @JsonIgnore
    XString getSemanticTypedFieldUnsafe(XString defaultValue);

    void clearSemanticTypedField();

    boolean hasSemanticTypedField();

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
     * Redeclared so copy returns the concrete ImportingMessage class, which lets callers reach its
     * members without a cast.
     */
    @Override
    ImportingMessage copy();
    
    /**
     * copyInto takes the concrete class rather than IImportingMessage, so the target must be an
     * ImportingMessage or a subclass of it.
     */
    void copyInto(ImportingMessage copy); 
}
