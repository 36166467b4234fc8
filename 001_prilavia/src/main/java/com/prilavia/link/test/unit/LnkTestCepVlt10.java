/*
 * A client endpoint whose lifecycle methods do nothing and whose static create always throws a
 * RuntimeException, so the link factory meets a create method that fails with an unchecked
 * exception.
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
public final class LnkTestCepVlt10 implements ILnkClientEndpoint {

    /**
     * Default Constructor
     */
    public LnkTestCepVlt10() {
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
     * Has the same static create(UtlAddressDescriptor) shape as LnkTestCepVlt13.create, which the
     * factory does call, so the only difference is the thrown RuntimeException.
     */
    public static com.prilavia.link.ILnkClientEndpoint create(UtlAddressDescriptor descriptor) {
        throw new RuntimeException();
    }
}
