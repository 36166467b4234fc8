package com.prilavia.rog.log;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.rog.IRogMetadata;
import com.prilavia.rog.IRogNode;
import com.prilavia.trace.Tracer;

import java.io.IOException;
import java.io.Writer;
import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Helpers to show transaction log objects and messages as JSON.
 */
public final class RogLogUtil {

    /**
     * How JSON is laid out.
     */
    public enum JsonPrettyPrintStyle {
        /**
         * All on one line.
         */
        SingleLine,
        /**
         * One field a line, indented.
         */
        Default
    }

    /**
     * Whether an object's metadata is shown with it.
     */
    public enum MetadataDisplayPolicy {
        /**
         * Metadata and object.
         */
        On,
        /**
         * The object only.
         */
        Off,
        /**
         * The metadata only.
         */
        Only
    }

    private static final ObjectMapper allFields = createMapper(false);
    private static final ObjectMapper setFields = createMapper(true);

    /**
     * Generated objects mark their fields for Jackson; only marked members are shown.
     */
    private static ObjectMapper createMapper(boolean filterUnsetFields) {
        final ObjectMapper mapper = new ObjectMapper();
        mapper.configure(MapperFeature.AUTO_DETECT_GETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
              .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_CREATORS, false);
        mapper.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        if (filterUnsetFields) {
            mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
        }
        return mapper;
    }

    private RogLogUtil() {
    }

    private static String toJson(Object value, boolean filterUnsetFields, JsonPrettyPrintStyle style) {
        final ObjectMapper mapper = filterUnsetFields ? setFields : allFields;
        try {
            return style == JsonPrettyPrintStyle.SingleLine ? mapper.writeValueAsString(value) : mapper.writerWithDefaultPrettyPrinter().writeValueAsString(value);
        }
        catch (Exception e) {
            return "\"<" + value.getClass().getSimpleName() + " not serializable to JSON: " + e.getMessage() + ">\"";
        }
    }

    private static String toJson(IRogMetadata metadata, Object object, boolean dumpMetadata, boolean dumpObject, boolean filterUnsetFields, JsonPrettyPrintStyle style) {
        if (dumpMetadata && !dumpObject) {
            return metadata == null ? "null" : toJson(metadata, filterUnsetFields, style);
        }
        if (!dumpMetadata) {
            return object == null ? "null" : toJson(object, filterUnsetFields, style);
        }
        final Map<String, Object> both = new LinkedHashMap<String, Object>();
        both.put("metadata", metadata);
        both.put("object", object);
        return toJson(both, filterUnsetFields, style);
    }

    /**
     * Writes an object, its metadata or both as JSON.
     */
    public static void dumpObjectAsJson(IRogMetadata metadata, Object object, boolean dumpMetadata, boolean dumpObject, boolean filterUnsetFields, JsonPrettyPrintStyle style, Writer writer) throws IOException {
        writer.append(toJson(metadata, object, dumpMetadata, dumpObject, filterUnsetFields, style));
    }

    /**
     * Traces a message as JSON, with or without its metadata.
     */
    public static void traceObjectJson(String prefix, Object message, MetadataDisplayPolicy metadataDisplay, boolean filterUnsetFields, JsonPrettyPrintStyle style, Tracer tracer, Tracer.Level level) {
        final IRogMetadata metadata = message instanceof IRogNode ? ((IRogNode) message).getMetadata() : null;
        final boolean dumpMetadata = metadataDisplay != MetadataDisplayPolicy.Off;
        final boolean dumpObject = metadataDisplay != MetadataDisplayPolicy.Only;
        tracer.log(prefix + " " + (message == null ? "null" : message.getClass().getSimpleName()) + " " + toJson(metadata, message, dumpMetadata, dumpObject, filterUnsetFields, style), level);
    }
}
