package com.prilavia.adm;

import java.io.PrintWriter;
import java.util.Iterator;
import java.util.List;

// Methods that write x-buf schema creation and serialization/deserialization code to a writer.
final class AdmXbufGenerator extends AdmGenerator {

    /**
     * Writes a static index from field id and name to array slot, then createSchema(), which
     * builds one XbufField per slot. With a null protoXbufGenCompatibility, fixed-width field
     * types that take the pinned flag are emitted. Otherwise most scalars switch to variable-width
     * types that take no pinned flag.
     */
    private final void writeSchemaCreateMethod(final List<AdmField> fields, AdmEncodingType protoXbufGenCompatibility, 
        final PrintWriter writer) {
        int index;

        writer.println("    // ----- x-buf schema creation method -----");
        // Both maps are sized from the full field list, which is never fewer than the entries the
        // static block puts in them.
        writer.println("    final private static OpenIntObjectHashMap fieldMapById = new OpenIntObjectHashMap("
            + fields.size() + ", 0.0, 0.5);");
        writer.println("    final private static Map<String, Integer> fieldMapByName = new HashMap<String, Integer>("
            + fields.size() + ");");
        writer.println("    static {");
        // Slots are numbered 0, 1, 2... only over fields whose isEmbedded() is true, and that
        // count becomes the array length written below. The second loop must hand out slot numbers
        // in the same sequence, or fieldMapById and fieldMapByName would point at the wrong
        // XbufField.
        index = 0;
        Iterator<AdmField> fieldIterator = fields.iterator();
        while (fieldIterator.hasNext()) {
            final AdmField field = fieldIterator.next();
            if (!field.isEmbedded()) {
                continue;
            }
            writer.println("        fieldMapById.put(" + field.getId() + ", " + index + ");");
            // Name keys use the same toFirstLetterUppercase form as the names passed to each
            // create call, so a lookup by name matches the schema's field name.
            writer.println("        fieldMapByName.put(\"" + toFirstLetterUppercase(field.getName()) + "\", " + index
                + ");");
            index++;
        }
        writer.println("    }");
        writer.println("");
        writer.println("    final public static XbufSchema createSchema() {");
        writer.println("        final XbufField[] fields = new XbufField [" + index + "];");

        // The index restarts at zero so slots are filled in the order the static block numbered
        // them. Any branch that writes no slot must continue past the index++ at the bottom.
        index = 0;
        fieldIterator = fields.iterator();
        while (fieldIterator.hasNext()) {
            final AdmField field = fieldIterator.next();
            final AdmType fieldType = field.getType();
            if (fieldType instanceof AdmPrimitive) {

                switch (((AdmPrimitive) fieldType).getType()) {
                    case Byte:
                        if (null == protoXbufGenCompatibility) {
                            // The generated code casts the id to short, so an id above 32767
                            // wraps, e.g. 32768 becomes -32768.
                            writer.println("        fields[" + index + "]  = XbufByteField.create((short)" + field.getId()
                                + ", \"" + toFirstLetterUppercase(field.getName()) + "\", " + field.isPinned() + ");");
                        } else {
                            writer.println("        fields[" + index + "]  = XbufVariableByteField.create((short)" + field.getId()
                                + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");                            
                        }
                        break;

                    case Char:
                        if (null == protoXbufGenCompatibility) {
                            writer.println("        fields[" + index + "]  = XbufCharField.create((short)" + field.getId() + ", \""
                                + toFirstLetterUppercase(field.getName()) + "\", " + field.isPinned() + ");");
                        } else {
                            writer.println("        fields[" + index + "]  = XbufVariableCharField.create((short)" + field.getId()
                                + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");                            
                        }
                        break;

                    case Short:
                        if (null == protoXbufGenCompatibility) {
                            writer.println("        fields[" + index + "]  = XbufShortField.create((short)" + field.getId()
                                + ", \"" + toFirstLetterUppercase(field.getName()) + "\", " + field.isPinned() + ");");
                        } else {
                            writer.println("        fields[" + index + "]  = XbufVariableShortField.create((short)" + field.getId()
                                + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");                            
                        }
                        break;

                    case Integer:
                        // Int and long stay fixed-width under Xbuf encoding as well as with no
                        // encoding; only other encodings get the variable-width form. Byte, char,
                        // short, boolean and date switch to variable width for any non-null
                        // encoding.
                        if (null == protoXbufGenCompatibility || AdmEncodingType.Xbuf == protoXbufGenCompatibility) {
                            writer.println("        fields[" + index + "]  = XbufIntField.create((short)" + field.getId()
                                + ", \"" + toFirstLetterUppercase(field.getName()) + "\", " + field.isPinned() + ");");
                        } else {
                            writer.println("        fields[" + index + "]  = XbufVariableIntField.create((short)" + field.getId()
                                + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");                            
                        }
                        break;

                    case Long:
                        if (null == protoXbufGenCompatibility || AdmEncodingType.Xbuf == protoXbufGenCompatibility) {
                            writer.println("        fields[" + index + "]  = XbufLongField.create((short)" + field.getId()
                                + ", \"" + toFirstLetterUppercase(field.getName()) + "\", " + field.isPinned() + ");");
                        } else {
                            writer.println("        fields[" + index + "]  = XbufVariableLongField.create((short)" + field.getId()
                                + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");                            
                        }
                        break;

                    // Float, double, string, currency and UUID use one field type whatever the
                    // encoding.
                    case Float:
                        writer.println("        fields[" + index + "]  = XbufFloatField.create((short)" + field.getId() + ", \""
                            + toFirstLetterUppercase(field.getName()) + "\", " + field.isPinned() + ");");
                        break;

                    case Double:
                        writer.println("        fields[" + index + "]  = XbufDoubleField.create((short)" + field.getId()
                            + ", \"" + toFirstLetterUppercase(field.getName()) + "\", " + field.isPinned() + ");");
                        break;

                    case Boolean:
                        if (null == protoXbufGenCompatibility) {
                            writer.println("        fields[" + index + "]  = XbufBooleanField.create((short)" + field.getId() + ", \""
                                + toFirstLetterUppercase(field.getName()) + "\", " + field.isPinned() + ");");
                        } else {
                            writer.println("        fields[" + index + "]  = XbufVariableBooleanField.create((short)" + field.getId() + ", \""
                                + toFirstLetterUppercase(field.getName()) + "\");");                            
                        }
                        break;

                    case Date:
                        if (null == protoXbufGenCompatibility) {
                            writer.println("        fields[" + index + "]  = XbufDateField.create((short)" + field.getId() + ", \""
                                + toFirstLetterUppercase(field.getName()) + "\", " + field.isPinned() + ");");
                        } else {
                            writer.println("        fields[" + index + "]  = XbufVariableDateField.create((short)" + field.getId() + ", \""
                                + toFirstLetterUppercase(field.getName()) + "\");");                            
                        }
                        break;

                    case String:
                        writer.println("        fields[" + index + "]  = XbufStringField.create((short)" + field.getId() + ", \""
                            + toFirstLetterUppercase(field.getName()) + "\");");
                        break;

                    case Currency:
                        writer.println("        fields[" + index + "]  = XbufCurrencyField.create((short)"
                            + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\", " + field.isPinned()
                            + ");");
                        break;

                    case UUID:
                        writer.println("        fields[" + index + "]  = XbufUUIDField.create((short)"
                            + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\", " + field.isPinned()
                            + ");");
                        break;                            
                 
                    default:
                        break;
                }
            } else if (fieldType instanceof AdmPrimitiveArray) {
                switch (((AdmPrimitiveArray) fieldType).getType()) {
                    case Byte:
                        // Array fields keep their array type under no encoding or Xbuf, and other
                        // encodings get list types. Array field creation never takes a pinned
                        // flag.
                        if (null == protoXbufGenCompatibility || AdmEncodingType.Xbuf == protoXbufGenCompatibility) {
                            writer.println("        fields[" + index + "]  = XbufByteArrayField.create((short)" + field.getId()
                                + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
                        } else {
                            writer.println("        fields[" + index + "]  = XbufVariableByteListField.create((short)" + field.getId()
                                + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
                        }                        
                        break;

                    case Char:
                        if (null == protoXbufGenCompatibility || AdmEncodingType.Xbuf == protoXbufGenCompatibility) {
                            writer.println("        fields[" + index + "]  = XbufCharArrayField.create((short)" + field.getId()
                                + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
                        } else {
                            writer.println("        fields[" + index + "]  = XbufVariableCharListField.create((short)" + field.getId()
                                + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
                        }                        
                        break;

                    case Short:
                        if (null == protoXbufGenCompatibility || AdmEncodingType.Xbuf == protoXbufGenCompatibility) {
                            writer.println("        fields[" + index + "]  = XbufShortArrayField.create((short)" + field.getId()
                                + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
                        } else {
                            writer.println("        fields[" + index + "]  = XbufVariableShortListField.create((short)" + field.getId()
                                + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
                        }                        
                        break;

                    case Integer:
                        if (null == protoXbufGenCompatibility || AdmEncodingType.Xbuf == protoXbufGenCompatibility) {
                            writer.println("        fields[" + index + "]  = XbufIntArrayField.create((short)" + field.getId()
                                + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
                        } else {
                            writer.println("        fields[" + index + "]  = XbufVariableIntListField.create((short)" + field.getId()
                                + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
                        }                        
                        break;

                    case Long:
                        if (null == protoXbufGenCompatibility || AdmEncodingType.Xbuf == protoXbufGenCompatibility) {
                            writer.println("        fields[" + index + "]  = XbufLongArrayField.create((short)" + field.getId()
                                + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
                        } else {
                            writer.println("        fields[" + index + "]  = XbufVariableLongListField.create((short)" + field.getId()
                                + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
                        }                        
                        break;

                    case Float:
                        if (null == protoXbufGenCompatibility || AdmEncodingType.Xbuf == protoXbufGenCompatibility) {
                            writer.println("        fields[" + index + "]  = XbufFloatArrayField.create((short)" + field.getId()
                                + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
                        } else {
                            writer.println("        fields[" + index + "]  = XbufFloatListField.create((short)" + field.getId()
                                + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
                        }                        
                        break;

                    case Double:
                        if (null == protoXbufGenCompatibility || AdmEncodingType.Xbuf == protoXbufGenCompatibility) {
                            writer.println("        fields[" + index + "]  = XbufDoubleArrayField.create((short)" + field.getId()
                                + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
                        } else {
                            writer.println("        fields[" + index + "]  = XbufDoubleListField.create((short)" + field.getId()
                                + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
                        }                        
                        break;

                    case Boolean:
                        if (null == protoXbufGenCompatibility || AdmEncodingType.Xbuf == protoXbufGenCompatibility) {
                            writer.println("        fields[" + index + "]  = XbufBooleanArrayField.create((short)" + field.getId()
                                + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
                        } else {
                            writer.println("        fields[" + index + "]  = XbufVariableBooleanListField.create((short)" + field.getId()
                                + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
                        }                        
                        break;

                    case Date:
                        if (null == protoXbufGenCompatibility || AdmEncodingType.Xbuf == protoXbufGenCompatibility) {
                            writer.println("        fields[" + index + "]  = XbufDateArrayField.create((short)" + field.getId()
                                + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
                        } else {
                            writer.println("        fields[" + index + "]  = XbufVariableDateListField.create((short)" + field.getId()
                                + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
                        }                        
                        break;

                    case String:
                        writer.println("        fields[" + index + "]  = XbufStringListField.create((short)" + field.getId() + ", \""
                            + toFirstLetterUppercase(field.getName()) + "\");");
                        break;

                    case Currency:
                        writer.println("        fields[" + index + "]  = XbufCurrencyListField.create((short)"
                            + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
                        break;

                    case UUID:
                        writer.println("        fields[" + index + "]  = XbufUUIDArrayField.create((short)"
                            + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
                        break;                            
                        
                    // An array element type with no case here stops generation with an exception
                    // rather than writing a schema.
                    default:
                        throw new IllegalStateException("Unsupported primitive array type '"
                            + ((AdmPrimitiveArray) fieldType).getType() + "'");
                }
            } else if (fieldType instanceof AdmEntity) {
                // A non-embedded entity gets no slot and does not advance the index. Entity arrays
                // below always get a slot.
                if (!((AdmEntity) fieldType).isEmbedded()) {
                    continue;
                }
                writer.println("        fields[" + index + "]  = " + ((AdmEntity) fieldType).getJavaTypeName() + ".Field.create((short)"
                    + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
            } else if (fieldType instanceof AdmEntityArray) {
                writer.println("        fields[" + index + "]  = " + ((AdmEntityArray) fieldType).getType().getJavaTypeName()
                    + ".ListField.create((short)" + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
            } else if (fieldType instanceof AdmEnumeration) {
                if (null == protoXbufGenCompatibility) {
                	// When 0 is a declared value of the enumeration, the field is created with an
                	// extra Integer.MAX_VALUE argument. Without 0 the plain int field form is
                	// used.
                	if (((AdmEnumeration)fieldType).hasValue(0)) {
                        writer.println("        fields[" + index + "]  = XbufIntField.create((short)"
                                + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\", Integer.MAX_VALUE, " + field.isPinned() + ");");                		
                	} else {
                        writer.println("        fields[" + index + "]  = XbufIntField.create((short)"
                                + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\", " + field.isPinned() + ");");
                	}
                } else {
                    // Under any non-null encoding, enum fields become adapting fields that take
                    // the generated variable named by fieldAdapterFieldVarName.
                    writer.println("        fields[" + index + "]  = XbufVariableIntAdaptingField.create((short)"
                            + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\", " 
                            + fieldAdapterFieldVarName(field)  + ");");                	
                }
            } else if (fieldType instanceof AdmEnumerationArray) {
                // Enum arrays stay plain int arrays under Xbuf encoding, unlike single enum
                // fields, which become adapting fields for any non-null encoding.
                if (null == protoXbufGenCompatibility || AdmEncodingType.Xbuf == protoXbufGenCompatibility) {
                    writer.println("        fields[" + index + "]  = XbufIntArrayField.create((short)"
                            + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\");");
                } else {
                    writer.println("        fields[" + index + "]  = XbufVariableIntAdaptingListField.create((short)"
                            + field.getId() + ", \"" + toFirstLetterUppercase(field.getName()) + "\", " 
                            + fieldAdapterFieldVarName(field) + ");");
                }
            } else {
                // Field types outside the handled kinds get no slot and do not advance the index.
                continue;
            }
            index++;
        }
        writer.println("        return XbufSchema.create(fields, fieldMapByName, fieldMapById);");
        writer.println("    }");
        writer.println("    // ----- x-buf schema creation method -----");
    }
    
    private final void writeSerializeToByteArrayMethod(final AdmScopedType type, final PrintWriter writer) {
        writer.println("    @Override");
        writer.println("    final public byte[] serializeToByteArray() {");
        // sync() runs first so the body buffer holds every pending field change before it is
        // copied.
        writer.println("        sync();");
        writer.println("        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();");
        // The copy is exactly the body length, e.g. a 40-byte body yields a 40-byte array.
        writer.println("        final byte[] array = new byte[bodyBuffer.getLength()];");
        writer.println("        bodyBuffer.getTo(0, array, 0, array.length);");
        writer.println("        return array;");
        writer.println("    }");
    }
    
    private final void writeSerializeToByteBufferMethod(final AdmScopedType type, final PrintWriter writer) {
        writer.println("    @Override");
        writer.println("    final public ByteBuffer serializeToByteBuffer() {");
        writer.println("        sync();");
        writer.println("        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();");
        writer.println("        final ByteBuffer buffer = ByteBuffer.allocate(bodyBuffer.getLength());");
        writer.println("        bodyBuffer.getTo(0, buffer, buffer.capacity());");
        writer.println("        return buffer;");
        writer.println("    }");
        writer.println("    @Override");
        writer.println("    final public IOBuffer serializeToIOBuffer(final boolean useNative) {");
        writer.println("        sync();");
        writer.println("        final PktBuffer bodyBuffer = _packet.getBody().getBuffer();");
        // The buffer is sized to the body length, and useNative is passed straight through to
        // IOBuffer.create.
        writer.println("        final IOBuffer ioBuffer = IOBuffer.create(bodyBuffer.getLength(), useNative);");
        writer.println("        bodyBuffer.getTo(0, ioBuffer.getBuffer(), bodyBuffer.getLength());");
        writer.println("        return ioBuffer;");
        writer.println("    }");
    }
    
    private final void writeSerializeToPacketMethod(final AdmScopedType type, final PrintWriter writer) {
        writer.println("    @Override");
        writer.println("    final public PktPacket serializeToPacket() {");
        writer.println("        sync();");
        // The caller receives this object's own packet, not a copy, with acquire() called on it
        // before it is handed out.
        writer.println("        _packet.acquire();");
        writer.println("        return _packet;");
        writer.println("    }");
    }
    
    private final void writeDeserializeFromByteArrayMethod(final AdmScopedType type, final PrintWriter writer) {
        writer.println("    @Override");
        writer.println("    final public " + type.getJavaTypeName() + " deserializeFromByteArray(final byte[] array) {");
        writer.println("        try {");
        // Field references and the container are reset before reading, so nothing from the
        // previous content survives into the new one.
        writer.println("            clearFieldReferences();");
        writer.println("            _container.reset();");
        writer.println("            _packet.getBody().deserialize(array, 0, array.length);");
        // The dirty flag is cleared only after a successful deserialize, since the content now
        // matches the body just read.
        writer.println("            _isDirty = false;");
        writer.println("            return this;");
        writer.println("        }");
        writer.println("        catch (Exception e) {");
        // Any failure is rethrown unchecked, with the original exception as the cause.
        writer.println("            throw new RuntimeException(e);");
        writer.println("    }");
        writer.println("    }");
    }
    
    private final void writeDeserializeFromByteBufferMethod(final AdmScopedType type, final PrintWriter writer) {
        writer.println("    @Override");
        writer.println("    final public " + type.getJavaTypeName() + " deserializeFromByteBuffer(final ByteBuffer buffer) {");
        // The position is marked on entry and reset in finally, so the caller's buffer position is
        // unchanged after the call, whether it succeeds or throws. All remaining bytes are read.
        writer.println("        buffer.mark();");
        writer.println("        try {");
        writer.println("            clearFieldReferences();");
        writer.println("            _container.reset();");
        writer.println("            _packet.getBody().deserialize(buffer, buffer.remaining());");
        writer.println("            _isDirty = false;");
        writer.println("            return this;");
        writer.println("        }");
        writer.println("        catch (Exception e) {");
        writer.println("            throw new RuntimeException(e);");
        writer.println("        }");
        writer.println("        finally {");
        writer.println("            buffer.reset();");
        writer.println("        }");
        writer.println("    }");
    }
    
    private final void writeDeserializeFromPacketMethod(final AdmScopedType type, final PrintWriter writer) {
        writer.println("    @Override");
        writer.println("    final public " + type.getJavaTypeName() + " deserializeFromPacket(final PktPacket packet) {");
        writer.println("        try {");
        writer.println("            clearFieldReferences();");
        writer.println("            _container.reset();");
        // Reads the whole body of the given packet into this object's own packet, from offset 0 to
        // its buffer length.
        writer.println("            _packet.getBody().deserialize(packet.getBody().getBuffer(), 0, packet.getBody().getBuffer().getLength());");
        writer.println("            _isDirty = false;");
        writer.println("            return this;");
        writer.println("        }");
        writer.println("        catch (Exception e) {");
        writer.println("            throw new RuntimeException(e);");
        writer.println("        }");
        writer.println("        finally {");
        // The passed packet is disposed in finally, even when deserializing throws, so the caller
        // must not use it after this call.
        writer.println("            packet.dispose();");
        writer.println("        }");
        writer.println("    }");
    }    
}
