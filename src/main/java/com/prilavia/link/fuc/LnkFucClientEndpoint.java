/*
 * Builds the client side of a fabric unicast link. The private constructor turns the descriptor's
 * address into a destination and prepares one connect request packet, aimed at the static
 * "fucserver" port and carrying this endpoint's ltp and name. create checks the descriptor, builds
 * the core and hands it to LnkClientEndpoint.create, whose result is what callers get. The
 * overridden hooks supply that request and the expected reply type, and turn a handshake reply
 * into a LnkFucPeerEndpoint.
 */
package com.prilavia.link.fuc;

import com.prilavia.link.ELnkException;
import com.prilavia.link.ILnkClientEndpoint;
import com.prilavia.link.ILnkClientEndpointCore;
import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.link.LnkClientEndpoint;
import com.prilavia.link.LnkHandshaker;
import com.prilavia.link.LnkLTPAuthority;
import com.prilavia.link.LnkLayeredClientEndpoint;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktHeader;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyFucConnectReply;
import com.prilavia.pkt.types.PktBodyFucConnectRequest;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlAddressDescriptor;
import com.prilavia.util.UtlFabricAddress;

/**
 * The fabric unicast based client endpoint object.
 */
public final class LnkFucClientEndpoint extends LnkLayeredClientEndpoint
        implements ILnkClientEndpointCore {

	/**
	 * internal c'tor
	 * @param descriptor UtlAddressDescriptor
	 * @throws ELnkException thrown upon failure
	 */
	private LnkFucClientEndpoint(UtlAddressDescriptor descriptor)
	        throws ELnkException {
		// super must run first, because ltp and pep, which are used below, are inherited and only
		// read after it returns.
		super(LnkFucConfig.getConfig(), descriptor);

		int dest;
		// The address "0.0.0" maps straight to destination 0, and any other string is parsed. On a
		// parse failure closeFinal releases what the superclass set up before the ELnkException
		// naming the address is thrown.
		if (descriptor.address.compareTo("0.0.0") == 0) {
			dest = 0;
		} else {
			try {
				dest = UtlFabricAddress.fromString(descriptor.address);
			} catch (Exception e) {
				super.closeFinal();
				throw new ELnkException("Invalid peer address [" + descriptor.address + "]");
			}
		}

		// Any failure while building the packet also calls closeFinal, then wraps the cause in
		// ELnkException.
		try {
			// fabric unicast connect request packet
			this.request = PktFactory.getInstance().createPacket(667);
			PktBodyFucConnectRequest pktBody = (PktBodyFucConnectRequest) this.request.getBody();
			PktHeader pktHeader = this.request.getHeader();

			pktHeader.setDest(dest);
			pktHeader.setDestPort(LnkLTPAuthority.getInstance().getStatic("fucserver"));
			pktBody.setLtp(this.ltp);
			pktBody.setName(this.pep.getNameInternal());
		} catch (Exception e) {
			closeFinal();
			throw new ELnkException(e);
		}
	}
	/**
	 * API to get a new peer instance over fabric unicast transport, a layered link endpoint
	 * @param descriptor peer endpoint address descriptor
	 * @return peer instance as ILnkClientEndpoint object 
	 * @throws ELnkException on error
	 */
	public static ILnkClientEndpoint create(UtlAddressDescriptor descriptor) throws ELnkException {
		// The null check has to come before the constructor, which reads descriptor.address at
		// once.
		if (descriptor == null) {
			throw new IllegalArgumentException("fabric unicast link client endpoint descriptor parameter cannot be null");
		}

		LnkFucClientEndpoint cep = new LnkFucClientEndpoint(descriptor);
		return LnkClientEndpoint.create(LnkFucConfig.getConfig(), cep);
	}
	/**
	 * The request is built once in the constructor and never replaced, so getRequest hands back
	 * the same packet each time.
	 */
	private final PktPacket request;

	@Override
	protected final PktPacket getRequest() {
		return this.request;
	}

	@Override
	protected final short getExpectedReplyType() {
		// fabric unicast connect reply packet
		return 668;
	}

	@Override
    protected final ILnkPeerEndpoint createPeerEndpoint(LnkHandshaker.CompletionData completionData) throws Exception {
        // Only the connect reply type yields a peer, and any other type raises InternalError.
        switch (completionData.reply.getBody().getType()) {
        case 668 : {
            PktHeader replyHeader = completionData.reply.getHeader();
            PktBodyFucConnectReply replyBody = (PktBodyFucConnectReply) completionData.reply.getBody();
            // The peer's address is taken from the source field of the reply header, not from the
            // descriptor, while its ltp and name come from the reply body.
            int peerAddr = replyHeader.getSrc();
            short peerLtp = replyBody.getLtp();
            String peerName = replyBody.getName();

            try {
                return LnkFucPeerEndpoint.create(this.pep, this.ltp, peerName, peerAddr, peerLtp, completionData.overflowPacketList, this.descriptor);
            } catch (Exception e) {
                // A failure is logged at DIAGNOSE level and the same exception is rethrown
                // unchanged.
                this.tracer.log("Error in creating a fabric unicast link peer endpoint upon successful establishment of a fabric unicast link ["
                        + e.toString() + "].", Tracer.Level.DIAGNOSE);
                throw e;
            }
        } default :
            throw new InternalError("Invalid handshake reply packet type after successful handshake!");
        }
    }

}
