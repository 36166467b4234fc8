/*
 * A long-keyed map of NoFieldEntity values that takes each entry's key from the entity itself and
 * adds Xbuf store serialization and JSON output. The constructor fixes the type identifiers, and
 * serialize and deserialize hand packets to the base class. toJsonString builds a new Jackson
 * mapper on each call that writes only annotated properties, optionally wrapped together with the
 * map's metadata.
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
import com.prilavia.rog.impl.RogXLongMap;

import java.io.ByteArrayOutputStream;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.TimeZone;

@com.prilavia.adm.runtime.annotations.AdmGenerated(encoding = "Xbuf", compatLevel = "4.1.0", admVersion = "Unknown Version", date = "12/5/25 9:27 AM", buildInfo = "${build.version.string}")
@AdmFactoryInfo(factoryClass = Factory.class, vfid = (short) -1, ofid = (short) -1, typeId = (short)12)
public final class NoFieldLongMap extends RogXLongMap <NoFieldEntity> implements INoFieldLongMap, IRogJsonizable  {
    NoFieldLongMap(UUID id) {
        // The two -1 values and 12 match the vfid, ofid and typeId given in the AdmFactoryInfo
        // annotation above.
        super((short) -1, (short) -1, (short)12, id, true);
    }

    public static NoFieldLongMap create() {
        return Factory.createNoFieldLongMap();
    }

    public final IStoreObject.EncodingType getContentEncodingType() {
        return IStoreObject.EncodingType.Xbuf;
    }

    public final PktPacket serialize() {
        return serializeForStoreCommit();
    }

    public final NoFieldLongMap deserialize(PktPacket packet) {
       // Fills this instance in place from the packet and returns it, so the call can be chained.
       deserializeFromStoreReplicationOrInit(packet); return this;
    }
    
    /**
     * The map key is the long stored on the entity, so each entity carries its own key, and
     * setMapElementKey writes a key back onto it.
     */
    protected final long getMapElementKey(NoFieldEntity value) { return value.getXRogLongKey(); }
    protected final void setMapElementKey(NoFieldEntity value, long key) { value.setXRogLongKey(key); }


    public final String toJsonString(boolean includeMetadata, String metadataObjectName, String payloadObjectName) {
        final ObjectMapper mapper = new ObjectMapper();
        // Indentation comes from the runtime setting nv.indent.json, which is false unless set. It
        // also picks the separators used in the metadata wrapper below.
        final boolean indent = XRuntime.getValue("nv.indent.json", false);
        // With all auto-detection off, only annotated members are written. With
        // FAIL_ON_EMPTY_BEANS off, an object with no such members is written as an empty object
        // instead of throwing.
        mapper.configure(MapperFeature.USE_ANNOTATIONS, true)
              .configure(MapperFeature.AUTO_DETECT_GETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
              .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_CREATORS, false)
              .configure(MapperFeature.USE_GETTERS_AS_SETTERS, true)
              .configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false)
              .configure(SerializationFeature.INDENT_OUTPUT, indent);

        // Date values are written in the pattern yyyyMMdd-HH:mm:ss.SSS in GMT rather than in the
        // local time zone.
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));
        mapper.setDateFormat(dateFormat);

        final ByteArrayOutputStream baos = new ByteArrayOutputStream();
    
        try {

    
            // With metadata on, both names null and no indent, the output is {"metadata":M,
            // "data": P}, where M is metadataToJsonString() and P is the mapper output. The
            // closing brace is added after the payload below.
            if (includeMetadata) {
                final StringBuffer sb = new StringBuffer();
                sb.append("{\"").append(metadataObjectName == null ? "metadata" : metadataObjectName).append("\":");
                sb.append(this.metadataToJsonString()).append(",");
                sb.append(indent ? "\n" : " ");
                sb.append("\"").append(payloadObjectName == null ? "data" : payloadObjectName).append("\":");
                sb.append(indent ? "\n" : " ");
            
                
                baos.write(sb.toString().getBytes("utf-8"));
            }

            mapper.writeValue(baos, this);

    
            if (includeMetadata) {
                baos.write((indent ? "\n}" : "}").getBytes("utf-8"));
            }

            return new String(baos.toByteArray(), "utf-8");
        }
        catch(Exception e) {
            // Unchecked exceptions pass through unchanged, while checked ones, such as an
            // IOException from the stream writes, are wrapped so that the method declares none.
            if(e instanceof RuntimeException) throw (RuntimeException)e;
            throw new RuntimeException(e);
        }
    }
    
    public final String toJsonString() {
        return toJsonString(false, null, null);
    }
    public final String toString() {
        final DateFormat dateFormat = new SimpleDateFormat("yyyyMMdd-HH:mm:ss.SSS");
        dateFormat.setTimeZone(TimeZone.getTimeZone("GMT"));

        StringBuilder builder = new StringBuilder();
        builder.append(super.toString());
        builder.append(" {");
        // Produces only the base class text followed by " {}", since this class declares no fields
        // of its own.
        builder.append("}");
        return builder.toString();
    }

}
