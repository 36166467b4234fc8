package com.prilavia.emx.test.unit;

import com.prilavia.ci.XRuntime;
import com.prilavia.emx.EEmxInvalidStateException;
import com.prilavia.emx.EEmxNwLnkClosedGracefullyException;
import com.prilavia.emx.EmxFactory;
import com.prilavia.emx.EmxFactory.EmxImpl;
import com.prilavia.emx.EmxNwLnkOpWaitCond;
import com.prilavia.emx.IEmxNwLnkClientEndpoint;
import com.prilavia.emx.IEmxNwLnkPeerEndpoint;
import com.prilavia.emx.IEmxNwLnkServerEndpoint;
import com.prilavia.emx.IEmxNwReadReadyEvent;
import com.prilavia.emx.IEmxNwWriteReadyEvent;

import java.nio.ByteBuffer;

import org.junit.Test;

public final class EmxNwLnkPeerEndpointTest extends EmxNwLnkEndpointTest {


    // ////////////////////////////////////////////////////////////////////////////
    // Private
    // ////////////////////////////////////////////////////////////////////////////

    /**
     * Helper method for computing data remaining from buffers.
     *
     * @param buffers The original set of buffers to be checked.
     * @return The count of remaining data in the set of buffers.
     */
    private long remaining(ByteBuffer[] buffers) {
        // A long total, so summing many buffers cannot overflow an int. A null array counts as
        // zero bytes.
        long remaining = 0L;
        if (buffers != null) {
            for (int i = 0; i < buffers.length; i++) {
                remaining += buffers[i].remaining();
            }
        }
        return remaining;
    }

    /**
     * Connects a client endpoint to it's peer and returns that peer.
     *
     * @param cep The client endpoint.
     * @return The peer endpoint or null if the connection could not be established.
     * @throws Exception Thrown if an error occurs.
     */
    private IEmxNwLnkPeerEndpoint connect(IEmxNwLnkClientEndpoint cep) throws Exception {
        try {
            // A fresh wait condition per call, so no event from an earlier operation can satisfy
            // this one.
            IEmxNwLnkPeerEndpoint pep = EmxNwLnkClientEndpointTest.connect(cep, new EmxNwLnkOpWaitCond());
            return pep;
        } catch (Exception e) {
            testFailure("Failed to establish connection [" + e.toString() + "]");
            // Only reached if testFailure returns. Callers then get null in place of a peer.
            return null;
        }
    }

    /**
     * Accepts a pending connection for the server association endpoint
     *
     * @param sep The server association endpoint.
     * @return The peer endpoint or null if no connection is pending to be accepted on the peer endpoint.
     * @throws Exception Thrown if an error occurs.
     */
    private IEmxNwLnkPeerEndpoint accept(IEmxNwLnkServerEndpoint sep) throws Exception {
        try {
            IEmxNwLnkPeerEndpoint pep = EmxNwLnkServerEndpointTest.accept(sep, new EmxNwLnkOpWaitCond());
            if (pep == null) {
                // A null peer is reported but still returned, so callers must tolerate null if
                // testFailure does not throw.
                testFailure("No connection pending to be accepted!");
            }
            return pep;
        } catch (Exception e) {
            testFailure("Failed to accept connection [" + e.toString() + "]");
            return null;
        }
    }

    /**
     * This prepares a read ready event on the peer endpoint's underlying connection by reading as much as possible until no more data is available. The idea being that the last read returns 0
     * (nothing more to read) and registers a read ready event in the wait condition.
     *
     * @param pep The peer endpoint to prepare a read ready event for.
     * @return The read ready event registered in the wait condition.
     * @throws Exception Thrown if an error occurs.
     */
    static IEmxNwReadReadyEvent prepareNwReadReadyEvent(IEmxNwLnkPeerEndpoint pep) throws Exception {
        EmxNwLnkOpWaitCond waitCond = new EmxNwLnkOpWaitCond();
        int count;
        do {
            // A fresh 8192-byte buffer each pass drains inbound data. The loop ends on the first
            // zero-byte read, which is the call that registers the event.
            count = pep.read(ByteBuffer.allocate(8192), waitCond);
        } while (count > 0);
        // Assumes the final zero-byte read left a read ready event as the first entry. An empty
        // list makes get(0) throw.
        return (IEmxNwReadReadyEvent) waitCond.list().get(0);
    }

    /**
     * This prepares a write ready event on the peer endpoint's underlying connection by writing as much as possible until no more data is accepted. The idea being that the last write
     * returns 0 (nothing written) and registers a write ready event in the wait condition.
     *
     * @param pep The peer endpoint to prepare a write ready event for.
     * @return The write ready event registered in the wait condition.
     * @throws Exception Thrown if an error occurs.
     */
    static IEmxNwWriteReadyEvent prepareNwWriteReadyEvent(IEmxNwLnkPeerEndpoint pep) throws Exception {
        EmxNwLnkOpWaitCond waitCond = new EmxNwLnkOpWaitCond();
        long count;
        ByteBuffer[] buffers = new ByteBuffer[1];
        do {
            // A new buffer every pass keeps a full 8192 bytes on offer, so a zero return can only
            // mean the connection would not take more.
            buffers[0] = ByteBuffer.allocate(8192);
            count = pep.write(buffers, buffers.length, waitCond);
        } while (count > 0);
        // Assumes the zero-byte write registered a write ready event as the first entry in the
        // wait condition.
        return (IEmxNwWriteReadyEvent) waitCond.list().get(0);
    }

    /**
     * Tests read from an endpoint.
     *
     * @param pep The peer endpoint to call read on.
     * @param desc The description used for reporting success/failure.
     * @param exp The expected exception or null if no exception is expected.
     * @param expBytesRead The expected number of bytes to be read.
     * @param expBuffer The expected buffer containing read data (cannot be null if bytes read > 0)
     * @throws Exception Thrown if an unhandled error occurs.
     */
    private void testRead(final IEmxNwLnkPeerEndpoint pep, final String desc, final Exception exp, final int expBytesRead, final ByteBuffer expBuffer)
            throws Exception {
        try {
            EmxNwLnkOpWaitCond waitCond = new EmxNwLnkOpWaitCond();
            // With no expected buffer the read gets a single byte of room, so any stray inbound
            // byte still shows up as a non-zero count.
            ByteBuffer buffer = ByteBuffer.allocate(expBuffer != null ? expBuffer.capacity() : 1);
            int bytesRead = pep.read(buffer, waitCond);
            // Flip turns the written region into the readable one, so equals() below compares only
            // the bytes actually read against expBuffer's remaining bytes.
            buffer.flip();
            if (exp != null) {
                testFailure("Peer endpoint read [desc=" + desc + "] should have thrown an exception! [exp=" + exp.getClass().getName() + "]");
            } else {
                if (expBytesRead != bytesRead) {
                    testFailure("Peer endpoint read [desc=" + desc + "] returned incorrect number of bytes read [exp=" + expBytesRead + " actual=" + bytesRead + "]");
                } else if (bytesRead != 0) {
                    if (!expBuffer.equals(buffer)) {
                        testFailure("Read returned successfully but the data read is different from expected!");
                    }
                } else {
                    // After the flip, a zero-byte read must leave nothing readable; any remaining
                    // byte means the position moved without a count.
                    if (buffer.remaining() > 0) {
                        testFailure("Read returned with zero bytes but buffer position was advanced!");
                    }
                    // A zero return means "read pending", which is only valid if the endpoint
                    // registered a read ready event in the wait condition.
                    if (waitCond.list().size() == 0) {
                        testFailure("Read returned 'read pending' but has not set any wait condition!");
                    }
                }
                testSuccess("Peer endpoint read successfully [desc=" + desc + "]");
            }
        } catch (Exception e) {
            // isInstance accepts the expected class or any subclass, so only the type of exp
            // matters, never its message.
            if (exp != null && exp.getClass().isInstance(e)) {
                testSuccess("Peer endpoint read [desc=" + desc + "] successfully threw exception [" + e.toString() + "]");
            } else {
                testFailure("Peer endpoint read [desc=" + desc + "] threw incorrect exception [exp=" + (exp != null ? exp.getClass().getName() : "null") + " actual=" + e.toString()
                        + "]");
            }
        }
    }

    /**
     * Tests write from an endpoint.
     *
     * @param pep The peer endpoint to call write on.
     * @param desc The description used for reporting success/failure.
     * @param exp The expected exception or null if no exception is expected.
     * @param expBytesWritten The expected number of bytes to be written.
     * @param buffers The expected buffers containing data to be written (can be null)
     * @throws Exception Thrown if an unhandled error occurs.
     */
    private void testWrite(final IEmxNwLnkPeerEndpoint pep, final String desc, final Exception exp, final int expBytesWritten, final ByteBuffer[] buffers) throws Exception {
        try {

            // Captured before the write so a zero-byte write can be checked for leaving every
            // buffer untouched.
            long remaining = remaining(buffers);
            EmxNwLnkOpWaitCond waitCond = new EmxNwLnkOpWaitCond();
            // A null array is passed with a count of zero rather than skipped, so the endpoint's
            // own handling of null buffers is what gets tested.
            long bytesWritten = pep.write(buffers, buffers != null ? buffers.length : 0, waitCond);
            if (exp != null) {
                testFailure("Peer endpoint write [desc=" + desc + "] should have thrown an exception! [exp=" + exp.getClass().getName() + "]");
            } else {
                if (expBytesWritten != bytesWritten) {
                    testFailure("Peer endpoint write [desc=" + desc + "] returned incorrect number of bytes written [exp=" + expBytesWritten + " actual=" + bytesWritten + "]");
                } else if (bytesWritten == 0) {
                    // Nothing was written, so the buffers must be left unchanged.
                    if (remaining(buffers) != remaining) {
                        testFailure("Write returned with zero bytes but remaining count in buffers changed [exp= " + remaining + " actual=" + remaining(buffers) + "]");
                    }
                    // There must be at least one wait condition if there are bytes remaining
                    if (buffers[buffers.length - 1].remaining() != 0) {
                        if (waitCond.list().size() == 0) {
                            testFailure("Write returned with zero bytes bytes remaining to be written but no wait condition is set!");
                        }
                    }
                }
                testSuccess("Peer endpoint write successfully [desc=" + desc + "]");
            }
        } catch (Exception e) {
            e.printStackTrace();
            if (exp != null && exp.getClass().isInstance(e)) {
                testSuccess("Peer endpoint write [desc=" + desc + "] successfully threw exception [" + e.toString() + "]");
            } else {
                testFailure("Peer endpoint write [desc=" + desc + "] threw incorrect exception [exp=" + (exp != null ? exp.getClass().getName() : "null") + " actual=" + e.toString()
                        + "]");
            }
        }
    }

    private void testReadNoInboundData(final EmxImpl impl, final String desc) throws Exception {
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, desc, null);
        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, desc, null);

        IEmxNwLnkPeerEndpoint pep1 = connect(cep);
        IEmxNwLnkPeerEndpoint pep2 = accept(sep);

        // The server endpoint is closed once the peer is accepted. The rest of the test shows
        // peers keep working after it closes.
        testClose(sep, null);

        // Nothing was sent, so each side expects a zero-byte read with a pending read registered.
        testRead(pep1, desc + "(connect)", null, 0, null);
        testRead(pep2, desc + "(accept)", null, 0, null);

        testClose(pep1, null);
        testClose(pep2, null);
    }

    private void testReadWithLessBuffer(final EmxImpl impl, final String desc) throws Exception {
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, desc, null);
        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, desc, null);

        IEmxNwLnkPeerEndpoint pep1 = connect(cep);
        IEmxNwLnkPeerEndpoint pep2 = accept(sep);

        testClose(sep, null);

        ByteBuffer[] buffers = new ByteBuffer[2];
        buffers[0] = ByteBuffer.allocate(100);
        buffers[1] = ByteBuffer.allocate(100);
        // Allocated buffers are zero-filled, so 200 zero bytes go each way and can be compared
        // against these same buffers on read.
        buffers[0].clear();
        buffers[1].clear();
        testWrite(pep1, desc + "(connect)", null, 200, buffers);
        // The previous write advanced both positions to the limit, so they must be cleared or the
        // next write has nothing to send.
        buffers[0].clear();
        buffers[1].clear();
        testWrite(pep2, desc + "(accept)", null, 200, buffers);

        // Reset to a full 100 bytes of zeros. It serves both as the expected data and, through
        // remaining(), as the expected count of 100.
        buffers[0].clear();
        testRead(pep1, desc + "(connect)", null, buffers[0].remaining(), buffers[0]);
        testRead(pep2, desc + "(accept)", null, buffers[0].remaining(), buffers[0]);

        buffers[1].clear();
        testRead(pep1, desc + "(connect)", null, buffers[1].remaining(), buffers[1]);
        testRead(pep2, desc + "(accept)", null, buffers[1].remaining(), buffers[1]);

        // Both 100-byte halves have now been read, so a third read must find nothing and go
        // pending.
        testRead(pep1, desc + "(connect)", null, 0, null);
        testRead(pep2, desc + "(accept)", null, 0, null);

        testClose(pep1, null);
        testClose(pep2, null);
    }

    private void testReadWithEqualBuffer(final EmxImpl impl, final String desc) throws Exception {
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, desc, null);
        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, desc, null);

        IEmxNwLnkPeerEndpoint pep1 = connect(cep);
        IEmxNwLnkPeerEndpoint pep2 = accept(sep);

        testClose(sep, null);

        ByteBuffer[] buffers = new ByteBuffer[1];
        buffers[0] = ByteBuffer.allocate(100);
        buffers[0].clear();
        testWrite(pep1, desc + "(connect)", null, 100, buffers);
        buffers[0].clear();
        testWrite(pep2, desc + "(accept)", null, 100, buffers);

        buffers[0].clear();
        testRead(pep1, desc + "(connect)", null, buffers[0].remaining(), buffers[0]);
        testRead(pep2, desc + "(accept)", null, buffers[0].remaining(), buffers[0]);

        testRead(pep1, desc + "(connect)", null, 0, null);
        testRead(pep2, desc + "(accept)", null, 0, null);

        testClose(pep1, null);
        testClose(pep2, null);
    }

    private void testReadWithMoreBuffer(final EmxImpl impl, final String desc) throws Exception {
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, desc, null);
        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, desc, null);

        IEmxNwLnkPeerEndpoint pep1 = connect(cep);
        IEmxNwLnkPeerEndpoint pep2 = accept(sep);

        testClose(sep, null);

        ByteBuffer[] buffers = new ByteBuffer[1];
        buffers[0] = ByteBuffer.allocate(100);
        buffers[0].clear();
        testWrite(pep1, desc + "(connect)", null, 100, buffers);
        buffers[0].clear();
        testWrite(pep2, desc + "(accept)", null, 100, buffers);

        ByteBuffer buffer2 = ByteBuffer.allocate(110);
        // buffer2 has capacity 110 but holds 100 bytes after the flip. testRead allocates 110
        // bytes of room and must get back exactly 100, not fill the extra 10.
        buffer2.put(buffers[0].clear()).flip();

        testRead(pep1, desc + "(connect)", null, buffer2.remaining(), buffer2);
        testRead(pep2, desc + "(accept)", null, buffer2.remaining(), buffer2);

        testRead(pep1, desc + "(connect)", null, 0, null);
        testRead(pep2, desc + "(accept)", null, 0, null);

        testClose(pep1, null);
        testClose(pep2, null);
    }

    private void testReadAfterPeerClose(final EmxImpl impl, final String desc) throws Exception {
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, desc, null);
        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, desc, null);

        IEmxNwLnkPeerEndpoint pep1 = connect(cep);
        IEmxNwLnkPeerEndpoint pep2 = accept(sep);

        testClose(sep, null);

        // Closing the remote side must make the local read report a graceful close instead of
        // returning zero.
        testClose(pep2, null);
        testRead(pep1, desc + "(connect)", new EEmxNwLnkClosedGracefullyException(), 0, null);
        testClose(pep1, null);

        // A second connection is built because the first is used up, and the close has to be
        // tested in the other direction as well.
        cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, desc, null);
        sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, desc, null);

        pep1 = connect(cep);
        pep2 = accept(sep);

        testClose(sep, null);

        testClose(pep1, null);
        testRead(pep2, desc + "(accept)", new EEmxNwLnkClosedGracefullyException(), 0, null);
        testClose(pep2, null);
    }

    private void testReadAfterClose(final EmxImpl impl, final String desc) throws Exception {
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, desc, null);
        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, desc, null);

        IEmxNwLnkPeerEndpoint pep1 = connect(cep);
        IEmxNwLnkPeerEndpoint pep2 = accept(sep);

        testClose(pep1, null);
        testClose(pep2, null);
        testClose(sep, null);

        // Reading a locally closed peer is an invalid state. The constructor arguments play no
        // part, since only the exception class is matched.
        testRead(pep1, desc + "(connect)", new EEmxInvalidStateException("", ""), 0, null);
        testRead(pep2, desc + "(accept)", new EEmxInvalidStateException("", ""), 0, null);
    }

    private void testWriteZeroBytes(final EmxImpl impl, final String desc) throws Exception {
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, desc, null);
        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, desc, null);

        IEmxNwLnkPeerEndpoint pep1 = connect(cep);
        IEmxNwLnkPeerEndpoint pep2 = accept(sep);

        testClose(sep, null);

        ByteBuffer[] buffers = new ByteBuffer[1];
        ByteBuffer buffer = ByteBuffer.allocate(100);

        // Flipping a fresh buffer sets its limit to zero, so the write is offered 0 bytes. It must
        // return 0 and, with nothing pending, needs no wait condition.
        buffers[0] = buffer.flip();

        testWrite(pep1, desc + "(connect)", null, 0, buffers);
        testWrite(pep2, desc + "(accept)", null, 0, buffers);

        testClose(pep1, null);
        testClose(pep2, null);
    }

    private void testWriteCongested(final EmxImpl impl, final String desc) throws Exception {
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, desc, null);
        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, desc, null);

        IEmxNwLnkPeerEndpoint pep1 = connect(cep);
        IEmxNwLnkPeerEndpoint pep2 = accept(sep);

        testClose(sep, null);

        ByteBuffer[] buffers = new ByteBuffer[3];
        buffers[0] = ByteBuffer.allocate(100);
        buffers[1] = ByteBuffer.allocate(1000);
        buffers[2] = ByteBuffer.allocate(150);
        long bytesWritten;
        // Writes 1250 bytes per pass until the connection stops accepting data. The peer never
        // reads, so the outbound path eventually fills and the write returns 0.
        do {
            buffers[0].clear();
            buffers[1].clear();
            buffers[2].clear();
            // A throwaway wait condition is enough here. Only the final testWrite checks that a
            // write ready event is registered.
            bytesWritten = pep1.write(buffers, buffers.length, new EmxNwLnkOpWaitCond());
        } while (bytesWritten != 0);

        // The accepted side is filled as well, so congestion is checked in both directions.
        do {
            buffers[0].clear();
            buffers[1].clear();
            buffers[2].clear();
            bytesWritten = pep2.write(buffers, buffers.length, new EmxNwLnkOpWaitCond());
        } while (bytesWritten != 0);

        // With the path full, a fresh 1250 bytes must be refused whole: the write returns 0, every
        // buffer is left unchanged, and an event is registered because the last buffer still holds
        // 150 bytes.
        buffers[0].clear();
        buffers[1].clear();
        buffers[2].clear();
        testWrite(pep1, desc + "(connect)", null, 0, buffers);
        buffers[0].clear();
        buffers[1].clear();
        buffers[2].clear();
        testWrite(pep2, desc + "(accept)", null, 0, buffers);

        testClose(pep1, null);
        testClose(pep2, null);
    }

    private void testWriteAfterClose(final EmxImpl impl, final String desc) throws Exception {
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, desc, null);
        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, desc, null);

        IEmxNwLnkPeerEndpoint pep1 = connect(cep);
        IEmxNwLnkPeerEndpoint pep2 = accept(sep);

        testClose(pep1, null);
        testClose(pep2, null);
        testClose(sep, null);

        // Null buffers are passed because the closed state must be rejected with an invalid state
        // exception before any buffer is touched.
        testWrite(pep1, desc + "(connect)", new EEmxInvalidStateException("", ""), 0, null);
        testWrite(pep2, desc + "(accept)", new EEmxInvalidStateException("", ""), 0, null);
    }

    private void testCloseAfterClose(final EmxImpl impl, final String desc) throws Exception {
        IEmxNwLnkClientEndpoint cep = EmxFactory.getInstance().createNwLnkClientEndpoint(impl, desc, null);
        IEmxNwLnkServerEndpoint sep = EmxFactory.getInstance().createNwLnkServerEndpoint(impl, desc, null);

        IEmxNwLnkPeerEndpoint pep1 = connect(cep);
        IEmxNwLnkPeerEndpoint pep2 = accept(sep);

        testClose(sep, null);

        // A second close on the same peer must succeed without throwing.
        testClose(pep1, null);
        testClose(pep1, null);

        testClose(pep2, null);
        testClose(pep2, null);
    }


    // ////////////////////////////////////////////////////////////////////////////
    // Test Cases
    // ////////////////////////////////////////////////////////////////////////////

    @Test
    public void testPropsSet() {
        try {            
            testTCPAndSocketPropsOnEndpoint(2, EmxImpl.NIO, "tcp://localhost:4408");
            testTCPAndSocketPropsOnEndpoint(3, EmxImpl.NIO, "tcp://localhost:4409");
        } catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }
    
    @Test
    public void testReadNoInboundData() {
        try {
            testReadNoInboundData(EmxImpl.NIO, "tcp://localhost:4400");
        } catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    @Test
    public void testReadWithLessBuffer() {
        try {
            testReadWithLessBuffer(EmxImpl.NIO, "tcp://localhost:4400");
        } catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    @Test
    public void testReadWithEqualBuffer() {
        try {
            testReadWithEqualBuffer(EmxImpl.NIO, "tcp://localhost:4400");
        } catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    @Test
    public void testReadWithMoreBuffer() {
        try {
            testReadWithMoreBuffer(EmxImpl.NIO, "tcp://localhost:4400");
        } catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    @Test
    public void testReadAfterPeerClose() {
        try {
            testReadAfterPeerClose(EmxImpl.NIO, "tcp://localhost:4400");
        } catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    @Test
    public void testReadAfterClose() {
        try {
            testReadAfterClose(EmxImpl.NIO, "tcp://localhost:4400");
        } catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    @Test
    public void testWriteZeroBytes() {
        try {
            testWriteZeroBytes(EmxImpl.NIO, "tcp://localhost:4400");
        } catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    @Test
    public void testWriteCongested() {
        try {
            // The property defaults to false, so the congestion test runs unless it is set
            // explicitly.
            if (!XRuntime.getValue("nv.ec2.skipincompatibletests", false)) {
                testWriteCongested(EmxImpl.NIO, "tcp://localhost:4400");
            }
        } catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    @Test
    public void testWriteAfterClose() {
        try {
            testWriteAfterClose(EmxImpl.NIO, "tcp://localhost:4400");
        } catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }

    @Test
    public void testCloseAfterClose() {
        try {
            testCloseAfterClose(EmxImpl.NIO, "tcp://localhost:4400");
        } catch (Exception e) {
            testFailure("Unhandled exception [" + e + "]");
        }
    }
}
