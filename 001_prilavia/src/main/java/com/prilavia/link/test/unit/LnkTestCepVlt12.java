/*
 * A client endpoint whose lifecycle methods do nothing and whose static create hands back a plain
 * Object, so the factory gets a result that is not an endpoint.
 */
package com.prilavia.link.test.unit;

import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.link.ELnkInvalidStateException;
import com.prilavia.link.ELnkOpFailedException;
import com.prilavia.link.ILnkClientEndpoint;
import com.prilavia.link.ILnkEventHandler;
import com.prilavia.util.UtlAddressDescriptor;

/**
 * Client endpoint class for unit testing.
 */
public final class LnkTestCepVlt12 implements ILnkClientEndpoint {

    /**
     * Default Constructor
     */
    public LnkTestCepVlt12() {
    }

    @Override
    public void connectPost(IEmxDispatcher dispatcher, ILnkEventHandler handler, int timeout, int flags) throws ELnkInvalidStateException, ELnkOpFailedException {

    }

    @Override
    public void connectCancel(int flags) throws ELnkInvalidStateException {

    }

    @Override
    public void close() throws ELnkInvalidStateException, ELnkOpFailedException {

    }
    
    /**
     * It takes the same parameter as LnkTestCepVlt13.create, but is declared to return Object and
     * returns a bare Object that does not implement ILnkClientEndpoint. Casting it to
     * ILnkClientEndpoint would throw ClassCastException.
     */
    public static Object create(UtlAddressDescriptor descriptor) {
        return new Object();
    }
}
