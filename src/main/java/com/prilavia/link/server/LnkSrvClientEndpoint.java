/*
 * Client side of a server link: create builds this endpoint and hands it to
 * LnkClientEndpoint.create together with the server link config. The constructor builds one
 * connect request packet (type 556) from the address descriptor. getRequest supplies that packet,
 * and getExpectedReplyType names reply type 557. Once the handshake has completed,
 * createPeerEndpoint combines the request, the reply and the inherited pep and ltp into a
 * LnkSrvPeerEndpoint.
 */
package com.prilavia.link.server;

import com.prilavia.ci.XRuntime;
import com.prilavia.link.ELnkException;
import com.prilavia.link.ILnkClientEndpoint;
import com.prilavia.link.ILnkClientEndpointCore;
import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.link.LnkClientEndpoint;
import com.prilavia.link.LnkHandshaker;
import com.prilavia.link.LnkLayeredClientEndpoint;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyServerClientConnectReply;
import com.prilavia.pkt.types.PktBodyServerClientConnectRequest;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlAddressDescriptor;
import com.prilavia.util.UtlProps;

public class LnkSrvClientEndpoint extends LnkLayeredClientEndpoint implements ILnkClientEndpointCore
{
	private final PktPacket request;
	
	/**
	 * @param descriptor
	 * @return the new endpoint
	 * @throws ELnkException 
	 */
	public static ILnkClientEndpoint create(final UtlAddressDescriptor descriptor) throws ELnkException
	{
		// Check args
		if (descriptor == null) {
			// A null descriptor is rejected before any endpoint or packet exists.
			throw new IllegalArgumentException("server link client endpoint descriptor parameter cannot be null");
		}

		return LnkClientEndpoint.create(
				LnkSrvConfig.getConfig(), 
				new LnkSrvClientEndpoint(descriptor));
	}
	
	private LnkSrvClientEndpoint(final UtlAddressDescriptor descriptor) throws ELnkException 
	{
		super(LnkSrvConfig.getConfig(), descriptor);
		// Request fields come from descriptor props, with defaults: the app name is the descriptor
		// address, the version is 0, the bus is null, the client name and group come from
		// XRuntime, and thread affinity is -1. For example, props without "clientname" send the
		// runtime's app name. Any failure closes the partly built endpoint before the exception is
		// wrapped.
		try {
			// 556: server client connect request
			request = PktFactory.getInstance().createPacket(556);
			PktBodyServerClientConnectRequest pktBody = (PktBodyServerClientConnectRequest)request.getBody();
			pktBody.setAppName(descriptor.address);
			pktBody.setAppVersion(UtlProps.getValue(descriptor.props, "appver", (short)0));
			pktBody.setClientBus(UtlProps.getValue(descriptor.props, "clientbus", null));
			pktBody.setClientName(UtlProps.getValue(descriptor.props, "clientname", XRuntime.getAppName()));
			pktBody.setClientGroup(UtlProps.getValue(descriptor.props, "clientgroup", XRuntime.getAppGroup()));
			pktBody.setThreadAffinity(UtlProps.getValue(descriptor.props, "threadaff", (short)-1));
		} catch (Exception e) {
			closeFinal();
			throw new ELnkException(e);
		}
	}

	@Override
	protected final PktPacket getRequest() {
		return request;
	}

	@Override
	protected final short getExpectedReplyType() {
		// 557: server client connect reply
		return 557;
	}

	@Override
	protected final ILnkPeerEndpoint createPeerEndpoint(final LnkHandshaker.CompletionData completionData) throws Exception
	{
		switch(completionData.reply.getBody().getType())
		{
		case 557:
			completionData.reply.getHeader();
			// clientName is read back from the request that was sent, so it includes any default
			// chosen in the constructor; the server's name and ltp come from the reply.
			final PktBodyServerClientConnectRequest requestBody = (PktBodyServerClientConnectRequest)completionData.request.getBody();
			final PktBodyServerClientConnectReply replyBody = (PktBodyServerClientConnectReply)completionData.reply.getBody();
			final String clientName = requestBody.getClientName();
			final short peerLtp = replyBody.getServerLtp();
			final String peerName = replyBody.getServerName();

			try {
				return LnkSrvPeerEndpoint.create(
						LnkSrvConfig.getConfig(),
						pep,
						clientName, 
						ltp, 
						peerName, 
						peerLtp, 
						completionData.overflowPacketList,
						descriptor);
			} catch (Exception e) {
				// Logged at DIAGNOSE, then rethrown unchanged.
				tracer.log("Error in creating a server link peer endpoint upon successful establishment of a server link [" + e.toString() + "].", Tracer.Level.DIAGNOSE);
				throw e;
			}

		default:
			// Only reply type 557 is expected once the handshake has succeeded.
			throw new InternalError("Invalid handshake reply packet type after successful handshake!");
		}
	}	
}
