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
public final class LnkTestSepVlt11 implements ILnkServerEndpoint 
{
	/** 
	 * Factory method that always fails.
	 * 
	 * @param descriptor the descriptor
	 * @throws Error always
	 */
	public static ILnkServerEndpoint create(UtlAddressDescriptor descriptor) 
	{
		// Error is not a subclass of Exception, so a catch of Exception around this call does not
		// catch it; every call fails.
		throw new Error();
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
