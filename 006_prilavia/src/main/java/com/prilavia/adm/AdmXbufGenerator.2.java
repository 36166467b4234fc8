package com.prilavia.adm;

import java.io.PrintWriter;
import java.util.Iterator;
import java.util.List;

/**
 * Writes the Xbuf-specific pieces of a generated entity or collection class: static declarations,
 * the instance initializer, constructors and factory methods, field interest, and the content and
 * reference clearing methods.
 */
final class AdmXbufGenerator extends AdmGenerator {
    private final void writeDirtyFlagDeclaration(final PrintWriter writer) {
        writer.println("    // ----- field presence dirty flag -----");
        writer.println("    private boolean _isDirty;");
        writer.println("    // ----- field presence dirty flag -----");
    }

    private final void writeOptimizationHintmaskDeclaration(final PrintWriter writer) {
        writer.println("    // ----- optimization hints -----");
        // The two hints are separate bits, so a caller can OR them together and pass the result to
        // optimizeFor.
        writer.println("    final public static int SPARSE_CONTENT = (1 << 0);");
        writer.println("    final public static int SPARSE_INTEREST = (1 << 1);");
        writer.println("    private static int _optimizationHints;");
        writer.println("    // ----- optimization hints -----");
    }

    private final void writeDesyncPolicyDeclaration(final AdmScopedType type, final PrintWriter writer) {
        writer.println("    // ----- desync policy -----");
        writer.println("    private static XbufDesyncPolicy _desyncPolicy = XbufDesyncPolicy." + (type instanceof AdmMessage ? "Copy" : "Copy") + ";");
        writer.println("    // ----- desync policy -----");
    }

    private final void writePoolingDeclarations(final AdmEntity entity, final PrintWriter writer){
        writer.println("    // ----- pool and pool factory -----");
        writer.println("    final private static Factory _factory = new Factory();");
        // The pool name includes both the factory id and the entity id, so each generated entity
        // type gets its own pool. The pool is created as threaded.
        writer.println("    final private static UtlPool<" + entity.getName() + "> _entityPool = UtlPool.<" + entity.getName() + ">create(\"xbuf.entity\", \"" + entity.getName() + "XbufEntity." + entity.getFactory().getId() + "." + entity.getId() + "\", _factory, UtlPool.Params.create().setThreaded(true));");
        writer.println("    final private UtlReferenceTracker _refTracker;");
        writer.println("    final private java.util.concurrent.atomic.AtomicInteger _ownershipCount;");
        writer.println("    private UtlPool<" + entity.getName() + "> _pool;");
        writer.println("    // ----- pool and pool factory -----");
    }

    private final void writeInitializer(final List<AdmField> fields, final AdmEncodingType protoXbufGenCompatibility, final PrintWriter writer){
        writer.println("    // ----- Initializer -----");
        writer.println("    {");
        // The schema must exist before the loop below, because every field variable is looked up
        // from it by field id.
        writer.println("        _schema = createSchema();");
        for (final Iterator<AdmField> fieldIterator = fields.iterator(); fieldIterator.hasNext();) {
            final AdmField field = fieldIterator.next();
            final AdmType fieldType = field.getType();
            final String xbufFieldType = getXbufFieldType(fieldType, protoXbufGenCompatibility);
            // Fields with no Xbuf field type get no cached field variable.
            if (xbufFieldType != null){
                writer.println("        " + fieldFldVarName(field) + " = (" + xbufFieldType + ")_schema.field((short)" + field.getId() + ");");
            }
        }
        // The field bitmask initializer runs after the per-field lookups and before the
        // instantiated flag is set.
        writeFieldBitmaskInitializer(fields, writer);
        // Once any instance has run this initializer, the generated setFieldInterest and
        // optimizeFor throw IllegalStateException. Configuration must therefore happen before the
        // first instance is created.
        writer.println("        _objectInstantiated = true;");
        writer.println("    }");
        writer.println("    // ----- Initializer -----");
    }

    /**
     * Collections always wrap a packet container. The generated create() delegates to the factory
     * class rather than constructing the object directly.
     */
    private final void writeConstructors(final AdmCollection collection, final PrintWriter writer) {
        writer.println("    // ----- Constructors -----");
        writer.println("    " + collection.getName() + "(final UUID id, final PktPacket packet) {");
        writer.println("        super(" + collection.getFactory().getName() + ".OFID,");
        writer.println("              " + collection.getFactory().getName() + ".VFID,");
        writer.println("              " + collection.getFactory().getName() + ".ID_" + collection.getName() + ",");
        writer.println("              id,");
        writer.println("              " + collection.isTransactional() + ");");
        writer.println("        setContentContainer(packet);");
        writer.println("    }");
        writer.println("    public static " + collection.getName() + " create() {return " + collection.getFactory().getName() + ".create" + collection.getName() + "();}");
        writer.println("    // -----Constructors -----");
    }

    /**
     * Emits one of three shapes. Embedded entities own a pooled standalone buffer. Root entities
     * take a grid argument. All other entities wrap a packet created from their packet id.
     */
    private final void writeConstructors(final AdmEntity entity, final PrintWriter writer) {
        writer.println("    // ----- Constructors -----");
        if (entity.isEmbedded()) {
            writer.println("    public " + entity.getName() + "() {");
            writer.println("        _refTracker = UtlReferenceTracker.enabled(this.getClass()) ? new UtlReferenceTracker(this) : null;");
            writer.println("        _ownershipCount = new java.util.concurrent.atomic.AtomicInteger(0);");
            // An embedded entity is not backed by a packet. It builds its own container and
            // applies the class's field interest to the shared schema.
            writer.println("        _container = XbufFieldContainer.create(PktBuffer.create(null, 256, true)).setDesyncer(this).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));");
            writer.println("        _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();");
            writer.println("    }");
            // Embedded instances come from the per-entity pool and are undisposed before being
            // handed out.
            writer.println("    public static " + entity.getName() + " create() {return _entityPool.get(null).undispose();}");
            writer.println("    public static " + entity.getName() + " createFromSerializedXbufContainer(final byte[] serializedContainer, final XbufDesyncPolicy desyncPolicy) {");
            writer.println("        final " + entity.getName() + " entity = create();");
            // The serialized bytes are copied into the backing buffer at offset 0. Decoding
            // happens only in the desync call that follows.
            writer.println("        entity._container.getBackingBuffer().putFrom(0, serializedContainer, 0, serializedContainer.length);");
            writer.println("        entity._container.desync(desyncPolicy);");
            writer.println("        return entity;");
            writer.println("    }");
            writer.println("    public static " + entity.getName() + " createFromSerializedXbufContainer(final byte[] serializedContainer) {");
            // The overload without a policy always uses Copy, not the class-wide _desyncPolicy.
            writer.println("        return createFromSerializedXbufContainer(serializedContainer, XbufDesyncPolicy.Copy);");
            writer.println("    }");
            writer.println("    public static " + entity.getName() + " createFrom(final byte[] serializedContainer, final XbufDesyncPolicy desyncPolicy) {");
            writer.println("        return createFromSerializedXbufContainer(serializedContainer, desyncPolicy);");
            writer.println("    }");
            writer.println("     public static " + entity.getName() + " createFrom(final byte[] serializedContainer) {");
            writer.println("        return createFromSerializedXbufContainer(serializedContainer);");
            writer.println("    }");
        }
        else if (entity.isRoot()){
            writer.println("    " + entity.getName() + "() {");
            // The no-arg constructor passes grid -1 and a null id, along with a freshly created
            // packet of this entity's packet type.
            writer.println("        this(-1, null, PktFactory.getInstance().createPacket(" + entity.getFactory().getName() + ".PKTID_" + entity.getName() + "));");
            writer.println("    }");
            writer.println("    " + entity.getName() + "(final int grid, final UUID id, final PktPacket packet) {");
            writer.println("        super(" + entity.getFactory().getName() + ".OFID,");
            writer.println("              " + entity.getFactory().getName() + ".VFID,");
            writer.println("              " + entity.getFactory().getName() + ".ID_" + entity.getName() + ",");
            writer.println("              id,");
            writer.println("              " + entity.isTransactional() + ",");
            writer.println("              grid);");
            writer.println("        setContentContainer(packet);");
            // Only message entities register themselves as the message reflector. This applies to
            // root and non-root entities alike.
            if (entity.isMessage()) {
                writer.println("        setMessageReflector(this);");
            }
            writer.println("    }");
            writer.println("    public static " + entity.getName() + " create(final int grid) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "(grid);}");
            writer.println("    public static " + entity.getName() + " create(final int grid, final UUID id) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "(grid, id);}");
            writer.println("    public static " + entity.getName() + " createFromXbufContainerPacket(final int grid, final PktPacket packet) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "FromXbufContainerPacket(grid, packet);}");
            writer.println("    public static " + entity.getName() + " createFromSerializedXbufContainerPacket(final int grid, final ByteBuffer serializedPacket) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "FromSerializedXbufContainerPacket(grid, serializedPacket);}");
            writer.println("    public static " + entity.getName() + " createFromSerializedXbufContainerPacket(final int grid, final byte[] serializedPacket) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "FromSerializedXbufContainerPacket(grid, serializedPacket);}");
            writer.println("    public static " + entity.getName() + " createFromSerializedXbufContainer(final int grid, final ByteBuffer serializedContainer) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "FromSerializedXbufContainer(grid, serializedContainer);}");
            writer.println("    public static " + entity.getName() + " createFromSerializedXbufContainer(final int grid, final byte[] serializedContainer) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "FromSerializedXbufContainer(grid, serializedContainer);}");
            writer.println("    public static " + entity.getName() + " createFromJson(final int grid, final String json) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "FromJson(grid, json);}");
            writer.println("    public static " + entity.getName() + " createFrom(final int grid, final byte[] serializedContainer) {return createFromSerializedXbufContainer(grid, serializedContainer);}");
            writer.println("    public static " + entity.getName() + " createFrom(final int grid, final ByteBuffer serializedContainer) {return createFromSerializedXbufContainer(grid, serializedContainer);}");
        }
        else {
            writer.println("    " + entity.getName() + "() {");
            // The no-arg constructor of a non-root entity passes a null id and a new packet of
            // this entity's packet type.
            writer.println("        this(null, PktFactory.getInstance().createPacket(" + entity.getFactory().getName() + ".PKTID_" + entity.getName() + "));");
            writer.println("    }");
            writer.println("    " + entity.getName() + "(final UUID id, final PktPacket packet) {");
            writer.println("        super(" + entity.getFactory().getName() + ".OFID,");
            writer.println("              " + entity.getFactory().getName() + ".VFID,");
            writer.println("              " + entity.getFactory().getName() + ".ID_" + entity.getName() + ",");
            writer.println("              id,");
            writer.println("              " + entity.isTransactional() + ");");
            writer.println("        setContentContainer(packet);");
            if (entity.isMessage()) {
                writer.println("        setMessageReflector(this);");
            }
            writer.println("    }");
            writer.println("    public static " + entity.getName() + " create() {return " + entity.getFactory().getName() + ".create" + entity.getName() + "();}");
            writer.println("    public static " + entity.getName() + " create(final UUID id) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "(id);}");
            writer.println("    public static " + entity.getName() + " createFromXbufContainerPacket(final PktPacket packet) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "FromXbufContainerPacket(packet);}");
            writer.println("    public static " + entity.getName() + " createFromSerializedXbufContainerPacket(final ByteBuffer serializedPacket) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "FromSerializedXbufContainerPacket(serializedPacket);}");
            writer.println("    public static " + entity.getName() + " createFromSerializedXbufContainerPacket(final byte[] serializedPacket) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "FromSerializedXbufContainerPacket(serializedPacket);}");
            writer.println("    public static " + entity.getName() + " createFromSerializedXbufContainer(final ByteBuffer serializedContainer) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "FromSerializedXbufContainer(serializedContainer);}");
            writer.println("    public static " + entity.getName() + " createFromSerializedXbufContainer(final byte[] serializedContainer) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "FromSerializedXbufContainer(serializedContainer);}");
            writer.println("    public static " + entity.getName() + " createFromJson(final String json) {return " + entity.getFactory().getName() + ".create" + entity.getName() + "FromJson(json);}");
            writer.println("    public static " + entity.getName() + " createFrom(final ByteBuffer serializedContainer) {return createFromSerializedXbufContainer(serializedContainer);}");
            writer.println("    public static " + entity.getName() + " createFrom(final byte[] serializedContainer) {return createFromSerializedXbufContainer(serializedContainer);}");
        }
        writer.println("    // ----- Constructors -----");
    }

    private final void writeDesyncPolicyMethods(final AdmEntity entity, final PrintWriter writer) {
        writer.println("    // ----- Desync policy setter/getter method -----");
        writer.println("    final public static void setDesyncPolicy(final XbufDesyncPolicy val) {");
        writer.println("        _desyncPolicy = val;");
        writer.println("    }");
        writer.println("    final public static XbufDesyncPolicy getDesyncPolicy() {");
        writer.println("        return _desyncPolicy;");
        writer.println("    }");
        writer.println("    // ----- Desync policy setter/getter method -----");
    }

    private final void writeFieldInterestMethods(final AdmEntity entity, final List<AdmField> fields, final PrintWriter writer) {
        writer.println("    // ----- Field interest setter method -----");
        writer.println("    final public static void setFieldInterest(final java.util.List<Integer> fieldIds) {");
        writer.println("        if (_objectInstantiated) throw new IllegalStateException(\"field interest must be set before the first object of this class has been instantiated\");");
        // The bitmask length is the number of fields divided by 64, rounded up. For example, 64
        // fields give 1 long and 65 fields give 2.
        writer.println("        _fieldInterestBitmask = new long[" + (fields.size() % 64 == 0 ? fields.size() / 64 : fields.size() / 64 + 1) + "];");
        for (final Iterator<AdmField> fieldIterator = fields.iterator(); fieldIterator.hasNext();) {
            final AdmField field = fieldIterator.next();
            final AdmType fieldType = field.getType();
            // The field with id 1 is always marked as of interest, whether or not its id appears
            // in fieldIds.
            if (field.getId() == 1) {
                // The field index selects a word with index >> 6 and a bit with index & 0x3F. For
                // example, index 70 sets bit 6 of word 1.
                writer.println("        _fieldInterestBitmask[" + (field.getIndex() >> 6) + "] |= (1L << " + (field.getIndex() & 0x3F) + ");");
                continue;
            }
            writer.println("        if (fieldIds.contains(" + field.getId() + ")) {");
            writer.println("            _fieldInterestBitmask[" + (field.getIndex() >> 6) + "] |= (1L << " + (field.getIndex() & 0x3F) + ");");
            // Embedded entity fields pass the same id list down to their own type. That nested
            // call throws too if the nested type has already been instantiated.
            if (fieldType instanceof AdmEntity && ((AdmEntity)fieldType).isEmbedded()) {
                writer.println("            " + fieldType.getJavaTypeName() + ".setFieldInterest(fieldIds);");
            }
            // Entity array fields pass the id list down to their element type in the same way.
            if (fieldType instanceof AdmEntityArray) {
                writer.println("            " + ((AdmEntityArray)fieldType).getType().getJavaTypeName() + ".setFieldInterest(fieldIds);");
            }
            writer.println("        }");
        }
        writer.println("    }");
        writer.println("    // ----- Field interest setter method -----");
    }

    private final void writeSetContentContainerMethod(final AdmScopedType type, final AdmEncodingType protoXbufGenCompatibility, final PrintWriter writer) {
        writer.println("    final private void setContentContainer(final PktPacket packet) {");
        writer.println("        // tag this object in the packet so one can find an ROG ");
        writer.println("        // node from a packet (used in node pooling)");
        writer.println("        packet.setTag(PktTags.TAG_ROG_ENVELOPE, this);");
        writer.println("");
        writer.println("        // update the backing container");
        writer.println("        _container = ((PktBodyXbufContainer)packet.getBody()).getContainer();");
        // The schema, desyncer and policy are attached only when the container has no schema yet.
        // A container that already carries a schema keeps it.
        writer.println("        if (_container.getSchema() == null) {");
        writer.println("            _container.setDesyncer(this).setDesyncPolicy(_desyncPolicy).setSchema(_schema.setFieldInterest(_fieldInterestBitmask));");
        // Collections do not record a late sync boundary. Only entity types do.
        if (!(type instanceof AdmCollection)) {
            writer.println("            _lateSyncBoundary = _container.getLateSyncBoundaryFieldNumber();");
        }
        writer.println("        }");
        writer.println("");
        // Only Protobuf-compatible generation emits this step. It fills in xRogType only when the
        // value was not already read in by a desync.
        if (protoXbufGenCompatibility == AdmEncodingType.Protobuf){
            writer.println("        // set xRogType if not initialized via desync");
            writer.println("        if (!_container.getWasDesyncd()) {");
            writer.println("            setXRogType(getType());");
            writer.println("        }");
            writer.println("");
        }
        writer.println("        // update the message object in the message view");
        writer.println("        setMessage(MessageView.ENCODING_TYPE_XBUF, packet);");
        writer.println("");
        writer.println("        // store the packet and hold a reference to it (dispose the ");
        writer.println("        // reference to the backing packet being replaced if non-null)");
        // The tag on the previous packet is cleared before its reference is released, so that
        // packet no longer points back at this object.
        writer.println("        if (_packet != null) {");
        writer.println("            _packet.setTag(PktTags.TAG_ROG_ENVELOPE, null);");
        writer.println("            _packet.dispose();");
        writer.println("        }");
        // The reference acquired here is released when a later call replaces the packet.
        writer.println("        (_packet = packet).acquire();");
        writer.println("    }");
    }

    private final void writeClearCachedFieldValuesMethod(final List<AdmField> fields, final AdmEncodingType protoXbufGenCompatibility, final PrintWriter writer) {
        // Disposes the embedded entities and entity array elements reachable from this object's
        // fields. Null values are skipped.
        writer.println("    final private void clearFieldReferences() {");
        for (final Iterator<AdmField> fieldIterator = fields.iterator(); fieldIterator.hasNext();) {
            final AdmField field = fieldIterator.next();
            final AdmType fieldType = field.getType();
            if (fieldType instanceof AdmEntity && ((AdmEntity)fieldType).isEmbedded()) {
                writer.println("        if (" + fieldGetterMethodName(field) + "() != null) {");
                writer.println("            " + fieldGetterMethodName(field) + "().dispose();");
                writer.println("        }");
            }
            else if (fieldType instanceof AdmArray && fieldType instanceof AdmEntityArray) {
                // The iterator itself can be null here, so it is checked before iterating.
                writer.println("        final XIterator<" + ((AdmEntityArray)fieldType).getType().getJavaTypeName() + "> " + fieldValueVarName(field) + "It = " + fieldGetterMethodName(field) + "Iterator();");
                writer.println("        if (" + fieldValueVarName(field) + "It != null) {");
                writer.println("            while (" + fieldValueVarName(field) + "It.hasNext()) {");
                writer.println("                final " + ((AdmEntityArray)fieldType).getType().getJavaTypeName() + " v = " + fieldValueVarName(field) + "It.next();");
                writer.println("                if (v != null) {");
                writer.println("                    v.dispose();");
                writer.println("                }");
                writer.println("            }");
                writer.println("        }");
            }
        }
        writer.println("    }");
    }

    final void writeClearContentMethod(final List<AdmField> fields, final PrintWriter writer) {
        writer.println("    final public void clearContent() {");
        for (final Iterator<AdmField> fieldIterator = fields.iterator(); fieldIterator.hasNext();) {
            final AdmField field = fieldIterator.next();
            final AdmType fieldType = field.getType();
            // Collection-typed fields and non-embedded entity fields are left untouched by
            // clearContent. Every other field gets its clearer called.
            if (!(fieldType instanceof AdmCollection) && (!(fieldType instanceof AdmEntity) || ((AdmEntity)fieldType).isEmbedded())) {
                // An embedded entity's own content is cleared before the field that holds it is
                // cleared.
                if (fieldType instanceof AdmEntity && ((AdmEntity)fieldType).isEmbedded()) {
                    writer.println("        if (" + fieldGetterMethodName(field) + "() != null) {");
                    writer.println("            " + fieldGetterMethodName(field) + "().clearContent();");
                    writer.println("        }");
                }
                else if (fieldType instanceof AdmEntityArray) {
                    // Each element of an entity array is cleared before the array field itself is
                    // cleared. Null elements are skipped.
                    writer.println("        final XIterator<" + ((AdmEntityArray)fieldType).getType().getJavaTypeName() + "> " + fieldValueVarName(field) + "Values = " + fieldGetterMethodName(field) + "Iterator();");
                    writer.println("        while(" + fieldValueVarName(field) + "Values.hasNext()) {");
                    writer.println("            final " + ((AdmEntityArray)fieldType).getType().getJavaTypeName() + " v = " + fieldValueVarName(field) + "Values.next();");
                    writer.println("            if (v != null) {");
                    writer.println("                v.clearContent();");
                    writer.println("            }");
                    writer.println("        }");
                }
                writer.println("        " + fieldClearerMethodName(field) + "();");
            }
        }
        writer.println("    }");
    }

    private final void writeGetBackingBufferMethod(final PrintWriter writer) {
        writer.println("    // ----- backing buffer fetch method -----");
        writer.println("    final public PktBuffer getBackingBuffer() {");
        writer.println("        return _container.getBackingBuffer();");
        writer.println("    }");
        writer.println("    // ----- backing buffer fetch method -----");
    }

    private final void writeOptimizationHintMethods(final PrintWriter writer) {
        writer.println("    // ----- optimization hint methods -----");
        writer.println("    final public static void optimizeFor(final int val) {");
        // Hints follow the same rule as field interest: they can be set only before the first
        // instance exists, and a new value replaces the old one rather than adding to it.
        writer.println("        if (_objectInstantiated) throw new IllegalStateException(\"optimizations must be set before the first object of this class has been instantiated\");");
        writer.println("        _optimizationHints = val;");
        writer.println("    }");
        writer.println("    // ----- optimization hint methods -----");
    }
}
