package com.prilavia.adm;

import java.io.PrintWriter;

final class AdmXbufGenerator extends AdmGenerator {

	/**
	 * Writes the setter, adder, getter, iterator and clearer methods for an
	 * array field whose element type is a primitive.
	 */
	private final void writeUserPrimitiveArrayFieldMethods(
		AdmEntity entity,
		AdmField field,
		AdmEncodingType protoXbufGenCompatibility,
		boolean generateArrayGetterEmptyIfNull,
		PrintWriter writer)
	{
	 	AdmPrimitiveArray fieldType = (AdmPrimitiveArray)field.getType();
	 	String javaPrimitive = fieldType.getType().getPrimitiveTypeName();
	 	String iteratorType = fieldType.getType().getXIteratorType();
	 	// The @Override annotation is written only when an interface is generated for the entity.
	 	// That holds for every non-embedded entity, and for embedded entities only when embedded
	 	// interfaces are enabled.
	 	boolean hasInterface = !entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces();
	 	writer.println();
		writeDeprecationComment("    ", field, writer);
	 	if (hasInterface) writer.println("    @Override");
	 	writeJsonSetterAnnotations(field, writer);
	 	writer.println("    final public void " + fieldSetterMethodName(field) + "(final " + javaPrimitive + "[] val) {");
	 	writeReadOnlyValidator(entity, writer);
		// The null scan runs before any mutation, so a rejected array leaves the field exactly as
		// it was.
		if (!fieldType.isWrappedPrimitive() && (entity.getNullPrimitiveArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Throw)) {
		 	writer.println("        if (val != null && val.length > 0) {");
		 	writer.println("            for(int i = 0; i < val.length; i++) {");
		 	writer.println("                if(val[i] == null) {");
		 	writer.println("                    throw new NullPointerException(\"Can't add a null value to an array field.\");");
		 	writer.println("                }");
		 	writer.println("            }");
		 	writer.println("        }");
		}
		if (!entity.isEmbedded() && entity.isTransactional()) {
			// The old value is recorded before clearing, since clearValue below destroys it. The
			// identity check skips recording when the caller passes back the same array.
			writer.println("        if (val != " + fieldGetterMethodName(field) + "()) {");
		 	writer.println("            recordFieldUpdate(" + fieldFidVarName(field) + ", " + fieldGetterMethodName(field) + "());");
			writer.println("        }");
		}
	 	// Clearing first means a null or empty argument leaves the field empty rather than
	 	// unchanged.
	 	writer.println("        " + fieldFldVarName(field) + ".clearValue();");
	 	writer.println("        if (val != null && val.length > 0) {");
	 	// Under Protobuf compatibility or the Ignore policy, null elements are silently dropped,
	 	// so {1, null, 3} is stored as {1, 3}. Otherwise the whole array is handed over in one
	 	// call.
	 	if (!fieldType.isWrappedPrimitive() && (protoXbufGenCompatibility == AdmEncodingType.Protobuf || (entity.getNullPrimitiveArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Ignore))) {
		 	writer.println("            for (int i = 0; i < val.length; i++) {");
		 	writer.println("                if(val[i] != null) {");
		 	writer.println("                    " + fieldFldVarName(field) + ".addValue(val[i]);");
		 	writer.println("                }");
		 	writer.println("            }");
	 	} else {
		 	writer.println("            " + fieldFldVarName(field) + ".setValues(val);");
	 	}
	 	writer.println("        }");
	    writer.println("        _isDirty = true;");
	    writer.println("    }");
	 	writer.println();
		writeDeprecationComment("    ", field, writer);
	 	if (hasInterface) writer.println("    @Override");
	 	writer.println("    @JsonIgnore");
	 	writer.println("    final public void " + fieldSetterMethodName(field) + "From(final " + iteratorType + " val) {");
	 	writeReadOnlyValidator(entity, writer);
		if (!fieldType.isWrappedPrimitive() && (entity.getNullPrimitiveArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Throw)) {
	    	// toFirst rewinds the iterator before the scan, because the caller may have left it
	    	// part-way through.
	    	writer.println("        if (val != null && val.toFirst().hasNext()) {");
		 	writer.println("            while (val.hasNext()) {");
		 	writer.println("                if(val.next() == null) {");
		 	writer.println("                    throw new NullPointerException(\"Can't add a null value to an array field.\");");
		 	writer.println("                }");
		 	writer.println("            }");
	 		// The scan consumed the iterator, so it is rewound again before it is copied.
	 		writer.println("            val.toFirst();");	    	
		 	writer.println("        }");
		}
		if (!entity.isEmbedded() && entity.isTransactional()) {
		 	// An iterator cannot be compared with the current array, so the update is recorded on
		 	// every call.
		 	writer.println("        recordFieldUpdate(" + fieldFidVarName(field) + ", " + fieldGetterMethodName(field) + "());");
		}
	 	writer.println("        " + fieldFldVarName(field) + ".clearValue();");
	 	// toFirst again puts the copy at the first element, whatever position the iterator is in.
	 	writer.println("        if (val != null && val.toFirst().hasNext()) {");
	 	if (!fieldType.isWrappedPrimitive() && (protoXbufGenCompatibility == AdmEncodingType.Protobuf || (entity.getNullPrimitiveArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Ignore))) {
		 	writer.println("            while (val.hasNext()) {");
		 	writer.println("                final " + javaPrimitive + " v = val.next();");
		 	writer.println("                if(v != null) {");
		 	writer.println("                    " + fieldFldVarName(field) + ".addValue(v);");
		 	writer.println("                }");
		 	writer.println("            }");
	 	} else {
		 	writer.println("            " + fieldFldVarName(field) + ".setValuesFrom(val);");
	 	}
	 	writer.println("        }");
	    writer.println("        _isDirty = true;");
	    writer.println("    }");
		writer.println();
		writeDeprecationComment("    ", field, writer);
		if (hasInterface) writer.println("    @Override");
		writer.println("    @JsonIgnore");
		writer.println("    final public void " + fieldAdderMethodName(field) + "(final " + javaPrimitive + " val) {");
		writeReadOnlyValidator(entity, writer);
		if (!fieldType.isWrappedPrimitive() && (entity.getNullPrimitiveArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Throw)) {
		 	writer.println("        if(val == null) {");
		 	writer.println("            throw new NullPointerException(\"Can't add a null value to an array field.\");");
		 	writer.println("        }");
		}
		if (!entity.isEmbedded() && entity.isTransactional()) {
		 	// The pre-add array is recorded, so the value before the append is what gets logged.
		 	writer.println("        recordFieldUpdate(" + fieldFidVarName(field) + ", " + fieldGetterMethodName(field) + "());");
	 	}
		if (!fieldType.isWrappedPrimitive() && (protoXbufGenCompatibility == AdmEncodingType.Protobuf || (entity.getNullPrimitiveArrayElementPolicy() == AdmEntity.NullArrayElementPolicy.Ignore))) {
		 	writer.println("        if(val != null) {");
		 	writer.println("            " + fieldFldVarName(field) + ".addValue(val);");
		 	writer.println("        }");
	 	} else {
		  	writer.println("        " + fieldFldVarName(field) + ".addValue(val);");
	 	} 
	    writer.println("        _isDirty = true;");
	    writer.println("    }");
        writeFieldFluentMethods(entity, field, writer);
	    writer.println();
		writeDeprecationComment("    ", field, writer);
		if (hasInterface) writer.println("    @Override");
		writeJsonGetterAnnotations(field, writer);
		writer.println("    final public " + javaPrimitive + "[] " + fieldGetterMethodName(field) + "() {");        
        // When the empty-if-null option is on, the public getter delegates to EmptyIfNull. The raw
        // body written by the switch below then goes into a private Core method, which line 167
        // closes.
        if (generateArrayGetterEmptyIfNull) {
	        writer.println("        return " + fieldGetterMethodName(field) + "EmptyIfNull();");
	        writer.println("    }");
	        writer.println("");
            writer.println("    final private " + javaPrimitive + "[] " + fieldGetterMethodName(field) + "Core() {");        
		}
	 	switch(fieldType.getType()) 
	 	{
	 		case Byte:
	 		case Char:
	 		case Short:
	 		case Integer:
	 		case Long:
	 		case Float:
	 		case Double:
	 		case Boolean:
	 		case Date:
		 	{
		 		// Xbuf mode, or no compatibility setting, returns the stored value directly.
		 		// Protobuf mode returns null when the field was never set.
		 		if (protoXbufGenCompatibility == null || protoXbufGenCompatibility == AdmEncodingType.Xbuf) {
				 	writer.println("        return " + fieldFldVarName(field) + ".getValue();");			 			
		 		} else {
			 	    writer.println("        if (" + fieldFldVarName(field) + ".getValuesOrNullIfNotSet() != null) {");
			        writer.println("            return " + fieldFldVarName(field) + ".getValuesAsArray();");
			        writer.println("        }");
			 	    writer.println("        return null;");
		 		}
		 		break;
		 	}
	 		// String and Currency always use the null-if-unset form, whatever the compatibility
	 		// setting.
	 		case String:
	 		case Currency:
		 	{
		 	    writer.println("        if (" + fieldFldVarName(field) + ".getValuesOrNullIfNotSet() != null) {");
		        writer.println("            return " + fieldFldVarName(field) + ".getValuesAsArray();");
		        writer.println("        }");
		 	    writer.println("        return null;");
		 		break;
		 	}
	 		case UUID:
	 		{
		 		writer.println("        return " + fieldFldVarName(field) + ".getValue();");
		 		break;
		 	}
		 	default:
		 	{
		 		// An element type outside this list fails at generation time, not in the generated
		 		// code.
		 		throw new IllegalStateException("Unsupported primitive array type '" + fieldType.getType() + "'");
		 	}
	 	}
	    writer.println("    }");
	    writer.println();
		writeDeprecationComment("    ", field, writer);
	 	if (hasInterface) writer.println("    @Override");
		writer.println("    final public " + javaPrimitive + "[] " + fieldGetterMethodName(field) + "EmptyIfNull() {");        
        // Calling the public getter here would recurse forever, because that getter delegates back
        // to this method.
        if (generateArrayGetterEmptyIfNull) {
	        writer.println("        final " + javaPrimitive + "[] val = " + fieldGetterMethodName(field) + "Core();");
        } 
        else {
	        writer.println("        final " + javaPrimitive + "[] val = " + fieldGetterMethodName(field) + "();");
        }
	 	switch(fieldType.getType()) 
	 	{
	 		case Byte: writer.println("        return val != null ? val : AdmRuntime.EMPTY_BYTE_ARRAY;"); break;
	 		case Char: writer.println("        return val != null ? val : AdmRuntime.EMPTY_CHAR_ARRAY;"); break;
	 		case Short:  writer.println("        return val != null ? val : AdmRuntime.EMPTY_SHORT_ARRAY;"); break;
	 		case Integer:  writer.println("        return val != null ? val : AdmRuntime.EMPTY_INT_ARRAY;"); break;
	 		case Long: writer.println("        return val != null ? val : AdmRuntime.EMPTY_LONG_ARRAY;"); break;
	 		case Float: writer.println("        return val != null ? val : AdmRuntime.EMPTY_FLOAT_ARRAY;"); break;
	 		case Double:  writer.println("        return val != null ? val : AdmRuntime.EMPTY_DOUBLE_ARRAY;"); break;
	 		case Boolean:  writer.println("        return val != null ? val : AdmRuntime.EMPTY_BOOLEAN_ARRAY;"); break;
	 		case Date: writer.println("        return val != null ? val : AdmRuntime.EMPTY_DATE_ARRAY;"); break;
	 		case String: 
	 		// String and Currency have no shared empty constant, so the fallback comes from the
	 		// field itself.
	 		case Currency: writer.println("        return val != null ? val : " + fieldFldVarName(field) + ".getValuesAsArray();"); break;
	 		case UUID: writer.println("        return val != null ? val : AdmRuntime.EMPTY_UUID_ARRAY;"); break;
		 	default:
		 	{
		 		throw new IllegalStateException("Unsupported primitive array type '" + fieldType.getType() + "'");
		 	}
	 	}
		writer.println("    }");
		writer.println();
		writeDeprecationComment("    ", field, writer);
	 	if (hasInterface) writer.println("    @Override");
		writer.println("    @JsonIgnore");
		writer.println("    final public " + iteratorType + " " + fieldGetterMethodName(field) + "Iterator() {");
		writer.println("        return " + fieldFldVarName(field) + ".getValueIterator();");
		writer.println("    }");
        writeOptionalGetterMethods(entity, field, writer);
		writer.println();
		writeDeprecationComment("    ", field, writer);
	 	if (hasInterface) writer.println("    @Override");
		writer.println("    final public void " + fieldClearerMethodName(field) + "() {");
		writer.println("        " + fieldFldVarName(field) + ".clearValue();");
		writer.println("        _isDirty = true;");
		writer.println("    }");
	}
}
