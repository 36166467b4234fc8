package com.prilavia.adm;

import com.prilavia.util.UtlText;

import java.io.PrintWriter;
import java.text.DateFormat;
import java.util.Date;

public class AdmGenerator {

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
