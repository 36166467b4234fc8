/*
 * Implements the client endpoint interface with empty bodies, so connecting, cancelling and
 * closing return at once and store nothing. The vlt7 file from LnkTestTypes names it as
 * ClientEndpointClass.
 */
package com.prilavia.link.test.unit;

import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.link.ELnkInvalidStateException;
import com.prilavia.link.ELnkOpFailedException;
import com.prilavia.link.ILnkClientEndpoint;
import com.prilavia.link.ILnkEventHandler;

/**
 * A VLT client endpoint that does nothing, for test.
 */
public final class LnkTestCepVlt7 implements ILnkClientEndpoint
{
    /**
     * Ignores every argument, and the handler is never called, so no connect event is raised.
     */
    @Override
    public final void connectPost(IEmxDispatcher dispatcher, ILnkEventHandler handler, int connectTimeoutMillis,
            int userContext) throws ELnkInvalidStateException, ELnkOpFailedException {}

    @Override
    public final void connectCancel(int userContext) throws ELnkInvalidStateException {}

    @Override
    public final void close() throws ELnkInvalidStateException, ELnkOpFailedException {}
}
