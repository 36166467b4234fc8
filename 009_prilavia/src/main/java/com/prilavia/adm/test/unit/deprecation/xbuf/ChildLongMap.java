/*
 * Defines a map of Child1 elements keyed by a long held in each element's key field, with Xbuf as
 * its content encoding. Instances come from Factory, because the constructor is package-private.
 * serialize and deserialize pass packets to the base map's commit and replication routines.
 * toJsonString turns the map into JSON through Jackson, with an optional metadata wrapper.
 */
package com.prilavia.adm.test.unit.deprecation.xbuf;

import com.eaio.uuid.UUID;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.adm.runtime.annotations.AdmFactoryInfo;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreObject;
import com.prilavia.pkt.PktPacket;
import com.prilavia.rog.IRogJsonizable;
import com.prilavia.rog.impl.RogXLongMap;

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
        typeId = 2003
)
public final class ChildLongMap extends RogXLongMap<Child1> implements IChildLongMap, IRogJsonizable {
    /**
     * The short arguments equal the vfid, ofid and typeId in the factory annotation, here -1, -1
     * and 2003.
     */
    ChildLongMap(UUID persid) {
        super((short)-1, (short)-1, (short)2003, persid, true);
    }
    public static ChildLongMap create() {
        return Factory.createChildLongMap();
    }
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Xbuf;
    }
    public final PktPacket serialize() {
        return serializeForStoreCommit();
    }
    /**
     * Fills this existing object from the packet and returns it rather than creating a new
     * instance.
     */
    public final ChildLongMap deserialize(PktPacket packet) {
        deserializeFromStoreReplicationOrInit(packet);
        return this;
    }
    /**
     * Keys live inside the elements. The getter reads the Child1 long key field, and the setter
     * overwrites it, so a key assigned here changes the element.
     */
    @Override
    protected final long getMapElementKey(Child1 value) {
        return value.getXRogLongKeyField();
    }
    @Override
    protected final void setMapElementKey(Child1 value, long key) {
        value.setXRogLongKeyField(key);
    }
    /**
     * Each call creates its own ObjectMapper. Because every auto-detection feature is off, only
     * annotated members are written, and an object with none becomes {} instead of an error. The
     * nv.indent.json runtime value, false when unset, controls indentation, and dates are
     * formatted in GMT as yyyyMMdd-HH:mm:ss.SSS.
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
            // The wrapper takes its default keys when a name is null: without indentation the
            // result reads {"metadata":M, "data": D}, with M from metadataToJsonString() and D
            // from the mapper.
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
     * Returns the base text plus " {}", with no fields listed inside the braces.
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
