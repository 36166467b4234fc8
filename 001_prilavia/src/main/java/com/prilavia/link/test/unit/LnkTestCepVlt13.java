/*
 * A client endpoint that keeps the UtlAddressDescriptor it was created from and reports it through
 * toString, while its lifecycle methods do nothing. The constructor is private, so instances come
 * only from the static create, which is what LnkFactoryTest test31 checks the factory calls.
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
public final class LnkTestCepVlt13 implements ILnkClientEndpoint {

    /**
     * Set once in the constructor and read only by toString.
     */
    private UtlAddressDescriptor descriptor;

    /**
     * Creates an endpoint for the given descriptor.
     */
    private LnkTestCepVlt13(UtlAddressDescriptor descriptor) {
        this.descriptor = descriptor;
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
     * The factory-facing entry point: it wraps the parsed descriptor without checking it.
     */
    public static com.prilavia.link.ILnkClientEndpoint create(UtlAddressDescriptor descriptor) {
        return new LnkTestCepVlt13(descriptor);
    }
    
    @Override
    public final String toString() {
        return this.descriptor.type + this.descriptor.config;
    }
}
