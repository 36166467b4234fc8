package com.prilavia.hspace.client;

import com.prilavia.client.IClientConnectionPoolEventHandler;
import com.prilavia.server.client.SrvClientConnection;

/**
 * The HSpaceClientConnection is used to provide a connection from an HSpaceClient.
 */
public final class HSpaceClientConnection extends SrvClientConnection
{
	HSpaceClientConnection(String name, HSpaceClient client, IClientConnectionPoolEventHandler eventHandler) 
	{
		super(name, client, eventHandler);
	}

	@Override
	protected final boolean canSetMessageFactory()
	{
		// Always false, so no message factory can be set; the client only handles raw packets.
		return false;
	}
	
	/**
	 * Returns the minimum required Distributed State version.
	 */
	@Override
	public final short getAppVersion()
	{
		// Reports HSpaceClient.MIN_APP_VERSION, currently 1, as the version this connection
		// requires.
		return HSpaceClient.MIN_APP_VERSION;
	}	
}
