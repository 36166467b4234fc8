/*
 * Server endpoint stub with no factory method and no state: posting an accept, cancelling it and
 * closing all return immediately. LnkTestTypes lists it as ServerEndpointClass in the vlt7 config
 * file.
 */
package com.prilavia.link.test.unit;

import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.link.ELnkInvalidStateException;
import com.prilavia.link.ELnkOpFailedException;
import com.prilavia.link.ILnkEventHandler;
import com.prilavia.link.ILnkServerEndpoint;

/**
 * A VLT server endpoint that does nothing, for test.
 */
public final class LnkTestSepVlt7 implements ILnkServerEndpoint
{        
    /**
     * No accept event is raised, because the handler is never called.
     */
    @Override
    public void acceptPost(IEmxDispatcher dispatcher, ILnkEventHandler handler, int acceptTimeoutMillis,
            int userContext) throws ELnkInvalidStateException, ELnkOpFailedException {}
    
    @Override
    public final void acceptCancel(int userContext) throws ELnkInvalidStateException {}
    
    @Override
    public final void close() throws ELnkOpFailedException {}
}
