/*
 * Holds Child1 values in a map keyed by float, with each element storing its own key, which is
 * read and written through getXRogFloatKey and setXRogFloatKey. The map uses Xbuf encoding.
 * serialize and deserialize forward to the base class's store-commit and replication routines, and
 * deserialize fills this same instance. toJsonString writes the payload with a Jackson mapper
 * restricted to annotated members, and can wrap it with the base class's metadata JSON.
 */
package com.prilavia.adm.test.unit.style2.xbuf;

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
import com.prilavia.rog.impl.RogXFloatMap;

import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

@AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "12/5/25 9:27 AM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = -1, ofid = -1, typeId = 22)
public final class Child1XFloatMap extends RogXFloatMap<Child1> implements IChild1XFloatMap, IRogJsonizable {
    /**
     * Package-private, leaving creation to Factory; the -1, -1 and 22 match vfid, ofid and typeId
     * declared above.
     */
    Child1XFloatMap(UUID id) {
        super((short) -1, (short) -1, (short) 22, id, true);
    }

    /**
     * Routes through Factory since the constructor is not reachable outside the package.
     */
    public static Child1XFloatMap create() {
        return Factory.createChild1XFloatMap();
    }

    @Override
    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Xbuf;
    }

    @Override
    public final PktPacket serialize() {
        return serializeForStoreCommit();
    }

    /**
     * Fills this object from the packet and returns it, so no copy is made.
     */
    @Override
    public final Child1XFloatMap deserialize(PktPacket packet) {
        deserializeFromStoreReplicationOrInit(packet);
        return this;
    }

    /**
     * The float key is held by the Child1 element itself, so reading it asks the element.
     */
    @Override
    protected final float getMapElementKey(Child1 value) {
        return value.getXRogFloatKey();
    }

    /**
     * Writes the key into the element so that its stored key matches the key it is mapped under.
     */
    @Override
    protected final void setMapElementKey(Child1 value, float key) {
        value.setXRogFloatKey(key);
    }

    @Override
    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        ObjectMapper mapper = new ObjectMapper();
        boolean indent = XRuntime.getValue("nv.indent.json", false);
        // Detection of getters, fields, setters and creators is off, so only annotated members
        // serialize; an empty result writes {} because FAIL_ON_EMPTY_BEANS is off.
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
        ByteArrayOutputStream baos = new ByteArrayOutputStream();
        try {
            // Without indent the wrapped form is {"metadata":M, "data": P}; null names fall back
            // to "metadata" and "data".
            if (includeMetadata) {
                StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
                baos.write(sb.toString().getBytes("utf-8"));
            }
            // The payload goes into the same buffer after any prefix, so it ends up inside the
            // wrapper.
            mapper.writeValue(baos, this);
            // The closing brace is written only when the prefix opened one.
            if (includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }
            return new String(baos.toByteArray(), "utf-8");
        }
        catch (Exception e) {
            // Runtime exceptions pass through untouched; checked failures from writing or encoding
            // are wrapped.
            if (e instanceof RuntimeException) {
                throw (RuntimeException) e;
            }
            throw new RuntimeException(e);
        }
    }

    /**
     * Bare payload JSON, without the metadata wrapper.
     */
    @Override
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }

    /**
     * Adds an empty " {}" after the base class's string, since no fields of this type are listed.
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
