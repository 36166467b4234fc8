/*
 * Client endpoint stub whose static create takes no arguments and returns null instead of an
 * instance, while its instance methods accept every call and do nothing. LnkTestTypes names it as
 * ClientEndpointClass in the vlt8 config file.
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
public final class LnkTestCepVlt8 implements ILnkClientEndpoint 
{
	/** 
	 * Factory method that takes no descriptor.
	 * 
	 * @return null
	 */
	public static ILnkClientEndpoint create()
	{
		// No object is built, so every caller of create receives null.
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
