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
public final class LnkTestSepVlt10 implements ILnkServerEndpoint 
{
	/** 
	 * Factory method that always fails.
	 * 
	 * @param descriptor the descriptor
	 * @throws RuntimeException always
	 */
	public static ILnkServerEndpoint create(UtlAddressDescriptor descriptor) 
	{
		// RuntimeException is unchecked, so create needs no throws clause; every call fails,
		// whatever the descriptor, null included.
		throw new RuntimeException();
	}

	/**
	 * The endpoint operations below are empty and never throw.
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
