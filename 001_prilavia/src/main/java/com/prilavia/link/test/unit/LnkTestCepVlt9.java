/*
 * Client endpoint stub whose static create takes an address descriptor, ignores it and returns
 * null, while its connect, cancel and close methods return at once. The vlt9 config file from
 * LnkTestTypes names this class as ClientEndpointClass.
 */
package com.prilavia.link.test.unit;

import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.link.ELnkInvalidStateException;
import com.prilavia.link.ELnkOpFailedException;
import com.prilavia.link.ILnkClientEndpoint;
import com.prilavia.link.ILnkEventHandler;
import com.prilavia.util.UtlAddressDescriptor;

/**
 * A VLT client endpoint that does nothing, for test.
 */
public final class LnkTestCepVlt9 implements ILnkClientEndpoint 
{
	/** 
	 * Factory method.
	 * 
	 * @param descriptor the descriptor
	 * @return null
	 */
	public static ILnkClientEndpoint create(UtlAddressDescriptor descriptor) 
	{
		// The descriptor is not read, so null and non-null arguments give the same null result.
		return null;
	}

	@Override
	public final void connectPost(IEmxDispatcher dispatcher, ILnkEventHandler handler, int connectTimeoutMillis, int userContext) 
			throws ELnkInvalidStateException, ELnkOpFailedException 
	{
		
	}

	@Override
	public final void connectCancel(int userContext) throws ELnkInvalidStateException 
	{
		
	}

	@Override
	public final void close() throws ELnkInvalidStateException, ELnkOpFailedException 
	{
		
	}
}
