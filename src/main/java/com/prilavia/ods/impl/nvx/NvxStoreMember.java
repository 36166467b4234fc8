/*
 * Represents one remote member of a replicated store from the local binding's side: it owns the
 * peer link endpoint, a request/reply sender over it, and a pool of replication status objects
 * tied to this member. The binding calls setLink, then open, which creates the sender and
 * optionally enqueues a member connect packet before moving the state from Init to Open. While
 * Open, packets passed to onPacket are routed to binding callbacks by type. Outbound commit acks,
 * leader hellos and replies are built in packets that are created on first use and reused
 * afterwards. onFail or setFailed mark the member Failed, and close releases the link and pool and
 * ends in Closed.
 */
package com.prilavia.ods.impl.nvx;

import com.prilavia.discovery.IDiscoveryEntity;
import com.prilavia.pkt.types.PktBodyTypesData;
import com.prilavia.link.ELnkException;
import com.prilavia.link.ELnkInvalidStateException;
import com.prilavia.link.ELnkOpFailedException;
import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.link.LnkRequest;
import com.prilavia.link.LnkSender;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreMember;
import com.prilavia.ods.OdsException;
import com.prilavia.ods.OdsObject;
import com.prilavia.ods.impl.StoreMemberReplicationStatus;
import com.prilavia.pkt.EPktException;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktHeader;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSubheaderODS;
import com.prilavia.pkt.PktSubheaderRR;
import com.prilavia.pkt.types.PktBodyOdsCommitAck;
import com.prilavia.pkt.types.PktBodyOdsLeaderHello;
import com.prilavia.pkt.types.PktBodyOdsLeaderHelloReply;
import com.prilavia.pkt.types.PktBodyOdsMemberConnect;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlPool;

final class NvxStoreMember extends OdsObject implements IStoreMember {

    /**
     * Pool factory in which every status it creates is bound to this member; the object argument
     * of createItem is ignored, which is why createReplicationStatus can pass null.
     */
    private final class StoreMemberReplicationStatusFactory implements
            UtlPool.Factory<StoreMemberReplicationStatus> {
        @Override
        public final StoreMemberReplicationStatus createItem(Object object) {
            return new StoreMemberReplicationStatus(NvxStoreMember.this);
        }

        @Override
        public final StoreMemberReplicationStatus[] createItemArray(int size) {
            return new StoreMemberReplicationStatus[size];
        }
    }

    /**
     * Lifecycle: Init until open succeeds, then Open; Failed is set by setFailed or onFail, Closed
     * by close. Only Open allows sending, flushing or dispatching packets.
     */
    enum State {
        Init, Open, Failed, Closed
    }

    private final String name;
    private final IDiscoveryEntity entity;
    private final NvxStoreBinding binding;

    /**
     * Created with the threaded option enabled, and closed in close() together with the final
     * state change.
     */
    private final UtlPool<StoreMemberReplicationStatus> replicationStatusPool;

    /**
     * Each packet below is created on first use and then reused: every send overwrites its body
     * fields rather than building a new packet.
     */
    private PktPacket memberConnectPacket;
    private PktPacket commitAckPacket;
    private PktPacket leaderHelloPacket;
    private PktPacket leaderHelloReplyPacket;

    private ILnkPeerEndpoint pep;
    private LnkSender sender;

    /**
     * Volatile so that a state written by one thread, such as Failed from onFail, is seen by
     * threads reading it in send or onPacket.
     */
    private volatile State state;
    /**
     * Not read anywhere in this class; it is only set and read through setInitPending and
     * isInitPending.
     */
    private boolean initPending;

    NvxStoreMember(NvxStoreBinding binding, String name, IDiscoveryEntity entity) {
        super(null);
        this.binding = binding;
        this.name = name;
        this.entity = entity;
        this.replicationStatusPool = UtlPool.create(
                "ods_nvx_repstat", name, new StoreMemberReplicationStatusFactory(),
                UtlPool.Params.create().setThreaded(true));
        this.sender = null;
        this.memberConnectPacket = null;
        this.commitAckPacket = null;
        this.leaderHelloPacket = null;
        this.leaderHelloReplyPacket = null;
        this.state = State.Init;
    }

    /**
     * Builds, but does not throw, an exception describing the current state, so callers can either
     * throw it directly or wrap it in a link exception. The default branch cannot be reached with
     * the four enum values.
     */
    private final IllegalStateException prepareStateValidationErrorException() {
        switch (state) {
            case Init:
                return new IllegalStateException("member has not been opened");
            case Open:
                return new IllegalStateException("member is open");
            case Failed:
                return new IllegalStateException("member has failed");
            case Closed:
                return new IllegalStateException("member is closed");
            default:
                throw new InternalError("Unknown state!!");
        }
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final String getName() {
        return name;
    }

    /**
     * {@inheritDoc}
     */
    @Override
    public final StoreMemberReplicationStatus createReplicationStatus() {
        // Takes a status from the pool; the null argument is what reaches the factory's
        // createItem, which ignores it.
        return this.replicationStatusPool.get(null);
    }

    /**
     * Sends a request through the sender and waits via sendSync, passing Integer.MAX_VALUE as the
     * second argument. Link exceptions become ENvxStoreMemberLinkException and any other exception
     * an InternalError. A null result status means success and the first reply is returned; a
     * non-null status is wrapped and thrown. In Failed state the state error is wrapped as a link
     * exception so callers treat it like a broken link, while Init or Closed throw
     * IllegalStateException directly.
     */
    private final PktPacket sendRequest(PktPacket request) throws ENvxStoreMemberLinkException {
        if (state == State.Open) {
            LnkRequest req = sender.createRequest(request);
            try {
                sender.sendSync(req, Integer.MAX_VALUE);
            } catch (ELnkInvalidStateException ex) {
                throw new ENvxStoreMemberLinkException(ex);
            } catch (ELnkOpFailedException ex) {
                throw new ENvxStoreMemberLinkException(ex);
            } catch (Exception ex) {
                throw new InternalError("Received fatal exception '" + ex.toString()
                        + "' when sending packet to member!");
            }
            LnkRequest.Result res = req.getResult();
            if (res.getStatus() == null) {
                return (PktPacket) res.getReplies().first();
            } else {
                throw new ENvxStoreMemberLinkException(res.getStatus());
            }
        } else if (state == State.Failed) {
            throw new ENvxStoreMemberLinkException(prepareStateValidationErrorException());
        } else {
            throw prepareStateValidationErrorException();
        }
    }

    /**
     * Turns the reply packet into a reply to request via PktSubheaderRR.prepareReply and sends it
     * with flush. Unlike send and sendRequest, the Failed state returns without sending anything,
     * and only Init or Closed throw.
     */
    private final void sendReply(PktPacket request, PktPacket reply)
            throws ENvxStoreMemberLinkException {
        if (state == State.Open) {
            if (!PktSubheaderRR.prepareReply(request, reply, 1, 1)) {
                throw new InternalError("supplied request packet is not a request packet");
            } else {
                send(reply, true);
            }
        } else if (state != State.Failed) {
            throw prepareStateValidationErrorException();
        }
    }

    /**
     * Runs from open while the state is still Init, so it enqueues directly on the peer endpoint
     * instead of using send, which rejects any non-Open state. The name sent comes from
     * binding.getMember(), not this member's own name, and the enqueue uses the same flag value 16
     * that send uses for a flushed send.
     */
    private final void sendMemberConnect() throws ENvxStoreMemberLinkException {
        if (memberConnectPacket == null) {
            try {
                memberConnectPacket = PktFactory.getInstance().createPacket(PktBodyTypesData.ODS_MEMBER_CONNECT);
            } catch (EPktException ex) {
                throw new InternalError("Failed to create member connect packet [" + ex.toString()
                        + "]");
            }
        }

        PktBodyOdsMemberConnect memberConnectPacketBody =
                (PktBodyOdsMemberConnect) memberConnectPacket.getBody();
        memberConnectPacketBody.setMemberName(binding.getMember().getName());

        try {
            this.pep.enque((short) -1, memberConnectPacket, null, 16);
        } catch (ELnkInvalidStateException ex) {
            throw new ENvxStoreMemberLinkException(ex);
        } catch (ELnkOpFailedException ex) {
            throw new ENvxStoreMemberLinkException(ex);
        } catch (Exception ex) {
            throw new InternalError("Received fatal exception '" + ex.toString()
                    + "' when sending member connect (using synchronous flush)!");
        }
    }

    /**
     * Reads the commit-entry-in-init flag from the ODS subheader; a packet without that subheader
     * is logged as SEVERE and rejected with IllegalStateException.
     */
    private boolean isInitEntry(PktPacket packet) {
        PktSubheaderODS odsSubhdr = packet.getHeader().getODSSubheader();
        if (odsSubhdr != null) {
            return odsSubhdr.getFlagCommitEntryInInit();
        } else {
            tracer
                    .log(
                            binding.getTracePrefix() + " Received corrupt packet [type="
                                    + packet.getBody().getType() + "] from member '" + name
                                    + "' [no ODS subheader]. Discarding...",
                            Tracer.Level.SEVERE);
            throw new IllegalStateException("corrupt packet [no ODS subheader]");
        }
    }

    /**
     * Case order does not matter in a Java switch. ODS_COMMIT_ACK is still matched even though it
     * follows default. Any type not listed, including ODS_OBJECT_REMOVE, is treated as an entry. An
     * entry without an ODS subheader makes isInitEntry throw out of this method.
     */
    final void onPacket(PktPacket packet) {
        // Only an Open member dispatches; in Init, Failed or Closed the packet is logged and
        // dropped.
        if (state == State.Open) {
            switch (packet.getBody().getType()) {
                case PktBodyTypesData.ODS_LEADER_HELLO:
                    binding.onLeaderHello(this, packet);
                    break;
                case PktBodyTypesData.ODS_INIT_START:
                    binding.onInitStart(this, packet);
                    break;
                case PktBodyTypesData.ODS_INIT_END:
                    binding.onInitComplete(this, packet);
                    break;
                case PktBodyTypesData.ODS_OBJECT_REMOVE:
                default:
                    // Entries flagged as arriving during initialization go to onInitEntry, all
                    // others to onCommitEntry.
                    if (isInitEntry(packet)) {
                        binding.onInitEntry(this, packet);
                    } else {
                        binding.onCommitEntry(this, packet);
                    }
                    break;
                case PktBodyTypesData.ODS_COMMIT_ACK:
                    binding.onCommitAck(this, packet);
                    break;
            }
        } else {
            tracer.log(binding.getTracePrefix() + " Received packet after member '" + name
                    + "' has closed. Discarding packet...", Tracer.Level.WARNING);
        }
    }

    /**
     * Marks the member Failed without notifying the binding, unlike onFail.
     */
    final void setFailed() {
        this.state = State.Failed;
    }

    /**
     * After this, send, sendRequest and flush throw ENvxStoreMemberLinkException, and sendReply
     * returns without sending.
     */
    final void onFail() {
        this.state = State.Failed;

        // Notify binding of failed member
        binding.onEntityDown(getEntity());
    }

    /**
     * Requires Init and a link set through setLink. The state becomes Open only at the end, so if
     * creating the sender or sending member connect fails the member stays in Init; a member
     * connect failure surfaces as OdsException, while a sender failure is an InternalError.
     */
    final void open(boolean sendMemberConnect) throws OdsException {
        if (state == State.Init) {
            if (pep == null) {
                throw new InternalError("member link not set at the time of open!");
            }
            try {
                this.sender = LnkSender.create(pep);
                this.sender.open();
            } catch (ELnkException ex) {
                throw new InternalError("Received exception [" + ex.toString()
                        + " while creating/opening a link sender object!");
            }
            if (sendMemberConnect) {
                try {
                    sendMemberConnect();
                } catch (Exception ex) {
                    throw new OdsException("Failed to send member connect packet [" + ex.toString()
                            + "]");
                }
            }
            this.state = State.Open;
        } else {
            throw prepareStateValidationErrorException();
        }
    }

    final State getState() {
        return state;
    }

    final IDiscoveryEntity getEntity() {
        return entity;
    }

    /**
     * The link can only be set or replaced while in Init, that is before open.
     */
    final void setLink(ILnkPeerEndpoint pep) {
        if (state == State.Init) {
            this.pep = pep;
        } else {
            throw prepareStateValidationErrorException();
        }
    }

    final ILnkPeerEndpoint getLink() {
        return this.pep;
    }

    final void setInitPending(boolean val) {
        this.initPending = val;
    }

    final boolean isInitPending() {
        return this.initPending;
    }

    /**
     * Zeroes the source and destination addresses and ports in the header, then enqueues with flag
     * 16 when flush is true and 0 otherwise. Link exceptions become ENvxStoreMemberLinkException;
     * any other exception is rethrown as an InternalError carrying it as cause. Failed state
     * raises a wrapped link exception, Init or Closed an IllegalStateException.
     */
    final void send(PktPacket packet, boolean flush) throws ENvxStoreMemberLinkException {
        if (state == State.Open) {
            PktHeader header = packet.getHeader();
            header.setSrc(0);
            header.setSrcPort((short) 0);
            header.setDest(0);
            header.setDestPort((short) 0);
            try {
                pep.enque((short) -1, packet, null, (flush ? 16 : 0));
            } catch (ELnkInvalidStateException ex) {
                throw new ENvxStoreMemberLinkException(ex);
            } catch (ELnkOpFailedException ex) {
                throw new ENvxStoreMemberLinkException(ex);
            } catch (Exception ex) {
                InternalError err =
                        new InternalError("Received fatal exception '" + ex.toString()
                                + "' when sending packet to member!");
                err.initCause(ex);
                throw err;
            }
        } else if (state == State.Failed) {
            throw new ENvxStoreMemberLinkException(prepareStateValidationErrorException());
        } else {
            throw prepareStateValidationErrorException();
        }
    }

    /**
     * Writes sno into the reused commit ack packet and enqueues it directly on the endpoint with
     * flag 16, not through send, so the header is not rewritten here. Returns the packet's
     * getOutTs value read after the enqueue.
     */
    final long sendCommitAck(long sno) throws ENvxStoreMemberLinkException {
        if (commitAckPacket == null) {
            try {
                commitAckPacket =
                        PktFactory.getInstance().createPacket(PktBodyTypesData.ODS_COMMIT_ACK);
            } catch (EPktException ex) {
                throw new InternalError("Failed to create commit ack packet [" + ex.toString()
                        + "]");
            }
        }
        ((PktBodyOdsCommitAck) commitAckPacket.getBody()).setCommitSno(sno);
        try {
            pep.enque((short) -1, commitAckPacket, null, 16);
        } catch (ELnkInvalidStateException ex) {
            throw new ENvxStoreMemberLinkException(ex);
        } catch (ELnkOpFailedException ex) {
            throw new ENvxStoreMemberLinkException(ex);
        } catch (Exception ex) {
            throw new InternalError("Received fatal exception '" + ex.toString()
                    + "' when sending commit ack (using synchronous flush)!");
        }
        return commitAckPacket.getOutTs();
    }

    /**
     * Writes round and sno into the reused hello packet and returns the reply that sendRequest
     * waits for, so any link or state error from sendRequest reaches the caller.
     */
    final PktPacket sendLeaderHello(long round, long sno) throws ENvxStoreMemberLinkException {
        if (leaderHelloPacket == null) {
            try {
                leaderHelloPacket =
                        PktFactory.getInstance().createPacket(PktBodyTypesData.ODS_LEADER_HELLO);
            } catch (EPktException ex) {
                throw new InternalError("Failed to create leader hello packet [" + ex.toString()
                        + "]");
            }
        }

        PktBodyOdsLeaderHello memberLeaderHello = (PktBodyOdsLeaderHello) leaderHelloPacket.getBody();
        memberLeaderHello.setLeaderRound(round);
        memberLeaderHello.setLastCommitSno(sno);

        return sendRequest(leaderHelloPacket);
    }

    /**
     * Primary maps to Leader in the reply and any other role to Follower; round and sno are
     * written into the reused reply packet before it is sent as a reply to request.
     */
    final void sendLeaderHelloReply(PktPacket request, IStoreBinding.Role role, long round, long sno)
            throws ENvxStoreMemberLinkException {
        if (leaderHelloReplyPacket == null) {
            try {
                leaderHelloReplyPacket =
                        PktFactory.getInstance().createPacket(PktBodyTypesData.ODS_LEADER_HELLO_REPLY);
            } catch (EPktException ex) {
                throw new InternalError("Failed to create leader hello reply packet ["
                        + ex.toString() + "]");
            }
        }

        PktBodyOdsLeaderHelloReply hello = (PktBodyOdsLeaderHelloReply) leaderHelloReplyPacket.getBody();
        hello.setRole(role == IStoreBinding.Role.Primary ? PktBodyOdsLeaderHelloReply.Role.Leader
                : PktBodyOdsLeaderHelloReply.Role.Follower);
        hello.setLeaderRound(round);
        hello.setLastCommitSno(sno);

        sendReply(request, leaderHelloReplyPacket);
    }

    /**
     * Flushes queued packets on the member link, with the same state checks and exception wrapping
     * as send.
     */
    final void flush() throws ENvxStoreMemberLinkException {
        if (state == State.Open) {
            try {
                pep.flush((short) -1, null);
            } catch (ELnkInvalidStateException ex) {
                throw new ENvxStoreMemberLinkException(ex);
            } catch (ELnkOpFailedException ex) {
                throw new ENvxStoreMemberLinkException(ex);
            } catch (Exception ex) {
                throw new InternalError("Received fatal exception '" + ex.toString()
                        + "' when flushing member link (using synchronous flush)!");
            }
        } else if (state == State.Failed) {
            throw new ENvxStoreMemberLinkException(prepareStateValidationErrorException());
        } else {
            throw prepareStateValidationErrorException();
        }
    }

    /**
     * Does nothing once Closed, so repeated calls are harmless. The sender is closed before the
     * endpoint, and a failure closing the endpoint is only logged. The finally block sets Closed
     * and closes the pool even if closing the sender throws; a member that never got a link is
     * simply marked Closed.
     */
    final void close() {
        if (state != State.Closed) {
            try {
                if (pep != null) {
                    if (sender != null) {
                        sender.close();
                    }
                    try {
                        pep.close((short) -1);
                    } catch (ELnkOpFailedException ex2) {
                        tracer.log(binding.getTracePrefix() + " Failed to close member link "
                                + "[member='" + this.getName() + "', exception=" + ex2.toString()
                                + "].", Tracer.Level.WARNING);
                    }
                }
            } finally {
                state = State.Closed;
                replicationStatusPool.close();
            }
        }
    }

    @Override
    public final String toString() {
        return this.name;
    }
}
