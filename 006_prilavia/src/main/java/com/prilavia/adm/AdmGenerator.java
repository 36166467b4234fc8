package com.prilavia.adm;

import java.io.PrintWriter;
import java.util.Iterator;
import java.util.List;
import java.util.TreeSet;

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

}
