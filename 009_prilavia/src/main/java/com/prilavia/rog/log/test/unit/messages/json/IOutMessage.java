/*
 * Declares an outbound message node with one string field val, reachable as a String or through
 * XString methods hidden from JSON binding. It also extends IRogMessage and
 * IRogCopyableNode<IOutMessage>.
 */
package com.prilavia.rog.log.test.unit.messages.json;

import com.fasterxml.jackson.annotation.JsonIgnore;
import com.prilavia.adm.runtime.annotations.AdmGenerated;
import com.prilavia.lang.XString;
import com.prilavia.rog.IRogCopyableNode;
import com.prilavia.rog.IRogMessage;
import com.prilavia.rog.IRogNode;

@AdmGenerated(compatLevel = "4.1.0", admVersion = "Unknown Version", date = "11/26/24 7:57 AM", buildInfo = "${build.version.string}")
public interface IOutMessage extends IRogNode, IRogMessage, IRogCopyableNode<IOutMessage> {
    void setVal(final String value);

    String getVal();

    
    @JsonIgnore
    void lendVal(final XString value);

    
    @JsonIgnore
    void setValFrom(final long handle);

    
    @JsonIgnore
    <T extends XString> T getValTo(final XString.Factory<T> factory);

    
    @JsonIgnore
    void setValFrom(final XString value);

    
    @JsonIgnore
    void getValTo(final XString target);

    
    @JsonIgnore
    XString getValUnsafe();

    void clearVal();

    boolean hasVal();

    /**
     * The covariant return lets callers get an OutMessage from copy() without casting.
     */
    @Override
    OutMessage copy();

    /**
     * Takes a concrete OutMessage as target rather than the interface type.
     */
    void copyInto(final OutMessage target);
}
