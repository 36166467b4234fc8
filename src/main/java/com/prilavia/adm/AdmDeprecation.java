package com.prilavia.adm;

import com.prilavia.util.UtlText;

import java.io.PrintWriter;

/**
 * API element is deprecated
 */
public class AdmDeprecation {

    private String reason;
    private String since;

    /**
     * Returns the reason why this API element is deprecated
     */
    public final String getReason() {
        return reason;
    }

    /**
     * Specifies the reason why this API element is deprecated
     * 
     * @param reason
     */
    public final void setReason(String reason) {
        this.reason = reason;
    }

    /**
     * Returns the version the API element was deprecated since
     */
    public String getSince() {
        return since;
    }

    /**
     * Specifies the version the API element was deprecated since
     *
     * @param since
     */
    public void setSince(String since) {
        this.since = since;
    }

    /**
     * Writes the javadoc '@deprecated' tag
     * 
     * @param writer
     * @param indent
     */
    public void writeJavadocDeprecationTag(PrintWriter writer, String indent) {
        // Example: since "3.0" and reason "old" give " * @deprecated since 3.0 - old"; without
        // since the separator still follows, giving "@deprecated  - old".
        writer.append(indent).append(" * @deprecated ");
        if (getSince() != null) {
            writer.append("since ").append(getSince());
        }
        if (getReason() != null) {
            // Line breaks are removed so the tag stays on one javadoc line.
            writer.append(" - ").append(UtlText.removeLineBreaks(getReason()).trim());
        } else {
            writer.append(" - ");
        }
        writer.println();
    }

    final void writeMethodDeprecationComment(String indent, PrintWriter writer) {
        writer.append(indent).append("/**");
        writer.println();
        writeJavadocDeprecationTag(writer, indent);
        writer.append(indent).append(" */");
        writer.println();
        writer.append(indent).append("@Deprecated");
        writer.println();
    }
}
