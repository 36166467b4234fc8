package com.prilavia.adm;

import com.prilavia.util.UtlText;

import java.io.PrintWriter;
import java.text.DateFormat;
import java.util.ArrayList;
import java.util.Collections;
import java.util.Comparator;
import java.util.Date;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

/**
 * Emits Java source text for generated types. Each writer method prints complete lines of code, so
 * every string here must be valid Java once it is written to the output file.
 */
public class AdmGenerator {
    /**
     * An empty string throws StringIndexOutOfBoundsException from substring(0, 1), and null throws
     * NullPointerException. Only the first character changes, so "orderId" becomes "OrderId".
     */
    public static final String toFirstLetterUppercase(String str) {
        return (str.length() == 1) ? str.toUpperCase() : str.substring(0, 1).toUpperCase() + str.substring(1, str.length());
    }

    /**
     * Same rules as toFirstLetterUppercase: an empty string throws, and only the first character
     * is lowered, so "Price" becomes "price".
     */
    public static final String toFirstLetterLowercase(String str) {
        return (str.length() == 1) ? str.toLowerCase() : str.substring(0, 1).toLowerCase() + str.substring(1, str.length());
    }

    public static final String interfaceName(AdmFactoryType facType) {
        // The entity name is capitalised and prefixed, so "order" becomes "IOrder".
        return "I" + toFirstLetterUppercase(facType.getName());
    }
    public static final String fieldFidVarName(String name) {
        return "_fid" + toFirstLetterUppercase(name);
    }

    public static final String fieldFidVarName(AdmField field) {
        return fieldFidVarName(field.getName());
    }

    public static final String fieldFldVarName(String name) {
        return "_fld" + toFirstLetterUppercase(name);
    }

    public static final String fieldFldVarName(AdmField field) {
        return fieldFldVarName(field.getName());
    }

    public static final String fieldIdxFieldVarName(AdmField field) {
        return "_idx" + toFirstLetterUppercase(field.getName());
    }

    public static final String fieldAccessorFieldVarName(AdmField field) {
        return "_acc" + toFirstLetterUppercase(field.getName());
    }

    public static final String fieldAdapterFieldVarName(AdmField field) {
        return "_adp" + toFirstLetterUppercase(field.getName());
    }

    public static final String fieldValueVarName(AdmField field) {
        // Unlike the other field variable names, this one lowers the first letter, so "Price"
        // becomes "_price".
        return "_" + toFirstLetterLowercase(field.getName());
    }

    public static final String fieldGetterMethodName(String fieldName) {
        return "get" + toFirstLetterUppercase(fieldName);
    }

    public static final String fieldGetterMethodName(AdmField field) {
        return fieldGetterMethodName(field.getName());
    }

    public static final String fieldGetterAsTimestampMethodName(AdmField field) {
        return fieldGetterMethodName(field.getName()) + "AsTimestamp";
    }

    public static final String fieldGetterToMethodName(AdmField field) {
        return fieldGetterMethodName(field.getName()) + "To";
    }

    public static final String fieldGetterUnsafeMethodName(AdmField field) {
        return fieldGetterMethodName(field.getName()) + "Unsafe";
    }

    public static final String fieldCopyFactoryMethodName(AdmField field) {
        return "copy" + toFirstLetterUppercase(field.getName());
    }

    public static final String fieldTakerMethodName(String fieldName) {
        return "take" + toFirstLetterUppercase(fieldName);
    }

    public static final String fieldTakerMethodName(AdmField field) {
        return fieldTakerMethodName(field.getName());
    }

    public static final String fieldSetterMethodName(String fieldName) {
        return "set" + toFirstLetterUppercase(fieldName);
    }

    public static final String fieldSetterMethodName(AdmField field) {
        return fieldSetterMethodName(field.getName());
    }

    public static final String fieldAdderMethodName(String fieldName) {
        return "add" + toFirstLetterUppercase(fieldName);
    }

    public static final String fieldAdderMethodName(AdmField field) {
        return fieldAdderMethodName(field.getName());
    }


    public static final String fieldSetterAsTimestampMethodName(AdmField field) {
        return fieldSetterMethodName(field.getName()) + "AsTimestamp";
    }

    public static final String fieldSetterFromMethodName(AdmField field) {
        return fieldSetterMethodName(field.getName()) + "From";
    }

    public static final String fieldLenderMethodName(String fieldName) {
        return "lend" + toFirstLetterUppercase(fieldName);
    }

    public static final String fieldLenderMethodName(AdmField field) {
        return fieldLenderMethodName(field.getName());
    }

    public static final String fieldFluentSetterMethodName(String fieldName) {
        // A fluent setter is named after the field itself, with its first letter lowered: "Price"
        // becomes "price".
        return toFirstLetterLowercase(fieldName);
    }

    public static final String fieldFluentSetterMethodName(AdmField field) {
        return fieldFluentSetterMethodName(field.getName());
    }

    public static final String fieldCheckerMethodName(AdmField field) {
        return "has" + toFirstLetterUppercase(field.getName());
    }

    public static final String fieldClearerMethodName(AdmField field) {
        return "clear" + toFirstLetterUppercase(field.getName());
    }

    public static final String fieldAddMethodName(AdmField field) {
        return "add" + toFirstLetterUppercase(field.getName());
    }

    static final String TYPE_FIELD_NAME = "xRogType";
    static final short TYPE_FIELD_ID = 1;

    static final String LISTPOS_FIELD_NAME = "xRogListPos";

    static final String LONGKEY_FIELD_NAME = "xRogLongKey";
    static final String STRKEY_FIELD_NAME = "xRogStrKey";

    public static final int MAX_ROG_METADATA_FIELDS = 15;
    public static final int FIELD_ID_OFFSET = 15;

    private final void writeInterfaceImports(AdmCollection collection, PrintWriter writer) {
        writer.println("import javax.annotation.Generated;");
        writer.println("import com.prilavia.adm.runtime.annotations.AdmGenerated;");
        writer.println("import com.prilavia.rog.*;");
        // A contained type from the same namespace needs no import, so the import is written only
        // when the namespaces differ.
        if (!collection.getContains().getNamespace().equals(collection.getNamespace())) writer.println("import " + collection.getContains().getFullName() + ";");
    }

    private final void writeInterfaceImports(AdmEntity entity, List<AdmField> fields, PrintWriter writer) {
        // A TreeSet keeps the imports sorted and drops duplicates, so each import is written once,
        // in a stable order.
        TreeSet<String> imports = new TreeSet<String>();

        imports.add("javax.annotation.Generated");
        imports.add("com.prilavia.adm.runtime.annotations.AdmGenerated");
        // Embedded entities get only IRogValidatable, matching the extends clause that
        // writeInterfaceDeclaration writes for them.
        if (!entity.isEmbedded()) {
            imports.add("com.prilavia.rog.*");
        } else {
            imports.add("com.prilavia.rog.IRogValidatable");
        }
        collectFieldImports(entity, fields, true, imports);
        // never generate imports for Arrays
        imports.remove("java.util.Arrays");
        writeImports(writer, imports);
    }

    /**
     * Imports are written in the set's sorted order. An empty set writes nothing.
     */
    static void writeImports(PrintWriter writer, TreeSet<String> imports) {
        for (String imp : imports) {
            writer.print("import ");
            writer.print(imp);
            writer.println(";");
        }
    }

    private final void writeInterfaceDeclaration(AdmCollection collection, PrintWriter writer) {
        // write type definition
        writeJavadocTypeComment("", collection, writer);
        writeAdmGeneratedAnnotations(getClass(), null, collection.getModel(), writer);
        writer.print("public interface " + interfaceName(collection) + " extends ");
        // Each case opens the generic argument, which the println after the switch closes with the
        // contained type's Java name.
        switch(collection.getType()) {
            case List:
                writer.print("IRogList<");
                break;
            case Queue:
                writer.print("IRogQueue<");
                break;
            case LongMap:
                writer.print("IRogLongMap<");
                break;
            case StringMap:
                writer.print("IRogStringMap<");
                break;
            default:
                // A collection type with no case here fails generation rather than writing an
                // incomplete declaration.
                throw new IllegalStateException("unknown collection type '" + collection.getType() + "'");
        }
        writer.println(collection.getContains().getJavaTypeName() + "> {");
    }

    private final void writeInterfaceDeclaration(AdmEntity entity, PrintWriter writer) {
        // write type definition
        writeJavadocTypeComment("", entity, writer);
        writeAdmGeneratedAnnotations(getClass(), null, entity.getModel(), writer);
        writer.print("public interface " + interfaceName(entity));

        if (!entity.isEmbedded()) {
            // Non-embedded entities always start with one base interface, so every interface added
            // after it is prefixed with a comma.
            if (entity.containsChildren())
                writer.print(" extends IRogContainerNode");
            else
                writer.print(" extends IRogNode");

            if (entity.isMessage())
                writer.print(", IRogMessage");

            if (entity.isRoot())
                writer.print(", IRogRootNode");

            // Embedded inlined entities are skipped unless their interfaces are being generated,
            // since otherwise no such interface exists to extend.
            for(AdmEntity inlined : entity.getInlined()) {
                if (inlined.isEmbedded() && !entity.getGenerateEmbeddedEntityInterfaces())
                    continue;

                writer.print(", ");
                // An inlined entity from another namespace is referenced by its
                // namespace-qualified name, because no import is written for it.
                if (!inlined.getNamespace().equals(entity.getNamespace())) {
                    writer.print(inlined.getNamespace());
                    writer.print(".");
                }
                writer.print(interfaceName(inlined));
            }

            // One element interface is written per collection type the entity is contained in.
            // Commas are written only between entries, so the list ends without a trailing comma.
            if (entity.containedInSet().size() > 0) {
                writer.print(",");
                Iterator<AdmCollection.Type> typeIterator = entity.containedInSet().iterator();
                while (typeIterator.hasNext()) {
                    AdmCollection.Type collectionType = typeIterator.next();
                    switch(collectionType) {
                        case List:
                            writer.print(" IRogListElement");
                            break;
                        case Queue:
                            writer.print(" IRogQueueElement");
                            break;
                        case LongMap:
                            writer.print(" IRogLongMapElement");
                            break;
                        case StringMap:
                            writer.print(" IRogStringMapElement");
                            break;
                        default:
                            throw new IllegalStateException("unknown collection type '" + collectionType + "'");
                    }
                    if (typeIterator.hasNext()) writer.print(",");
                }
            }

            if (entity.isPojoShadow()) {
                writer.print(", IRogPojoShadowNode<" + entity.pojoClassname() + ">");
            }
        } else {
            // Embedded pojo shadows have no base node interface, so IRogValidatable opens the
            // extends clause and the inlined interfaces follow it after commas.
            if (entity.isPojoShadow()) {
                writer.print(" extends IRogValidatable, IRogPojoShadowNode<" + entity.pojoClassname() + ">");

                for(AdmEntity inlined : entity.getInlined()) {
                    if (inlined.isEmbedded() && !entity.getGenerateEmbeddedEntityInterfaces())
                        continue;

                    writer.print(", ");
                    if (!inlined.getNamespace().equals(entity.getNamespace())) {
                        writer.print(inlined.getNamespace());
                        writer.print(".");
                    }
                    writer.print(interfaceName(inlined));
                }
            } else {
                // Because first starts false, every kept inlined interface is appended after ", "
                // following IRogValidatable.
                writer.print(" extends IRogValidatable");
                boolean first = false;
                for(AdmEntity inlined : entity.getInlined()) {

                    if (inlined.isEmbedded() && !entity.getGenerateEmbeddedEntityInterfaces())
                        continue;

                    if (first) {
                        writer.print(" extends ");
                        first = false;
                    } else {
                        writer.print(", ");
                    }
                    if (!inlined.getNamespace().equals(entity.getNamespace())) {
                        writer.print(inlined.getNamespace());
                        writer.print(".");
                    }
                    writer.print(interfaceName(inlined));
                }
            }
        }
        writer.println(" {");
    }


    /**
     * Writes the abstract accessor declarations of the generated interface, each ending in ';',
     * for every field in list order. An empty list writes nothing. Which declarations a field gets
     * depends on its AdmType: scalar primitive, primitive array, entity array, enumeration,
     * enumeration array, entity or collection. The branches are tested in order and the first
     * instanceof match wins. If one of these types ever extends another, the subtype's branch must
     * come before its parent's. generateArrayGetterEmptyIfNull only reaches the javadoc of the
     * array getters; scalar getters always pass false.
     */
    private final void writeUserFieldMethodDeclarations(
        final AdmScopedType type,
        final List<AdmField> fields,
        final boolean generateArrayGetterEmptyIfNull,
        final PrintWriter writer
    ) {
        // Getter, setter and lender names are computed once per field. Some later lines call the
        // same naming methods again directly instead of using these locals.
        for (Iterator<AdmField> fieldIterator = fields.iterator(); fieldIterator.hasNext();) {
            AdmField field = fieldIterator.next();
            AdmType fieldType = field.getType();
            String fieldGetterMethodName = fieldGetterMethodName(field);
            String fieldSetterMethodName = fieldSetterMethodName(field);
            String fieldLenderMethodName = fieldLenderMethodName(field);

            // Check for fluent interface setter
            if (type.getGenerateFluentInterfaceSetters() &&
                !field.getName().startsWith("xRog") &&
                !(field.getType() instanceof AdmCollection)) {
                // Fluent setters are declared only when the type enables them. They are skipped
                // for fields whose names start with "xRog" and always for collection fields, which
                // get no plain setter below either.
                writer.println();
                writeJavadocFieldFluentSetterComment("    ", field, writer);
                // The extra accessors are marked @JsonIgnore so Jackson does not treat them as
                // further JSON properties of the bean.
                writer.println("    @JsonIgnore");
                // The cast to AdmFactoryType is only reached when fluent setters are enabled, and
                // it fails with ClassCastException if such a type is not an AdmFactoryType. The
                // generic return <T extends interface> lets a caller chain calls and assign the
                // result to the interface or a subtype without a cast.
                writer.println(
                    "    public <T extends " + interfaceName((AdmFactoryType)type) +
                    "> T " + fieldFluentSetterMethodName(field) + "(final " + 
                    field.getType().getPrimitiveTypeName() + " val);"
                );
                if (fieldType instanceof AdmPrimitive) {
                    AdmPrimitive.Type primitiveType = ((AdmPrimitive)fieldType).getType();
                    if (primitiveType.hasRawValue()) {
                        String rawType = primitiveType.getRawValueTypeSimpleName();
                        writer.println();
                        writeJavadocFieldFluentSetterComment("    ", field, writer);
                        writer.println("    @JsonIgnore");
                        // Second fluent overload with the same name, taking the raw value type. It
                        // stays a separate method only while the raw type name differs from the
                        // primitive type name used by the first overload.
                        writer.println(
                            "    public <T extends " + interfaceName((AdmFactoryType)type) +
                            "> T " + fieldFluentSetterMethodName(field) + "(final " + 
                            rawType +
                            " val);"
                        );
                    }
                }
            }

            // Render appropriate accessors for the field type
            if (fieldType instanceof AdmPrimitive) {
                writer.println();
                // The "    " prefix passed to the javadoc helpers matches the four-space
                // indentation of the member declarations.
                writeJavadocFieldSetterComment("    ", field, writer);
                writer.println("    public void " + fieldSetterMethodName
                        + "(final " + fieldType.getPrimitiveTypeName() + " val);");
                writer.println();
                writeJavadocFieldGetterComment("    ", field, false, writer);
                writer.println("    public " + fieldType.getPrimitiveTypeName() + " " + fieldGetterMethodName + "();");
                AdmPrimitive.Type primitiveType = ((AdmPrimitive)fieldType).getType();
                // Date fields also get a setter and getter in epoch milliseconds. The getter
                // reports an unset field as -1, which is also the value for an instant 1 ms before
                // the epoch. That is why the javadoc sends callers to the checker method to tell
                // the two apart.
                if (primitiveType == AdmPrimitive.Type.Date) {
                    writer.println();
                    writer.println("    /**");
                    writer.println("     * Sets the date value as a timestamp.");
                    writeJavadocFieldDoc("    ", field, writer);
                    writer.println("     * <p>");
                    writer.println("     * @param val The date value in milliseconds from the epoch");
                    writeDeprecationCloseTag("    ", field, writer);
                    writer.println("    @JsonIgnore");
                    writer.println("    public void " + fieldSetterAsTimestampMethodName(field) + "(final long val);");
                    writer.println();
                    writer.println("    /**");
                    writer.println("     * Retrieves the date as a timestamp (a zero garbage operation for XBuf encoding).");
                    writeJavadocFieldDoc("    ", field, writer);
                    writer.println("     * <p>");
                    writer.println("     * <b>NOTE:</b><br>");
                    writer.println("     * Note that a return value of -1 could also indicate 1 millisecond before the epoch.");
                    writer.println("     * In cases where a such an ambiguity is a practical concern, {@link #" + fieldCheckerMethodName(field) + "()}");
                    writer.println("     * should be called.");
                    writer.println("     * <p>");
                    writer.println("     * @return The data as a timestamp in milliseconds from the epoch or -1 if null or not set");
                    writeDeprecationCloseTag("    ", field, writer);
                    writer.println("    @JsonIgnore");
                    writer.println("    public long " + fieldGetterAsTimestampMethodName(field) + "();");
                }
                // String fields get a lender taking XString, a setter from a long, and a
                // copy-into-factory getter. The setter-from name here is also used by the
                // raw-value setter further down when String has a raw value. The two overloads
                // differ only by parameter type: long versus the raw type.
                if (primitiveType == AdmPrimitive.Type.String) {
                    writer.println();
                    writeJavadocFieldSetterComment("    ", field, writer);
                    writer.println("    @JsonIgnore");
                    writer.println("    public void " + fieldLenderMethodName + "(final XString val);");
                    writer.println();
                    writer.println("    /**");
                    writer.println("     * Sets the value of this String field to the given numeric value.");
                    writeJavadocFieldDoc("    ", field, writer);
                    writer.println("     * <p>");
                    writer.println("     * <b>NOTE:</b><br>");
                    writer.println("     * This is the same as calling {@link #" + fieldSetterMethodName(field) + "(String)}.");
                    writer.println("     * with Long.valueOf(val).toString(), except that using this method is a zero garbage");
                    writer.println("     * operation for Xbuf encoding.");
                    writer.println("     * <p>");
                    writeDeprecationCloseTag("    ", field, writer);
                    writer.println("    @JsonIgnore");
                    writer.println("    public void " + fieldSetterFromMethodName(field) + "(final long val);");
                    if (type.getGenerateDeprecatedAccessors()) {
                        writer.println();
                        writer.println("    /**");
                        writer.println("     * This method has been deprecated in favor of {@link #" + fieldSetterFromMethodName(field) + "(long)}.");
                        writer.println("     */");
                        writer.println("    @Deprecated");
                        writer.println("    @JsonIgnore");
                        writer.println("    public void " + fieldSetterMethodName(field) + "AsLong(final long val);");
                    }
                    writer.println();
                    writer.println("    /**");
                    writer.println("     * Copies the value of this String field into a new XString from the given factory.");
                    writeJavadocFieldDoc("    ", field, writer);
                    writer.println("     * <p>");
                    writer.println("     * If the value of this field is not <code>null</code> this method creates an XString from");
                    writer.println("     * the provided Factory, copies this field's value into the type, and returns the new");
                    writer.println("     * XString.);");
                    writer.println("     * <p>");
                    writer.println("     * This is a zero garbage operation if the provided factory is backed by a pool and the pool;");
                    writer.println("     * has available instances;");
                    writer.println("     * <p>");
                    writer.println("     * @param factory The factory from which to get the XString to copy into and return");
                    writer.println("     * @throws NullPointerException if the provided factory is null");
                    writer.println("     * @return a new XString from the provided factory if this field is set or <code>null</code>.");
                    writeDeprecationCloseTag("    ", field, writer);
                    writer.println("    @JsonIgnore");
                    // The returned XString is taken from the caller's factory. Per the javadoc,
                    // null comes back when the field is unset, and a null factory throws
                    // NullPointerException.
                    writer.println("    public <T extends XString> T " + fieldGetterToMethodName(field) + "(final XString.Factory<T> factory);");
                    if (type.getGenerateDeprecatedAccessors()) {
                        writer.println();
                        writer.println("    /**");
                        writer.println("     * This method has been deprecated in favor of {@link #" + fieldGetterToMethodName(field) + "(XString.Factory)}.");
                        writer.println("     */");
                        writer.println("    @Deprecated");
                        writer.println("    @JsonIgnore");
                        writer.println("    public <T extends XString> T " + fieldCopyFactoryMethodName(field) + "(final XString.Factory<T> factory);");
                        writer.println();
                        writer.println("    /**");
                        writer.println("     * This method has been deprecated in favor of {@link #" + fieldSetterMethodName(field) + "(String)}/");
                        writer.println("     */");
                        writer.println("    @Deprecated");
                        writer.println("    @JsonIgnore");
                        writer.println("    public void " + fieldSetterMethodName + "Value(final String val);");
                        writer.println();
                        writer.println("    /**");
                        writer.println("     * This method has been deprecated in favor of {@link #" + fieldGetterMethodName(field) + "()}.");
                        writer.println("     */");
                        writer.println("    @Deprecated");
                        writer.println("    @JsonIgnore");
                        writer.println("    public String " + fieldGetterMethodName + "Value();");
                    }
                }
                // Every primitive whose type reports a raw value gets a copy-in setter, a copy-out
                // getter and an unsafe raw getter. The raw type is written by its simple name from
                // getRawValueTypeSimpleName, so that name must resolve in the generated source.
                if (primitiveType.hasRawValue()) {
                    String rawType = primitiveType.getRawValueTypeSimpleName();
                    writer.println();
                    writer.println("    /**");
                    writer.println("     * Copies the provided " + rawType + " value into this object's '" + field.getName() + "'.");
                    writeJavadocFieldDoc("    ", field, writer);
                    writer.println("     * <p>");
                    writer.println("     * <b>NOTE:</b><br>");
                    writer.println("     * This is a Zero Garbage operation for XBuf encoded objects. Additionally, this setter");
                    writer.println("     * can be more efficient than {@link #" + fieldSetterMethodName + "(" + primitiveType + ")}");
                    writer.println("     * because it avoids encoding the value into a {@link "  + primitiveType + "} if the given {@link " + rawType + "} is already encoded.");
                    writer.println("     * <p>");
                    writeDeprecationCloseTag("    ", field, writer);
                    writer.println("    @JsonIgnore");
                    writer.println("    public void " + fieldSetterFromMethodName(field) + "(final " + rawType + " val);");

                    if (type.getGenerateDeprecatedAccessors()) {
                        writer.println();
                        writer.println("    /**");
                        writer.println("     * This method has been deprecated in favor of {@link #" + fieldSetterFromMethodName(field) + "(" + rawType + ")}.");
                        writer.println("     * <p>");
                        writer.println("     */");
                        writer.println("    @Deprecated");
                        writer.println("    @JsonIgnore");
                        writer.println("    public void " + fieldSetterMethodName(field) + "AsRaw(final " + rawType + " val);");
                    }
                    writer.println();
                    writer.println("    /**");
                    writer.println("     * Copies the value of '" + field.getName() + "' into the provided " + rawType + ".");
                    writeJavadocFieldDoc("    ", field, writer);
                    writer.println("     * <p>");
                    writer.println("     * <b>NOTE:</b><br>");
                    writer.println("     * This is a Zero Garbage operation for XBuf encoded objects. Additionally, this getter");
                    writer.println("     * can be more efficient than {@link #" + fieldGetterMethodName + "()} bec");
                    writer.println("     * because it can avoid decoding the value into an {@link "  + primitiveType + "}.");
                    writer.println("     * <p>");
                    writer.println("     * @see #" + fieldGetterMethodName);
                    writeDeprecationCloseTag("    ", field, writer);
                    writer.println("    @JsonIgnore");
                    // Copy-out getter: the caller passes the raw object to fill, so this
                    // declaration returns void, unlike the primary getter.
                    writer.println("    public void " + fieldGetterToMethodName(field) + "(final " + rawType + " val);");
                    if (type.getGenerateDeprecatedAccessors()) {
                        writer.println();
                        writer.println("    /**");
                        writer.println("     * This method has been deprecated in favor of {@link #" + fieldGetterToMethodName(field) + "(" + rawType + ")}.");
                        writer.println("     * <p>");
                        writer.println("     */");
                        writer.println("    @Deprecated");
                        writer.println("    @JsonIgnore");
                        // The deprecated "AsRaw" getter returns a raw value instead of filling one
                        // supplied by the caller.
                        writer.println("    public " + rawType + " " + fieldGetterMethodName(field) + "AsRaw();");
                    }
                    writer.println();
                    writer.println("    /**");
                    writer.println("     * Gets the raw value of '" + field.getName() + "'.");
                    writeJavadocFieldDoc("    ", field, writer);
                    writer.println("     * <p>");
                    writer.println("     * <b>NOTE:</b><br>");
                    writer.println("     * This method retrieves the raw value backed by this object's buffer. This is a useful operation");
                    writer.println("     * when copying this field value to another object because it avoids copying the data into an intermediate");
                    writer.println("     * " + rawType + " and instead allows direct byte transfer from the raw value to the target object.");
                    writer.println("     * <p>");
                    writer.println("     * However, this accessor is inherently unsafe because the buffer backing this object can be changed which");
                    writer.println("     * would consequently invalidate the " + rawType + " returned by this method. Consequently, the caller");
                    writer.println("     * <b>must not</b> retain the returned raw value beyond the scope of this object's lifespan");
                    writer.println("     * and access to the raw value follows the same threading rules as access to this object.");
                    writer.println("     * <p>");
                    writer.println("     * Additionally, the caller <b>must not</b> in any way mutate or modify the returned value as doing so");
                    writer.println("     * could corrupt this object's backing buffer.");
                    writer.println("     * ");
                    writer.println("     * @return the field's raw value");
                    writer.println("     * @see #" + fieldGetterMethodName);
                    writeDeprecationCloseTag("    ", field, writer);
                    writer.println("    @JsonIgnore");
                    // This getter hands out the value backed by this object's buffer. Its javadoc
                    // forbids keeping it beyond the object's lifespan or mutating it.
                    writer.println("    public " + rawType + " " + fieldGetterUnsafeMethodName(field) + "();");
                }
                // Optional-getter declarations come after the other getters and before the
                // clearer. This happens in the primitive, entity-array, enumeration,
                // enumeration-array and entity branches. Primitive arrays and collections get
                // none.
                writeOptionalGetterMethodDeclarations(type, field, writer);
                writer.println();
                writeJavadocFieldClearerComment("    ", field, writer);
                writer.println("    public void " + fieldClearerMethodName(field) + "();");
                writer.println();
                writeJavadocFieldCheckerComment("    ", field, writer);
                // A checker is declared only for scalar primitive, enumeration and entity fields.
                // Array fields get a clearer but no checker, and collections get neither.
                writer.println("    public boolean " + fieldCheckerMethodName(field) + "();");
            }
            else if (fieldType instanceof AdmPrimitiveArray) {
                // Primitive arrays get, in order: a setter taking the array type, an iterator
                // setter, a single-value adder, an iterator getter, the array getter, an
                // EmptyIfNull getter and a clearer.
                writer.println();
                writeJavadocFieldSetterComment("    ", field, writer);
                writer.println("    public void " + fieldSetterMethodName
                        + "(final " + fieldType.getPrimitiveTypeName() + " val);");
                writer.println();
                writer.println("    /**");
                writer.println("     * Sets the value of '" + field.getName() + "' using the values from the provided iterator.");
                writer.println("     * <p>");
                // The javadoc promises toFirst() is called before and after the copy, so a
                // caller's iterator is left reset when the setter returns.
                writer.println("     * This method will call {@link " + ((AdmPrimitiveArray)fieldType).getType().getXIteratorType() + "#toFirst()} before and after setting the values, meaning");
                writer.println("     * that all values from the iterator will be set and the iterator will be reset on return.");
                writer.println("     * </p>");
                writer.println("     * <p>");
                writer.println("     * This method is zero garbage for Xbuf generated classes, and this method is optimized such that");
                writer.println("     * calling this with an iterator from another '" + field.getName() + "' accessor can copy the values");
                writer.println("     * without iteration.");
                writer.println("     * </p>");
                writeJavadocFieldDoc("    ", field, writer);
                writer.println("     * <p>");
                writer.println("     * <b>NOTE:</b><br>");
                writer.println("     * Passing a <code>null</code> or empty iterator has the same affect as calling {@link #" + fieldSetterMethodName(field) + "(" + field.getType().getPrimitiveTypeName() + ")} with");
                writer.println("     * a value of <code>null</code>.");
                writer.println("     *");
                writer.println("     * @param val the values to set.");
                writeDeprecationCloseTag("    ", field, writer);
                writer.println("    @JsonIgnore");
                // The iterator class comes from the element type's getXIteratorType. The
                // setter-from parameter, the iterator getter's return type and their javadoc all
                // name that same class.
                writer.println("    public void " + fieldSetterFromMethodName(field) + "(" + ((AdmPrimitiveArray)fieldType).getType().getXIteratorType() + " val);");
                writer.println();
                writer.println("    /**");
                writer.println("     * Adds the provided value to the list of '" + field.getName() + "' values.");
                writer.println("     * <p>");
                writer.println("     * This method is zero garbage for Xbuf generated classes, and this method is optimized such that");
                writer.println("     * calling this with an iterator from another '" + field.getName() + "' accessor can copy the values");
                writer.println("     * without iteration.");
                writer.println("     * </p>");
                writer.println("     * <p>");
                writer.println("     * For objects generated with json encoding, or transactional state entities, using this method");
                writer.println("     * is currently efficient than doing a bulk set. For xbuf generated messages however, this method");
                writer.println("     * is optimized to directly serialize to an encoded backing buffer.");
                writer.println("     * </p>");
                writeJavadocFieldDoc("    ", field, writer);
                writer.println("     * <p>");
                writer.println("     * @param val the value to add.");
                writeDeprecationCloseTag("    ", field, writer);
                writer.println("    @JsonIgnore");
                // The adder takes one element, so its parameter is the element type's primitive
                // name, not the array type used by the setter.
                writer.println("    public void " + fieldAdderMethodName(field) + "(" + ((AdmPrimitiveArray)fieldType).getType().getPrimitiveTypeName() + " val);");
                writer.println();
                writer.println("    /**");
                writer.println("     * Gets the value of '" + field.getName() + "' as iterator of values.");
                writer.println("     * <p>");
                // This javadoc says the same iterator instance may come back on each call and is
                // reset by every call. Calling the getter while iterating its result restarts that
                // iteration.
                writer.println("     * This method will always return a non null iterator value. The returned iterator");
                writer.println("     * is not threadsafe, and the caller may not hold on to it beyond the pooling lifespan");
                writer.println("     * of this object. Depending on the implementation, the same iterator instance may be returned by");
                writer.println("     * this object on each call to avoid garbage. Each time this method is called the iterator is reset by calling");
                writer.println("     * its toFirst() method. <i>Callers should therefore be especially careful about calling this method while iterating");
                writer.println("     * on the iterator returned by this method.</i>");
                writer.println("     * </p>");
                // String element arrays leave out the direct-copy paragraph. Only other element
                // types promise a copy without iteration when the returned iterator is passed to
                // another object's setter.
                if (((AdmPrimitiveArray)fieldType).getType() != AdmPrimitive.Type.String) {
                    writer.println("     * <p>");
                    writer.println("     * This method is zero garbage for Xbuf generated classes, and this method is optimized such that");
                    writer.println("     * passing the returned iterator to another object's setXXX(" + ((AdmPrimitiveArray)fieldType).getType().getXIteratorType() + " method");
                    writer.println("     * can perform a direct copy of the underlying values without iteration.");
                    writer.println("     * </p>");
                }
                writeJavadocFieldDoc("    ", field, writer);
                writer.println("     * <p>");
                writer.println("     * @return An " + ((AdmPrimitiveArray)fieldType).getType().getXIteratorType() + " containing this field values.");
                writeDeprecationCloseTag("    ", field, writer);
                writer.println("    @JsonIgnore");
                // The iterator getter's name is the getter name plus "Iterator", keeping it apart
                // from the array getter declared next.
                writer.println("    public " + ((AdmPrimitiveArray)fieldType).getType().getXIteratorType() + " " + fieldGetterMethodName(field) + "Iterator();");
                writer.println();
                writeJavadocFieldGetterComment("    ", field, generateArrayGetterEmptyIfNull, writer);
                writer.println("    public " + fieldType.getPrimitiveTypeName() + " " + fieldGetterMethodName + "();");
                writer.println();
                // The EmptyIfNull getter is declared whatever generateArrayGetterEmptyIfNull says.
                // The flag only changes the javadoc the helpers write for this getter and the
                // plain getter above.
                writeJavadocFieldGetterEmptyIfNullComment("    ", type, field, generateArrayGetterEmptyIfNull, writer);
                writer.println("    public " + fieldType.getPrimitiveTypeName() + " " + fieldGetterMethodName(field) + "EmptyIfNull();");
                writer.println();
                writeJavadocFieldClearerComment("    ", field, writer);
                writer.println("    public void " + fieldClearerMethodName(field) + "();");
            }
            else if (fieldType instanceof AdmEntityArray) {
                // Entity arrays add three lending forms to the array branch: lender+"From" taking
                // an iterator, a lender taking one element (add and acquire), and a lender taking
                // the whole array.
                writer.println();
                writeJavadocFieldSetterComment("    ", field, writer);
                writer.println("    public void " + fieldSetterMethodName
                        + "(final " + fieldType.getJavaTypeName() + " val);");
                writer.println();
                writer.println("    /**");
                writer.println("     * Sets the value of '" + field.getName() + "' using the values from the provided iterator.");
                writer.println("     * <p>");
                writer.println("     * This method will call {@link XIterator#toFirst()} before and after setting the values, meaning");
                writer.println("     * that all values from the iterator will be set and the iterator will be reset on return.");
                writer.println("     * </p>");
                writer.println("     * <p>");
                writer.println("     * This method is zero garbage for Xbuf generated classes, and this method is optimized such that");
                writer.println("     * calling this with an iterator from another '" + field.getName() + "' accessor can copy the values");
                writer.println("     * without iteration.");
                writer.println("     * </p>");
                writeJavadocFieldDoc("    ", field, writer);
                writer.println("     * <p>");
                writer.println("     * <b>NOTE:</b><br>");
                writer.println("     * Passing a <code>null</code> or empty list has the same affect as calling {@link #" + fieldSetterMethodName(field) + "(" + field.getType().getJavaTypeName() + ")} with");
                writer.println("     * a value of <code>null</code>.");
                writer.println("     *");
                writer.println("     * @param val the values to set.");
                writeDeprecationCloseTag("    ", field, writer);
                writer.println("    @JsonIgnore");
                // The iterator setter's parameter is XIterator of the element's Java type, the
                // same type the adder and iterator getter use.
                writer.println("    public void " + fieldSetterFromMethodName(field) + "(XIterator<" + ((AdmEntityArray)fieldType).getType().getJavaTypeName() + "> val);");
                writer.println();
                writer.println("    /**");
                writer.println("     * Sets the value of '" + field.getName() + "' by lending the values from the provided iterator.");
                writer.println("     * <p>");
                writer.println("     * This method will call {@link XIterator#toFirst()} before and after setting the values, meaning");
                writer.println("     * that all values from the iterator will be set and the iterator will be reset on return.");
                writer.println("     * </p>");
                writer.println("     * <p>");
                writer.println("     * This method will acquire references to each non null value in the provided iterator making it suitable");
                writer.println("     * for cases where the values come from another message that may be disposed. ");
                writer.println("     * </p>");
                writer.println("     * <p>");
                writer.println("     * This method is zero garbage for Xbuf generated classes, and this method is optimized such that");
                writer.println("     * calling this with an iterator from another '" + field.getName() + "' accessor can copy the values");
                writer.println("     * without iteration.");
                writer.println("     * </p>");
                writeJavadocFieldDoc("    ", field, writer);
                writer.println("     * <p>");
                writer.println("     * <b>NOTE:</b><br>");
                writer.println("     * Passing a <code>null</code> or empty list has the same affect as calling {@link #" + fieldSetterMethodName(field) + "(" + field.getType().getJavaTypeName() + ")} with");
                writer.println("     * a value of <code>null</code>.");
                writer.println("     *");
                writer.println("     * @param val the values to set.");
                writeDeprecationCloseTag("    ", field, writer);
                writer.println("    @JsonIgnore");
                // The "From" suffix keeps this iterator lender apart from the two lenders below
                // that share the plain lender name.
                writer.println("    public void " + fieldLenderMethodName(field) + "From(XIterator<" + ((AdmEntityArray)fieldType).getType().getJavaTypeName() + "> val);");
                writer.println();
                writer.println("    /**");
                writer.println("     * Adds the provided value to the list of '" + field.getName() + "' values.");
                writer.println("     * <p>");
                writer.println("     * This method is zero garbage for Xbuf generated classes, and this method is optimized such that");
                writer.println("     * calling this with an iterator from another '" + field.getName() + "' accessor can copy the values");
                writer.println("     * without iteration.");
                writer.println("     * </p>");
                writer.println("     * <p>");
                writer.println("     * For objects generated with json encoding, or transactional state entities, using this method");
                writer.println("     * is currently efficient than doing a bulk set. For xbuf generated messages however, this method");
                writer.println("     * is optimized to directly serialize to an encoded backing buffer.");
                writer.println("     * </p>");
                writeJavadocFieldDoc("    ", field, writer);
                writer.println("     * <p>");
                writer.println("     * @param val the value to add.");
                writeDeprecationCloseTag("    ", field, writer);
                writer.println("    @JsonIgnore");
                writer.println("    public void " + fieldAdderMethodName(field) + "(" + ((AdmEntityArray)fieldType).getType().getJavaTypeName() + " val);");
                writer.println();
                writer.println("    /**");
                writer.println("     * Adds the provided value to the list of '" + field.getName() + "' values and acquires a reference to it.");
                writer.println("     * <p>");
                writer.println("     * Lending of an added value is useful in cases where a field is being added from a source message");
                writer.println("     * to provide dispose of the source value when the source message is disposed.");
                writer.println("     * </p>");
                writer.println("     * <p>");
                writer.println("     * This method is zero garbage for Xbuf generated classes, and this method is optimized such that");
                writer.println("     * calling this with an iterator from another '" + field.getName() + "' accessor can copy the values");
                writer.println("     * without iteration.");
                writer.println("     * </p>");
                writer.println("     * <p>");
                writer.println("     * For objects generated with json encoding, or transactional state entities, using this method");
                writer.println("     * is currently efficient than doing a bulk set. For xbuf generated messages however, this method");
                writer.println("     * is optimized to directly serialize to an encoded backing buffer.");
                writer.println("     * </p>");
                writeJavadocFieldDoc("    ", field, writer);
                writer.println("     * <p>");
                writer.println("     * @param val the value to add.");
                writeDeprecationCloseTag("    ", field, writer);
                writer.println("    @JsonIgnore");
                // This single-element lender and the whole-array lender further down share
                // fieldLenderMethodName(field). They are separate overloads only because one takes
                // the element type and the other the array's Java type.
                writer.println("    public void " + fieldLenderMethodName(field) + "(" + ((AdmEntityArray)fieldType).getType().getJavaTypeName() + " val);");
                writer.println();
                writer.println("    /**");
                writer.println("     * Gets the value of '" + field.getName() + "' as iterator of values.");
                writer.println("     * <p>");
                writer.println("     * This method will always return a non null iterator value. The returned iterator");
                writer.println("     * is not threadsafe, and the caller may not hold on to it beyond the pooling lifespan");
                writer.println("     * of this object. Depending on the implementation, the same iterator instance may be returned by");
                writer.println("     * this object on each call to avoid garbage. Each time this method is called the iterator is reset by calling");
                writer.println("     * its toFirst() method. <i>Callers should therefore be especially careful about calling this method while iterating");
                writer.println("     * on the iterator returned by this method.</i>");
                writer.println("     * </p>");
                writer.println("     * <p>");
                writer.println("     * The elements returned by this iterator are owned by and pooled along with this object. The caller.</i>");
                writer.println("     * must call acquire() on each returned object that this object intends to keep beyond the lifespan.</i>");
                writer.println("     * of this object (unless the element is lent to another object in which that object will acquire it then).</i>");
                writer.println("     * </p>");
                writer.println("     * <p>");
                writer.println("     * This method is zero garbage for Xbuf generated classes, and this method is optimized such that");
                writer.println("     * passing the returned iterator to another object's setXXX(XIterator<" + ((AdmEntityArray)fieldType).getType().getJavaTypeName() + "> method");
                writer.println("     * can perform a direct copy of the underlying values without iteration.");
                writer.println("     * </p>");
                writeJavadocFieldDoc("    ", field, writer);
                writer.println("     * <p>");
                writer.println("     * @return An iterator containing this field values.");
                writeDeprecationCloseTag("    ", field, writer);
                writer.println("    @JsonIgnore");
                writer.println("    public XIterator<" + ((AdmEntityArray)fieldType).getType().getJavaTypeName() + "> " + fieldGetterMethodName(field) + "Iterator();");
                writer.println();
                writer.println("    /**");
                writer.println("     * Lends the value of '" + field.getName() + "'");
                writeJavadocFieldDoc("    ", field, writer);
                writer.println("     * <p>");
                writer.println("     * <b>NOTE:</b><br>");
                writer.println("     * It is illegal to hold onto an entity 'set' on a message post the disposal of the container message.");
                writer.println("     * This is true even if a reference to the entity is explicitly 'acquired' by the application via acquire().");
                writer.println("     * <p>");
                writer.println("     * To hold onto the reference of an entity beyond the lifecycle of its container message, an application ");
                writer.println("     * must own a reference to the entity (via, for example, 'taking' the entity off an inbound message) and ");
                writer.println("     * then 'lend' the entity to the message for sending. The act of 'lending' an entity to a message implies ");
                writer.println("     * that the application continues to own the entity even though the message is holding a reference to it ");
                writer.println("     * for the duration of the send.");
                writer.println("     * ");
                writer.println("     * @param val the value to 'lend' to lend.");
                writeDeprecationCloseTag("    ", field, writer);
                // Whole-array lender, the overload of the single-element lender above.
                writer.println("    public void " + fieldLenderMethodName(field) + "(final " + fieldType.getJavaTypeName() + " val);");
                writer.println();
                writeJavadocFieldGetterComment("    ", field, generateArrayGetterEmptyIfNull, writer);
                writer.println("    public " + fieldType.getJavaTypeName() + " " + fieldGetterMethodName + "();");
                writer.println();
                writeJavadocFieldGetterEmptyIfNullComment("    ", type, field, generateArrayGetterEmptyIfNull, writer);
                writer.println("    public " + fieldType.getJavaTypeName() + " " + fieldGetterMethodName(field) + "EmptyIfNull();");
                writer.println();
                writer.println("    /**");
                writer.println("     * Takes the value of '" + field.getName() + "'");
                writeJavadocFieldDoc("    ", field, writer);
                writer.println("     * <p>");
                writer.println("     * <b>NOTE:</b><br>");
                writer.println("     * A nested entity reference returned by {@link #" + fieldGetterMethodName(field) + "()} is only valid until the entity is disposed");
                writer.println("     * i.e. the act of getting an entity does not transfer ownership of the entity to the application");
                writer.println("     * A message disposes of its reference to its contained entities when it is disposed itself.");
                writer.println("     * <p>");
                writer.println("     * An AEP engine disposes a message on return from its message handler. Therefore, applications ");
                writer.println("     * working with AEP engines that wish to hold onto a nested entity reference post return from its ");
                writer.println("     * containing message's handler must either acquire a reference to the container message or 'take' ");
                writer.println("     * the nested entity itself from the container message. The act of 'taking' an entity differs from ");
                writer.println("     * 'getting' an entity in that 'take' does what is necessary to ensure that the entity contents are ");
                writer.println("     * not cleared and the entity not disposed when the message itself is disposed. For a taken entity ");
                writer.println("     * to be disposed, the application must explicitly dispose it when done working with it.");
                writer.println("     * ");
                writer.println("     * @return a 'taken' reference to the field or <code>null</code> if the field is not set.");
                writeDeprecationCloseTag("    ", field, writer);
                // Entity arrays always get a taker. A scalar entity field gets take and lend only
                // when fieldGeneratesTakeLendMethods allows it.
                writer.println("    public " + fieldType.getJavaTypeName() + " " + fieldTakerMethodName(field) + "();");
                writeOptionalGetterMethodDeclarations(type, field, writer);
                writer.println();
                writeJavadocFieldClearerComment("    ", field, writer);
                writer.println("    public void " + fieldClearerMethodName(field) + "();");
            }
            else if (fieldType instanceof AdmEnumeration) {
                writer.println();
                writeJavadocFieldSetterComment("    ", field, writer);
                writer.println("    public void " + fieldSetterMethodName
                        + "(final " + fieldType.getJavaTypeName() + " val);");
                writer.println();
                writeJavadocFieldGetterComment("    ", field, false, writer);
                writer.println("    public " + fieldType.getJavaTypeName() + " " + fieldGetterMethodName + "();");
                writeOptionalGetterMethodDeclarations(type, field, writer);
                writer.println();
                writeJavadocFieldClearerComment("    ", field, writer);
                writer.println("    public void " + fieldClearerMethodName(field) + "();");
                writer.println();
                writeJavadocFieldCheckerComment("    ", field, writer);
                writer.println("    public boolean " + fieldCheckerMethodName(field) + "();");
            }
            else if (fieldType instanceof AdmEnumerationArray) {
                writer.println();
                writeJavadocFieldSetterComment("    ", field, writer);
                writer.println("    public void " + fieldSetterMethodName
                        + "(final " + fieldType.getJavaTypeName() + " val);");
                writer.println();
                writeJavadocFieldGetterComment("    ", field, generateArrayGetterEmptyIfNull, writer);
                writer.println("    public " + fieldType.getJavaTypeName() + " " + fieldGetterMethodName + "();");
                writer.println();
                writeJavadocFieldGetterEmptyIfNullComment("    ", type, field, generateArrayGetterEmptyIfNull, writer);
                writer.println("    public " + fieldType.getJavaTypeName() + " " + fieldGetterMethodName(field) + "EmptyIfNull();");
                writer.println();
                writer.println("    /**");
                writer.println("     * Sets the value of '" + field.getName() + "' using the values from the provided iterator.");
                writer.println("     * <p>");
                writer.println("     * This method will call {@link XIterator#toFirst()} before and after setting the values, meaning");
                writer.println("     * that all values from the iterator will be set and the iterator will be reset on return.");
                writer.println("     * </p>");
                writer.println("     * <p>");
                writer.println("     * This method is zero garbage for Xbuf generated classes, and this method is optimized such that");
                writer.println("     * calling this with an iterator from another '" + field.getName() + "' accessor can copy the values");
                writer.println("     * without iteration.");
                writer.println("     * </p>");
                writeJavadocFieldDoc("    ", field, writer);
                writer.println("     * <p>");
                writer.println("     * <b>NOTE:</b><br>");
                writer.println("     * Passing a <code>null</code> or empty list has the same affect as calling {@link #" + fieldSetterMethodName(field) + "(" + field.getType().getJavaTypeName() + ")} with");
                writer.println("     * a value of <code>null</code>.");
                writer.println("     *");
                writer.println("     * @param val the values to set.");
                writeDeprecationCloseTag("    ", field, writer);
                writer.println("    @JsonIgnore");
                // Enumeration arrays get an iterator setter, an adder and an iterator getter, like
                // entity arrays, but no lending or taking.
                writer.println("    public void " + fieldSetterFromMethodName(field) + "(XIterator<" + ((AdmEnumerationArray)fieldType).getType().getJavaTypeName() + "> val);");
                writer.println();
                writer.println("    /**");
                writer.println("     * Adds the provided value to the list of '" + field.getName() + "' values.");
                writer.println("     * <p>");
                writer.println("     * This method is zero garbage for Xbuf generated classes, and this method is optimized such that");
                writer.println("     * calling this with an iterator from another '" + field.getName() + "' accessor can copy the values");
                writer.println("     * without iteration.");
                writer.println("     * </p>");
                writer.println("     * <p>");
                writer.println("     * For objects generated with json encoding, or transactional state entities, using this method");
                writer.println("     * is currently efficient than doing a bulk set. For xbuf generated messages however, this method");
                writer.println("     * is optimized to directly serialize to an encoded backing buffer.");
                writer.println("     * </p>");
                writeJavadocFieldDoc("    ", field, writer);
                writer.println("     * <p>");
                writer.println("     * @param val the value to add.");
                writeDeprecationCloseTag("    ", field, writer);
                writer.println("    @JsonIgnore");
                writer.println("    public void " + fieldAdderMethodName(field) + "(" + ((AdmEnumerationArray)fieldType).getType().getJavaTypeName() + " val);");
                writer.println();
                writer.println("    /**");
                writer.println("     * Gets the value of '" + field.getName() + "' as iterator of values.");
                writer.println("     * <p>");
                writer.println("     * This method will always return a non null iterator value. The returned iterator");
                writer.println("     * is not threadsafe, and the caller may not hold on to it beyond the pooling lifespan");
                writer.println("     * of this object. Depending on the implementation, the same iterator instance may be returned by");
                writer.println("     * this object on each call to avoid garbage. Each time this method is called the iterator is reset by calling");
                writer.println("     * its toFirst() method. <i>Callers should therefore be especially careful about calling this method while iterating");
                writer.println("     * on the iterator returned by this method.</i>");
                writer.println("     * </p>");
                writer.println("     * <p>");
                writer.println("     * This method is zero garbage for Xbuf generated classes, and this method is optimized such that");
                writer.println("     * passing the returned iterator to another object's setXXX(XIterator<" + ((AdmEnumerationArray)fieldType).getType().getJavaTypeName() + "> method");
                writer.println("     * can perform a direct copy of the underlying values without iteration.");
                writer.println("     * </p>");
                writeJavadocFieldDoc("    ", field, writer);
                writer.println("     * <p>");
                writer.println("     * @return An iterator containing this field values.");
                writeDeprecationCloseTag("    ", field, writer);
                writer.println("    @JsonIgnore");
                writer.println("    public XIterator<" + ((AdmEnumerationArray)fieldType).getType().getJavaTypeName() + "> " + fieldGetterMethodName(field) + "Iterator();");
                writer.println();
                writer.println("    /**");
                writer.println("     * Sets the value of '" + field.getName() + "' using the values from the provided list.");
                writeJavadocFieldDoc("    ", field, writer);
                writer.println("     * <p>");
                writer.println("     * <b>NOTE:</b><br>");
                writer.println("     * Passing a <code>null</code> or empty list has the same affect as calling {@link #" + fieldSetterMethodName(field) + "(" + field.getType().getJavaTypeName() + ")} with");
                writer.println("     * a value of <code>null</code>.");
                writer.println("     *");
                writer.println("     * @param val the values to set.");
                writeDeprecationCloseTag("    ", field, writer);
                writer.println("    @JsonIgnore");
                // The List setter and the XIndexedList getter are declared only for enumeration
                // arrays. Their names append "List" to the setter and getter names.
                writer.println("    public void " + fieldSetterMethodName(field) + "List(List<" + ((AdmEnumerationArray)fieldType).getType().getJavaTypeName() + "> val);");

                // brief is null when the field has no documentation, and the @return line below
                // has to cope with that.
                String brief = field.getDocumentation() == null ? null : field.getDocumentation().getBrief();
                writer.println();
                writer.println("    /**");
                writer.println("     * Retrieves the value of '" + field.getName() + "' as a List (for zero garbage access when Xbuf encoded).");
                writeJavadocFieldDoc("    ", field, writer);
                writer.println("     * <p>");
                writer.println("     * <b>NOTE:</b><br>");
                writer.println("     * Because the object may be pooled, it is illegal for an application to retain references to the list returned by this method,");
                writer.println("     * and the application must treat the returned list as unmodifiable (for performance reasons the returned list may not enforce");
                writer.println("     * immutability)");
                writer.println("     * <p>");
                writer.println("     * When an array from a message needs to be stored in application state it is recommended that a target list or array");
                writer.println("     * be preallocated at application startup to avoid promotions and garbage during normal application processing.");
                writer.println("     * <p>");
                writer.println("     * The list returned by this method is never null, an empty list will be returned if the backing array is either null");
                writer.println("     * or empty");
                writer.println("     *");
                // The @return text uses the documentation brief with line breaks removed, so the
                // tag stays on one javadoc line. It falls back to "The value of '<name>'" when
                // UtlText.isNullOrEmpty reports no brief. For example, a field named qty with no
                // brief gets "@return The value of 'qty'".
                writer.println("     * @return " + (UtlText.isNullOrEmpty(brief) ? "The value of '" + field.getName() + "'" : UtlText.removeLineBreaks(brief)));
                writeDeprecationCloseTag("    ", field, writer);
                writer.println("    @JsonIgnore");
                writer.println("    public XIndexedList<" + ((AdmEnumerationArray)fieldType).getType().getJavaTypeName() + "> " + fieldGetterMethodName(field) + "List();");
                writeOptionalGetterMethodDeclarations(type, field, writer);
                writer.println();
                writeJavadocFieldClearerComment("    ", field, writer);
                writer.println("    public void " + fieldClearerMethodName(field) + "();");
            }
            else if (fieldType instanceof AdmEntity) {
                writer.println();
                writeJavadocFieldSetterComment("    ", field, writer);
                writer.println("    public void " + fieldSetterMethodName
                        + "(final " + fieldType.getJavaTypeName() + " val);");
                // One flag gates both the lender and the taker, so a scalar entity field gets both
                // or neither.
                boolean generateTakeLend = fieldGeneratesTakeLendMethods(type, field);
                if (generateTakeLend) {
                    writer.println();
                    writer.println("    /**");
                    writer.println("     * 'Lends' a reference of the " + fieldType.getName() + " to the message for this field.");
                    writeJavadocFieldDoc("    ", field, writer);
                    writer.println("     * <p>");
                    writer.println("     * <b>NOTE:</b><br>");
                    writer.println("     * It is illegal to hold onto an entity 'set' on a message post the disposal of the container message.");
                    writer.println("     * This is true even if a reference to the entity is explicitly 'acquired' by the application via acquire().");
                    writer.println("     * <p>");
                    writer.println("     * To hold onto the reference of an entity beyond the lifecycle of its container message, an application ");
                    writer.println("     * must own a reference to the entity (via, for example, 'taking' the entity off an inbound message) and ");
                    writer.println("     * then 'lend' the entity to the message for sending. The act of 'lending' an entity to a message implies ");
                    writer.println("     * that the application continues to own the entity even though the message is holding a reference to it ");
                    writer.println("     * for the duration of the send.");
                    writer.println("     * ");
                    writer.println("     * @param val the value to 'lend' to lend.");
                    writeDeprecationCloseTag("    ", field, writer);
                    writer.println("    public void " + fieldLenderMethodName(field) + "(final " + fieldType.getJavaTypeName() + " val);");
                }
                writer.println();
                writeJavadocFieldGetterComment("    ", field, false, writer);
                writer.println("    public " + fieldType.getJavaTypeName() + " " + fieldGetterMethodName + "();");
                if (generateTakeLend) {
                    writer.println();
                    writer.println("    /**");
                    writer.println("     * 'Takes' a reference to the " + field.getName() + " field from the message.");
                    writeJavadocFieldDoc("    ", field, writer);
                    writer.println("     * <p>");
                    writer.println("     * <b>NOTE:</b><br>");
                    writer.println("     * A nested entity reference returned by getXXX() is only valid until the entity is disposed");
                    writer.println("     * i.e. the act of getting an entity does not transfer ownership of the entity to the application");
                    writer.println("     * A message disposes of its reference to its contained entities when it is disposed itself.");
                    writer.println("     * <p>");
                    writer.println("     * An AEP engine disposes a message on return from its message handler. Therefore, applications ");
                    writer.println("     * working with AEP engines that wish to hold onto a nested entity reference post return from its ");
                    writer.println("     * containing message's handler must either acquire a reference to the container message or 'take' ");
                    writer.println("     * the nested entity itself from the container message. The act of 'taking' an entity differs from ");
                    writer.println("     * 'getting' an entity in that 'take' does what is necessary to ensure that the entity contents are ");
                    writer.println("     * not cleared and the entity not disposed when the message itself is disposed. For a taken entity ");
                    writer.println("     * to be disposed, the application must explicitly dispose it when done working with it.");
                    writer.println("     * ");
                    writer.println("     * @return a 'taken' reference to the field or <code>null</code> if the field is not set.");
                    writeDeprecationCloseTag("    ", field, writer);
                    writer.println("    public " + fieldType.getJavaTypeName() + " " + fieldTakerMethodName(field) + "();");
                }
                writeOptionalGetterMethodDeclarations(type, field, writer);
                writer.println();
                // In this branch the checker comes before the clearer, the reverse of the
                // primitive and enumeration branches. The member order of the generated interface
                // follows the order of emission.
                writeJavadocFieldCheckerComment("    ", field, writer);
                writer.println("    public boolean " + fieldCheckerMethodName(field) + "();");
                writer.println();
                writeJavadocFieldClearerComment("    ", field, writer);
                writer.println("    public void " + fieldClearerMethodName(field) + "();");
            }
            else if (fieldType instanceof AdmCollection) {
                // Collection fields get only a getter: no setter, clearer, checker or fluent
                // setter.
                writer.println();
                writeJavadocFieldGetterComment("    ", field, false, writer);
                writer.println("    public " + fieldType.getJavaTypeName() + " " + fieldGetterMethodName + "();");
            }
            else {
                // Reached for any field type not matched above, so a new AdmType kind needs its
                // own branch here. When this throws, declarations for earlier fields (and any
                // fluent setter for this one) have already been printed to the writer. The caller
                // is left with partial output as well as the exception.
                throw new IllegalArgumentException("unknown field type '" + field.getType().getJavaTypeName() + "'");
            }
        }
    }


    private final void writeIRogCollectionElementMethods(final PrintWriter writer) {
        writer.println("    final public void setFid(final int fid) {");
        writer.println("        this.fid = fid;");
        writer.println("    }");
        writer.println("    final public int getFid() {");
        writer.println("        return fid;");
        writer.println("    }");
    }

    private final void writeIRogQueueElementMethods(final PrintWriter writer) {
        // The queue element declares its own vpos field. The fid used by the collection element
        // methods is declared in writeFieldFidDeclarations.
        writer.println("    private int vpos;");
        writer.println("    @Override");
        writer.println("    final public void setVpos(final int vpos) {");
        writer.println("        this.vpos = vpos;");
        writer.println("    }");
        writer.println("    @Override");
        writer.println("    final public int getVpos() {");
        writer.println("        return vpos;");
        writer.println("    }");
    }

    private final void writeIRogListElementMethods(final PrintWriter writer) {
        writer.println("    @Override");
        writer.println("    final public void setPos(final int pos) {");
        // Works only when prepareFieldList added xRogListPos, which it does for entities contained
        // in a List.
        writer.println("        " + fieldSetterMethodName("xRogListPos") + "(pos);");
        writer.println("    }");
        writer.println("    @Override");
        writer.println("    final public int getPos() {");
        writer.println("        return " + fieldGetterMethodName("xRogListPos") + "();");
        writer.println("    }");
    }

    private final void writeIRogLongMapElementMethods(final AdmEntity entity, final PrintWriter writer) {
        // Prefers the entity's own AdmLong key. Otherwise it falls back to the internal
        // xRogLongKey field that prepareFieldList adds under the same condition.
        final AdmField keyField = entity.findKey(AdmLong.class);
        if (keyField != null) {
            writer.println("    @Override");
            writer.println("    final public void setLongKey(final long key) {");
            writer.println("        " + fieldSetterMethodName(keyField) + "(key);");
            writer.println("    }");
            writer.println("    @Override");
            writer.println("    final public long getLongKey() {");
            writer.println("        return " + fieldGetterMethodName(keyField) + "();");
            writer.println("    }");
        }
        else {
            writer.println("    @Override");
            writer.println("    final public void setLongKey(final long key) {");
            writer.println("        " + fieldSetterMethodName("xRogLongKey") + "(key);");
            writer.println("    }");
            writer.println("    @Override");
            writer.println("    final public long getLongKey() {");
            writer.println("        return " + fieldGetterMethodName("xRogLongKey") + "();");
            writer.println("    }");
        }
    }

    private final void writeIRogStringMapElementMethods(final AdmEntity entity, final PrintWriter writer) {
        // Prefers the entity's own AdmString key. Otherwise it falls back to the internal
        // xRogStrKey field that prepareFieldList adds under the same condition.
        final AdmField keyField = entity.findKey(AdmString.class);
        if (keyField != null) {
            writer.println("    @Override");
            writer.println("    final public void setStringKey(final String key) {");
            writer.println("        " + fieldSetterMethodName(keyField) + "(key);");
            writer.println("    }");
            writer.println("    @Override");
            writer.println("    final public String getStringKey() {");
            writer.println("        return " + fieldGetterMethodName(keyField) + "();");
            writer.println("    }");
        }
        else {
            writer.println("    @Override");
            writer.println("    final public void setStringKey(final String key) {");
            writer.println("        " + fieldSetterMethodName("xRogStrKey") + "(key);");
            writer.println("    }");
            writer.println("    @Override");
            writer.println("    final public String getStringKey() {");
            writer.println("        return " + fieldGetterMethodName("xRogStrKey") + "();");
            writer.println("    }");
        }
    }

    /**
     * Sorts the given list in place, then sets every field's index to its final position, starting
     * at 0. The same list is returned.
     */
    public static final List<AdmField> sortFields(
        final AdmEntity.FieldOrderingPolicy policy, 
        final List<AdmField> fields
    ) {
        switch (policy) {
            case FixedLengthFirst: {
                // Collections.sort is stable, so fields that compare equal keep their as-built
                // order within each group.
                Collections.sort(
                    fields,
                    new Comparator<AdmField>() {
                        @Override
                        public final int compare(final AdmField f1, final AdmField f2) {
                            if (f1.isFixedLength() == f2.isFixedLength()) {
                                return 0;
                            }
                            else if (f1.isFixedLength()) {
                                return -1;
                            }
                            else {
                                return 1;
                            }
                        }
                    }
                );
                break;
            }
            // The order is left untouched, but the indexes below are still reassigned.
            case AsBuilt: {
                break;
            }
            case ByFieldId: {
                Collections.sort(
                    fields, 
                    new Comparator<AdmField>() {
                        @Override
                        public final int compare(final AdmField field1, final AdmField field2) {
                            final short id1 = field1.getId();
                            final short id2 = field2.getId();
                            if (id1 < id2) {
                                return -1;
                            }
                            else if (id1 > id2) {
                                return 1;
                            }
                            return 0;
                        }
                    }
                );
                break;
            }
            case OptimizeForSpeed: {
                Collections.sort(
                    fields,
                    new Comparator<AdmField>() {
                        @Override
                        public final int compare(final AdmField field1, final AdmField field2) {
                            // Pinned fields come first (0), then fixed-length fields (1), then the
                            // rest (2). A pinned field ranks first whether or not it is fixed
                            // length.
                            final int weight1 = field1.isPinned() ? 0 : (field1.isFixedLength() ? 1 : 2);
                            final int weight2 = field2.isPinned() ? 0 : (field2.isFixedLength() ? 1 : 2);
                            if (weight1 < weight2) {
                                return -1;
                            }
                            else if (weight1 > weight2) {
                                return 1;
                            }
                            return 0;
                        
                        }
                    }
                );
                break;                            
            }
            default: {
                // Adding a policy without a case here makes generation fail for entities that use
                // it.
                throw new IllegalStateException("unknown field ordering policy '" + policy + "'");
            }
        }

        // Indexes follow the sorted order, so changing the policy renumbers every field.
        int i = 0;
        for (final AdmField field : fields) {
            field.setIndex(i++);
        }
        return fields;
    }
    
    /**
     * The decision depends only on whether the entity is a message. The field list is not
     * consulted.
     */
    boolean isMessageReflectorImpl(
        final AdmEntity entity, 
        final List<AdmField> fields
    ) {
        return entity.isMessage();
    }

    final void collectFieldImports(
        final AdmEntity entity, 
        final List<AdmField> fields, 
        final boolean forInterface, 
        final TreeSet<String> imports
    ) {
        for (final Iterator<AdmField> fieldIterator = fields.iterator(); fieldIterator.hasNext();) {
            appendFieldImport(entity, fieldIterator.next(), forInterface, imports);
        }
        
        // Implementation-only imports are never added for interfaces. Repeated names such as
        // XString and List collapse because imports is a TreeSet.
        if (!forInterface && isMessageReflectorImpl(entity, fields)) {
            imports.add("com.prilavia.lang.XString");
            imports.add("com.prilavia.util.UtlReflection");
            imports.add("com.prilavia.rog.impl.*");
            imports.add("java.util.Currency");
            imports.add("java.util.Date");
            imports.add("java.util.HashMap");
        }
        if (!forInterface && getIndexableFieldCount(entity, fields) > 0) {
            imports.add("java.util.List");
            imports.add("java.util.ArrayList");
        }
        if (!forInterface && (entity.getGenerateRequiredFieldValidators() || entity.isEmbedded())) {
            imports.add("com.prilavia.lang.XString");
            imports.add("java.util.List");
        }
    }

    void appendFieldImport(
        final AdmEntity container,
        final AdmField field,
        final boolean forInterface,
        final TreeSet<String> imports
    ) {
        final AdmType fieldType = field.getType();
        
        if (fieldGeneratesThrowIfNotSetMethods(container, field)) {
            imports.add("com.prilavia.rog.ERogFieldNotSetException");
        }
        // Added for every field, whatever its type.
        imports.add("com.fasterxml.jackson.annotation.*");
        if (fieldType instanceof AdmPrimitive) {
            final AdmPrimitive.Type primitiveType = ((AdmPrimitive) fieldType).getType();
            switch (primitiveType) {
                case Date: {
                    imports.add("java.util.Date");
                    imports.add("com.fasterxml.jackson.annotation.JsonIgnore");
                    break;
                }
                case Currency: {
                    imports.add("java.util.Currency");
                    break;
                }
                default: {
                    break;
                }                    
            }
            
            if (primitiveType.hasRawValue()) {
                imports.add(primitiveType.getRawValueType());
                imports.add("com.fasterxml.jackson.annotation.JsonIgnore");
            }
            // Primitive and primitive-array fields return early, so the AdmEnumeration check at
            // the end is never reached for them.
            return;
        }
        else if (fieldType instanceof AdmPrimitiveArray) {
            imports.add("java.util.Arrays");
            imports.add("com.prilavia.adm.runtime.AdmRuntime");
            switch (((AdmPrimitiveArray) fieldType).getType()) {
                case Date: {
                    imports.add("java.util.Date");
                    break;
                }
                case Currency: {
                    imports.add("java.util.Currency");
                    break;
                }
                default: {
                    break;
                }                    
            }
            imports.add("com.prilavia.lang.*");                    
            return;
        }
        else if (fieldType instanceof AdmScopedType) {
            // A type in the container's own namespace needs no import.
            if (!((AdmScopedType) fieldType).getNamespace().equals(container.getNamespace())) { 
                imports.add(fieldType.getFullName());
            }
        }
        else if (fieldType instanceof AdmEntityArray) {
            imports.add("java.util.Arrays");
            imports.add("com.prilavia.lang.*");
            final AdmEntity entity = ((AdmEntityArray) fieldType).getType();
            if (!entity.getNamespace().equals(container.getNamespace())) {
                imports.add(entity.getFullName());
            }
        }
        else if (fieldType instanceof AdmEnumerationArray) {
            imports.add("java.util.Arrays");
            final AdmEnumeration enumeration = ((AdmEnumerationArray) fieldType).getType();
            if (!enumeration.getNamespace().equals(container.getNamespace())) {
                imports.add(enumeration.getFullName());
            }
            imports.add("com.prilavia.lang.*");
            imports.add("com.fasterxml.jackson.annotation.JsonIgnore");
            imports.add("java.util.List");
        }
        // This is a separate if, so it is also evaluated for scoped types and for both array
        // kinds.
        if (fieldType instanceof AdmEnumeration) {
            imports.add("com.prilavia.lang.*");
        }
    }
    
    final boolean metadataFieldId(final short fieldId) {
        // Ids above 0x7fff - 15 (32752), that is 32753 to 32767, are reserved for the internal
        // fields that prepareFieldList adds.
        return fieldId > 0x7fff - 15;
    }

    /**
     * User ids are shifted up by 15 so they stay clear of the protobuf ids of the reserved fields.
     * For example, id 1 becomes 16, while 32760 is returned unchanged.
     */
    final short protobufFieldId(final short fieldId) {
        return metadataFieldId(fieldId) ? fieldId : (short)(fieldId + 15);
    }

    final List<AdmField> prepareFieldList(final AdmEntity entity) {
        final ArrayList<AdmField> fields = new ArrayList<AdmField>(entity.fields().values());
        // Internal fields take ids counting down from 0x7fff. At most three are added, so they
        // stay inside the range that metadataFieldId reserves.
        short id = 0x7fff;
        for (final AdmCollection.Type set : entity.containedInSet()) {
            switch (set) {
                case List: {
                    // The generated getPos/setPos delegate to the accessors of this field, so the
                    // name must match writeIRogListElementMethods.
                    final AdmField listPosField = new AdmField(entity.getModel(), "xRogListPos", id--, new AdmInteger());
                    final AdmDocumentation doc = new AdmDocumentation("Field");
                    doc.setBrief("the X Platform internal field used to identify an object's position in its parent list.");
                    doc.setFull("The xRogListPos field is an internal field that <b>must not</b> not be used by end users.");
                    listPosField.setDocumentation(doc);
                    fields.add(listPosField);
                    break;
                }
                case LongMap: {
                    // The internal key is added only when the entity has no AdmLong key of its
                    // own. writeIRogLongMapElementMethods tests the same condition to choose which
                    // accessors to call.
                    if (entity.findKey(AdmLong.class) == null) {
                        final AdmField keyField = new AdmField(entity.getModel(), "xRogLongKey", id--, new AdmLong());
                        final AdmDocumentation doc = new AdmDocumentation("Field");
                        doc.setBrief("the X Platform internal field used to identify an object's key value in its parent LongMap.");
                        doc.setFull("The xRogLongKey field is an internal field that <b>must not</b> not be used by end users.");
                        keyField.setDocumentation(doc);
                        fields.add(keyField);
                    }
                    break;
                }
                case StringMap: {
                    // Same rule as the LongMap case, checked against
                    // writeIRogStringMapElementMethods.
                    if (entity.findKey(AdmString.class) == null) {
                        final AdmField keyField = new AdmField(entity.getModel(), "xRogStrKey", id--, new AdmString());
                        final AdmDocumentation doc = new AdmDocumentation("Field");
                        doc.setBrief("the X Platform internal field used to identify an object's key value in its parent StringMap.");
                        doc.setFull("The xRogStrKey field is an internal field that <b>must not</b> not be used by end users.");
                        keyField.setDocumentation(doc);
                        fields.add(keyField);
                    }
                    break;
                }
                default: {
                    break;
                }
            }
        }
        // Sorting runs after the internal fields are added, so they are ordered and indexed
        // together with the user fields.
        return sortFields(entity.fieldOrderingPolicy(), fields);
    }

    final void generateInterface(
        final AdmEntity entity,
        final boolean generateArrayGetterEmptyIfNull,
        final PrintWriter writer
    ) {
        // The field list is prepared once, so the interface sees the same internal fields and
        // order as the implementation.
        final List<AdmField> fields = prepareFieldList(entity);
        writer.println("");
        writeInterfaceImports(entity, fields, writer);
        writer.println("");
        writeInterfaceDeclaration(entity, writer);
        writeUserFieldMethodDeclarations(entity, fields, generateArrayGetterEmptyIfNull, writer);        
        writer.println("}");
    }
    
    final void generateInterface(
        final AdmCollection collection,
        final PrintWriter writer
    ) {
        writer.println("");
        writeInterfaceImports(collection, writer);
        writer.println("");
        writeInterfaceDeclaration(collection, writer);
        writer.println("}");
    }

    final String writeFieldFidDeclarations(
        final AdmEntity entity,
        final List<AdmField> fields,
        final PrintWriter writer
    ) {
        writer.println("    // ----- Field ids (for transaction log and children table) -----");
        int i = 0;
        String last_fid = null;
        
        // The generated element methods read and write this fid, so it is declared only when the
        // entity sits in some collection.
        if (entity != null && entity.containedInSet().size() > 0) {
            writer.println("    private int fid;");
        }
        // A null entity is treated as transactional.
        if (entity == null || entity.isTransactional()){
            for (final Iterator<AdmField> fieldIterator = fields.iterator(); fieldIterator.hasNext();) {
                final AdmField field = fieldIterator.next();
                last_fid = fieldFidVarName(field);
                // Fids are numbered from RogNode.LAST_ROG_FID + 1 in sorted field order. With
                // three fields they are LAST_ROG_FID + 1, + 2 and + 3, so reordering fields
                // changes the fids.
                writer.println("    final private static int " + last_fid + " = RogNode.LAST_ROG_FID + " + ++i + ";");
            }
        }
        writer.println("    // ----- Field ids (for transaction log and children table) -----");
        // Null when no fid constants were written, either because there are no fields or because
        // the entity is not transactional.
        return last_fid;
    }
    
    final int getIndexableFieldCount(
        final AdmEntity entity,
        final List<AdmField> fields
    ) {
        int reflectableFields = 0;
        // Non-transactional and embedded entities always report zero. That zero suppresses the
        // index declarations, the getFields() getter and the List/ArrayList imports.
        if (entity.isTransactional() && !entity.isEmbedded()){
            for (final AdmField field : fields) {
                if (field.isIndexable()) {
                    reflectableFields++;
                }
            }
        }
        return reflectableFields;
    }
    
    final int getDeprecatedFieldCount(
        final AdmType entity,
        final List<AdmField> fields, 
        final boolean includePrimitives, 
        final boolean includeCollections
    ) {
        int deprecatedFields = 0;
        for (final AdmField field : fields) {
            if (!field.isDeprecated()) 
                continue;
            // Deprecated fields of primitive or primitive-array type are counted only when
            // includePrimitives is set. Collection-typed ones are counted only when
            // includeCollections is set.
            if (!includePrimitives && 
                (field.getType() instanceof AdmPrimitive || 
                field.getType() instanceof AdmPrimitiveArray)) 
            {
                continue;
            }
            if (!includeCollections && 
                field.getType() instanceof AdmCollection) 
            {
                continue;
            }
            deprecatedFields++;
        }
        return deprecatedFields;
    }
    
    final int getDeprecatedContainedFieldCount(
        final AdmEntity entity,
        final List<AdmField> fields
    ) {
        int deprecatedFields = 0;
        for (final AdmField field : fields) {
            if (!field.isDeprecated()) 
                continue;
            final AdmType fieldType = field.getType();
            if (fieldType instanceof AdmEntity) {
                // Deprecated entity fields count only when the entity is not embedded. Collections
                // are always counted.
                if (!((AdmEntity) fieldType).isEmbedded() || fieldType instanceof AdmCollection) {
                    deprecatedFields++;
                }
            }
            else if (fieldType instanceof AdmCollection) {
                deprecatedFields++;
            }
        }
        return deprecatedFields;
    }    
    
    final void writeSuppressDeprecationWarnings(
        final String indent,
        final AdmEntity entity,
        final AdmType type,
        final PrintWriter writer
    ) {
        // The annotation is emitted only when the field's type is deprecated and the entity is
        // not.
        if (!entity.isDeprecated() && type.isDeprecated()) {
            writer.print(indent);
            writer.println("@SuppressWarnings(\"deprecation\")");
        }

    }    
    final void writeIndexFieldDeclarations(
        final AdmEntity entity,
        final List<AdmField> fields,
        final PrintWriter writer
    ) {
        // The null check lets a null entity through without output. writeIndexFieldsGetter has no
        // such check and needs a non-null entity.
        if (entity != null && getIndexableFieldCount(entity, fields) > 0) {
            
            writer.println("    // ----- Indexable Field Definitions -----");
            int indexableFields = 0;
            for (final Iterator<AdmField> fieldIterator = fields.iterator(); fieldIterator.hasNext();) {
                final AdmField field = fieldIterator.next();
                if (field.isIndexable()) {
                    indexableFields++;
                    final String entityType = entity.getJavaTypeName();
                    final String fieldType = field.getType().getJavaTypeName();
                    final String fieldClearerMethodName = fieldClearerMethodName(field);
                    final String fieldSetterMethodName = fieldSetterMethodName(field);
                    final String fieldGetterMethodName = fieldGetterMethodName(field);
                    // The field name with its first letter lowercased, quoted as a Java string
                    // literal. It is passed twice to the RogField constructor.
                    final String fieldPath = "\"" + toFirstLetterLowercase(field.getName()) + "\"";
                    final String idxFieldType = "RogField<" + entityType + ", " + fieldType +">";
                    
                    writeSuppressDeprecationWarnings("    ", entity, field.getType(), writer);
                    
                    // Each constant refers to its fid constant, so writeFieldFidDeclarations must
                    // have run for the same field list.
                    writer.println("    final private static " + idxFieldType + " " + fieldIdxFieldVarName(field) + " = new " + idxFieldType + "(" + 
                            fieldFidVarName(field) + ", " + 
                            fieldPath + ", " +
                            entityType + ".class, " + 
                            fieldPath + ", " +
                            fieldType +".class, " + 
                            "null) {"
                    );
                    writer.println("        private static final long serialVersionUID = 1L;");
                    writer.println("");
                    writer.println("        @Override");
                    writer.println("        public final void setValue(" + entityType + " node, " + fieldType + " value) {");
                    // A null value clears the field instead of being passed to the setter.
                    writer.println("            if (value == null) {");
                    writer.println("                node." + fieldClearerMethodName + "();");
                    writer.println("            }");
                    writer.println("            else {");
                    writer.println("                node." + fieldSetterMethodName + "(value);");
                    writer.println("            }");
                    writer.println("        }");
                    writer.println("");
                    writer.println("        @Override");
                    writer.println("        public final " + fieldType + " getValue(final " + entityType + " node) {");
                    writer.println("            return node." + fieldGetterMethodName + "();");
                    writer.println("        }");
                    writer.println("    };");
                }
            }
            
            // The list capacity is RogNode's field count plus the indexable fields counted above.
            // For example, 4 indexable fields gives RogNode.getFields().size() + 4.
            writer.println("    private static final ArrayList<RogField<? extends RogNode, ?>> fields = new ArrayList<RogField<? extends RogNode, ?>>(RogNode.getFields().size() + " + indexableFields + ");");
            writer.println("    static {");
            for (final Iterator<AdmField> fieldIterator = fields.iterator(); fieldIterator.hasNext();) {
                final AdmField field = fieldIterator.next();
                if (field.isIndexable()) {
                    writer.println("        fields.add("+ fieldIdxFieldVarName(field) + ");");
                }
            }
            writer.println("    }");
        
            writer.println("    // ----- Indexable Field Definitions -----");
        }
    }    
    
    final void writeIndexFieldsGetter(
        final AdmEntity entity,
        final List<AdmField> fields,
        final PrintWriter writer
    ) {
        if (getIndexableFieldCount(entity, fields) > 0) {
            writer.println("    /**");
            writer.println("     * Gets a list of {@link " + entity.getJavaTypeName() + "}s transactional fields.");
            writer.println("     *");
            writer.println("     * @return The transactional fields for all {@link " + entity.getJavaTypeName() + "}s");
            writer.println("     */");
            writer.println("    public static final List<RogField<? extends RogNode, ?>> getFields() {");
            writer.println("        return fields;");
            writer.println("    }");
        }
    }

    final void writeReadOnlyFieldDeclaration(
        final AdmEntity entity,
        final PrintWriter writer    
    ) {
        writer.println("    // ----- read only field -----");
        writer.println("    private boolean readOnly;");
        writer.println("    // ----- read only field -----");
    }
    
    final int getReflectableFieldCount(
        final AdmEntity entity,
        final List<AdmField> fields
    ) {
        int reflectableFields = 0;
        // Non-message entities always report zero.
        if (entity.isMessage()) {
            for (final AdmField field : fields) {
                if (field.isReflectable()) {
                    reflectableFields++;
                }
            }
        }
        return reflectableFields;
    }    


    /**
     * Emits one static RogField accessor per reflectable field, then a map from field name to
     * accessor. The field list is walked twice, so the accessors are declared before the static
     * block that registers them.
     */
    final void writeRogMessageReflectorFieldDeclarations(AdmEntity entity, List<AdmField> fields, String encodingType, PrintWriter writer) {
        // This count decides whether any accessors are written, and it is passed as the initial
        // capacity of the generated map.
        final int reflectableFields = getReflectableFieldCount(entity, fields);
        final String entityType = entity.getJavaTypeName();
        writer.println("    // ----- reflectable field definitions -----");
        // This line is emitted whether or not any field is reflectable. It reads the property
        // nv.rog.useFieldReflectors and defaults to true when the property is unset.
        writer.println("    static final boolean USE_FIELD_REFLECTORS = UtlProps.getValue(XRuntime.getProps(), \"nv.rog.useFieldReflectors\", true);");
		if (reflectableFields > 0) {
			for (Iterator<AdmField> fieldIterator = fields.iterator(); fieldIterator.hasNext(); ) {
				AdmField field = fieldIterator.next();
                if (field.isReflectable()) {
                    final String fieldType = field.getType().getJavaTypeName();
                    final String fieldPath = "\"" + AdmGenerator.toFirstLetterLowercase(field.getName()) + "\"";
                    final String idxFieldType = "RogField<" + entityType + ", " + fieldType + ">";
                    // Each accessor is an anonymous RogField subclass. The lower-first field name
                    // is passed both as its name and as its path.
                    writer.println("    final private static " + idxFieldType + " " + AdmGenerator.fieldAccessorFieldVarName(field) + " = new " + idxFieldType + "(0" + ", " + fieldPath + ", " + entityType + ".class, " + fieldPath + ", " + fieldType + ".class, null) {");
                    writer.println("        private static final long serialVersionUID = 1L;");
                    writer.println("");
                    writer.println("        @Override");
                    writer.println("        public final void setValue(final " + entityType + " node, final " + fieldType + " value) {");
                    // A null value clears the field rather than being passed to the setter.
                    writer.println("            if (value == null) {");
                    writer.println("                node." + AdmGenerator.fieldClearerMethodName(field) + "();");
                    writer.println("            }");
                    writer.println("            else {");
                    writer.println("                node." + AdmGenerator.fieldSetterMethodName(field) + "(value);");
                    writer.println("            }");
                    writer.println("        }");
                    writer.println("");
                    writer.println("        @Override");
                    writer.println("        public final " + fieldType + " getValue(final " + entityType + " node) {");
                    writer.println("            return node." + AdmGenerator.fieldGetterMethodName(field) + "();");
                    writer.println("        }");
                    writer.println("");
                    writer.println("        @Override");
                    writer.println("        public final boolean appendValueTo(final " + entityType + " node, final XString target) {");
                    // Unset fields append nothing and report false, so callers can tell an unset
                    // field from one holding an empty value.
                    writer.println("            if(!node." + AdmGenerator.fieldCheckerMethodName(field) + "()) {");
                    writer.println("                return false;");
                    writer.println("            }");
                    // Enums are appended by constant name. A null enum value appends nothing and
                    // returns false.
                    if (field.getType() instanceof AdmEnumeration) {
                        writer.println("            final " + fieldType + " value = node." + AdmGenerator.fieldGetterMethodName(field) + "();");
                        writer.println("            if (value != null) {");
                        writer.println("                target.append(value.name());");
                        writer.println("                return true;");
                        writer.println("            }");
                        writer.println("            return false;");
                    }
                    else if (field.getType() instanceof AdmPrimitive) {
                        switch(((AdmPrimitive)field.getType()).getType()) {
                        // These types are left to the RogField default formatting.
                        case Date:
                        case Currency:
                        case UUID:
                        case Double:
                        case Float:
                            writer.println("            return super.appendValueTo(node, target);");
                            break;
                        // Integral, char and boolean values are appended straight from the getter,
                        // with no null check.
                        case Integer:
                        case Long:
                        case Short:
                        case Byte:
                        case Char:
                        case Boolean:
                            writer.println("            target.append(node." + AdmGenerator.fieldGetterMethodName(field) + "());");
                            writer.println("            return true;");
                            break;
                        case String:
                            // The Xbuf form reads the raw XString held by the field, skipping
                            // String conversion. An uninitialized XString counts as absent.
                            if (this instanceof AdmXbufGenerator) {
                                writer.println("            final XString value = node." + AdmGenerator.fieldFldVarName(field) + ".getRawValue();");
                                writer.println("            if (value != null && value.isInitialized()) {");
                                writer.println("                target.append(value);");
                                writer.println("                return true;");
                                writer.println("            }");
                                writer.println("           return false;");						
                            }
                            else {
                                writer.println("            final String value = node." + AdmGenerator.fieldGetterMethodName(field) + "();");
                                writer.println("            if (value != null) {");
                                writer.println("                target.append(value);");
                                writer.println("                return true;");
                                writer.println("            }");
                                writer.println("           return false;");
                            }
                            break;
                        }
                    }
                    else {
                        writer.println("           return super.appendValueTo(node, target);");
                    }
                    writer.println("        }");
                    writer.println("");
                    writer.println("        @Override");
                    writer.println("        public final boolean isFieldSet(final " + entityType + " node) {");
                    writer.println("            return node." + AdmGenerator.fieldCheckerMethodName(field) + "();");
                    writer.println("        }");
                    writer.println("    };");
                }
			}
			if (reflectableFields > 0) {
				writer.println("    private static final HashMap<String, RogField<" + entityType + ", ?>> reflectableFields = new HashMap<String, RogField<" + entityType + ", ?>>(" + reflectableFields + ");");
				writer.println("    static {");
				for (Iterator<AdmField> fieldIterator = fields.iterator(); fieldIterator.hasNext(); ) {
					AdmField field = fieldIterator.next();
					if (field.isReflectable()) {
					    // Each reflectable field is registered under both its upper-first and
					    // lower-first name, so lookups accept either casing of the first letter.
					    // Both keys map to the same accessor instance.
					    writer.println("        reflectableFields.put(\"" + AdmGenerator.toFirstLetterUppercase(field.getName()) + "\", " + AdmGenerator.fieldAccessorFieldVarName(field) + ");");
                        writer.println("        reflectableFields.put(\"" + AdmGenerator.toFirstLetterLowercase(field.getName()) + "\", " + AdmGenerator.fieldAccessorFieldVarName(field) + ");");
					}
				}
				writer.println("    }");
			}
		}
		else {
	        // The map is declared even when empty, because the reflector methods from
	        // writeRogMessageReflectorMethods refer to reflectableFields and would not compile
	        // without it.
	        writer.println("    private static final HashMap<String, RogField<" + entityType + ", ?>> reflectableFields = new HashMap<String, RogField<" + entityType + ", ?>>(" + reflectableFields + ");");
		}
        writer.println("    // ----- reflectable field definitions -----");
    }
	
	/**
	 * Emits the MessageReflector methods. They depend on the reflectableFields map written by
	 * writeRogMessageReflectorFieldDeclarations, so both must go into the same class.
	 */
	final void writeRogMessageReflectorMethods(AdmEntity entity, List<AdmField> fields, PrintWriter writer) {
        writer.println("    // ----- MessageReflector methods -----");
        writer.println("");
        writer.println("    @Override");
		writer.println("    public boolean needsSync() {");
		writer.println("        return false;");
		writer.println("    }");
        writer.println("");
        writer.println("    @Override");
		// A name exists if it has a registered accessor or resolves as a reflective path. A null
		// name throws rather than returning false.
		writer.println("     public final boolean fieldExists(final Object message, final String name) {");
        writer.println("        if (name == null) {");
        writer.println("            throw new IllegalArgumentException(\"name cannot be null\");");
        writer.println("        }");
		writer.println("        return reflectableFields.containsKey(name) || UtlReflection.hasPath(message, name);");
		writer.println("    }");
        writer.println("");
        writer.println("    @Override");
		writer.println("    public final boolean isFieldReflectable(final Object message, final String name) {");
        writer.println("        if (name == null) {");
        writer.println("            throw new IllegalArgumentException(\"name cannot be null\");");
        writer.println("        }");
		// Registered accessors take precedence. Other names fall back to reflecting on the return
		// type. Arrays and unresolvable names are never reflectable. Enums, primitives, Date,
		// Currency, String and any XString subtype are reflectable.
		writer.println("        if (reflectableFields.containsKey(name)) {");
		writer.println("            return true;");
		writer.println("        }");
		writer.println("        Class<?> c = UtlReflection.getUnwrappedReturnType(message.getClass(), name);");
		writer.println("        if (c == null || c.isArray()) {");
		writer.println("             return false;");
		writer.println("        }");
		writer.println("");
		writer.println("        if (c.isEnum() || c.isPrimitive()) {");
		writer.println("            return true;");
		writer.println("        }");
		writer.println("");
		writer.println("        if (c == Date.class || c == Currency.class || c == String.class || XString.class.isAssignableFrom(c)) {");
		writer.println("            return true;");
		writer.println("        }");
		writer.println("        return false;");
		writer.println("    }");
        writer.println("");
        writer.println("    @Override");
		writer.println("    public final String getFieldValueAsString(final Object message, final String name) {");
        writer.println("        if (name == null) {");
        writer.println("            throw new IllegalArgumentException(\"name cannot be null\");");
        writer.println("        }");
        writer.println("        ");
		// The doubled escape in this source becomes the regex "\\." in the generated code, which
		// splits on a literal dot. For example, "a.b" gives ["a", "b"] and takes the
		// multi-component path, while "a" gives ["a"] and goes through the accessor map.
		writer.println("        return getFieldValueAsString(message, name.split(\"\\\\.\"));");
		writer.println("    }");
        writer.println("");
        writer.println("    @Override");
		writer.println("    public final String getFieldValueAsString(final Object message, final String [] pathComponents) {");
        writer.println("        if (pathComponents == null || pathComponents.length == 0) {");
        writer.println("            throw new IllegalArgumentException(\"pathComponents cannot be null or 0 length\");");
        writer.println("        }");
        // Only single-component names go through the accessor map. Longer paths are resolved
        // reflectively through UtlReflection.getProperty, starting at component 0.
        writer.println("        if (pathComponents.length != 1) {");
        writer.println("            final Object object = UtlReflection.getProperty(this, 0, pathComponents);");
        writer.println("            return object == null ? null : String.valueOf(object);");
        writer.println("        }");
        writer.println("        ");
		writer.println("        final RogField<" + entity.getJavaTypeName() + ", ?> accessor = reflectableFields.get(pathComponents[0]);");
        writer.println("        if (accessor != null) {");
        writer.println("            final Object val = accessor.getValue(this);");
        writer.println("            if (val != null) {");
        writer.println("                return val.toString();");
        writer.println("            }");
        writer.println("            else {");
        writer.println("                return null;");
        writer.println("            }");
        writer.println("        }");
        writer.println("        else {");
        writer.println("            return null;");
        writer.println("        }");
        writer.println("    }");
        writer.println("");
        writer.println("    @SuppressWarnings(\"unchecked\")");
        writer.println("    @Override");
        writer.println("    public final XString getFieldValueAsRawString(final Object message, final String name) {");
        writer.println("        if (name == null) {");
        writer.println("            throw new IllegalArgumentException(\"name cannot be null\");");
        writer.println("        }");
        writer.println("        ");
        writer.println("        return getFieldValueAsRawString(message, name.split(\"\\\\.\"));");
        writer.println("    }");
        writer.println("");
        writer.println("    @SuppressWarnings(\"unchecked\")");
        writer.println("    @Override");
        writer.println("    public final XString getFieldValueAsRawString(final Object message, final String [] pathComponents) {");
        writer.println("        if (pathComponents == null || pathComponents.length == 0) {");
        writer.println("            throw new IllegalArgumentException(\"pathComponents cannot be null or 0 length\");");
        writer.println("        }");
        writer.println("        if (pathComponents.length != 1) {");
        writer.println("            final Object object = UtlReflection.getProperty(this, 0, pathComponents);");
        // The reflective result is converted through toString into a new XString.
        writer.println("            return object == null ? null : XString.create(object.toString());");
        writer.println("        }");
        writer.println("        ");
        writer.println("        final RogField<" + entity.getJavaTypeName() + ", ?> accessor = reflectableFields.get(pathComponents[0]);");
        writer.println("        if (accessor != null) {");
        writer.println("            final Object val = accessor.getValue(this);");
        writer.println("            if (val != null) {");
        writer.println("                return XString.create(val.toString());");
        writer.println("            }");
        writer.println("            else {");
        writer.println("                return null;");
        writer.println("            }");
        writer.println("        }");
        writer.println("        else {");
        writer.println("            return null;");
        writer.println("        }");
        writer.println("    }");
        writer.println("");
        writer.println("    @Override");
        writer.println("    public final boolean appendFieldValueTo(final Object message, final String name, final XString target) {");
        writer.println("        if (name == null) {");
        writer.println("            throw new IllegalArgumentException(\"name cannot be null\");");
        writer.println("        }");
        writer.println("");
        writer.println("        return appendFieldValueTo(message, name.split(\"\\\\.\"), target);");
        writer.println("    }");
        writer.println("");
        writer.println("    @Override");
        writer.println("    public final boolean appendFieldValueTo(final Object node, final String[] pathComponents, final XString target) {");
        writer.println("        if (pathComponents == null || pathComponents.length == 0) {");
        writer.println("            throw new IllegalArgumentException(\"pathComponents cannot be null or 0 length\");");
        writer.println("        }");
        writer.println("        if (pathComponents.length != 1) {");
        writer.println("            final Object object = UtlReflection.getProperty(this, 0, pathComponents);");
        writer.println("            if (object == null) {");
        writer.println("                return false;");
        writer.println("            }");
        writer.println("            target.append(object.toString());");
        writer.println("            return true;");
        writer.println("        }");
        writer.println("");
        writer.println("        final RogField<" + entity.getJavaTypeName() + ", ?> accessor = reflectableFields.get(pathComponents[0]);");
        writer.println("        if (accessor != null) {");
        // A single-component name defers to the accessor's appendValueTo, so unset and null fields
        // return false.
        writer.println("            return accessor.appendValueTo(this, target);");
        writer.println("        }");
        writer.println("        else {");
        writer.println("            return false;");
        writer.println("        }");
        writer.println("    }");
        writer.println("    // ----- MessageReflector methods -----");
    }

    /**
     * Writes element methods for each collection kind that can hold this entity. List elements
     * also receive the queue element methods, so list members support both interfaces.
     */
    final void writeContainedEntityCollectionElementMethods(AdmEntity entity, PrintWriter writer) {
        if (entity.containedInSet().size() > 0) {
            // IRogCollection methods
            writeIRogCollectionElementMethods(writer);
            boolean queueMethodsWritten = false;
            for (Iterator<AdmCollection.Type> typeIterator = entity.containedInSet().iterator(); typeIterator.hasNext();) {
                switch (typeIterator.next()) {
                case List:
                    if (!queueMethodsWritten) writeIRogQueueElementMethods(writer);
                    queueMethodsWritten = true;
                    // IRogList methods
                    writeIRogListElementMethods(writer);
                    break;
                case Queue:
                    if (!queueMethodsWritten) writeIRogQueueElementMethods(writer);
                    queueMethodsWritten = true;
                    break;
                case LongMap:
                    writeIRogLongMapElementMethods(entity, writer);
                    break;
                case StringMap:
                    writeIRogStringMapElementMethods(entity, writer);
                    break;
                }
            }
        }
    }

    /**
     * The generated static method is named after the field's getter with a FieldId suffix, and it
     * returns the field's id as a literal.
     */
    final void writeFieldIdMethods(AdmEntity entity, AdmField field, PrintWriter writer) {
        writer.println();
        writeJavadocFieldIdComment("    ", field, writer);
        writer.println("    final public static int " + AdmGenerator.fieldGetterMethodName(field) + "FieldId() {");
        writer.println("        return " + field.getId() + ";");
        writer.println("    }");
    }

    final void writeGetExpectedChildrenCountMethod(PrintWriter writer) {
    }

    final void writeOnChildAddRollbackMethod(PrintWriter writer) {
        writer.println("    @Override");
        writer.println("    final protected void onChildAddRollback(final RogNode node) {");
        writer.println("        // nothing to be done since no child objects are cached in this object");
        writer.println("    }");
    }

    final void writeOnChildRemoveRollbackMethod(PrintWriter writer) {
        writer.println("    @Override");
        writer.println("    final protected void onChildRemoveRollback(final RogNode node) {");
        writer.println("        // nothing to be done since no child objects are cached in this object");
        writer.println("    }");
    }

    /**
     * Writes addChild or removeChild. The generated code tests the node against each non-embedded
     * entity or collection field, in list order. The processed flag means only the first field
     * whose type matches takes the node, so if two fields share a type, the earlier field always
     * wins. A node that matches no field throws IllegalArgumentException.
     */
    final void writeAddRemoveChildMethod(AdmEntity entity, List<AdmField> fields, PrintWriter writer, boolean add) {
        // Generated code refers to deprecated contained fields, so deprecation warnings are
        // suppressed only when such fields exist.
        if (getDeprecatedContainedFieldCount(entity, fields) > 0) {
            writer.println("    @SuppressWarnings(\"deprecation\")");
        }
        writer.println("    @Override");
        if (add) {
            writer.println("    final public void addChild(final IRogNode node) {");
        } else {
            writer.println("    final public void removeChild(final IRogNode node) {");
        }
        writer.println("        boolean processed = false;");
        for (Iterator<AdmField> fieldIterator = fields.iterator(); fieldIterator.hasNext();) {
            AdmField field = fieldIterator.next();
            AdmType fieldType = field.getType();
            // only non-embedded entities and collections are held as child nodes
            if ((fieldType instanceof AdmEntity && !((AdmEntity) fieldType).isEmbedded()) || fieldType instanceof AdmCollection) {
                writer.println("        if (!processed && node instanceof " + fieldType.getJavaTypeName() + ") {");
                if (add) {
                    writer.println("            setChild(" + AdmGenerator.fieldFidVarName(field) + ", (" + fieldType.getJavaTypeName() + ")node);");
                } else {
                    // Removal clears the slot for the matching field's id. It does not check that
                    // this node is the one currently held there.
                    writer.println("            setChild(" + AdmGenerator.fieldFidVarName(field) + ", null);");
                }

                writer.println("            processed = true;");
                writer.println("        }");
            }
        }
        writer.println("        if (!processed) {");
        writer.println("            throw new IllegalArgumentException(\"node '\" + node + \"' is not a child of this object\");");
        writer.println("        }");
        writer.println("    }");
    }

    /**
     * Nothing is cached per child, so the rollback hooks written here are empty. Add and remove
     * are emitted from the same field scan so they match the same types.
     */
    final void writeOverridenRogContainerNodeMethods(AdmEntity entity, List<AdmField> fields, PrintWriter writer) {
        writer.println("    // ----- RogContainerNode methods -----");
        writeGetExpectedChildrenCountMethod(writer);
        writeOnChildAddRollbackMethod(writer);
        writeOnChildRemoveRollbackMethod(writer);
        writeAddRemoveChildMethod(entity, fields, writer, true);
        writeAddRemoveChildMethod(entity, fields, writer, false);
        writer.println("    // ----- RogContainerNode methods -----");
    }

    final void writeSetPojoMethod(AdmEntity entity, PrintWriter writer) {
        writer.println("    private " + entity.pojoClassname() + " pojo;");
        writer.println("    final public void setPojo(" + entity.pojoClassname() + " pojo) {");
        writer.println("        this.pojo = pojo;");
        writer.println("    }");
    }

    /**
     * The pojo is created on first access and initialized with this node. An earlier setPojo call
     * takes precedence.
     */
    final void writeGetPojoMethod(AdmEntity entity, PrintWriter writer) {
        writer.println("    final public " + entity.pojoClassname() + " getPojo() {");
        writer.println("        if (pojo == null) {");
        writer.println("            (pojo = new " + entity.pojoClassname() + "()).initialize(this);");
        writer.println("        }");
        writer.println("        return pojo;");
        writer.println("    }");
    }

    final void writeImplementedIRogPojoShadowNodeMethods(AdmEntity entity, PrintWriter writer) {
        writer.println("    // ----- IRogPojoShadowNode methods -----");
        writeSetPojoMethod(entity, writer);
        writeGetPojoMethod(entity, writer);
        writer.println("    // ----- IRogPojoShadowNode methods -----");
    }


     final void writeValidatorMethods(final AdmEntity entity, final List<AdmField> fields, final PrintWriter writer) {
        if (entity.getGenerateRequiredFieldValidators()) {
            writer.println("    // ----- Validation methods -----");
            writer.println("    final public boolean isValid() {");        
            for (AdmField field : fields) {
                // Required collections and arrays are not presence-checked here. Those fields are
                // only checked if they are embedded entities.
                if (field.isRequired() && !(field.getType() instanceof AdmCollection) 
                                       && !(field.getType() instanceof AdmArray)) {
                    writer.println("        if(!" + fieldCheckerMethodName(field) + "()) {");
                    writer.println("            return false;");
                    writer.println("        }");
    
                    if (field.getType() instanceof AdmEntity && ((AdmEntity) field.getType()).isEmbedded()) {
                        // This is an else-if on the presence check, so the getter is only called
                        // when the field is set and never on a missing embedded value.
                        writer.println("        else if(!" + fieldGetterMethodName(field) + "().isValid()) {");
                        writer.println("            return false;");
                        writer.println("        }");
                    }
                }
                else if (field.getType() instanceof AdmEntity && ((AdmEntity) field.getType()).isEmbedded()) {
                    // An optional embedded entity is only checked when present; an absent one is
                    // valid.
                    writer.println("        if(" + fieldCheckerMethodName(field) + "() && !" + fieldGetterMethodName(field) + "().isValid()) {");
                    writer.println("            return false;");
                    writer.println("        }");
                }
            }
            writer.println("        return true;");
            writer.println("    };");
            
            writer.println("");
            writer.println("    final public void getValidationErrors(final List<XString> results, final String errorPrefix) {");
            writer.println("        if (results == null) {");
            writer.println("            throw new IllegalStateException(\"Results list cannot be null.\");");
            writer.println("        }");
            for (AdmField field : fields) {
                if (field.isRequired() && !(field.getType() instanceof AdmCollection) 
                                       && !(field.getType() instanceof AdmArray)) {
                    writer.println("        if(!" + fieldCheckerMethodName(field) + "()) {");
                    // 11 is the length of " is not set". Field "price" gives 16 plus the prefix
                    // length, which sizes the buffer to fit the message.
                    writer.println("            XString error = XString.create(" + (field.getName().length() + 11) + " + (errorPrefix == null ? 0 : errorPrefix.length()), true);");
                    writer.println("            if (errorPrefix != null) {");
                    writer.println("                error.append(errorPrefix);");
                    writer.println("            }");
                    writer.println("            error.append(\"" + field.getName() + " is not set\");");
                    writer.println("            results.add(error);");
                    writer.println("        }");
    
                    if (field.getType() instanceof AdmEntity && ((AdmEntity) field.getType()).isEmbedded()) {
                        writer.println("        else if(!" + fieldGetterMethodName(field) + "().isValid()) {");
                        // The nested prefix grows by one "name." per level. Prefix "order." and
                        // field "address" give messages such as "order.address.street is not set".
                        writer.println("            " + fieldGetterMethodName(field) + "().getValidationErrors(results, (errorPrefix == null ? \"" + field.getName() + ".\" : errorPrefix + \"" + field.getName() + ".\"));");
                        writer.println("        }");
                    }
                }
                else if (field.getType() instanceof AdmEntity && ((AdmEntity) field.getType()).isEmbedded()) {
                    writer.println("        if(" + fieldCheckerMethodName(field) + "() && !" + fieldGetterMethodName(field) + "().isValid()) {");
                    writer.println("            " + fieldGetterMethodName(field) + "().getValidationErrors(results, (errorPrefix == null ? \"" + field.getName() + ".\" : errorPrefix + \"" + field.getName() + ".\"));");
                    writer.println("        }");
                }
            }
            writer.println("    };");            
            writer.println("    // ----- Validation methods -----");
        }
        else if (entity.isEmbedded()) {
            writer.println("    // ----- Validation methods -----");
            writer.println("    @Override");
            writer.println("    final public boolean isValid() {");
            writer.println("        return true;");
            writer.println("    }");
            writer.println("");
            writer.println("    @Override");
            writer.println("    final public void getValidationErrors(final List<XString> results, final String errorPrefix) {}");
            writer.println("    // ----- Validation methods -----");
        }
    }
    
    final boolean isJsonSerializableField(final AdmField field) {
        // Non-embedded entity fields get no @JsonProperty and are left out of JSON. Embedded
        // entities and all other types are serialized.
        if (field.getType() instanceof AdmEntity && !((AdmEntity)field.getType()).isEmbedded()) return false;
        else return true;
    }
    
    final void writeJsonSetterAnnotations(final AdmField field, final PrintWriter writer) {
        if (isJsonSerializableField(field)) {
            writer.println("    @JsonProperty(\"" + field.getJsonName() + "\")");
        }
    }
    
    final void writeJsonGetterAnnotations(final AdmField field, final PrintWriter writer) {
        if (!isJsonSerializableField(field)) return;
        
        writer.println("    @JsonProperty(\"" + field.getJsonName() + "\")");
        if (field.getType() instanceof AdmPrimitive) {
            final AdmPrimitive.Type primitiveType = ((AdmPrimitive)field.getType()).getType();
            switch(primitiveType) {
                case String:
                case Date:
                case Currency:
                case UUID:
                    // Reference-like values are omitted when null.
                    writer.println("    @JsonInclude(value=JsonInclude.Include.NON_NULL)");
                    break;
                case Integer:
                case Long:
                case Short:
                case Byte:
                case Char:
                case Boolean:
                case Double:
                case Float:
                    // Numeric, char and boolean values are always written, even at their defaults.
                    writer.println("    @JsonInclude(value=JsonInclude.Include.ALWAYS)");
                    break;
                // Other primitive types get only @JsonProperty and no inclusion rule.
                default:
                    break;
            }
        }
        else if (field.getType() instanceof AdmArray) {
            // Arrays are omitted when null or empty.
            writer.println("    @JsonInclude(value=JsonInclude.Include.NON_EMPTY)");
        }
        else {
            writer.println("    @JsonInclude(value=JsonInclude.Include.NON_NULL)");
        }
    }

    final void writeFieldBitmaskDeclaration(final PrintWriter writer) {
        writer.println("    // ----- field presence bitmask -----");
        // Numeric primitives are always written to JSON, so this serialized bitmask is what lets
        // desyncFieldBitmask tell an unset field from one holding its default.
        writer.println("    @JsonProperty(\"_xFieldBitmask_\")");
        writer.println("    final private long[] _fieldBitmask;");
        writer.println("    // ----- field presence bitmask -----");
    }

    final void writeFieldBitmaskInitializer(final List<AdmField> fields, final PrintWriter writer) {
        // One long word per 64 fields, rounded up: 64 fields need 1 word, 65 need 2, and an empty
        // list gives a zero-length array.
        writer.println("        _fieldBitmask = new long[" + (fields.size() % 64 == 0 ? (fields.size() / 64) : (fields.size() / 64 + 1)) + "];");
    }

    final void writeFieldBitmaskClearer(final PrintWriter writer, final String tabs) {
        // Zeroes every word, marking all primitive fields as absent. tabs adds extra indentation
        // for callers emitting inside nested blocks.
        writer.println("        " + tabs + "java.util.Arrays.fill(_fieldBitmask, 0l);");
    }

    final void writeJsonSerializeBitmaskSyncMethod(final AdmFactoryType type, final List<AdmField> fields, final PrintWriter writer) {
        writer.println("    final public void syncFieldBitmask() {");

        for (final Iterator<AdmField> fi = fields.iterator(); fi.hasNext();) {
            final AdmField field = fi.next();
            final AdmType fieldType = field.getType();
            if (fieldType instanceof AdmPrimitive) {
                // bitmask word is index / 64, bit within the word is index % 64
                writer.println("        if (" + fieldCheckerMethodName(field) + "()) {");
                // The mask is 1L so shifts of 32 to 63 reach the upper half of the word; an int 1
                // would wrap. Index 70 gives word 1, bit 6.
                writer.println("            _fieldBitmask[" + (field.getIndex() >> 6) + "] |= (1L << " + (field.getIndex() & 63) + ");");
                writer.println("        }");
                writer.println("        else {");
                // The bit is cleared as well as set, so a field unset since the last sync or
                // deserialization does not keep a stale bit.
                writer.println("            _fieldBitmask[" + (field.getIndex() >> 6) + "] &= ~(1L << " + (field.getIndex() & 63) + ");");
                writer.println("        }");
            }
            else if (fieldType instanceof AdmEntity && ((AdmEntity)fieldType).isEmbedded()) {
                // Embedded entities recurse only when present, so each nested object syncs its own
                // bitmask.
                writer.println("        if (" + fieldGetterMethodName(field) + "() != null) {");
                writer.println("            " + fieldGetterMethodName(field) + "().syncFieldBitmask();");
                writer.println("        }");                
            }
            else if (fieldType instanceof AdmEntityArray) {
                // The iterator variable is named after the field, so several entity arrays in one
                // method don't clash. v is scoped to the loop body.
                writer.println("        final XIterator<" + ((AdmEntityArray)fieldType).getType().getJavaTypeName() + "> " + fieldValueVarName(field) + "Values = " + fieldGetterMethodName(field) + "Iterator();");
                writer.println("        while(" + fieldValueVarName(field) + "Values.hasNext()) {");
                writer.println("            final " + ((AdmEntityArray)fieldType).getType().getJavaTypeName() + " v = " + fieldValueVarName(field) + "Values.next();");
                writer.println("            if (v != null) {");
                writer.println("                v.syncFieldBitmask();");
                writer.println("            }");
                writer.println("        }");
            }
        }

        writer.println("    }");
    }

    final void writeJsonDeserializeBitmaskDesyncMethod(final AdmFactoryType type, final List<AdmField> fields, final PrintWriter writer) {
        writer.println("    final public void desyncFieldBitmask() {");

        for (final Iterator<AdmField> fi = fields.iterator(); fi.hasNext();) {
            final AdmField field = fi.next();
            final AdmType fieldType = field.getType();
            if (fieldType instanceof AdmPrimitive) {
                // A zero bit means the field was absent when the bitmask was written, so the
                // freshly read value is cleared. Only primitive fields are tracked this way.
                writer.println("        if ((_fieldBitmask[" + (field.getIndex() >> 6) + "] & (1L << " + (field.getIndex() & 63) + ")) == 0) {");
                writer.println("            " + fieldClearerMethodName(field) + "();");
                writer.println("        }");
            }
            else if (fieldType instanceof AdmEntity && ((AdmEntity)fieldType).isEmbedded()) {
                writer.println("        if (" + fieldGetterMethodName(field) + "() != null) {");
                writer.println("            " + fieldGetterMethodName(field) + "().desyncFieldBitmask();");
                writer.println("        }");                
            }
            else if (fieldType instanceof AdmEntityArray) {
                writer.println("        final XIterator<" + ((AdmEntityArray)fieldType).getType().getJavaTypeName() + "> " + fieldValueVarName(field) + "Values = " + fieldGetterMethodName(field) + "Iterator();");
                writer.println("        while(" + fieldValueVarName(field) + "Values.hasNext()) {");
                writer.println("            final " + ((AdmEntityArray)fieldType).getType().getJavaTypeName() + " v = " + fieldValueVarName(field) + "Values.next();");
                writer.println("            if (v != null) {");
                writer.println("                v.desyncFieldBitmask();");
                writer.println("            }");
                writer.println("        }");
            }
        }

        writer.println("    }");
    }

    final void writeSetAsReadOnlyMethod(final AdmScopedType type, final List<AdmField> fields, final PrintWriter writer) {
        // The cast assumes any non-collection type is an AdmEntity. Collections and top-level
        // entities override and delegate to super; embedded entities keep their own readOnly flag.
        if (type instanceof AdmCollection || !((AdmEntity)type).isEmbedded()) {
            writer.println("    @Override");
        }
        writer.println("    final public void setAsReadOnly() {");

        if (type instanceof AdmCollection || !((AdmEntity)type).isEmbedded()) {
            writer.println("        super.setAsReadOnly();");
        }
        else {
            writer.println("        readOnly = true;");            
        }
        
        for (final Iterator<AdmField> fi = fields.iterator(); fi.hasNext();) {
            final AdmField field = fi.next();
            final AdmType fieldType = field.getType();
            // Read-only status propagates only into embedded entities and entity arrays.
            // Collections and non-embedded entities are left as they are.
            if (!(fieldType instanceof AdmCollection) && (!(fieldType instanceof AdmEntity) || ((AdmEntity)fieldType).isEmbedded())) {

                if (fieldType instanceof AdmEntity && ((AdmEntity)fieldType).isEmbedded()) {
                    writer.println("        if (" + fieldGetterMethodName(field) + "() != null) {");
                    writer.println("            " + fieldGetterMethodName(field) + "().setAsReadOnly();");
                    writer.println("        }");                
                }
                else if (fieldType instanceof AdmEntityArray) {
                    writer.println("        final XIterator<" + ((AdmEntityArray)fieldType).getType().getJavaTypeName() + "> " + fieldValueVarName(field) + "Values = " + fieldGetterMethodName(field) + "Iterator();");
                    writer.println("        while(" + fieldValueVarName(field) + "Values.hasNext()) {");
                    writer.println("            final " + ((AdmEntityArray)fieldType).getType().getJavaTypeName() + " v = " + fieldValueVarName(field) + "Values.next();");
                    writer.println("            if (v != null) {");
                    writer.println("                v.setAsReadOnly();");
                    writer.println("            }");
                    writer.println("        }");
                }
            }
        }
        
        writer.println("    }");
    }

    final void writeGetIsReadOnlyMethod(final AdmScopedType type, final PrintWriter writer) {
        // Only embedded entities get this getter, because only they declare their own readOnly
        // field in this generator.
        if (type instanceof AdmEntity && ((AdmEntity)type).isEmbedded()) {
            writer.println("    final public boolean getIsReadOnly() {");
            writer.println("        return readOnly;");
            writer.println("    }");
        }
    }

    final void writeReadOnlyGetterSetterMethods(final AdmScopedType type, final List<AdmField> fields, final PrintWriter writer) {
        writeSetAsReadOnlyMethod(type, fields, writer);
        writeGetIsReadOnlyMethod(type, writer);
    }    
    
    final void writeReadOnlyValidator(final AdmEntity entity, final PrintWriter writer) {
        writer.println("        if (readOnly) {throw new IllegalStateException(\"node is read only\");}");
    }    

    final void writeCloneMethod(final AdmEntity entity, final List<AdmField> fields, final PrintWriter writer) {
        writer.println("    // ----- clone() method -----");
        writer.println("    final public Object clone() {");
        // The copy is built through create() and the public setters, so field values flow through
        // the same setters as normal writes.
        writer.println("        final " + entity.getJavaTypeName() + " clonee = " + entity.getJavaTypeName() + ".create();");
        for (final Iterator<AdmField> fi = fields.iterator(); fi.hasNext();) {
            final AdmField field = fi.next();
            final AdmType fieldType = field.getType();
            if (fieldType instanceof AdmPrimitive) {
                // Only a set field is copied, so the clone reports the same fields as set.
                writer.println("        if (this." + fieldCheckerMethodName(field) + "()) clonee." + fieldSetterMethodName(field) + "(this." + fieldGetterMethodName(field) + "());");
                writer.println("");
            }
            else if (fieldType instanceof AdmPrimitiveArray) {
                final String clonerFieldName = "cloner_" + field.getName();
                writer.println("        final " + fieldType.getPrimitiveTypeName() + " " + clonerFieldName + " = this." + fieldGetterMethodName(field) + "();");
                writer.println("        if (" + clonerFieldName + " != null) {");
                // A primitive array is copied with clone() so the two objects don't share one
                // array. A null array clears the field on the copy instead.
                writer.println("            clonee." + fieldSetterMethodName(field) + "(" + clonerFieldName + ".clone());");
                writer.println("        }");
                writer.println("        else {");
                writer.println("            clonee." + fieldClearerMethodName(field) + "();");
                writer.println("        }");
                writer.println("");
            }
            else if (fieldType instanceof AdmEntity) {
                final String clonerFieldName = "cloner_" + field.getName();
                // The warning suppression goes right before the declaration that names the field's
                // type, so that use compiles without deprecation warnings.
                writeSuppressDeprecationWarnings("        ", entity, field.getType(), writer);
                writer.println("        final " + fieldType.getJavaTypeName() + " " + clonerFieldName + " = this." + fieldGetterMethodName(field) + "();");
                writer.println("        if (" + clonerFieldName + " != null) {");
                // clone() returns Object, hence the cast back to the field's type. This makes a
                // deep copy of the nested entity.
                writer.println("            clonee." + fieldSetterMethodName(field) + "((" + fieldType.getJavaTypeName() + ")" + clonerFieldName + ".clone());");
                writer.println("        }");
                writer.println("        else {");
                writer.println("            clonee." + fieldSetterMethodName(field) + "(null);");
                writer.println("        }");
                writer.println("");
            }            
            else if (fieldType instanceof AdmEntityArray) {
                final String clonerFieldName = "cloner_" + field.getName();
                final String cloneeFieldName = "clonee_" + field.getName();
                
                writeSuppressDeprecationWarnings("        ", entity, field.getType(), writer);
                writer.println("        final " + fieldType.getJavaTypeName() + " " + clonerFieldName + " = " + fieldGetterMethodName(field) + "();");
                writer.println("        if (" + clonerFieldName + " != null) {");
                writeSuppressDeprecationWarnings("            ", entity, field.getType(), writer);
                writer.println("            final " + fieldType.getJavaTypeName() + " " + cloneeFieldName + " = new " + ((AdmEntityArray)fieldType).getType().getJavaTypeName() + "[" + clonerFieldName + ".length];");
                writer.println("            for (int i = 0 ; i < " + clonerFieldName + ".length ; i++) {");
                // Each non-null element is cloned, so the copy shares no entity instances with the source.
                writer.println("                " + cloneeFieldName + "[i] = " + clonerFieldName + "[i] != null ? (" + ((AdmEntityArray)fieldType).getType().getJavaTypeName() + ")" + clonerFieldName + "[i].clone() : null;");
                writer.println("            }");
                writer.println("            clonee." + fieldSetterMethodName(field) + "(" + cloneeFieldName + ");");
                writer.println("        }");
                writer.println("        else {");
                writer.println("            clonee." + fieldSetterMethodName(field) + "(null);");
                writer.println("        }");
                writer.println("");                
            }            
            else if (fieldType instanceof AdmEnumeration) {
                writer.println("        clonee." + fieldSetterMethodName(field) + "(this." + fieldGetterMethodName(field) + "());");
                writer.println("");
            }
            else if (fieldType instanceof AdmEnumerationArray) {
                final String clonerFieldName = "cloner_" + field.getName();
                final String cloneeFieldName = "clonee_" + field.getName();

                writeSuppressDeprecationWarnings("        ", entity, field.getType(), writer);
                writer.println("        final " + fieldType.getJavaTypeName() + " " + clonerFieldName + " = " + fieldGetterMethodName(field) + "();");
                writer.println("        if (" + clonerFieldName + " != null) {");
                writeSuppressDeprecationWarnings("            ", entity, field.getType(), writer);
                writer.println("            final " + fieldType.getJavaTypeName() + " " + cloneeFieldName + " = new " + ((AdmEnumerationArray)fieldType).getType().getJavaTypeName() + "[" + clonerFieldName + ".length];");
                writer.println("            for (int i = 0 ; i < " + clonerFieldName + ".length ; i++) {");
                // Enum constants are copied by reference; only the array itself is new.
                writer.println("                " + cloneeFieldName + "[i] = " + clonerFieldName + "[i];");
                writer.println("            }");
                writer.println("            clonee." + fieldSetterMethodName(field) + "(" + cloneeFieldName + ");");
                writer.println("        }");
                writer.println("        else {");
                writer.println("            clonee." + fieldSetterMethodName(field) + "(null);");
                writer.println("        }");
                writer.println("");
            }
        }
        writer.println("        return clonee;");
        writer.println("    }");
    }

    final void writeVisitFieldsMethod(final List<AdmField> fields, final PrintWriter writer) {
        writer.println("    // ----- visitFields() method -----");
        writer.println("    final protected void visitFields(final RogGraphVisitor visitor) {");
        for (final Iterator<AdmField> fi = fields.iterator(); fi.hasNext();) {
            final AdmField field = fi.next();
            // Every field is visited in list order, whatever its type, with its name and current
            // value.
            writer.append("        visitField(visitor, \"").append(field.getName()).append("\", ").append(fieldGetterMethodName(field) + "());");
            writer.println();
        }
        writer.println("    }");
    }


	/**
	 * Emits toJsonString(boolean, String, String) and a no-argument overload. The generated mapper
	 * turns off every kind of auto-detection and leaves annotations on, so only annotated members
	 * end up in the JSON.
	 */
	final void writeToJsonStringMethod(PrintWriter writer) {
		writer.println("    // ----- toJsonString() methods -----");
		writer.println("    final public String toJsonString(final boolean includeMetadata, final String metadataObjectName, final String payloadObjectName) {");
		writer.println("        final ObjectMapper mapper = new ObjectMapper();");
		// Indentation is read from the nv.indent.json property on every call and defaults to
		// false. The same flag also selects the separators used in the metadata wrapper.
		writer.println("        final boolean indent = UtlProps.getValue(XRuntime.getProps(), \"nv.indent.json\", false);");
		writer.println("        mapper.configure(MapperFeature.USE_ANNOTATIONS, true).");
		writer.println("               configure(MapperFeature.AUTO_DETECT_GETTERS, false).");
		writer.println("               configure(MapperFeature.AUTO_DETECT_IS_GETTERS, false).");
		writer.println("               configure(MapperFeature.AUTO_DETECT_FIELDS, false).");
		writer.println("               configure(MapperFeature.AUTO_DETECT_SETTERS, false).");
		writer.println("               configure(MapperFeature.AUTO_DETECT_CREATORS, false).");
		writer.println("               configure(MapperFeature.USE_GETTERS_AS_SETTERS, true).");
		// With FAIL_ON_EMPTY_BEANS off, a type with no annotated properties serializes as {}
		// instead of throwing.
		writer.println("               configure(SerializationFeature.FAIL_ON_EMPTY_BEANS, false).");
		writer.println("               configure(SerializationFeature.INDENT_OUTPUT, indent);");
		// Dates are always written in GMT using this pattern, e.g. epoch 0 becomes
		// "19700101-00:00:00.000". SimpleDateFormat is not thread-safe, so a new instance is
		// created on each call rather than shared.
		writer.println("        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat(\"yyyyMMdd-HH:mm:ss.SSS\");");
		writer.println("        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone(\"GMT\"));");
		writer.println("        mapper.setDateFormat(dateFormat);");
		writer.println("        final java.io.ByteArrayOutputStream baos = new java.io.ByteArrayOutputStream();");
		writer.println("        try {");
		// With metadata and no indent, the output has the shape {"metadata":M, "data": P}. The
		// names fall back to "metadata" and "data" when null. They are appended as is, without
		// JSON escaping, so they must already be valid key text.
		writer.println("            if(includeMetadata) {");
		writer.println("                final StringBuffer sb = new StringBuffer();");
		writer.println("                sb.append(\"{\\\"\").append((metadataObjectName == null ? \"metadata\" : metadataObjectName)).append(\"\\\":\");");
		writer.println("                sb.append(metadataToJsonString()).append(\",\");");
		writer.println("                sb.append(indent ? \"\\n\" : \" \");");
		writer.println("                sb.append(\"\\\"\").append(payloadObjectName == null ? \"data\" : payloadObjectName).append(\"\\\":\");");
		writer.println("                sb.append(indent ? \"\\n\" : \" \");");
		// The prefix must be in the stream before writeValue appends the payload, because both
		// share one byte buffer.
		writer.println("                baos.write(sb.toString().getBytes(\"utf-8\"));");
		writer.println("            }");
		// Jackson closes the target stream after writeValue by default. Closing a
		// ByteArrayOutputStream has no effect, so the closing brace can still be written
		// afterwards.
		writer.println("            mapper.writeValue(baos, this);");
		writer.println("            if(includeMetadata) {");
		writer.println("                baos.write((indent ? \"\\n}\" : \"}\").getBytes(\"utf-8\"));");
		writer.println("            }");
		// Bytes are decoded as UTF-8, the same charset used to encode the wrapper text.
		writer.println("            return new String(baos.toByteArray(), \"utf-8\");");
		writer.println("        }");
		// Checked exceptions, such as I/O or encoding errors, are wrapped. Runtime exceptions are
		// rethrown unchanged so callers see the original type.
		writer.println("        catch (Exception e) {");
		writer.println("            if (e instanceof RuntimeException) {");
		writer.println("                throw (RuntimeException)e;");
		writer.println("            }");
		writer.println("            else {");
		writer.println("                throw new RuntimeException(e);");
		writer.println("            }");
		writer.println("        }");
		writer.println("    }");
		// The no-argument form returns only the payload object, with no metadata wrapper.
		writer.println("    final public String toJsonString() {");
		writer.println("        return toJsonString(false, null, null);");
		writer.println("    }");
	}


	/**
	 * Emits toString(). For fields "price" and "tags" the result looks like {Price=1.5,Tags=3}.
	 * With callSuper it becomes "<super.toString()> {...}". With no fields it is just "{}".
	 */
	final void writeToStringMethod(List<AdmField> fields, boolean callSuper, PrintWriter writer) {
		writer.println("    // ----- toString() method -----");
		writer.println("    final public String toString() {");
        // The formatter is emitted even when no field is a date. It matches the toJsonString date
        // format so both outputs show dates the same way.
        writer.println("        final java.text.DateFormat dateFormat = new java.text.SimpleDateFormat(\"yyyyMMdd-HH:mm:ss.SSS\");");
        writer.println("        dateFormat.setTimeZone(java.util.TimeZone.getTimeZone(\"GMT\"));");
		writer.println("        final StringBuilder builder = new StringBuilder();");
		if (callSuper) {
			writer.println("        builder.append(super.toString());");
			writer.println("        builder.append(\" {\");");
		}
		else {
			writer.println("        builder.append(\"{\");");
		}

		// Field order in the output follows the list order.
		for (final Iterator<AdmField> fieldIterator = fields.iterator(); fieldIterator.hasNext();) {
			final AdmField field = fieldIterator.next();
			if (field.getType() instanceof AdmCollection) {
				// Collections print only their element count, not their contents.
				writer.println("        builder.append(\"" + toFirstLetterUppercase(field.getName()) + "=\").append(" + fieldGetterMethodName(field) + "().size());");
			} else if (field.getType() instanceof AdmArray) {
				// Arrays is referenced unqualified, so the generated file must import
				// java.util.Arrays.
				writer.println("        builder.append(\"" + toFirstLetterUppercase(field.getName()) + "=\").append(Arrays.toString(" + fieldGetterMethodName(field) + "()));");
            } else if (field.getType() instanceof AdmDate) {
                // A null date prints "null" rather than being passed to the formatter. The getter
                // is called twice in the emitted expression.
                writer.println("        builder.append(\"" + toFirstLetterUppercase(field.getName()) + "=\").append(" + fieldGetterMethodName(field) + "() == null ? \"null\" : dateFormat.format(" + fieldGetterMethodName(field) + "()));");
			} else {
				writer.println("        builder.append(\"" + toFirstLetterUppercase(field.getName()) + "=\").append(" + fieldGetterMethodName(field) + "());");
			}
			// A comma with no space goes only between fields, never after the last one.
			if (fieldIterator.hasNext()) {
				writer.println("        builder.append(\",\");");
			}
		}
		writer.println("        builder.append(\"}\");");
		writer.println("        return builder.toString();");
		writer.println("    }");
	}

    /**
     * Throw-if-not-set accessors are generated only when the container enables them. Array fields
     * and names starting with "xRog" never get them.
     */
    protected boolean fieldGeneratesThrowIfNotSetMethods(final AdmScopedType container, final AdmField field) {
        if (container.getGenerateThrowOnUnsetGetters() && !field.getType().isArray() && !field.getName().startsWith("xRog")) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Same exclusions as the throw-if-not-set check, but gated by the container's default-getter
     * flag.
     */
    protected boolean fieldGeneratesDefaultIfNotSetGetter(final AdmScopedType container, final AdmField field) {
        if (container.getGenerateDefaultGetters() && !field.getType().isArray() && !field.getName().startsWith("xRog")) {
            return true;
        }
        else {
            return false;
        }
    }

    /**
     * Take/lend accessors are generated for entity arrays always. For an entity field, they are
     * generated only when the field's entity or the containing entity is embedded. Other types
     * never get them.
     */
    protected boolean fieldGeneratesTakeLendMethods(final AdmScopedType container, final AdmField field) {
        if(field.getType() instanceof AdmEntityArray) {
            return true;
        }
        else if (field.getType() instanceof AdmEntity) {
            final AdmEntity entity = (AdmEntity)field.getType();
            // && binds tighter than ||. So this reads: the field entity is embedded, or the
            // container is an AdmEntity that is embedded.
            return entity.isEmbedded() || container instanceof AdmEntity && ((AdmEntity)container).isEmbedded();
        }
        else {
            return false;
        }
    }

    /**
     * Emits method declarations only, each ending in ";" with no body. The throw-if-not-set and
     * default-if-not-set blocks are independent, so a field can get both, either or neither.
     */
    protected final void writeOptionalGetterMethodDeclarations(final AdmScopedType type, final AdmField field, final PrintWriter writer) {
        final AdmType fieldType = field.getType();
        if (fieldGeneratesThrowIfNotSetMethods(type, field)) {
            writer.println();
            writeJavadocFieldGetterOrThrowComment("    ", field, writer);
            // The base OrThrow getter uses the primitive type name, while the take variant further
            // down uses the Java type name.
            writer.println("    public " + fieldType.getPrimitiveTypeName() + " " + fieldGetterMethodName(field) + "OrThrow();");

            // Extra variants exist only for primitives. The Date, String and raw-value checks are
            // separate ifs, not else-ifs, so one type can collect several groups.
            if (fieldType instanceof AdmPrimitive) {
                final AdmPrimitive.Type primitiveType = ((AdmPrimitive)fieldType).getType();
                if (primitiveType == AdmPrimitive.Type.Date) {
                    writer.println();
                    writer.println("    /**");
                    writer.println("     * Same as {@link #" + fieldGetterAsTimestampMethodName(field) + "()} but throws ERogFieldNotSetException if the field is not set.");
                    writer.println("     * {@link #" + fieldCheckerMethodName(field) + "()} may be called to check if the field is set.");
                    writeJavadocFieldDoc("    ", field, writer);
                    writer.println("     * <p>");
                    writer.println("     * @return The data as a timestamp in milliseconds from the epoch or -1 if null or not set.");
                    writer.println("     * @throws ERogFieldNotSetException if the field is not set.");
                    writeDeprecationCloseTag("    ", field, writer);
                    // @JsonIgnore keeps these extra accessors out of the annotation-driven JSON
                    // that toJsonString produces.
                    writer.println("    @JsonIgnore");
                    writer.println("    public long " + fieldGetterAsTimestampMethodName(field) + "OrThrow();");
                }

                if (primitiveType == AdmPrimitive.Type.String) {
                    writer.println();
                    writer.println("    /**");
                    writer.println("     * Same as {@link #" + fieldGetterToMethodName(field) + "(XString.Factory)} but throws ERogFieldNotSetException if the field is not set.");
                    writer.println("     * {@link #" + fieldCheckerMethodName(field) + "()} may be called to check if the field is set.");
                    writeJavadocFieldDoc("    ", field, writer);
                    writer.println("     * <p>");
                    writer.println("     * @param factory The factory from which to source the value to return");
                    writer.println("     * <p>");
                    writer.println("     * @see #" + fieldGetterToMethodName(field) + "(XString.Factory)");
                    writer.println("     * @return the fields value copied into the an XString from the provided factory.");
                    writer.println("     * @throws ERogFieldNotSetException if the field is not set.");
                    writeDeprecationCloseTag("    ", field, writer);
                    writer.println("    @JsonIgnore");
                    writer.println("    public <T extends XString> T " + fieldGetterToMethodName(field) + "OrThrow(final XString.Factory<T> factory);");

                    // Deprecated aliases are emitted only when the type asks for them. They are
                    // declared next to their replacement so both names stay available.
                    if (type.getGenerateDeprecatedAccessors()) {
                        writer.println();
                        writer.println("    /**");
                        writer.println("     * This method has been deprecated in favor of {@link #" + fieldGetterToMethodName(field) + "OrThrow(XString.Factory)}.");
                        writer.println("     * @throws ERogFieldNotSetException if the field is not set.");
                        writer.println("     */");
                        writer.println("    @JsonIgnore");
                        writer.println("    @Deprecated");
                        writer.println("    public <T extends XString> T " + fieldCopyFactoryMethodName(field) + "OrThrow(final XString.Factory<T> factory);");

                        writer.println();
                        writer.println("    /**");
                        writer.println("     * This method has been deprecated in favor of {@link #" + fieldGetterMethodName(field) + "OrThrow()}.");
                        writer.println("     * @throws ERogFieldNotSetException if the field is not set.");
                        writer.println("     */");
                        writer.println("    @JsonIgnore");
                        writer.println("    @Deprecated");
                        writer.println("    public String " + fieldGetterMethodName(field) + "ValueOrThrow();");
                    }
                }
                
                // Raw-value types get two forms: one that copies into a caller-supplied holder,
                // and an unsafe one that returns the pooled value directly.
                if(primitiveType.hasRawValue()) {
                    final String rawType = primitiveType.getRawValueTypeSimpleName();
                    writer.println();
                    writer.println("    /**");
                    writer.println("     * Same as {@link #" + fieldGetterToMethodName(field) + "(" + rawType + ")} but throws ERogFieldNotSetException if the field is not set.");
                    writer.println("     * {@link #" + fieldCheckerMethodName(field) + "()} may be called to check if the field is set.");
                    writeJavadocFieldDoc("    ", field, writer);
                    writer.println("     * <p>");
                    writer.println("     * @see #" + fieldGetterToMethodName(field));
                    writer.println("     * @throws ERogFieldNotSetException if the field is not set.");
                    writeDeprecationCloseTag("    ", field, writer);
                    writer.println("    @JsonIgnore");
                    writer.println("    public void " + fieldGetterToMethodName(field) + "OrThrow(final " + rawType + " val);");
                    
                    writer.println();
                    writer.println("    /**");
                    writer.println("     * Same as {@link #" + fieldGetterUnsafeMethodName(field) + "(" + rawType + ")} but throws ERogFieldNotSetException if the field is not set.");
                    writer.println("     * {@link #" + fieldCheckerMethodName(field) + "()} may be called to check if the field is set.");
                    writer.println("     * <p>");
                    writer.println("     * The same restrictions on usage of the returned value as those for {@link #" + fieldGetterUnsafeMethodName(field) + "()} apply.");
                    writeJavadocFieldDoc("    ", field, writer);
                    writer.println("     * <p>");
                    writer.println("     * @see #" + fieldGetterUnsafeMethodName(field));
                    writer.println("     * @return The raw value of the field that is pooled along with the message.");
                    writer.println("     * @throws ERogFieldNotSetException if the field is not set.");
                    writeDeprecationCloseTag("    ", field, writer);
                    writer.println("    @JsonIgnore");
                    writer.println("    public " + rawType + " " + fieldGetterUnsafeMethodName(field) + "OrThrow();");

                    if(type.getGenerateDeprecatedAccessors()) {
                        writer.println();
                        writer.println("    /**");
                        writer.println("     * This method has been deprecated in favor {@link #" + fieldGetterToMethodName(field)+ "OrThrow(" + rawType + ")}.");
                        writer.println("     * <p>");
                        writer.println("     */");
                        writer.println("    @Deprecated");
                        writer.println("    @JsonIgnore");
                        writer.println("    public " + rawType + " " + fieldGetterMethodName(field) + "AsRawOrThrow();");
                    }
                }
            }

            // Take/lend OrThrow uses the same gate as the plain take accessors, so it is never
            // emitted without them.
            if (fieldGeneratesTakeLendMethods(type, field)) {
                writer.println();
                writer.println("    /**");
                writer.println("     * Same as {@link #" + fieldTakerMethodName(field) + "()} but throws ERogFieldNotSetException if the field is not set.");
                writer.println("     * {@link #" + fieldCheckerMethodName(field) + "()} may be called to check if the field is set.");
                writer.println("     * <p>");
                writer.println("     * @see #" + fieldTakerMethodName(field));
                writer.println("     * @return the field's raw value");
                writer.println("     * @throws ERogFieldNotSetException if the field is not set.");
                writeDeprecationCloseTag("    ", field, writer);
                writer.println("    @JsonIgnore");
                writer.println("    public " + fieldType.getJavaTypeName() + " " + fieldTakerMethodName(field) + "OrThrow();");
            }
        }


        // This block runs whether or not the throw-if-not-set block ran above.
        if (fieldGeneratesDefaultIfNotSetGetter(type, field)) {
            writer.println();
            writeJavadocFieldGetterDefaultIfNotSetComment("    ", field, writer);
            // The default parameter has the same primitive type as the return value, so an unset
            // field returns exactly what the caller passed in.
            writer.println("    public " + fieldType.getPrimitiveTypeName() + " " + fieldGetterMethodName(field) + "(final " + fieldType.getPrimitiveTypeName() + " defaultIfNotSet);");

            if (fieldType instanceof AdmPrimitive) {
                final AdmPrimitive.Type primitiveType = ((AdmPrimitive)fieldType).getType();
                if (primitiveType == AdmPrimitive.Type.Date) {
                    writer.println();
                    writer.println("    /**");
                    writer.println("     * Same as {@link #" + fieldGetterAsTimestampMethodName(field) + "()} but returns the provided value if the field is not set.");
                    writeJavadocFieldDoc("    ", field, writer);
                    writer.println("     * <p>");
                    writer.println("     * @param defaultIfNotSet The value to return if {@link #" + fieldCheckerMethodName(field) + "()} is <code>false</code>.");
                    writer.println("     * @return The data as a timestamp in milliseconds from the epoch, or the provided value if null or not set");
                    writeDeprecationCloseTag("    ", field, writer);
                    writer.println("    public long " + fieldGetterAsTimestampMethodName(field) + "(long defaultIfNotSet);");
                }

                if (primitiveType == AdmPrimitive.Type.String) {
                    writer.println();
                    writer.println("    /**");
                    writer.println("     * Same as {@link #" + fieldGetterToMethodName(field) + "(XString.Factory)} but returns the provided value if the field is not set.");
                    writer.println("     * <p>");
                    writer.println("     * Note that in the case that the field is not set, no copy is performed and the default value is returned as is.");
                    writeJavadocFieldDoc("    ", field, writer);
                    writer.println("     * @param factory The factory from which to retrieve a value to copy into and return.");
                    writer.println("     * @param defaultIfNotSet The value to return if {@link #" + fieldCheckerMethodName(field) + "()} is <code>false</code>.");
                    writer.println("     * @see #" + fieldGetterMethodName(field));
                    writer.println("     * @return a copy of the field value or the provided default if not set.");
                    writeDeprecationCloseTag("    ", field, writer);
                    writer.println("    @JsonIgnore");
                    // The default is typed as T, so it matches the factory's XString subtype.
                    writer.println("    public <T extends XString> T " + fieldGetterToMethodName(field) + "(final XString.Factory<T> factory, T defaultIfNotSet);");

                    if (type.getGenerateDeprecatedAccessors()) {
                        writer.println();
                        writer.println("    /**");
                        writer.println("     * This method has been deprecated in favor of {@link #" + fieldGetterToMethodName(field) + "(XString.Factory, XString)}.");
                        writer.println("     */");
                        writer.println("    @Deprecated");
                        writer.println("    @JsonIgnore");
                        writer.println("    public <T extends XString> T " + fieldCopyFactoryMethodName(field) + "(final XString.Factory<T> factory, T defaultIfNotSet);");

                        writer.println();
                        writer.println("    /**");
                        writer.println("     * This method has been deprecated in favor of {@link #" + fieldGetterMethodName(field) + "(String)}.");
                        writer.println("     */");
                        writer.println("    @Deprecated");
                        writer.println("    @JsonIgnore");
                        writer.println("    public String " + fieldGetterMethodName(field) + "Value(final String defaultIfNotSet);");
                    }
                }
                
                if(primitiveType.hasRawValue()) {
                    final String rawType = primitiveType.getRawValueTypeSimpleName();
                    writer.println();
                    writer.println("    /**");
                    writer.println("     * Same as {@link #" + fieldGetterToMethodName(field) + "()} but returns the provided value if the field is not set.");
                    writer.println("     * <p>");
                    writer.println("     * The same restrictions on usage of the returned value as those for {@link #" + fieldGetterToMethodName(field) + "()} apply.");
                    writeJavadocFieldDoc("    ", field, writer);
                    writer.println("     * <p>");
                    writer.println("     * ");
                    writer.println("     * @param defaultIfNotSet The value to return if #" + fieldCheckerMethodName(field) + "() is <code>false</code>.");
                    writeDeprecationCloseTag("    ", field, writer);
                    writer.println("    @JsonIgnore");
                    // Copies into val, or uses defaultIfNotSet when the field is unset. Both
                    // parameters share the raw type.
                    writer.println("    public void " + fieldGetterToMethodName(field) + "(final "+rawType+" val, final "+rawType+" defaultIfNotSet);");
                    
                    writer.println();
                    writer.println("    /**");
                    writer.println("     * Same as {@link #" + fieldGetterUnsafeMethodName(field) + "()} but returns the provided value if the field is not set.");
                    writer.println("     * <p>");
                    writer.println("     * The same restrictions on usage of the returned value as those for {@link #" + fieldGetterUnsafeMethodName(field) + "()} apply.");
                    writeJavadocFieldDoc("    ", field, writer);
                    writer.println("     * <p>");
                    writer.println("     * @param defaultIfNotSet The value to return if #" + fieldCheckerMethodName(field) + "() is <code>false</code>.");
                    writer.println("     * @return A reference to the value or the default value provided if the field is not set.");
                    writer.println("     * @see #"+fieldGetterUnsafeMethodName(field)+"()");
                    writer.println("     */");
                    writer.println("    @JsonIgnore");
                    writer.println("    public " + rawType + " " + fieldGetterUnsafeMethodName(field) + "(final "+rawType+" defaultIfNotSet);");

                    if(type.getGenerateDeprecatedAccessors()) {
                        writer.println();
                        writer.println("    /**");
                        writer.println("     * This method has been deprecated in favor of {@link #"+fieldGetterUnsafeMethodName(field)+"()}.");
                        writer.println("     * <p>");
                        writer.println("     */");
                        writer.println("    @Deprecated");
                        writer.println("    @JsonIgnore");
                        writer.println("    public " + rawType + " " + fieldGetterMethodName(field) + "AsRaw(final "+rawType+" defaultIfNotSet);");
                    }
                }
            }

            // As in the throw block, take/lend defaults appear only for entity arrays and embedded
            // entity cases.
            if (fieldGeneratesTakeLendMethods(type, field)) {
                writer.println();
                writer.println("    /**");
                writer.println("     * Same as {@link #" + fieldTakerMethodName(field) + "()} but returns the provided value if the field is not set.");
                writer.println("     * The provided value is returned as is ... it's reference count will not be incremented.");
                writer.println("     * {@link #" + fieldCheckerMethodName(field) + "()} may be called to check if the field is set.");
                writer.println("     * <p>");
                writer.println("     * @see #" + fieldTakerMethodName(field));
                writer.println("     * @return the field's raw value");
                writeDeprecationCloseTag("    ", field, writer);
                writer.println("    @JsonIgnore");
                writer.println("    public " + fieldType.getJavaTypeName() + " " + fieldTakerMethodName(field) + "(final "+fieldType.getJavaTypeName()+" defaultIfNotSet);");
            }
        }
    }


    protected void writeOptionalGetterMethods(
        final AdmEntity entity,
        final AdmField field,
        final PrintWriter writer) {

        // @Override is emitted only when this is true. Java rejects @Override on a method that
        // overrides nothing, so this flag must be true exactly when a supertype of the generated
        // class declares these accessors. Embedded entities qualify only when their interfaces are
        // generated.
        final boolean isImplOrInterface = !entity.isEmbedded() || entity.getGenerateEmbeddedEntityInterfaces();
        final AdmType fieldType = field.getType();

        // Every OrThrow method tests the checker before delegating to the plain accessor. An unset
        // field then raises ERogFieldNotSetException instead of returning whatever the plain
        // accessor yields when unset.
        if(fieldGeneratesThrowIfNotSetMethods(entity, field)) {
            writer.println();
            writeDeprecationComment("    ", field, writer);
            if(isImplOrInterface) {
                writer.println("    @Override");
            }
            // @JsonIgnore on each generated helper keeps Jackson from treating it as a bean
            // property. If serialization picked up an OrThrow getter, it would throw for any unset
            // field.
            writer.println("    @JsonIgnore");
            writer.println("    final public " + fieldType.getPrimitiveTypeName() + " " + fieldGetterMethodName(field) + "OrThrow() {");
                writer.println("        if(!" + fieldCheckerMethodName(field) + "()) {");
                    writer.println("            throw new ERogFieldNotSetException(\"Field has not been set\");");
                writer.println("        }");
                writer.println("        return " + fieldGetterMethodName(field) + "();");
            writer.println("    }");

            // Extra variants exist only for primitive fields. Date adds a long timestamp form,
            // String adds XString factory forms, and types with a raw value add raw forms. These
            // are independent ifs, so a type matching more than one branch gets every matching
            // set.
            if(fieldType instanceof AdmPrimitive) {
                final AdmPrimitive.Type primitiveType = ((AdmPrimitive)fieldType).getType();
                if(primitiveType == AdmPrimitive.Type.Date) {
                    writeDeprecationComment("    ", field, writer);
                    writer.println();
                    if(isImplOrInterface) {
                        writer.println("    @Override");
                    }
                    writer.println("    @JsonIgnore");
                    writer.println("    final public long " + fieldGetterAsTimestampMethodName(field) + "OrThrow() {");
                        writer.println("        if(!" + fieldCheckerMethodName(field) + "()) {");
                            writer.println("            throw new ERogFieldNotSetException(\"Field has not been set\");");
                        writer.println("        }");
                        writer.println("        return " + fieldGetterAsTimestampMethodName(field) + "();");
                    writer.println("    }");
                }

                if(primitiveType == AdmPrimitive.Type.String) {
                    writer.println();
                    writeDeprecationComment("    ", field, writer);
                    if(isImplOrInterface) {
                        writer.println("    @Override");
                    }
                    writer.println("    @JsonIgnore");
                    writer.println("    final public <T extends XString> T " + fieldGetterToMethodName(field) + "OrThrow(final XString.Factory<T> factory) {");
                        writer.println("        if(!" + fieldCheckerMethodName(field) + "()) {");
                            writer.println("            throw new ERogFieldNotSetException(\"Field has not been set\");");
                        writer.println("        }");
                        writer.println("        return " + fieldGetterToMethodName(field) + "(factory);");
                    writer.println("    }");

                    // These accessors are written only when the entity asks for deprecated
                    // accessors. They carry @Deprecated directly rather than through
                    // writeDeprecationComment, so they are marked whether or not the field itself
                    // is deprecated.
                    if(entity.getGenerateDeprecatedAccessors()) {
                        writer.println();
                        if(isImplOrInterface) {
                            writer.println("    @Override");
                        }
                        writer.println("    @Deprecated");
                        writer.println("    @JsonIgnore");
                        writer.println("    final public <T extends XString> T " + fieldCopyFactoryMethodName(field) + "OrThrow" +
                            "(final XString.Factory<T> factory) {");
                            writer.println("        return " + fieldGetterToMethodName(field) + "(factory);");
                        writer.println("    }");

                        writer.println();
                        if(isImplOrInterface) {
                            writer.println("    @Override");
                        }
                        writer.println("    @Deprecated");
                        writer.println("    @JsonIgnore");
                        writer.println("    final public String " + fieldGetterMethodName(field) + "ValueOrThrow() {");
                            writer.println("        if(!" + fieldCheckerMethodName(field) + "()) {");
                                writer.println("            throw new ERogFieldNotSetException(\"Field has not been set\");");
                            writer.println("        }");
                            writer.println("        return " + fieldGetterMethodName(field) + "Value();");
                        writer.println("    }");
                    }
                }

                if(primitiveType.hasRawValue()) {
                    final String rawType = primitiveType.getRawValueTypeSimpleName();
                    writer.println();
                    writeDeprecationComment("    ", field, writer);
                    if(isImplOrInterface) {
                        writer.println("    @Override");
                    }
                    writer.println("    @JsonIgnore");
                    // The raw getter-to form fills the caller-supplied val instead of returning a
                    // value, hence void. The unsafe getter below returns the raw value directly.
                    writer.println("    final public void " + fieldGetterToMethodName(field) + "OrThrow(final " + rawType + " val) {");
                        writer.println("        if (!" + fieldCheckerMethodName(field) + "()) {");
                            writer.println("            throw new ERogFieldNotSetException(\"Field has not been set\");");
                        writer.println("        }");
                        writer.println("        " + fieldGetterToMethodName(field) + "(val);");
                    writer.println("    }");

                    writer.println();
                    writeDeprecationComment("    ", field, writer);
                    if(isImplOrInterface) {
                        writer.println("    @Override");
                    }
                    writer.println("    @JsonIgnore");
                    writer.println("    public " + rawType + " " + fieldGetterUnsafeMethodName(field) + "OrThrow() {");
                        writer.println("        if (!" + fieldCheckerMethodName(field) + "()) {");
                            writer.println("            throw new ERogFieldNotSetException(\"Field has not been set\");");
                        writer.println("        }");
                        writer.println("        return " + fieldGetterUnsafeMethodName(field) + "();");
                    writer.println("    }");

                    if(entity.getGenerateDeprecatedAccessors()) {
                        writer.println();
                        if(isImplOrInterface) {
                            writer.println("    @Override");
                        }
                        writer.println("    @Deprecated");
                        writer.println("    @JsonIgnore");
                        writer.println("    final public " + rawType + " " + fieldGetterMethodName(field) + "AsRawOrThrow() {");
                            writer.println("        if(!" + fieldCheckerMethodName(field) + "()) {");
                                writer.println("            throw new ERogFieldNotSetException(\"Field has not been set\");");
                            writer.println("        }");
                            writer.println("        return " + fieldGetterMethodName(field) + "AsRaw();");
                        writer.println("    }");
                    }
                }
            }


            // The take OrThrow method sits inside the throw-if-not-set branch, so it is written
            // only when both fieldGeneratesThrowIfNotSetMethods and fieldGeneratesTakeLendMethods
            // hold.
            if(fieldGeneratesTakeLendMethods(entity, field)) {
                writer.println();
                writeDeprecationComment("    ", field, writer);
                if(isImplOrInterface) {
                    writer.println("    @Override");
                }
                writer.println("    @JsonIgnore");
                // Takers declare getJavaTypeName as their type, not getPrimitiveTypeName as the
                // getters do.
                writer.println("    final public " + fieldType.getJavaTypeName() + " " + fieldTakerMethodName(field) + "OrThrow() {");
                    writer.println("        if(!" + fieldCheckerMethodName(field) + "()) {");
                        writer.println("            throw new ERogFieldNotSetException(\"Field has not been set\");");
                    writer.println("        }");
                    writer.println("        return " + fieldTakerMethodName(field) + "();");
                writer.println("    }");
            }
        }

        // Each defaulting overload keeps the plain accessor's name and adds a defaultIfNotSet
        // parameter, so it is told apart from the plain accessor by parameter list alone. The
        // default is returned only when the checker reports the field unset.
        if(fieldGeneratesDefaultIfNotSetGetter(entity, field)) {
            writer.println();
            writeDeprecationComment("    ", field, writer);
            if(isImplOrInterface) {
                writer.println("    @Override");
            }
            writer.println("    @JsonIgnore");
            writer.println("    final public " + fieldType.getPrimitiveTypeName() + " " + fieldGetterMethodName(field) + "(final " + fieldType.getPrimitiveTypeName() + " defaultIfNotSet) {");
                writer.println("        return " + fieldCheckerMethodName(field) + "() ? " + fieldGetterMethodName(field) + "() : defaultIfNotSet;");
            writer.println("    }");

            if(fieldType instanceof AdmPrimitive) {
                final AdmPrimitive.Type primitiveType = ((AdmPrimitive)fieldType).getType();
                if(primitiveType == AdmPrimitive.Type.Date) {
                    writeDeprecationComment("    ", field, writer);
                    writer.println();
                    if(isImplOrInterface) {
                        writer.println("    @Override");
                    }
                    writer.println("    @JsonIgnore");
                    writer.println("    final public long " + fieldGetterAsTimestampMethodName(field) + "(long defaultIfNotSet) {");
                        writer.println("        return " + fieldCheckerMethodName(field) + "() ? " + fieldGetterAsTimestampMethodName(field) + "() : defaultIfNotSet;");
                    writer.println("    }");
                }

                if(primitiveType == AdmPrimitive.Type.String) {
                    writer.println();
                    writeDeprecationComment("    ", field, writer);
                    if(isImplOrInterface) {
                        writer.println("    @Override");
                    }
                    writer.println("    @JsonIgnore");
                    writer.println("    final public <T extends XString> T " + fieldGetterToMethodName(field) + "(final XString.Factory<T> factory, final T defaultIfNotSet) {");
                        writer.println("        if(!" + fieldCheckerMethodName(field) + "()) {");
                            writer.println("            return defaultIfNotSet;");
                        writer.println("        }");
                        writer.println("        return " + fieldGetterToMethodName(field) + "(factory);");
                    writer.println("    }");

                    if(entity.getGenerateDeprecatedAccessors()) {
                        writer.println();
                        if(isImplOrInterface) {
                            writer.println("    @Override");
                        }
                        writer.println("    @Deprecated");
                        writer.println("    @JsonIgnore");
                        writer.println("    final public <T extends XString> T " + fieldCopyFactoryMethodName(field) + "(final XString.Factory<T> factory, final T defaultIfNotSet) {");
                            writer.println("        return " + fieldGetterToMethodName(field) + "(factory, defaultIfNotSet);");
                        writer.println("    }");

                        writer.println();
                        if(isImplOrInterface) {
                            writer.println("    @Override");
                        }
                        writer.println("    @Deprecated");
                        writer.println("    @JsonIgnore");
                        writer.println("    final public String " + fieldGetterMethodName(field) + "Value(final String defaultIfNotSet) {");
                            writer.println("        return " + fieldGetterMethodName(field) + "(defaultIfNotSet);");
                        writer.println("    }");
                    }
                }

                if(primitiveType.hasRawValue()) {
                    final String rawType = primitiveType.getRawValueTypeSimpleName();
                    writer.println();
                    writeDeprecationComment("    ", field, writer);
                    if(isImplOrInterface) {
                        writer.println("    @Override");
                    }
                    writer.println("    @JsonIgnore");
                    // The unset branch copies the default into the caller's holder instead of
                    // returning it. The raw type must therefore offer a setValue that accepts its
                    // own type, or the generated class will not compile.
                    writer.println("    final public void " + fieldGetterToMethodName(field) + "(final " + rawType + " val, final " + rawType + " defaultIfNotSet) {");
                        writer.println("        if (" + fieldCheckerMethodName(field) + "()) {");
                            writer.println("            " + fieldGetterToMethodName(field) + "(val);");
                        writer.println("        }");
                        writer.println("        else {");
                            writer.println("            val.setValue(defaultIfNotSet);");
                        writer.println("        }");
                    writer.println("    }");

                    writer.println();
                    if(isImplOrInterface) {
                        writer.println("    @Override");
                    }
                    writer.println("    @JsonIgnore");
                    writer.println("    final public " + rawType + " " + fieldGetterUnsafeMethodName(field) + "(final " + rawType + " defaultIfNotSet) {");
                        writer.println("        return " + fieldCheckerMethodName(field) + "() ? " + fieldGetterUnsafeMethodName(field) + "() : defaultIfNotSet;");
                    writer.println("    }");

                    if(entity.getGenerateDeprecatedAccessors()) {
                        writer.println();
                        if(isImplOrInterface) {
                            writer.println("    @Override");
                        }
                        writer.println("    @Deprecated");
                        writer.println("    @JsonIgnore");
                        writer.println("    final public " + rawType + " " + fieldGetterMethodName(field) + "AsRaw(final " + rawType + " defaultIfNotSet) {");
                        writer.println("        return " + fieldCheckerMethodName(field) + "() ? " + fieldGetterMethodName(field) + "AsRaw() : defaultIfNotSet;");
                        writer.println("    }");
                    }
                }
            }

            // Likewise, the defaulting taker needs both fieldGeneratesDefaultIfNotSetGetter and
            // fieldGeneratesTakeLendMethods.
            if(fieldGeneratesTakeLendMethods(entity, field)) {
                writer.println();
                writeDeprecationComment("    ", field, writer);
                if(isImplOrInterface) {
                    writer.println("    @Override");
                }
                writer.println("    @JsonIgnore");
                writer.println("    public " + fieldType.getJavaTypeName() + " " + fieldTakerMethodName(field) + "(final " + fieldType.getJavaTypeName() + " defaultIfNotSet) {");
                    writer.println("        return " + fieldCheckerMethodName(field) + "() ? " + fieldTakerMethodName(field) + "() : defaultIfNotSet;");
                writer.println("    }");
            }
        }
    }

    protected void writeFieldFluentMethods(
        final AdmEntity entity,
        final AdmField field,
        final PrintWriter writer) {

        // Fluent setters are opt-in per entity. When they are off, neither the primitive nor the
        // raw overload is written.
        if(!entity.getGenerateFluentSetters()) {
            return;
        }

        // Fields whose name starts with "xRog" get no fluent setter of either overload.
        if(field.getName().startsWith("xRog")) {
            return;
        }

        writer.println();
        writeJavadocFieldFluentSetterComment("    ", field, writer);
        writer.println("    @JsonIgnore");
        // Returning the entity's own Java type and this lets calls chain. The body only delegates,
        // so any checks stay in the regular setter.
        writer.println("    final public " + entity.getJavaTypeName() + " " + fieldFluentSetterMethodName(field) + "(final " + field.getType().getPrimitiveTypeName() + " val) {");
            writer.println("        " + fieldSetterMethodName(field) + "(val);");
            writer.println("        return this;");
        writer.println("    }");

        if(field.getType() instanceof AdmPrimitive) {
            final AdmPrimitive.Type primitiveType = ((AdmPrimitive) field.getType()).getType();
            // The raw overload shares the fluent name but takes the raw type and routes through
            // the setter-from method. Both overloads can coexist only while rawType differs from
            // the primitive type name.
            if (primitiveType.hasRawValue()) {
                String rawType = primitiveType.getRawValueTypeSimpleName();
                writer.println();
                writeJavadocFieldFluentSetterComment("    ", field, writer);
                writer.println("    @JsonIgnore");
                writer.println("    final public " + entity.getJavaTypeName() + " " + fieldFluentSetterMethodName(field) + "(final " + rawType + " val) {");
                    writer.println("        " + fieldSetterFromMethodName(field) + "(val);");
                    writer.println("        return this;");
                writer.println("    }");
            }
        }
    }

    protected void writeJavadocTypeComment(String indent, AdmEntity entity, PrintWriter out) {
        writeJavadocTypeComment(indent, entity.getDocumentation(), entity.getDeprecation(), out);
    }

    protected void writeJavadocTypeComment(String indent, AdmCollection entity, PrintWriter out) {
        writeJavadocTypeComment(indent, entity.getDocumentation(), entity.getDeprecation(), out);
    }

    public static void writeJavadocTypeComment(
        final String indent,
        final AdmDocumentation doc,
        final AdmDeprecation deprecation,
        final PrintWriter out) {

        // A null doc suppresses the whole block, including the @Deprecated annotation, even when
        // deprecation is set.
        if(doc == null) {
            return;
        }

        // if everything null then dont write
        final String brief = doc.getBrief();
        final String full = doc.getFull();
        if (deprecation == null
                && UtlText.isNullOrEmpty(brief)
                && UtlText.isNullOrEmpty(full)) {

            return;
        }

        out.append(indent).append("/**");
        out.println();
        if(doc != null) {
            doc.writeJavadocComment(out, indent, null, false);
        }
        if(deprecation != null) {
            deprecation.writeJavadocDeprecationTag(out, indent);
        }
        out.append(indent).append(" */");
        out.println();
        if(deprecation != null) {
            out.append(indent).append("@Deprecated");
            out.println();
        }
    }

    /**
     * Same output as the protected entity overload, but static, so it can be called without a
     * generator instance.
     */
    public static void writeJavadocImplTypeComment(final String indent, final AdmEntity entity, final PrintWriter writer) {
        writeJavadocTypeComment(indent, entity.getDocumentation(), entity.getDeprecation(), writer);
    }


    protected void writeJavadocFieldSetterComment(String indent, AdmField field, PrintWriter out) {
        out.append(indent).append("/**");
        out.println();
        out.append(indent).append(" * Sets the value of '" + field.getName() + "'");
        out.println();
        writeJavadocFieldDoc(indent, field, out);
        out.append(indent).append(" * ");
        out.println();
        out.append(indent).append(" * @param val The value to set.");
        out.println();
        if(field.getDeprecation() != null) {
            field.getDeprecation().writeJavadocDeprecationTag(out, indent);
        }
        out.append(indent).append(" */");
        out.println();
        if(field.getDeprecation() != null) {
            out.append(indent).append("@Deprecated");
            out.println();
        }
    }

    protected void writeJavadocFieldFluentSetterComment(String indent, AdmField field, PrintWriter out) {
        out.append(indent).append("/**");
        out.println();
        out.append(indent).append(" * Fluent setter for the value of '" + field.getName() + "'.");
        out.println();
        out.append(indent).append(" * <p>");
        out.println();
        out.append(indent).append(" * This call simply delegates to the corresponding setter method.");
        out.println();
        out.append(indent).append(" * <i>This method is intended for use in application test frameworks and is not recommended actual application code.</i>");
        out.println();
        writeJavadocFieldDoc(indent, field, out);
        out.append(indent).append(" * ");
        out.println();
        // The fluent setters emitted in writeFieldFluentMethods name their parameter val, which
        // this tag refers to.
        out.append(indent).append(" * @param val The value to set.");
        out.println();
        // The @see target names the primitive type, matching the setter the primitive fluent
        // overload calls. The raw overload reuses this comment, so its @see still points at the
        // primitive setter.
        out.append(indent).append(" * @see #" + fieldSetterMethodName(field) + "(" + field.getType().getPrimitiveTypeName() + ")");
        out.println();
        out.append(indent).append(" * @return This object for invocation chaining.");
        out.println();
        if(field.getDeprecation() != null) {
            field.getDeprecation().writeJavadocDeprecationTag(out, indent);
        }
        out.append(indent).append(" */");
        out.println();
        if(field.getDeprecation() != null) {
            out.append(indent).append("@Deprecated");
            out.println();
        }
    }

    protected void writeJavadocFieldGetterComment(
        final String indent,
        final AdmField field,
        final boolean generateArrayGetterEmptyIfNull,
        final PrintWriter out) {

        // The brief feeds the @return text. A missing documentation object or an empty brief falls
        // back to "The value of 'name'".
        final String brief = field.getDocumentation() == null ? null : field.getDocumentation().getBrief();
        out.append(indent).append("/**");
        out.println();
        out.append(indent).append(" * Gets the value of '" + field.getName() + "'");
        out.println();
        if(field.getType() instanceof AdmArray) {
            out.append(indent).append(" * <p>");
            out.println();
            // This wording has to agree with how the generated array getter behaves, which the
            // caller signals through generateArrayGetterEmptyIfNull. It is written twice, in the
            // body and after @return.
            if(generateArrayGetterEmptyIfNull) {
                out.append(indent).append(" * If the field is not set this method will return an empty array.");
            }
            else {
                out.append(indent).append(" * If the field is not set this method will return <code>null</code>.");
            }
            out.println();
        }
        writeJavadocFieldDoc(indent, field, out);
        out.append(indent).append(" * ");
        out.println();
        // Line breaks are stripped from the brief so it stays on the single @return line that
        // carries the " * " prefix.
        out.append(indent).append(" * @return " + (UtlText.isNullOrEmpty(brief) ? ("The value of '" + field.getName() + "'") : UtlText.removeLineBreaks(brief)));
        if(field.getType() instanceof AdmArray) {
            out.println();
            if(generateArrayGetterEmptyIfNull) {
                out.append(indent).append(" *If the field is not set this method will return an empty array.");
            }
            else {
                out.append(indent).append(" *If the field is not set this method will return <code>null</code>.");
            }
        }
        out.println();
        if(field.getDeprecation() != null) {
            field.getDeprecation().writeJavadocDeprecationTag(out, indent);
        }
        out.append(indent).append(" */");
        out.println();
        if(field.getDeprecation() != null) {
            out.append(indent).append("@Deprecated");
            out.println();
        }
    }

    protected void writeJavadocFieldGetterDefaultIfNotSetComment(
        final String indent,
        final AdmField field,
        final PrintWriter out) {

        final String brief = field.getDocumentation() == null ? null : field.getDocumentation().getBrief();
        out.append(indent).append("/**");
        out.println();
        out.append(indent).append(" * Gets the value of '" + field.getName() + "' or the provided value if the field is not set.");
        out.println();
        writeJavadocFieldDoc(indent, field, out);
        out.append(indent).append(" * ");
        out.println();
        // Linking the checker names the exact condition under which defaultIfNotSet is returned.
        out.append(indent).append(" * @param defaultIfNotSet The value to return if {@link #" + fieldCheckerMethodName(field) + "()} is <code>false</code>.");
        out.println();
        out.append(indent).append(" * ");
        out.println();
        out.append(indent).append(" * @see #" + fieldGetterMethodName(field) + "()");
        out.println();
        out.append(indent).append(" * @return " + (UtlText.isNullOrEmpty(brief) ? ("The value of '" + field.getName() + "'") : UtlText.removeLineBreaks(brief)));
        out.println();
        if(field.getDeprecation() != null) {
            field.getDeprecation().writeJavadocDeprecationTag(out, indent);
        }
        out.append(indent).append(" */");
        out.println();
        if(field.getDeprecation() != null) {
            out.append(indent).append("@Deprecated");
            out.println();
        }
    }


    protected void writeJavadocFieldGetterOrThrowComment(String indent, AdmField field, PrintWriter writer) {
        String brief = field.getDocumentation() == null ? null : field.getDocumentation().getBrief();
        writer.append(indent).append("/**"); writer.println();
        writer.append(indent).append(" * Gets the value of '" + field.getName() + "' or throws ERogFieldNotSetException if the field is not set.");
        writer.println();
        writeJavadocFieldDoc(indent, field, writer);
        writer.append(indent).append(" * "); writer.println();
        writer.append(indent).append(" * @see #" + fieldGetterMethodName(field) + "()"); writer.println();
        writer.append(indent).append(" * @return " + (UtlText.isNullOrEmpty(brief) ? "The value of '" + field.getName() + "'" : UtlText.removeLineBreaks(brief)));
        writer.println();
        writer.append(indent).append(" * @throw ERogFieldNotSetException if the field is not set."); writer.println();
        if(field.getDeprecation() != null) {
            field.getDeprecation().writeJavadocDeprecationTag(writer, indent);
        }
        writer.append(indent).append(" */"); writer.println();
        if(field.getDeprecation() != null) {
            writer.append(indent).append("@Deprecated");
            writer.println();
        }
    }

    protected void writeJavadocFieldGetterEmptyIfNullComment(String indent, AdmScopedType container, AdmField field, boolean generateArrayGetterEmptyIfNull, PrintWriter writer) {
        String brief = field.getDocumentation() == null ? null : field.getDocumentation().getBrief();
        writer.append(indent).append("/**"); writer.println();
        writer.append(indent).append(" * Gets the value of '" + field.getName() + "' or an empty array if the value is <code>null</code> or not set.");
        writer.println();
        writeJavadocFieldDoc(indent, field, writer);
        writer.append(indent).append(" * "); writer.println();
        writer.append(indent).append(" * @see #" + fieldGetterMethodName(field) + "()"); writer.println();
        writer.append(indent).append(" * @return " + (UtlText.isNullOrEmpty(brief) ? "The value of '" + field.getName() + "'" : UtlText.removeLineBreaks(brief)) + " or an empty array if <code>null</code> if not set.");
        writer.println();
        if(field.getDeprecation() != null) {
            field.getDeprecation().writeJavadocDeprecationTag(writer, indent);
        }
        writer.append(indent).append(" */"); writer.println();
        if(field.getDeprecation() != null) {
            writer.append(indent).append("@Deprecated");
            writer.println();
        }
    }

    protected void writeJavadocFieldClearerComment(String indent, AdmField field, PrintWriter writer) {
        writer.append(indent).append("/**"); writer.println();
        writer.append(indent).append(" * Clears the value of '" + field.getName() + "'"); writer.println();
        writeJavadocFieldDoc(indent, field, writer);
        writer.append(indent).append(" * "); writer.println();
        writer.append(indent).append(" * @see #").append(fieldSetterMethodName(field)).append("(").append(field.getType().getPrimitiveTypeName()).append(")");
        writer.println();
        if(field.getDeprecation() != null) {
            field.getDeprecation().writeJavadocDeprecationTag(writer, indent);
        }
        writer.append(indent).append(" */"); writer.println();
        if(field.getDeprecation() != null) {
            writer.append(indent).append("@Deprecated");
            writer.println();
        }
    }

    protected void writeJavadocFieldCheckerComment(String indent, AdmField field, PrintWriter writer) {
        writer.append(indent).append("/**"); writer.println();
        writer.append(indent).append(" * Checks for the presence of '" + field.getName() + "'"); writer.println();
        writeJavadocFieldDoc(indent, field, writer);
        writer.append(indent).append(" * "); writer.println();
        writer.append(indent).append(" * @see #" + fieldGetterMethodName(field) + "()"); writer.println();
        if(field.getDeprecation() != null) {
            field.getDeprecation().writeJavadocDeprecationTag(writer, indent);
        }
        writer.append(indent).append(" */"); writer.println();

        if(field.getDeprecation() != null) {
            writer.append(indent).append("@Deprecated");
            writer.println();
        }
    }

    protected void writeJavadocFieldIdComment(String indent, AdmField field, PrintWriter writer) {
        writer.append(indent).append("/**"); writer.println();
        writer.append(indent).append(" * Get the field id for '" + field.getName() + "'"); writer.println();
        writer.append(indent).append(" * <p>"); writer.println();
        writer.append(indent).append(" * This method can be used to set field interests."); writer.println();
        writer.append(indent).append(" * "); writer.println();
        writer.append(indent).append(" * @see #" + fieldGetterMethodName(field) + "()"); writer.println();
        if(field.getDeprecation() != null) {
            field.getDeprecation().writeJavadocDeprecationTag(writer, indent);
        }
        writer.append(indent).append(" */"); writer.println();
        if(field.getDeprecation() != null) {
            writer.append(indent).append("@Deprecated");
            writer.println();
        }
    }

    protected void writeDeprecationComment(String indent, AdmField field, PrintWriter writer) {
        if(field.isDeprecated()) {
            field.getDeprecation().writeMethodDeprecationComment(indent, writer);
        }
    }

    protected void writeDeprecationTag(String indent, AdmField field, PrintWriter writer) {
        if(field.isDeprecated()) {
            field.getDeprecation().writeJavadocDeprecationTag(writer, indent);
        }
    }

    protected void writeDeprecationCloseTag(String indent, AdmField field, PrintWriter writer) {
        if(field.isDeprecated()) {
            field.getDeprecation().writeJavadocDeprecationTag(writer, indent);
            writer.write(indent); writer.println("*/");
        } else {
            writer.write(indent); writer.println("*/");
        }
    }

    protected void writeJavadocFieldDoc(String indent, AdmField field, PrintWriter writer) {
        if(field.getDocumentation() != null) {
            field.getDocumentation().writeJavadocComment(writer, "    ", "Field Description", true);
        }

        if(field.getSemanticType() != null && field.getSemanticType().getDocumentation() != null) {
            writer.append("     * <p>"); writer.println();
            field.getSemanticType().getDocumentation().writeJavadocComment(writer, "    ", "Field Type Semantics", true);
        }
    }

    private static DateFormat shortDateFormat = DateFormat.getDateTimeInstance(DateFormat.SHORT, DateFormat.SHORT);
    protected static void writeAdmGeneratedAnnotations(Class<?> generatorClass, AdmEncodingType encoding, AdmModel model, PrintWriter writer) {
        Date date = new Date();
        writer.println("@Generated(value=\"" + generatorClass.getName() + "\", date=\"" + date.toString() + "\")");
        writer.println(
            "@AdmGenerated(" +
                (encoding != null ? "encoding=\"" + encoding + "\", " : "") +
                        "compatLevel=\"" + "3.1.0" + "\"" + ", admVersion=\"" + AdmModel.getAdmVersion() + "\"" + ", date=\"" + AdmGenerator.shortDateFormat.format(date) + "\"" + (model.getBuildInfo() != null ? ", buildInfo=\"" + model.getBuildInfo() + "\"" : "" ) + ")");
    }

    protected static void writeFactoryTypeInfoAnnotation(AdmFactoryType type, PrintWriter writer) {
        writer.println("@AdmFactoryInfo(factoryClass = " + type.getFactory().getFullName() + ".class" + ", vfid = " + type.getFactory().calcFactoryId() + ", ofid = " + type.getFactory().calcFactoryId() +  ", typeId = " + type.getId() + ")");
    }
}
