/*
 * Server endpoint stub whose create builds a real instance and keeps the given descriptor for
 * toString. Accepting, cancelling and closing do nothing. The vlt13 config file names it as
 * ServerEndpointClass.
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
public final class LnkTestSepVlt13 implements ILnkServerEndpoint 
{
	/**
	 * Set once by the constructor and read only by toString.
	 */
	private UtlAddressDescriptor descriptor;
	
	private LnkTestSepVlt13(UtlAddressDescriptor descriptor)
	{
		this.descriptor = descriptor;
	}
	
	/** 
	 * Factory method.
	 * 
	 * @param descriptor the descriptor
	 * @return a new instance of this VLT
	 */
	public static ILnkServerEndpoint create(UtlAddressDescriptor descriptor) 
	{
		return new LnkTestSepVlt13(descriptor);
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
	
	@Override
	public String toString()
	{
		// Reads the descriptor's fields at call time, so a null descriptor passed to create
		// succeeds there but makes this method throw NullPointerException.
		return descriptor.type+descriptor.config;
	}
}
