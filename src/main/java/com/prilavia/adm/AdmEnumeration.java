package com.prilavia.adm;

import com.prilavia.ci.XRuntime;
import com.prilavia.util.UtlProps;

import java.io.File;
import java.io.IOException;
import java.io.PrintWriter;
import java.util.Collections;
import java.util.Date;
import java.util.Iterator;
import java.util.LinkedList;

import javax.annotation.processing.Filer;
import javax.lang.model.element.Element;
import javax.tools.JavaFileObject;

/**
 * Class that represents an enumeration type within an {@link AdmModel}.
 */
public final class AdmEnumeration extends AdmScopedType
{
    /**
     * The code types of enumerations.
     */
    public static enum CodeType
    {
        /**
         * An enumeration backed by {@link Integer} 'code' values.
         */
        INTEGER,

        /**
         * An enumeration backed by {@link Character} 'code' values.
         */
        CHARACTER,

        /**
         * An enumeration backed by {@link String} 'code' values.
         */
        STRING;

        public static String toIDLEnumType(CodeType type)
        {
            switch(type)
            {
                case INTEGER:
                    return "int";

                case CHARACTER:
                    return "char";

                case STRING:
                    return "string";

                default:
                    throw new InternalError("unknown enumeration code type '" + type + "'");
            }
        }
    }

    /**
     * Class that represents an enumeration constant.
     */
    public final class ConstEntry implements Comparable<ConstEntry>
    {
        /**
         * The name of the constant.
         */
        final public String name;

        /**
         * The value of the constant.
         */
        final public int value;

        /**
         * The 'code' of the constant. The type of the code must satisfy the code type of the enumeration within which
         * this constant belongs.
         */
        final public Object code;

        private AdmDocumentation documentation;
        private AdmDeprecation deprecation;


        ConstEntry(String name, int value, Object code)
        {
            if(name == null)
                throw new IllegalArgumentException("const name cannot be null");
            this.name = name;
            this.value = value;
            this.code = code;
        }

        final String protoIDLConstName()
        {
            return useLongProtoConstNames ? getName() + "_" + name : name;
        }

        @Override
        final public int compareTo(ConstEntry entry)
        {
            return Integer.compare(this.value, entry.value);
        }

        @Override
        final public boolean equals(Object rhs)
        {
            final ConstEntry entry = (ConstEntry)rhs;
            return name.equals(entry.name);
        }

        @Override
        final public int hashCode()
        {
            return name.hashCode();
        }

        public void setDocumentation(AdmDocumentation documentation)
        {
            this.documentation = documentation;
        }

        public AdmDocumentation getDocumentation()
        {
            return documentation;
        }

        public AdmDeprecation getDeprecation()
        {
            return deprecation;
        }

        public void setDeprecation(AdmDeprecation deprecation)
        {
            this.deprecation = deprecation;
        }

        public boolean isDeprecated()
        {
            return deprecation != null;
        }
    }

    final private CodeType codeType;
    final private LinkedList<ConstEntry> consts;

    private boolean valIsDiffFromDerived;
    private static boolean useLongProtoConstNames = UtlProps
        .getValue(
            XRuntime.getProps(),
            "nv.adm.uselongprotoconstnames",
            true);

    /**
     * Constructs an empty {@link CodeType#INTEGER integer coded} enumeration with the specified name.
     *
     * @param model The model to which this enumeration is contained within
     * @param namespace The Java/C++ namespace in which the enumeration belongs
     * @param name The enumeration name.
     */
    public AdmEnumeration(AdmModel model, String namespace, String name)
    {
        this(model, namespace, name, CodeType.INTEGER);
    }

    /**
     * Constructs an empty enumeration with the specified name.
     *
     * @param model The model to which this enumeration is contained within
     * @param namespace The Java/C++ namespace in which the enumeration belongs
     * @param name The enumeration name.
     * @param codeType The code type for the enumeration.
     */
    public AdmEnumeration(AdmModel model, String namespace, String name, CodeType codeType)
    {
        super(model, namespace, name);
        this.codeType = codeType;
        consts = new LinkedList<ConstEntry>();
    }

    final private void validateCodeParameter(Object code)
    {
        switch(codeType)
        {
            case INTEGER:
                if(code != null)
                    throw new IllegalArgumentException("code can only be supplied for character and string coded enums");
                break;

            case CHARACTER:
                if(code == null)
                    throw new IllegalArgumentException("code value for a character coded enum cannot be null");
                if(!(code instanceof Character))
                    throw new IllegalArgumentException("code value for a character coded enum must be of Character type");
                break;

            case STRING:
                if(code == null)
                    throw new IllegalArgumentException("code value for a string coded enum cannot be null");
                if(!(code instanceof String))
                    throw new IllegalArgumentException("code value for a string coded enum must be of String type");
                break;

            default:
                throw new InternalError("unknown enumeration code type '" + codeType + "'");
        }
    }

    final private AdmEnumeration addConstCore(String name, int value, Object code)
    {
        // an enumeration may not hold both 0 and Integer.MAX_VALUE as const values
        if((hasValue(0) && value == Integer.MAX_VALUE) || (hasValue(Integer.MAX_VALUE) && value == 0))
        {
            throw new IllegalArgumentException(
                "an enumeration cannot have both value of 0 and " + Integer.MAX_VALUE
            );
        }

        // re/add to manage duplicates
        final ConstEntry entry = new ConstEntry(name, value, code);
        consts.remove(entry);
        consts.add(entry);
        return this;
    }

    final void generateProtobufIDL(PrintWriter writer)
    {
        writer.println("enum " + getName() + " {");

        writer.println(
            "   option (com.prilavia.adm.types.protobuf.enum_type) = \"" +
                CodeType.toIDLEnumType(codeType) +
                "\";");

        Collections.sort(consts);

        final Iterator<ConstEntry> iter = constIterator();
        while(iter.hasNext())
        {
            final ConstEntry constEntry = iter.next();

            switch(codeType)
            {
                case INTEGER:
                    writer.println("   " + constEntry.protoIDLConstName() + " = " + constEntry.value + ";");
                    break;

                case CHARACTER:
                    writer
                        .println(
                            "   " + constEntry.protoIDLConstName() + " = " +
                                constEntry.value +
                                " [(com.prilavia.adm.types.protobuf.stringvalue) = \"" +
                                ((Character)constEntry.code).toString() +
                                "\"];");
                    break;

                case STRING:
                    writer
                        .println(
                            "   " + constEntry.protoIDLConstName() + " = " +
                                constEntry.value +
                                " [(com.prilavia.adm.types.protobuf.stringvalue) = \"" +
                                (String)constEntry.code +
                                "\"];");
                    break;

                default:
                    throw new InternalError("unknown enumeration code type '" + codeType + "'");
            }
        }

        writer.println("}");
    }

    final void generateClass(PrintWriter writer)
        throws Exception
    {
        writer.println("/**");
        writer.println(" * ******************************************************************");
        writer.println(" * *** THIS FILE IS GENERATED BY X PLATFORM CODE GENERATION TOOLS ***");
        writer.println(" * ******************************************************************");
        writer.println(" */");
        writer.println("package " + getNamespace() + ";");
        writer.println("");
        writer.println("import java.util.Arrays;");
        writer.println("import java.util.Collections;");
        writer.println("import java.util.List;");
        writer.println("");
        writer.println("import javax.annotation.Generated;");
        writer.println("");

        AdmGenerator.writeJavadocTypeComment("", getDocumentation(), getDeprecation(), writer);

        //@formatter:off
        writer.println(
            "@Generated"
                + "(value=\"" 
                + this.getClass().getName()
                + "\", date=\""
                +  new Date().toString()
                + "\")");
        //@formatter:on

        writer.println("public enum " + getName() + " {");

        Collections.sort(consts);

        final Iterator<ConstEntry> iter = constIterator();
        while(iter.hasNext())
        {
            final ConstEntry constEntry = iter.next();

            AdmGenerator.writeJavadocTypeComment("   ", constEntry.getDocumentation(), constEntry.getDeprecation(), writer);

            writer.print("   " + constEntry.name + " (" + constEntry.value + ")");
            if(iter.hasNext())
                writer.println(",");
            else
                writer.println(";");
        }

        writer.println("");
        writer.println("   /**");
        writer.println("    * A zero garbage alternative to {@link " + getName() + "#values()}.");
        writer.println("    */");
        writer
            .println(
                "   final public static List<" + getName() + "> VALUES = Collections.unmodifiableList(Arrays." +
                    "asList(" + getName() + ".values()));");
        writer.println("");

        writer.println("");
        writer.println("   /**");
        writer.println("    * A preallocated empty array used to avoid garbage when returning empty arrays.");
        writer.println("    */");
        writer
        .println(
            "   final public static " +
                getName() + "[] EMPTY_ARRAY = new " + getName() + "[0];");

        writer.println("");
        writer.println("   final public int val;");
        writer.println("   " + getName() + "(final int val) {");
        writer.println("      this.val = val;");
        writer.println("   }");

        writer.println("");
        writer.println("   /**");
        writer.println("    * Tests if the passed in value represents a 'constant' in this enumeration.");
        writer.println("    * ");
        writer.println("    * @param val The value to test for.");
        writer.println("    * @return true If this enumeration has the given 'constant' value.");
        writer.println("    */");
        writer.println("   final public static boolean hasValue(final int val) {");
        writer.println("      switch (val) {");
        final Iterator<ConstEntry> iter2 = constIterator();
        while(iter2.hasNext())
        {
            final ConstEntry constEntry = iter2.next();
            writer.println("         case " + constEntry.value + ":");
            writer.println("             return true;");
            writer.println("");
        }
        writer.println("         default:");
        writer.println("            return false;");
        writer.println("      }");

        writer.println("   }");

        writer.println("");
        writer.println("   /**");
        writer.println("    * Gets the value corresponding to the provided 'constant' value.");
        writer.println("    * ");
        writer.println("    * @param val The 'constant' value to look up.");
        writer.println("    * @return The value corresponding to the constant value");
        writer.println("    * @throws IllegalArgumentException if the provided code is not a valid code for this enum");
        writer.println("    */");
        writer.println("   final public static " + getName() + " fromValue(final int val) {");
        writer.println("      switch (val) {");
        final Iterator<ConstEntry> iter3 = constIterator();
        while(iter3.hasNext())
        {
            final ConstEntry constEntry = iter3.next();
            writer.println("         case " + constEntry.value + ":");
            writer.println("             return " + constEntry.name + ";");
            writer.println("");
        }
        writer.println("         default:");
        writer.println("            throw new IllegalArgumentException(\"invalid value: '\" + val + \"'\");");
        writer.println("      }");
        writer.println("   }");

        switch(codeType)
        {
            case INTEGER:
                writer.println("");
                writer.println("   /**");
                writer.println("    * Gets the value corresponding to the provided int 'code' value.");
                writer.println("    * ");
                writer.println("    * @param code The int 'code' value to look up.");
                writer.println("    * @return The enumeration value corresponding to the 'code' value");
                writer
                    .println("    * @throws IllegalArgumentException if the provided code is not a valid code for this enum");
                writer.println("    */");
                writer.println("   final public static " + getName() + " fromCode(final int code) {");
                writer.println("      return fromValue(code);");
                writer.println("   }");
                break;

            case CHARACTER:
                writer.println("");
                writer.println("   /**");
                writer.println("    * Gets the value corresponding to the provided Character 'code' value.");
                writer.println("    * ");
                writer.println("    * @param code The Character 'code' value to look up.");
                writer.println("    * @return The enumeration value corresponding to the Character 'code' value");
                writer
                    .println("    * @throws IllegalArgumentException if the provided code is not a valid code for this enum");
                writer.println("    */");
                writer.println("   final public static " + getName() + " fromCode(final Character code) {");
                writer.println("      switch (code) {");
                final Iterator<ConstEntry> iter4 = constIterator();
                while(iter4.hasNext())
                {
                    final ConstEntry constEntry = iter4.next();
                    writer
                        .println(
                            "         case '" + Character.toString(((Character)constEntry.code).charValue()) +
                                "':");
                    writer.println("             return " + constEntry.name + ";");
                    writer.println("");
                }
                writer.println("         default:");
                writer.println("            throw new IllegalArgumentException(\"invalid code '\" + code + \"'\");");
                writer.println("      }");
                writer.println("   }");
                break;

            case STRING:
                writer.println("   /**");
                writer.println("    * Gets the value corresponding to the provided String 'code' value.");
                writer.println("    * ");
                writer.println("    * @param code The String 'code' value to look up.");
                writer.println("    * @return The enumeration value corresponding to the String 'code' value");
                writer
                    .println("    * @throws IllegalArgumentException if the provided code is not a valid code for this enum");
                writer.println("    */");
                if(valIsDiffFromDerived)
                {
                    // some consts explicitly set their value to something other than the value derived from their
                    // string code, so look up by comparing the codes themselves
                    writer.println("   final public static " + getName() + " fromCode(final String code) {");
                    final Iterator<ConstEntry> iter5 = constIterator();
                    boolean first = true;
                    while(iter5.hasNext())
                    {
                        final ConstEntry constEntry = iter5.next();
                        if(first)
                        {
                            writer.println("      if (code.equals(\"" + (String)constEntry.code + "\")) {");
                            first = false;
                        }
                        else
                            writer.println("      else if (code.equals(\"" + (String)constEntry.code + "\")) {");

                        writer.println("          return " + constEntry.name + ";");
                        writer.println("      }");
                    }
                    writer.println("      throw new IllegalArgumentException(\"invalid code '\" + code + \"'\");");
                    writer.println("   }");
                    break;
                }
                else
                {
                    // by default, go by the string hashcode
                    writer.println("   final public static " + getName() + " fromCode(final String code) {");
                    writer.println("      return fromValue(code.hashCode());");
                    writer.println("   }");
                }
                break;

            default:
                throw new InternalError("unknown enumeration code type '" + codeType + "'");
        }

        writer.println("   /**");
        writer.println("    * Gets the value corresponding to the provided 'code' value in its String form.");
        writer.println("    * ");
        writer.println("    * @param value The String 'code' value to look up.");
        writer.println("    * @return The enumeration value corresponding to the String 'code' value");
        writer.println("    * @throws IllegalArgumentException if the provided code is not a valid code for this enum");
        writer.println("    */");
        switch(codeType)
        {
            case INTEGER:
                writer.println("   final public static " + getName() + " fromCodeString(final String value) {");
                writer.println("      return fromCode(Integer.parseInt(value));");
                writer.println("   }");
                break;

            case CHARACTER:
                writer.println("   final public static " + getName() + " fromCodeString(final String value) {");
                writer.println("      return fromCode(value.charAt(0));");
                writer.println("   }");
                break;

            case STRING:
                writer.println("   final public static " + getName() + " fromCodeString(final String value) {");
                writer.println("      return fromCode(value);");
                writer.println("   }");
                break;

            default:
                throw new InternalError("unknown enumeration code type '" + codeType + "'");
        }

        writer.println("   /**");
        writer.println("    * Gets the code type with which this enumeration was generated.");
        writer.println("    * ");
        writer.println("    * @return The code type (Character.class, Integer.class, or String.class)");
        writer.println("    */");
        switch(codeType)
        {
            case INTEGER:
                writer.println("   final public static Class<?> getCodeType() {");
                writer.println("      return Integer.class;");
                writer.println("   }");
                break;

            case CHARACTER:
                writer.println("   final public static Class<?> getCodeType() {");
                writer.println("      return Character.class;");
                writer.println("   }");
                break;

            case STRING:
                writer.println("   final public static Class<?> getCodeType() {");
                writer.println("      return String.class;");
                writer.println("   }");
                break;

            default:
                throw new InternalError("unknown enumeration code type '" + codeType + "'");
        }

        writer.println("   /**");
        writer.println("    * Gets the code value for this enumeration as a String.");
        writer.println("    * ");
        writer.println("    * @return the code value for this enumeration as a String.");
        writer.println("    */");
        switch(codeType)
        {
            case INTEGER:
                writer.println("   final public String getCodeString() {");
                writer.println("      return String.valueOf(this.val);");
                writer.println("   }");
                break;

            case CHARACTER:
                writer.println("   final public String getCodeString() {");
                writer.println("      switch (this.val) {");
                final Iterator<ConstEntry> iter6 = constIterator();
                while(iter6.hasNext())
                {
                    final ConstEntry constEntry = iter6.next();
                    writer.println("         case " + constEntry.value + ":");
                    writer
                        .println(
                            "             return Character.toString('" +
                                Character.toString(((Character)constEntry.code).charValue()) + "');");
                    writer.println("");
                }
                writer.println("      }");
                writer.println("      return null;");
                writer.println("   }");
                break;

            case STRING:
                writer.println("   final public String getCodeString() {");
                writer.println("      switch (this.val) {");
                final Iterator<ConstEntry> iter5 = constIterator();
                while(iter5.hasNext())
                {
                    final ConstEntry constEntry = iter5.next();
                    writer.println("         case " + constEntry.value + ":");
                    writer.println("             return \"" + (String)constEntry.code + "\";");
                    writer.println("");
                }
                writer.println("      }");
                writer.println("      return null;");
                writer.println("   }");
                break;

            default:
                throw new InternalError("unknown enumeration code type '" + codeType + "'");
        }

        writer.println("}");
    }

    final void generateClass(File baseOutDir, boolean suppressNamespace)
        throws Exception
    {
        final File classFile = AdmModel.resolveAbsoluteClassFile(baseOutDir, suppressNamespace ? null
            : getNamespace(), getName());
        File classDir = classFile.getParentFile();
        if(classDir != null && !classDir.exists())
            classDir.mkdirs();
        PrintWriter newFilePrintWriter = null;
        try
        {
            newFilePrintWriter = new PrintWriter(classFile);
            try
            {
                generateClass(newFilePrintWriter);
            }
            finally
            {
                newFilePrintWriter.close();
            }
        }
        catch(IOException ioEx)
        {
            throw new EAdmException(
                "Failed to create enumeration class file '" + classFile.getPath() + "' [" + ioEx.toString() + "]");
        }
    }

    final void generateClass(Filer filer, Element... originatingElements)
        throws Exception
    {
        final JavaFileObject generator = filer.createSourceFile(getFullName(), originatingElements);
        PrintWriter newFilePrintWriter = null;
        try
        {
            newFilePrintWriter = new PrintWriter(generator.openWriter());
            try
            {
                generateClass(newFilePrintWriter);
            }
            finally
            {
                newFilePrintWriter.close();
            }
        }
        catch(IOException ioEx)
        {
            throw new EAdmException(
                "Failed to create factory class file '" + generator.toUri() + "' [" + ioEx.toString() + "]");
        }
    }

    /**
     * Sets a flag indicating whether or not long proto const names are used.
     * Note that this is a static property that applies to the overall model and all of its enums.
     * <p>
     * This property is {@code true} by default, configurable via {@code nv.adm.uselongprotoconstnames}.
     *
     * @param value
     *            true if long type names should be used
     */
    public final void setUseLongProtoConstNames(boolean value)
    {
        useLongProtoConstNames = value;
    }

    /**
     * Adds an constant that has an explicit value and optional code.
     *
     * @param name The constant name.
     * @param value The constant value.
     * @param code The constant code.
     *
     * @return This enumeration.
     */
    public final AdmEnumeration addConst(String name, int value, Object code)
    {
        validateCodeParameter(code);

        // record when the value set is different from what the value would otherwise be derived
        // to be from its coded value
        switch(codeType)
        {
            case CHARACTER:
                valIsDiffFromDerived |= value != ((Character)code).charValue();
                break;

            case STRING:
                valIsDiffFromDerived |= value != ((String)code).hashCode();
                break;

            default:
                break;
        }
        return addConstCore(name, value, code);
    }

    /**
     * Adds an constant with the given code.
     *
     * @param name The enumeration constant name to add.
     * @param code The constant code.
     *
     * @return This enumeration.
     */
    public final AdmEnumeration addConst(String name, Object code)
    {
        switch(codeType)
        {
            case INTEGER:
                if(code == null)
                    throw new IllegalArgumentException("code value cannot be null");
                if(!(code instanceof Integer))
                    throw new IllegalArgumentException("code value for a integer coded enum must be of Integer type");
                return addConstCore(name, ((Integer)code).intValue(), null);

            case CHARACTER:
                validateCodeParameter(code);
                return addConstCore(name, ((Character)code).charValue(), code);

            case STRING:
                validateCodeParameter(code);
                return addConstCore(name, ((String)code).hashCode(), code);

            default:
                throw new InternalError("unknown enumeration code type '" + codeType + "'");
        }
    }

    /**
     * Adds an integer const with an explicit value.
     *
     * @param name The constant name.
     * @param value The constant value.
     *
     * @return This enumeration.
     */
    public final AdmEnumeration addConst(String name, int value)
    {
        return addConst(name, value, null);
    }

    /**
     * Gets the enumeration constant with the specified name.
     *
     * @param name The enumeration constant name to look up.
     *
     * @return The enumeration constant, or null if none exists.
     */
    public final ConstEntry getConst(String name)
    {
        if(name == null)
            throw new IllegalArgumentException("const name cannot be null");

        final Iterator<ConstEntry> iter = constIterator();
        while(iter.hasNext())
        {
            final ConstEntry constEntry = iter.next();
            if(constEntry.name.equals(name))
                return constEntry;
        }
        return null;
    }

    /**
     * Tests if this enumeration has the given 'constant' value.
     *
     * @param value The value to test for.
     * @return true If this enumeration has the given 'constant' value.
     */
    public final boolean hasValue(int value)
    {
        final Iterator<ConstEntry> iter = constIterator();
        while(iter.hasNext())
        {
            if(iter.next().value == value)
                return true;
        }

        return false;
    }

    /**
     * Gets an iterator over all the constants defined within this enumeration.
     * @return An iterator over all the constants defined within this enumeration.
     */
    public final Iterator<ConstEntry> constIterator()
    {
        return consts.iterator();
    }

    /**
     * Gets the code type for this enumeration.
     * @return The code type for this enumeration.
     */
    public final CodeType getCodeType()
    {
        return codeType;
    }


}
