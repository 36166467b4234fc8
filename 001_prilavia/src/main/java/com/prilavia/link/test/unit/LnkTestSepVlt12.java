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
public final class LnkTestSepVlt12 implements ILnkServerEndpoint 
{
	/** 
	 * Factory method that returns an object which is not an endpoint.
	 * 
	 * @param descriptor the descriptor
	 * @return a plain object
	 */
	public static Object create(UtlAddressDescriptor descriptor) 
	{
		// The declared return type is Object and the value is a plain Object, so it can never be
		// cast to ILnkServerEndpoint; each call returns a new one.
		return new Object();
	}

	/**
	 * The operations below are empty and never throw.
	 */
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
