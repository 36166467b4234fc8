/*
 * Appends a text dump of a node graph to a caller-given StringBuilder as the graph is walked. Each
 * node start writes a header line and deepens the indent by one unit, fields and child labels are
 * written at the current indent, and each node end takes one unit off again. The indent is the
 * only state that changes between calls, so starts and ends must come in pairs.
 */
package com.prilavia.rog.impl;

/**
 * Writes a node graph as indented text, one line per node and field.
 */
public final class ToStringVisitor implements RogGraphVisitor {
    private final StringBuilder sb;
    private final boolean includeMetadata;
    private final String indentUnit;
    private String indent;

    public ToStringVisitor(StringBuilder sb, boolean includeMetadata, String indent, String indentUnit) {
        this.sb = sb;
        this.includeMetadata = includeMetadata;
        this.indent = indent != null ? indent : "";
        this.indentUnit = indentUnit != null ? indentUnit : "";
    }

    @Override
    public final void visitNodeStart(RogNode node) {
        sb.append(indent).append(node.getClass().getSimpleName()).append(" <id=").append(node.getId()).append(", type=").append(node.getType()).append(">");
        if (includeMetadata) {
            sb.append(" ").append(node.metadataToString());
        }
        sb.append("\n");
        indent = indent + indentUnit;
    }

    @Override
    public final void visitField(RogNode node, String name, Object value) {
        sb.append(indent).append(name).append('=').append(value).append("\n");
    }

    @Override
    public final boolean visitChild(RogNode node, String name, RogNode child) {
        sb.append(indent).append(name).append('=');
        if (child == null) {
            sb.append("null\n");
            // For a null child, "null" is written after the label and false is returned; otherwise
            // the label stands alone on its line and true is returned.
            return false;
        }
        sb.append("\n");
        return true;
    }

    @Override
    public final void visitNodeEnd(RogNode node) {
        // Drops the length of one unit from the end, clamped at zero; with unit "  ", the indent "
        // " becomes "  ", and an extra end on "" leaves it empty instead of throwing.
        indent = indent.substring(0, Math.max(0, indent.length() - indentUnit.length()));
    }
}
