/*
 * Maps three handling-instruction constants to an int value and a one-character code. The int val
 * is the character code of that character, so lookup by int (fromValue) and lookup by character
 * (fromCode, fromCodeString) agree. getCodeString turns val back into text; for example, Manual
 * gives (char)51, which is "3".
 */
package com.prilavia.tick2trade.messages;

import java.util.Arrays;
import java.util.Collections;
import java.util.List;

public enum HandlingInstructions {
	AutoExecPriv(49),
	AutoExecPub(50),
	Manual(51);
	/**
	 * Read-only list of the constants in declaration order.
	 */
	public final static List<HandlingInstructions> VALUES = Collections.unmodifiableList(Arrays.asList(values()));
	public final static HandlingInstructions[] EMPTY_ARRAY = new HandlingInstructions[0];
	
	public final int val;
	
	HandlingInstructions(int val) {
		this.val = val;
	}
	
	public static final boolean hasValue(int val) {
	    switch (val) {
	        case 49:
	        case 50:
	        case 51:
	            return true;
	        default:
	            return false;
	    }
	}
	
	public static final HandlingInstructions fromValue(int val) {
	    switch (val) {
	        case 49:
	            return AutoExecPriv;
	        case 50:
	            return AutoExecPub;
	        case 51:
	            return Manual;
	        default:
	            throw new IllegalArgumentException("invalid value: '" + val + "'");
	    }
	}
	
	/**
	 * A null code fails when the switch unboxes it. Any other character outside '1' to '3' throws
	 * IllegalArgumentException.
	 */
	public static final HandlingInstructions fromCode(Character code) {
        switch (code) {
            case '1':
                return HandlingInstructions.AutoExecPriv;
            case '2':
                return HandlingInstructions.AutoExecPub;
            case '3':
                return HandlingInstructions.Manual;
            default:
                throw new IllegalArgumentException("invalid code '" + code + "'");
        }
    }
	
	/**
	 * Only the first character is read, so "12" yields AutoExecPriv. An empty string makes charAt
	 * throw.
	 */
	public static final HandlingInstructions fromCodeString(String value) {
        return fromCode(value.charAt(0));
    }
	
	public static final Class<?> getCodeType() {
		return Character.class;
	}
	
	public final String getCodeString() {
        return Character.toString((char)this.val);
    }
}
