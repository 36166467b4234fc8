/*
 * A client endpoint whose lifecycle methods do nothing and whose static create always throws a
 * plain Error, which is not an Exception, so it tests how the factory handles that kind of
 * failure.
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
public final class LnkTestCepVlt11 implements ILnkClientEndpoint {

    /**
     * Default Constructor
     */
    public LnkTestCepVlt11() {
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
     * An Error is not a subclass of Exception, so a caller that catches only Exception would let
     * it pass. LnkFactoryTest expects it to come back as ELnkEndpointClassInstantiateException.
     */
    public static com.prilavia.link.ILnkClientEndpoint create(UtlAddressDescriptor descriptor) {
        throw new Error();
    }
}
