/*
 * Thrown when a router link endpoint operation needs an endpoint that is open.
 */
package com.prilavia.router.link;

public class ERtrLnkEndpointClosedException extends ERtrLnkException
{
	public ERtrLnkEndpointClosedException() {
		super("router link endpoint is already closed");
	}
}
