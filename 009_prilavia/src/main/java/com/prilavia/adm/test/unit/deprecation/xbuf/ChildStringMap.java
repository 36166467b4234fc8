/*
 * Defines a map of Child1 elements keyed by a string held in each element's own key field, stored
 * with the Xbuf content encoding. Instances are made through Factory, since the constructor is
 * package-private. serialize and deserialize route packets through the base map's commit and
 * replication paths. toJsonString renders the map with Jackson, optionally wrapped beside its
 * metadata.
 */
package com.prilavia.adm.test.unit.deprecation.xbuf;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.lang.XString;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogXStringMap;

import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

@AdmGenerated(
        encoding = "Xbuf",
        compatLevel = "4.1.0",
        admVersion = "Unknown Version",
        date = "12/5/25 9:27 AM",
        buildInfo = "${build.version.string}"
)
@AdmFactoryInfo(
        factoryClass = Factory.class,
        vfid = -1,
        ofid = -1,
        typeId = 2002
)
public final class ChildStringMap extends RogXStringMap<Child1> implements IChildStringMap, IRogJsonizable {
    /**
     * The short arguments repeat the factory annotation's vfid, ofid and typeId, -1, -1 and 2002.
     */
    ChildStringMap(UUID persid) {
        super((short)-1, (short)-1, (short)2002, persid, true);
    }
    public static ChildStringMap create() {
        return Factory.createChildStringMap();
    }
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Xbuf;
    }
    public final PktPacket serialize() {
        return serializeForStoreCommit();
    }
    /**
     * Loads the packet into this object and returns it, so no second instance is created.
     */
    public final ChildStringMap deserialize(PktPacket packet) {
        deserializeFromStoreReplicationOrInit(packet);
        return this;
    }
    /**
     * The key is whatever XString the element's getXRogStrKeyFieldUnsafe returns, so the map's key
     * and the element's field are one value.
     */
    @Override
    protected final XString getMapElementKey(Child1 value) {
        return value.getXRogStrKeyFieldUnsafe();
    }
    /**
     * There are three setter overloads, one per key form. An XString goes through
     * setXRogStrKeyFieldFrom, while a CharSequence or String is stored through setXRogStrKeyField.
     */
    @Override
    protected final void setMapElementKey(Child1 value, XString key) {
        value.setXRogStrKeyFieldFrom(key);
    }
    /**
     * A CharSequence is converted with toString, and a null key stays null instead of causing a
     * NullPointerException.
     */
    @Override
    protected final void setMapElementKey(Child1 value, CharSequence key) {
        value.setXRogStrKeyField(key == null ? null : key.toString());
    }
    @Override
    protected final void setMapElementKey(Child1 value, String key) {
        value.setXRogStrKeyField(key);
    }
    /**
     * Builds a fresh ObjectMapper per call. Auto-detection is off, so only annotated members are
     * written, and an empty result becomes {} instead of an exception. Indentation follows
     * nv.indent.json, defaulting to false, and dates print in GMT as yyyyMMdd-HH:mm:ss.SSS.
     */
    public final String toJsonString(boolean includeMetadata, String metadataObjName, String objName) {
        final ObjectMapper mapper = new ObjectMapper();
        final boolean indent = XRuntime.getValue("nv.indent.json", false);
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
            .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
            .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
            .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
            .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
            .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
            .configure(SerializationFeature.INDENT_OUTPUT, indent);
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);
        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // With metadata on, no indentation and null names, the output is {"metadata":M,
            // "data": D}, where M is metadataToJsonString(). The given names are written in
            // verbatim, without escaping.
            if (includeMetadata) {
                final StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjName == null ? "metadata" : metadataObjName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(objName == null ? "data" : objName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            mapper.writeValue(baos, this);
            if (includeMetadata) {
                baos.write((indent ? "\n}": "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        } catch(Exception e) {
            if (e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }
    /**
     * Returns the base class text with " {}" appended, since no fields are written between the
     * braces.
     */
    @Override
    public final String toString() {
        DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        builder.append("}");
        return builder.toString();
    }
}
