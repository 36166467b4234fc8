package com.prilavia.link;

/**
 * A link endpoint: a client, server or peer endpoint. Events of an endpoint reach its handler
 * ({@link ILnkEventHandler}) with the endpoint itself.
 */
public interface ILnkEndpoint {
}
