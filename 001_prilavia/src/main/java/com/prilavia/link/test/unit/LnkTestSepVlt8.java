package com.prilavia.link.test.unit;

import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.link.ELnkInvalidStateException;
import com.prilavia.link.ELnkOpFailedException;
import com.prilavia.link.ILnkEventHandler;
import com.prilavia.link.ILnkServerEndpoint;

/**
 * A VLT server endpoint that does nothing, for test.
 */
public final class LnkTestSepVlt8 implements ILnkServerEndpoint 
{
	/** 
	 * Factory method that takes no descriptor.
	 * 
	 * @return null
	 */
	public static ILnkServerEndpoint create() 
	{
		// Takes no descriptor and returns null, so its signature differs from the create methods
		// that take one, and it yields no endpoint.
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
