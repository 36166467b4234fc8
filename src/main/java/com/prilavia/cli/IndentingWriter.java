/*
 * Wraps a Writer so that each line begins with two spaces per indent level. indent and deindent
 * change the level for lines started after the call. print writes the padding only at the start of
 * a line, and println ends the line so the next print pads again. Each call returns the writer, so
 * calls can be chained.
 */
package com.prilavia.cli;

import java.io.IOException;
import java.io.Writer;

/**
 * Writes lines indented by the current level, two spaces a level.
 */
public class IndentingWriter {

    private final Writer out;
    private int level;
    /**
     * True until the first print on a line; println sets it back, so padding is written once per
     * line even across several print calls.
     */
    private boolean lineStart = true;

    public IndentingWriter(Writer out) {
        this.out = out;
    }

    public IndentingWriter indent() {
        level++;
        return this;
    }

    public IndentingWriter deindent() {
        // The level never goes below zero, so an extra deindent is ignored.
        if (level > 0) level--;
        return this;
    }

    public IndentingWriter print(String text) throws IOException {
        // Padding uses the level at the first print of the line, so changing the level mid-line
        // affects only the next line; for example, level 2 gives four spaces.
        if (lineStart) {
            for (int i = 0; i < level; i++) out.write("  ");
            lineStart = false;
        }
        out.write(text);
        return this;
    }

    public IndentingWriter println(String text) throws IOException {
        print(text);
        out.write(System.lineSeparator());
        lineStart = true;
        return this;
    }

    /**
     * With preformatted true the text is written as it is, without indenting, as inside a
     * &lt;pre&gt; block.
     */
    public IndentingWriter println(String text, boolean preformatted) throws IOException {
        // Preformatted text skips the padding even at the start of a line, yet still sets
        // lineStart, so the next normal line is padded.
        if (!preformatted) return println(text);
        out.write(text);
        out.write(System.lineSeparator());
        lineStart = true;
        return this;
    }
}
