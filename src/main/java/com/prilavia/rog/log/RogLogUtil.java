/*
 * Writes log objects and messages as JSON, and compares logs in two ways. One way compares entries
 * pairwise in read order. The other replays each log into a map of objects keyed by id and
 * compares the two final maps. Both comparisons reduce objects to Jackson trees through the
 * all-fields mapper and drop the top-level fields a FieldFilter names. Each match or divergence
 * goes through one writer helper, as a CSV line or an aligned table row.
 */
package com.prilavia.rog.log;

import com.fasterxml.jackson.annotation.JsonInclude;
import com.fasterxml.jackson.databind.DeserializationFeature;
import com.fasterxml.jackson.databind.MapperFeature;
import com.fasterxml.jackson.databind.ObjectMapper;
import com.fasterxml.jackson.databind.SerializationFeature;
import com.prilavia.rog.IRogMetadata;
import com.prilavia.rog.IRogNode;
import com.eaio.uuid.UUID;
import com.fasterxml.jackson.databind.JsonNode;
import com.fasterxml.jackson.databind.node.ObjectNode;
import com.prilavia.ci.XRuntime;
import com.prilavia.ods.IStoreObject;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlTableFormatter;

import java.io.IOException;
import java.io.Writer;
import java.util.Collections;
import java.util.HashSet;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Set;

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

    /**
     * Two mappers built once and shared by every call: this one keeps null fields, and setFields
     * drops them. toJson picks between them by filterUnsetFields.
     */
    private static final ObjectMapper allFields = createMapper(false);
    private static final ObjectMapper setFields = createMapper(true);

    /**
     * Generated objects mark their fields for Jackson; only marked members are shown.
     */
    private static ObjectMapper createMapper(boolean filterUnsetFields) {
        final ObjectMapper mapper = new ObjectMapper();
        // Auto-detection is off, so only members marked with Jackson annotations are written or
        // read, and plain getters never are.
        mapper.configure(MapperFeature.AUTO_DETECT_GETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_FIELDS, false)
              .configure(MapperFeature.AUTO_DETECT_SETTERS, false)
              .configure(MapperFeature.AUTO_DETECT_CREATORS, false);
        // Without this, an object with no marked members would fail to serialize instead of coming
        // out as an empty object.
        mapper.configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false);
        mapper.configure(DeserializationFeature.FAIL_ON_UNKNOWN_PROPERTIES, false);
        if (filterUnsetFields) {
            // NON_NULL leaves out fields whose value is null, which is how unset fields get
            // filtered.
            mapper.setSerializationInclusion(JsonInclude.Include.NON_NULL);
        }
        return mapper;
    }

    private RogLogUtil() {
    }

    private static String toJson(Object value, boolean filterUnsetFields, JsonPrettyPrintStyle style) {
        final ObjectMapper mapper = filterUnsetFields ? setFields : allFields;
        try {
            // SingleLine writes compact JSON, and any other style uses Jackson's default pretty
            // printer.
            return style == JsonPrettyPrintStyle.SingleLine ? mapper.writeValueAsString(value) : mapper.writerWithDefaultPrettyPrinter().writeValueAsString(value);
        }
        catch (Exception e) {
            // A failure still yields valid JSON, a quoted string naming the class and the error,
            // so the output stays parseable.
            return "\"<" + value.getClass().getSimpleName() + " not serializable to JSON: " + e.getMessage() + ">\"";
        }
    }

    private static String toJson(IRogMetadata metadata, Object object, boolean dumpMetadata, boolean dumpObject, boolean filterUnsetFields, JsonPrettyPrintStyle style) {
        // Metadata without the object writes the metadata alone, or null if there is none.
        if (dumpMetadata && !dumpObject) {
            return metadata == null ? "null" : toJson(metadata, filterUnsetFields, style);
        }
        // Any call without dumpMetadata writes the object alone, even when dumpObject is false.
        if (!dumpMetadata) {
            return object == null ? "null" : toJson(object, filterUnsetFields, style);
        }
        // With both asked for, a LinkedHashMap keeps the key order fixed, so output looks like
        // {"metadata":...,"object":...}.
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
        // Only IRogNode messages carry metadata. For any other message the metadata is null, which
        // is printed as null under the Only policy.
        final IRogMetadata metadata = message instanceof IRogNode ? ((IRogNode) message).getMetadata() : null;
        // On gives both, Off gives only the object, and Only gives only the metadata.
        final boolean dumpMetadata = metadataDisplay != MetadataDisplayPolicy.Off;
        final boolean dumpObject = metadataDisplay != MetadataDisplayPolicy.Only;
        // A trace line is prefix, class simple name, then JSON; for example "recv
        // SrvMonHeartbeatMessage {...}", or "null" in place of the class when the message is null.
        tracer.log(prefix + " " + (message == null ? "null" : message.getClass().getSimpleName()) + " " + toJson(metadata, message, dumpMetadata, dumpObject, filterUnsetFields, style), level);
    }

    /* ------------------------------------------------------------------ */
    /* Comparison                                                          */
    /* ------------------------------------------------------------------ */

    /**
     * Fields left out when objects are compared: a field name ("transactionId") or a class
     * qualified one ("Customer.lastUpdated").
     */
    public static final class FieldFilter {
        private final Set<String> fields;

        public FieldFilter(Set<String> fields) {
            // The given set is copied and then wrapped, so later changes to the caller's set do
            // not reach the filter, and getFields cannot be used to alter it.
            this.fields = Collections.unmodifiableSet(new LinkedHashSet<String>(fields));
        }

        /**
         * Gets whether a field of an object class is compared.
         */
        public final boolean accept(Class<?> objectClass, String field) {
            // A field is dropped if its bare name or its class-qualified name is listed. With
            // {"transactionId", "Customer.lastUpdated"}, lastUpdated is dropped for Customer but
            // kept for any other class. A null class checks only the bare name.
            return !fields.contains(field) && (objectClass == null || !fields.contains(objectClass.getSimpleName() + "." + field));
        }

        public final Set<String> getFields() {
            return fields;
        }

        @Override
        public final String toString() {
            return "FieldFilter " + fields;
        }
    }

    /**
     * Loads the comparison filter from the comma separated field list of the property
     * nv.rog.log.comparison.filter (empty by default).
     */
    public static FieldFilter loadComparisonFilter() {
        final Set<String> fields = new LinkedHashSet<String>();
        // The property is split on commas, and each piece is trimmed with blanks skipped: " a, ,b"
        // gives {"a", "b"}. An unset property gives an empty filter that accepts every field.
        for (String field : XRuntime.getValue("nv.rog.log.comparison.filter", "").split(",")) {
            if (field.trim().length() > 0) {
                fields.add(field.trim());
            }
        }
        return new FieldFilter(fields);
    }

    private static JsonNode tree(Object object, FieldFilter filter) {
        // The all-fields mapper is used whatever the JSON output settings, so null fields take
        // part in comparisons.
        final JsonNode node = allFields.valueToTree(object);
        // Only the top-level fields of an object tree are filtered, checked against the object's
        // runtime class. Nested fields and non-object trees are left whole.
        if (filter != null && node instanceof ObjectNode) {
            for (Iterator<String> names = node.fieldNames(); names.hasNext();) {
                if (!filter.accept(object.getClass(), names.next())) {
                    names.remove();
                }
            }
        }
        return node;
    }

    /**
     * Compares two objects field by field (the fields they show as JSON).
     * 
     * @param diff
     *            receives a description of the differences, may be null.
     * @return true if they hold the same values.
     */
    public static boolean compareRogNodes(IRogNode node1, IRogNode node2, FieldFilter filter, StringBuffer diff) {
        return compareObjects(node1, node2, filter, diff);
    }

    private static boolean compareObjects(Object o1, Object o2, FieldFilter filter, StringBuffer diff) {
        // Two nulls are equal. One null is a difference and is reported as which side was null.
        if (o1 == null || o2 == null) {
            if (o1 != o2 && diff != null) {
                diff.append(o1 == null ? "first object is null" : "second object is null").append('\n');
            }
            return o1 == o2;
        }
        // Objects of different classes are unequal without comparing fields, even when their JSON
        // would match.
        if (o1.getClass() != o2.getClass()) {
            if (diff != null) {
                diff.append("class ").append(o1.getClass().getSimpleName()).append(" != ").append(o2.getClass().getSimpleName()).append('\n');
            }
            return false;
        }
        final JsonNode t1 = tree(o1, filter);
        final JsonNode t2 = tree(o2, filter);
        // Tree equality compares values deeply, so a fast equal result needs no field walk.
        if (t1.equals(t2)) {
            return true;
        }
        if (diff != null) {
            // The union of field names from both trees, first-tree order first, catches fields
            // present on one side only.
            final Set<String> names = new LinkedHashSet<String>();
            for (Iterator<String> i = t1.fieldNames(); i.hasNext();) {
                names.add(i.next());
            }
            for (Iterator<String> i = t2.fieldNames(); i.hasNext();) {
                names.add(i.next());
            }
            for (String name : names) {
                final JsonNode v1 = t1.get(name), v2 = t2.get(name);
                // A field missing on one side shows as null, for example "Customer.name: "a" !=
                // null".
                if (v1 == null ? v2 != null : !v1.equals(v2)) {
                    diff.append(o1.getClass().getSimpleName()).append('.').append(name).append(": ").append(v1).append(" != ").append(v2).append('\n');
                }
            }
        }
        return false;
    }

    private static String describe(RogLog.Entry entry) {
        // Gives text such as "Put Customer id=... txn=42", used by every entry report.
        return entry.getEntryType() + " " + entry.getSimpleClassName() + " id=" + entry.getId() + " txn=" + entry.getTransactionId();
    }

    private static void write(Writer writer, UtlTableFormatter.Format format, String what, String detail) throws IOException {
        if (writer != null) {
            // Format is matched by name ignoring case, so only a CSV format gives CSV. A null
            // format or any other format gives the table layout.
            if (format != null && format.name().equalsIgnoreCase("CSV")) {
                // Quotes inside the detail are doubled and newlines become spaces, so each report
                // stays one CSV line: a "b" is written as "a ""b""".
                writer.append(what).append(',').append('"').append(detail.replace("\"", "\"\"").replace('\n', ' ')).append('"').append('\n');
            }
            else {
                // The label is padded to 24 characters before the bar. Later detail lines are
                // indented 25 spaces and given a bar, so they line up under the first line.
                writer.append(String.format("%-24s | %s", what, detail.replace("\n", "\n                         | "))).append('\n');
            }
        }
    }

    /**
     * Compares two logs entry by entry: entry type, object id, transaction id and, if
     * compareObjects, the objects.
     * 
     * @param maxDifferences
     *            the most differences reported before the comparison stops.
     * @return true if the logs hold the same entries.
     */
    public static boolean compareEntries(RogLog log1, RogLog log2, FieldFilter filter, Writer writer, int maxDifferences, boolean compareObjects, boolean verbose, UtlTableFormatter.Format format) throws Exception {
        // Both readers start at the head of their logs and are closed in the finally block, even
        // when a read fails.
        final RogLogReader r1 = log1.createReader();
        final RogLogReader r2 = log2.createReader();
        int differences = 0;
        long count = 0;
        try {
            // The loop stops after maxDifferences reported differences. With zero or less, nothing
            // is read and true is returned.
            while (differences < maxDifferences) {
                final RogLog.Entry e1 = r1.next();
                final RogLog.Entry e2 = r2.next();
                if (e1 == null && e2 == null) {
                    break;
                }
                count++;
                String problem = null;
                // When one log runs out first, the report names it and describes the surplus entry
                // from the other log.
                if (e1 == null || e2 == null) {
                    problem = (e1 == null ? log1.getName() : log2.getName()) + " ends before entry #" + count + " (" + describe(e1 == null ? e2 : e1) + ")";
                }
                else if (e1.getEntryType() != e2.getEntryType() || e1.getTransactionId() != e2.getTransactionId() || (e1.getId() == null ? e2.getId() != null : !e1.getId().equals(e2.getId()))) {
                    // Entries must match in type, transaction id and id, where two null ids count
                    // as equal.
                    problem = "entry #" + count + ": " + describe(e1) + " != " + describe(e2);
                }
                else if (compareObjects && e1.getEntryType() != RogLog.Entry.Type.Remove) {
                    // Remove entries are compared only by type, id and transaction, and their
                    // objects are never looked at.
                    final StringBuffer diff = new StringBuffer();
                    if (!compareObjects(e1.getObject(), e2.getObject(), filter, diff)) {
                        problem = "entry #" + count + " (" + describe(e1) + ") objects differ:\n" + diff.toString().trim();
                    }
                }
                if (problem != null) {
                    differences++;
                    write(writer, format, "ENTRY DIVERGENCE", problem);
                }
                else if (verbose) {
                    write(writer, format, "ENTRY MATCH", describe(e1));
                }
                // A log that ran out ends the comparison after its one difference is counted,
                // since pairing would be off from then on.
                if (e1 == null || e2 == null) {
                    break;
                }
            }
        }
        finally {
            r1.close();
            r2.close();
        }
        return differences == 0;
    }

    /**
     * Applies a log entry to the objects a replay of the log has left so far.
     */
    public static void applyToState(RogLog.Entry entry, Map<UUID, IStoreObject> objects) {
        switch (entry.getEntryType()) {
            case Put:
            case Update:
                // Put and Update both store the entry's object under its id, replacing any earlier
                // object with that id.
                objects.put(entry.getId(), entry.getObject());
                break;
            case Remove:
                // Remove deletes the id. Any other entry type leaves the map unchanged.
                objects.remove(entry.getId());
                break;
            default:
                break;
        }
    }

    private static Map<UUID, IStoreObject> state(RogLog log) throws Exception {
        // A LinkedHashMap keeps ids in first-seen order. The reader is closed in finally even if
        // replay fails.
        final Map<UUID, IStoreObject> objects = new LinkedHashMap<UUID, IStoreObject>();
        final RogLogReader reader = log.createReader();
        try {
            for (RogLog.Entry entry; (entry = reader.next()) != null;) {
                applyToState(entry, objects);
            }
        }
        finally {
            reader.close();
        }
        return objects;
    }

    /**
     * Compares the objects two logs leave in a store when they are replayed.
     * 
     * @return true if both give the same objects.
     */
    public static boolean compareState(RogLog log1, RogLog log2, FieldFilter filter, Writer writer, boolean compareObjects, boolean verbose, UtlTableFormatter.Format format) throws Exception {
        final Map<UUID, IStoreObject> s1 = state(log1);
        final Map<UUID, IStoreObject> s2 = state(log2);
        boolean same = true;
        // The union of ids from both final states, so an object left by only one log is still
        // visited.
        final Set<UUID> ids = new HashSet<UUID>(s1.keySet());
        ids.addAll(s2.keySet());
        for (UUID id : ids) {
            final IStoreObject o1 = s1.get(id), o2 = s2.get(id);
            // An object left by only one log counts as a divergence whether or not compareObjects
            // is set.
            if (o1 == null || o2 == null) {
                same = false;
                write(writer, format, "STATE DIVERGENCE", "object " + id + " only in " + (o1 == null ? log2.getName() : log1.getName()));
                continue;
            }
            final StringBuffer diff = new StringBuffer();
            // With compareObjects false, every object present in both logs counts as matching.
            if (compareObjects && !compareObjects(o1, o2, filter, diff)) {
                same = false;
                write(writer, format, "STATE DIVERGENCE", "object " + id + " differs:\n" + diff.toString().trim());
            }
            else if (verbose) {
                // Reported only when verbose is set.
                write(writer, format, "STATE MATCH", "object " + id);
            }
        }
        return same;
    }
}
