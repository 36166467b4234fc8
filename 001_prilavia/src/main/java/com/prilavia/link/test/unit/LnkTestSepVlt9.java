/*
 * Server endpoint stub whose static create accepts an address descriptor but returns null, and
 * whose accept, cancel and close methods are empty. It is the ServerEndpointClass entry of the
 * vlt9 config file.
 */
package com.prilavia.link.test.unit;

import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.link.ELnkInvalidStateException;
import com.prilavia.link.ELnkOpFailedException;
import com.prilavia.link.ILnkEventHandler;
import com.prilavia.link.ILnkServerEndpoint;
import com.prilavia.util.UtlAddressDescriptor;

/**
 * A VLT server endpoint that does nothing, for test.
 */
public final class LnkTestSepVlt9 implements ILnkServerEndpoint 
{
	/** 
	 * Factory method.
	 * 
	 * @param descriptor the descriptor
	 * @return null
	 */
	public static ILnkServerEndpoint create(UtlAddressDescriptor descriptor) 
	{
		// Nothing is instantiated and the descriptor goes unread, whatever its value.
		return null;
	}

	@Override
	public void acceptPost(IEmxDispatcher dispatcher, ILnkEventHandler handler, int acceptTimeout, int userContext) 
			throws ELnkInvalidStateException, ELnkOpFailedException 
	{
		
	}

	@Override
	public final void acceptCancel(int userContext) throws ELnkInvalidStateException 
	{
		
	}

	@Override
	public final void close() throws ELnkOpFailedException 
	{
		
	}
}
