/*
 * Thrown when open is called on an endpoint whose handlers already exist.
 */
package com.prilavia.router.link;

public class ERtrLnkEndpointOpenException extends ERtrLnkException
{
	public ERtrLnkEndpointOpenException() {
		super("router link endpoint is already open");
	}
}
