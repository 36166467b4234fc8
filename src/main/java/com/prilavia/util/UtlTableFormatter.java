/*
 * Holds the enum that chooses between aligned-column and CSV table output.
 */
package com.prilavia.util;

/**
 * Table output settings.
 */
public final class UtlTableFormatter {
    /**
     * How rows are laid out: in aligned columns, or as comma separated values.
     */
    public enum Format {
        TABULAR,
        CSV
    }

    private UtlTableFormatter() {}
}
