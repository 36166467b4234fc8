/*
 * Holds an optional brief and full description plus a model type label, and renders them either as
 * javadoc body lines or as plain text. writeJavadocComment emits only " * " prefixed lines
 * (optional heading, brief, then a paragraph of the full text), so the caller must write the
 * opening and closing comment markers around it. toString builds an indented text form headed by
 * the model type. Both renderers pass the brief through UtlText.removeLineBreaks and trim the full
 * text and each of its lines.
 */
package com.prilavia.adm;

import com.prilavia.util.UtlText;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.PrintWriter;
import java.io.StringReader;

/**
 * Documentation for AdmEntity type declarations in a model.
 */
public class AdmDocumentation {

    private String brief;
    private String full;
    private String modelType;
    
    /**
     * modelType may be null, in which case toString writes the header without a type prefix.
     */
    AdmDocumentation(String modelType) {
        this.modelType = modelType;
    }
    
    /**
     *  Returns the brief description of an AdmEntity.
     */
    public final String getBrief() {
        return brief;
    }

    /**
     * Sets the brief description of an AdmEntity.
     *
     * @param brief
     */
    public final void setBrief(String brief) {
        this.brief = brief;
    }

    /**
     * Returns the full description of an AdmEntity.
     */
    public final String getFull() {
        return full;
    }

    /**
     * Sets the full description of an AdmEntity.
     * 
     * @param full
     */
    public final void setFull(String full) {
        this.full = full;
    }

    /**
     * @exclude
     *
     * Writes the javadoc comment for an AdmEntity.
     * 
     * @param writer
     * @param indent
     * @param headingText
     * @param newParagraph
     */
    public void writeJavadocComment(PrintWriter writer, String indent, String headingText, boolean newParagraph) {
        // Returning before the heading means a heading is never written without at least one
        // description under it.
        if (UtlText.isNullOrEmpty(brief) && UtlText.isNullOrEmpty(full)) {
            return;
        }
        if (headingText != null) {
            writer.append(indent).append(" * <h2>" + headingText + "</h2>");
            writer.println();
        }
        if (!UtlText.isNullOrEmpty(brief)) {
            writer.append(indent).append(" * ").append(UtlText.toFirstLetterUppercase(UtlText.removeLineBreaks(brief)));
            writer.println();
        }
        if (!UtlText.isNullOrEmpty(full)) {
            writer.append(indent).append(" * <p>");
            writer.println();
            // Trimming the whole text first drops leading and trailing blank lines; for example
            // "\n Line one\n line two \n" becomes the lines " * Line one" and " * line two".
            BufferedReader reader = new BufferedReader(new StringReader(full.trim()));
            String line = null;
            try {
                while ((line = reader.readLine()) != null) {
                    writer.append(indent).append(" * ").append(line.trim());
                    writer.println();
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
    }
    
    @Override
    public String toString() {
        StringBuilder writer = new StringBuilder();
        // The header appears only when some text exists; with modelType "Enum" it reads "Enum
        // Description:".
        if (!UtlText.isNullOrEmpty(brief) || !UtlText.isNullOrEmpty(full)) {
            if (modelType != null) {
                writer.append(modelType).append(" ");
            }
            writer.append("Description:\n");
        }
        if (!UtlText.isNullOrEmpty(brief)) {
            writer.append(" " + UtlText.toFirstLetterUppercase(UtlText.removeLineBreaks(brief))).append("\n");
        }
        if (!UtlText.isNullOrEmpty(full)) {
            // A blank line separates the brief from the full text, whose lines are each indented
            // by one space.
            writer.append("\n");
            BufferedReader reader = new BufferedReader(new StringReader(full.trim()));
            String line = null;
            try {
                while ((line = reader.readLine()) != null) {
                    writer.append(" ").append(line.trim());
                    writer.append("\n");
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        }
        return writer.toString();
    }
 
}
