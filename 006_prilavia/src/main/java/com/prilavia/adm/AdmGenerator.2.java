package com.prilavia.adm;

import com.prilavia.util.UtlText;

import java.io.PrintWriter;
import java.util.Iterator;
import java.util.List;

public class AdmGenerator {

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

}
