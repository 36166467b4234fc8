/*
 * Enumerates a single restatement reason, Other, stored as 99. Lookups accept the int directly or
 * its decimal string form, and any other value throws IllegalArgumentException.
 */
package com.prilavia.tick2trade.messages;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum ExecRestatementReason {
    
    Other(99); 

    public final int val;
    public final static List<ExecRestatementReason> VALUES = Collections.unmodifiableList(Arrays.asList(values()));
    public final static ExecRestatementReason[] EMPTY_ARRAY = new ExecRestatementReason[0];
    
    private ExecRestatementReason(final int val) {
        this.val = val;
    }
    
    /**
     * Lets callers test an int before calling fromValue, which throws on anything other than 99.
     */
    public final static boolean hasValue(final int val) {
        switch (val) {
            case 99: return true;
            default: return false;
        }
    }
    
    public final static ExecRestatementReason fromValue(final int val) {
        switch (val) {
            case 99: return Other;
            default: throw new IllegalArgumentException("invalid value: '" + val + "'");
        }
    }
    
    public final static ExecRestatementReason fromCode(final int code) {
        return fromValue(code);
    }
    
    /**
     * Integer.parseInt runs first, so for example "99" gives Other, "abc" throws
     * NumberFormatException and "5" throws IllegalArgumentException.
     */
    public final static ExecRestatementReason fromCodeString(final String value) {
        return fromCode(Integer.parseInt(value));
    }
    
    public final static Class<?> getCodeType() {
        return Integer.class;
    }
    
    public final String getCodeString() {
        return String.valueOf(val);
    }
    
}
