/*
 * Renders the rows a QueryResultSet gives from its current cursor, either as CSV or as a boxed
 * text table. dumpNext first reads up to max rows into strings, fetching each column value through
 * the result set. It then prints them in one pass, because the table layout needs every cell's
 * width before any line is written. It returns how many rows it consumed.
 */
package com.prilavia.query.impl.util;

import com.prilavia.query.QueryResultSet;
import com.prilavia.util.UtlTableFormatter;

import java.io.PrintStream;
import java.util.ArrayList;
import java.util.List;

/**
 * Prints query results as a table or as comma separated values.
 */
public final class UtlQueryResultFormatter {

    private UtlQueryResultFormatter() {
    }

    /**
     * Classes print by simple name and other values through String.valueOf, so null prints as
     * "null".
     */
    private static String cell(Object value) {
        if (value instanceof Class) {
            return ((Class<?>) value).getSimpleName();
        }
        return String.valueOf(value);
    }

    /**
     * Prints the next rows of a result set, from its cursor on.
     * 
     * @param resultSet
     *            the result set.
     * @param max
     *            the most rows to print.
     * @param format
     *            the output format (CSV or a table).
     * @param out
     *            where to print.
     * @return the number of rows printed.
     */
    public static int dumpNext(QueryResultSet resultSet, int max, UtlTableFormatter.Format format, PrintStream out) {
        // A null format gives a table; any format whose enum name is CSV, in any letter case,
        // gives CSV.
        final boolean csv = format != null && format.name().equalsIgnoreCase("CSV");
        final int columns = resultSet.getColumnCount();
        final List<String[]> rows = new ArrayList<String[]>();
        final String[] header = new String[columns];
        for (int i = 0; i < columns; i++) {
            header[i] = resultSet.getColumnName(i);
        }
        // The size check comes first, so next is not called once max rows are held. With max 0 or
        // less, only the header is printed and the cursor does not move.
        while (rows.size() < max && resultSet.next()) {
            final String[] row = new String[columns];
            for (int i = 0; i < columns; i++) {
                Object value;
                try {
                    value = resultSet.getValue(i);
                }
                catch (RuntimeException e) {
                    // A column that fails to read prints as its message in angle brackets instead
                    // of ending the dump.
                    value = "<" + e.getMessage() + ">";
                }
                row[i] = cell(value);
            }
            rows.add(row);
        }
        if (csv) {
            out.println(String.join(",", header));
            for (String[] row : rows) {
                final StringBuilder sb = new StringBuilder();
                for (int i = 0; i < row.length; i++) {
                    if (i > 0) {
                        sb.append(',');
                    }
                    final String v = row[i];
                    // A cell holding a comma or a quote is wrapped in quotes with its inner quotes
                    // doubled, e.g. a"b becomes "a""b".
                    sb.append(v.indexOf(',') >= 0 || v.indexOf('"') >= 0 ? "\"" + v.replace("\"", "\"\"") + "\"" : v);
                }
                out.println(sb);
            }
        }
        else {
            final int[] widths = new int[columns];
            for (int i = 0; i < columns; i++) {
                // Each width is the longest of the header and that column's cells.
                widths[i] = header[i].length();
                for (String[] row : rows) {
                    widths[i] = Math.max(widths[i], row[i].length());
                }
            }
            final StringBuilder line = new StringBuilder("+");
            for (int w : widths) {
                // Each border segment is w + 2 dashes, one space of padding on each side of the
                // widest cell.
                for (int j = 0; j < w + 2; j++) {
                    line.append('-');
                }
                line.append('+');
            }
            out.println(line);
            out.println(row(header, widths));
            out.println(line);
            for (String[] row : rows) {
                out.println(row(row, widths));
            }
            out.println(line);
            // The footer counts only the rows read in this call, not the whole result set.
            out.println(rows.size() + " row(s)");
        }
        return rows.size();
    }

    private static String row(String[] cells, int[] widths) {
        final StringBuilder sb = new StringBuilder("|");
        for (int i = 0; i < cells.length; i++) {
            sb.append(' ').append(cells[i]);
            // Pads up to widths[i] + 1 so every cell, with its leading space, spans widths[i] + 2
            // and lines up with the border. For width 5, "ab" gives a space, ab, then four spaces.
            for (int j = cells[i].length(); j < widths[i] + 1; j++) {
                sb.append(' ');
            }
            sb.append('|');
        }
        return sb.toString();
    }
}
