/*
 * Passes the words of a @RemainingArgs parameter to its ValueApplier, joined into a single String
 * or as a String array, depending on the target type. Empty input falls back to the annotation's
 * default unless that default is the "<null>" sentinel.
 */
package com.prilavia.cli;

import com.prilavia.cli.annotations.RemainingArgs;
import com.prilavia.util.UtlText;

import java.io.IOException;
import java.util.StringTokenizer;

final class RemainingArgsHandler
{
    private final RemainingArgs arg;
    private final ValueApplier applier;
    
    RemainingArgsHandler(ValueApplier applier, RemainingArgs arg) throws CliException {
        this.arg = arg;
        this.applier = applier;
        
        // Only exactly String or String[] is accepted; (new String[0]).getClass() is
        // String[].class.
        if (!applier.getTargetType().equals(String.class) && !applier.getTargetType().equals((new String[0]).getClass())) {
            throw new CliException("Invalid target type for remaining args: '"+applier.getTargetType()+"', expected String or String []");
        }
    }
    
    public void parse(String[] value) throws Exception {
        // Fall back to the default value when no arguments were given
        if (value == null || value.length == 0) {
            // A required argument fails only when there is no default; if a default exists, it is
            // used instead.
            if (arg.required() && "<null>".equals(arg.defaultValue())) {
                throw new IllegalArgumentException(
                    "Missing argument, expected " + arg.name()
                );
            } else if (!"<null>".equals(arg.defaultValue())) {
                // A String target takes the whole default as one word, so its embedded quotes
                // reach the join below intact.
                if (applier.getTargetType().equals(String.class)) {
                    value = new String[] { arg.defaultValue() };
                } else {
                    // An array target has its default split on whitespace, and the tokens are then
                    // regrouped by UtlText.retokenizeWithQuotes.
                    value = UtlText.retokenizeWithQuotes(new StringTokenizer(arg.defaultValue()), false);
                }
            } else {
                value = new String[0];
            }
        }
        
        if (applier.getTargetType().equals(String.class)) {
            String str = null;
            
            // With an empty array, str stays null, so the applier receives null.
            if (value.length > 0) {
                // Words are joined with single spaces, e.g. ["a", "b c"] gives "a b c". With
                // requoteForSingleString set, each word first goes through UtlText.quoteAndEscape.
                str = arg.requoteForSingleString() ? UtlText.quoteAndEscape(value[0]) : value[0];
                for (int i=1; i < value.length; i++) {
                    str += " "+(arg.requoteForSingleString() ? UtlText.quoteAndEscape(value[i]) : value[i]);
                }
            }
            
            applier.applyParsedValue(str);
        } else {
            applier.applyParsedValue(value);
        }
    }

    public void appendUsage(Appendable buf) 
    {
        try {
            if (!arg.required()) {
                buf.append("[");
            }
            buf.append(arg.name() +": ");
            buf.append(arg.description());
            if (!"<null>".equals(arg.defaultValue())) buf.append(" default='"+arg.defaultValue()+"'");
            if (!arg.required()) {
                buf.append("]");
            }
        } catch (IOException e) {
            // Appendable.append declares IOException; it is wrapped in an unchecked exception so
            // usage callers need not handle it.
            throw new RuntimeException("Error appending remaining arguments usage: "+e.getMessage(), e);
        }
    }
}
