package com.prilavia.pkt.test.unit;

import cern.colt.list.ObjectArrayList;

import com.prilavia.pkt.EPktCorruptException;
import com.prilavia.pkt.EPktVersionInvalidException;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktHeader;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.PktSerializable.DeserializeContext;
import com.prilavia.pkt.PktSubheaderFMC;
import com.prilavia.pkt.PktSubheaderFUC;
import com.prilavia.pkt.PktSubheaderRR;
import com.prilavia.test.UnitTest;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlBuffer;

import java.nio.ByteBuffer;
import java.util.Random;

import org.junit.Assert;
import org.junit.BeforeClass;
import org.junit.Ignore;
import org.junit.Test;

/**
 * Unit tests for PktHeader: field setters and getters, policy setters, copy and attach
 * serialization, pre-deserialization length, magic and version checks, and deserialization round
 * trips. Most helpers run a fixed sequence of steps on the header passed in. Each step expects
 * every earlier change to still hold, and the header is left changed at the end.
 */
public final class PktHeaderTest extends UnitTest {

	/**
	 * Shared by all tests in the class and seeded once from the clock. Values therefore differ
	 * between runs, and a failure tied to a particular draw may not repeat.
	 */
	private static Random random;

	/**
	 * Loads the test packet types, seeds the random generator and disables
	 * packet factory tracing.
	 */
	@BeforeClass
	public static void createPacketTypeConfigFiles() {
		// Must run before any PktFactory.createPacket call below. Every packet type id used in
		// this class has to be among the loaded types.
		PktTestHelper.loadPacketTypes();
		// The cast keeps the low 32 bits of the millisecond clock as the seed.
		random = new Random((int) System.currentTimeMillis());

		// Silences factory tracing for the whole class, so the many packets created below produce
		// no trace output.
		PktFactory.getInstance().getTracer().setLevel(Tracer.Level.OFF);
	}

	/**
	 * Helper method for checking attribute values in a header
     */
	static void checkHeaderValues(PktHeader header, short ver, int src, int dest, int flow, boolean nobuffer, boolean replyexpected, short htl, short clazz, int type, int len,
								  short numSubheaders,
								  boolean failOnWrite, boolean copyOnWrite, PktBody rrSubheader, PktBody fmcSubheader, PktBody fucSubheader) {
		// This overload compares all three subheaders by reference, never with equals().
		checkHeaderValues(header, ver, src, dest, flow, nobuffer, replyexpected, htl, clazz, type, len, numSubheaders, 
						  failOnWrite, copyOnWrite, rrSubheader, false, fmcSubheader, false, fucSubheader, false);
			
	}			


	/**
	 * In this full overload, each xxEquals flag switches that subheader's comparison from
	 * reference to equals(). Deserialized headers need this, because their subheaders are new
	 * instances with the same content.
	 */
	static void checkHeaderValues(PktHeader header, short ver, int src, int dest, int flow, boolean nobuffer, boolean replyexpected, short htl, short clazz, int type, int len,
								  short numSubheaders,
								  boolean failOnWrite, boolean copyOnWrite, PktBody rrSubheader, boolean rrEquals, PktBody fmcSubheader, boolean fmcEquals, PktBody fucSubheader, boolean fucEquals) {
		if(header.getBuffer().isFailOnWrite() != failOnWrite) testFailure("Incorrect header FAILONWRITE [exp=" + failOnWrite + " actual=" + header.getBuffer().isFailOnWrite() + "]");
		if(header.getBuffer().isCopyOnWrite() != copyOnWrite) testFailure("Incorrect header COPYONWRITE [exp=" + copyOnWrite + " actual=" + header.getBuffer().isCopyOnWrite() + "]");
		// Together with the check two lines up, only calls passing failOnWrite=false can pass. A
		// buffer still marked fail-on-write always fails here.
		if(header.getBuffer().isFailOnWrite()) testFailure("Header FAILONWRITE is true after first read!");
		
					
		if(header.getVersion() != ver) testFailure("Incorrect header VER [exp=" + ver + " actual=" + header.getVersion() + "]");
		if(header.getSrc() != src) testFailure("Incorrect header SRC [exp=" + src + " actual=" + header.getSrc() + "]");
		if(header.getDest() != dest) testFailure("Incorrect header DEST [exp=" + dest + " actual=" + header.getDest() + "]");
		if(header.getFlow() != flow) testFailure("Incorrect header FLOW [exp=" + flow + " actual=" + header.getFlow() + "]");
		if(header.getNoBuffering() != nobuffer) testFailure("Incorrect header NO_BUFFERING flag [exp=" + nobuffer + " actual=" + header.getNoBuffering() + "]");
		if(header.getReplyExpected() != replyexpected) testFailure("Incorrect header REPLY_EXPECTED flag [exp=" + replyexpected + " actual=" + header.getReplyExpected() + "]");
		if(header.getHtl() != htl) testFailure("Incorrect header HTL [exp=" + htl + " actual=" + header.getHtl() + "]");
		if(header.getClazz() != clazz) testFailure("Incorrect header CLAZZ [exp=" + clazz + " actual=" + header.getClazz() + "]");
	    // A header with no body is only accepted when the expected type is 0. Any other expected
	    // type fails on the next line.
	    if(header.getBody() != null && header.getBody().getType() != type) testFailure("Incorrect header TYPE [exp=" + type + " actual=" + header.getBody().getType() + "]");
	    if(header.getBody() == null && type != 0) testFailure("Incorrect header TYPE [exp=" + type + " actual=<null body>]" );
		if(header.getLength() != len) testFailure("Incorrect header LEN [exp=" + len + " actual=" + header.getLength() + "]");
		if(header.getNumSubheaders() != numSubheaders) testFailure("Incorrect header NUMSH [exp=" + numSubheaders + " actual=" + header.getNumSubheaders() + "]");
		// Each non-null subheader getter takes one from the expected count. For example, RR and
		// FUC active with numSubheaders 2 leaves 0, while a count that disagrees with the active
		// subheaders leaves a non-zero remainder.
		int nsh = numSubheaders;
		if(header.getRRSubheader() != null) nsh--;
		if(header.getFMCSubheader() != null) nsh--;
		if(header.getFUCSubheader() != null) nsh--;
		if(nsh != 0) testFailure("Number of subheaders header element [" + header.getNumSubheaders() + " ] does not match the actual subheader count [" + (header.getNumSubheaders() - nsh) + "]");
		// Without the equals flag, the header must hold the very instance passed in, normally the
		// one activateRRSubheader returned. An expected null matches only null.
		if(!rrEquals && header.getRRSubheader() != rrSubheader) testFailure("Incorrect RR subheader [exp=" + rrSubheader + " actual=" + header.getRRSubheader() + "]");
		// The equals path runs only when both sides are non-null. A subheader present on one side
		// only is then caught by the count check above.
		if(rrEquals && header.getRRSubheader() != null && rrSubheader != null) {
			if(!header.getRRSubheader().equals(rrSubheader)) testFailure("Incorrect RR subheader (via equals()) [exp=" + rrSubheader.toString() + " actual=" + header.getRRSubheader().toString() + "]");
		}
		if(!fmcEquals && header.getFMCSubheader() != fmcSubheader) testFailure("Incorrect FMC subheader [exp=" + fmcSubheader + " actual=" + header.getFMCSubheader() + "]");
		if(fmcEquals && header.getFMCSubheader() != null && fmcSubheader != null) {
			if(!header.getFMCSubheader().equals(fmcSubheader)) testFailure("Incorrect FMC subheader (via equals()) [exp=" + fmcSubheader.toString() + " actual=" + header.getFMCSubheader().toString() + "]");
		}
		if(!fucEquals && header.getFUCSubheader() != fucSubheader) testFailure("Incorrect FUC subheader [exp=" + fucSubheader + " actual=" + header.getFUCSubheader() + "]");
		if(fucEquals && header.getFUCSubheader() != null && fucSubheader != null) {
			if(!header.getFUCSubheader().equals(fucSubheader)) testFailure("Incorrect FUC subheader (via equals()) [exp=" + fucSubheader.toString() + " actual=" + header.getFUCSubheader().toString() + "]");
		}

		//test that copy on write works
		if(header.getBuffer().isCopyOnWrite() != copyOnWrite) testFailure("Header COPYONWRITE has changed even though no write was performed on header.");
		// Writing src, even with its current value, is the write that must clear copy-on-write.
		// The recursive call then expects both flags false, which also ends the recursion after
		// one level.
		if(copyOnWrite) {
			header.setSrc(src);
			checkHeaderValues(header, ver, src, dest, flow, nobuffer, replyexpected, htl, clazz, type, len, numSubheaders, false, false, rrSubheader, rrEquals, fmcSubheader, fmcEquals, fucSubheader, fucEquals);
		}
	}


	/**
	 * Tests that setting different header elements works
	 * 
	 * @param header the header to test
	 * @param ver expected version in header
	 * @param type expected body type in header
	 * @throws Exception due to an unexpected error
	 */
	private void testHeaderElementsSet(PktHeader header, short ver, int type) throws Exception {

		// Check current header values
		checkHeaderValues(header, ver, 0, 0, 0, false, false, (short) 255, (short) 0, type, 0, (short) 0, false, false, null, null,
				null);

		// Test Setting/getting SRC
		int newSrc = random.nextInt();
		// Each check below expects every earlier change to still hold, so the steps must stay in
		// this order.
		header.setSrc(newSrc);
		checkHeaderValues(header, ver, newSrc, 0, 0, false, false, (short) 255, (short) 0, type, 0, (short) 0, false, false, null, null,
				null);

		// Test Setting/getting DEST
		int newDest = random.nextInt();
		header.setDest(newDest);
		checkHeaderValues(header, ver, newSrc, newDest, 0, false, false, (short) 255, (short) 0, type, 0, (short) 0, false, false, null,
				null, null);

		// Test Setting/getting FLOW
		int newFlow = random.nextInt();
		header.setFlow(newFlow);
		checkHeaderValues(header, ver, newSrc, newDest, newFlow, false, false, (short) 255, (short) 0,
				type, 0, (short) 0, false, false, null, null, null);

		// Test Setting/getting NO_BUFFERING
		boolean newNoBuffering = !header.getNoBuffering();
		// Flipping the current value guarantees a change, whatever the default is.
		header.setNoBuffering(newNoBuffering);
		checkHeaderValues(header, ver, newSrc, newDest, newFlow, newNoBuffering, false, (short) 255, (short) 0,
				type, 0, (short) 0, false, false, null, null, null);

		// Test Setting/getting REPLY_EXPECTED
		boolean newReplyExpected = !header.getReplyExpected();
		header.setReplyExpected(newReplyExpected);
		checkHeaderValues(header, ver, newSrc, newDest, newFlow, newNoBuffering, newReplyExpected,
				(short) 255, (short) 0, type, 0, (short) 0, false, false, null, null, null);

		// Test Setting/getting HTL
		short newHtl = (short) random.nextInt(255);
		// nextInt(255) gives 0 to 254, so the new HTL always differs from the default of 255
		// checked above. CLAZZ below can draw its default of 0.
		header.setHtl(newHtl);
		checkHeaderValues(header, ver, newSrc, newDest, newFlow, newNoBuffering, newReplyExpected, newHtl, (short) 0, type, 0,
				(short) 0, false, false, null, null, null);

		// Test Setting/getting CLAZZ
		short newClazz = (short) random.nextInt(255);
		header.setClazz(newClazz);
		checkHeaderValues(header, ver, newSrc, newDest, newFlow, newNoBuffering, newReplyExpected,
				newHtl, newClazz, type, 0, (short) 0, false, false, null, null, null);

		// Check a copy serialization
		int len = getHeaderLenPostSerialization(header);
		// testCopySerialization changes the header and then restores these same values, so the
		// check that follows still expects them.
		testCopySerialization(header, 1, false, true, ver, newSrc, newDest,
						newFlow, newNoBuffering, newReplyExpected, newHtl, newClazz, type, len, (short) 0, null, null, null);
		checkHeaderValues(header, ver, newSrc, newDest, newFlow, newNoBuffering, newReplyExpected,
				newHtl, newClazz, type, len, (short) 0, false, false, null, null, null);
		

		// RR Subheader
		PktSubheaderRR newRRSubheader = header.activateRRSubheader(false);
		// Activating a subheader changes the count but not LEN. LEN is rewritten only by the next
		// serialization, so the expected len stays the same.
		checkHeaderValues(header, ver, newSrc, newDest, newFlow, newNoBuffering,
				newReplyExpected, newHtl, newClazz, type, len, (short) 1, false, false, newRRSubheader,
				null, null);

		// FMC Subheader
		PktSubheaderFMC newFMCSubheader = header.activateFMCSubheader(false);
		checkHeaderValues(header, ver, newSrc, newDest, newFlow, newNoBuffering,
				newReplyExpected, newHtl, newClazz, type, len, (short) 2, false, false, newRRSubheader,
				newFMCSubheader,
				null);

        // FUC Subheader
        PktSubheaderFUC newFUCSubheader = header.activateFUCSubheader(false);
        checkHeaderValues(header, ver, newSrc, newDest, newFlow,
                newNoBuffering, newReplyExpected, newHtl, newClazz, type, len,
                (short) 3, false, false, newRRSubheader, newFMCSubheader,
                newFUCSubheader);

		// Test deactivating subheaders. Ensure that the values remain the
		// same.
		header.deactivateRRSubheader();
        // Deactivation lowers the count and clears only that subheader. The other subheaders keep
        // their original instances.
        checkHeaderValues(header, ver, newSrc, newDest, newFlow,
                newNoBuffering, newReplyExpected, newHtl, newClazz, type, len,
                (short) 2, false, false, null, newFMCSubheader, newFUCSubheader);

		header.deactivateFMCSubheader();
        checkHeaderValues(header, ver, newSrc, newDest, newFlow,
                newNoBuffering, newReplyExpected, newHtl, newClazz, type, len,
                (short) 1, false, false, null, null, newFUCSubheader);

		header.deactivateFUCSubheader();
		checkHeaderValues(header, ver, newSrc, newDest, newFlow,
                newNoBuffering, newReplyExpected, newHtl, newClazz, type, len,
                (short) 0, false, false, null, null, null);

        // Ensure subsequent deactivations are ignored
        header.deactivateFUCSubheader();
        // Deactivating an already inactive subheader must change nothing, and the count stays at
        // 0.
        checkHeaderValues(header, ver, newSrc, newDest, newFlow,
                newNoBuffering, newReplyExpected, newHtl, newClazz, type, len,
                (short) 0, false, false, null, null, null);

        header.deactivateFMCSubheader();
		checkHeaderValues(header, ver, newSrc, newDest, newFlow,
                newNoBuffering, newReplyExpected, newHtl, newClazz, type, len,
                (short) 0, false, false, null, null, null);

		header.deactivateRRSubheader();
		checkHeaderValues(header, ver, newSrc, newDest, newFlow,
                newNoBuffering, newReplyExpected, newHtl, newClazz, type, len,
                (short) 0, false, false, null, null, null);
	}

	/**
	 * Tests that setting a valid serialization policy works
	 * 
	 * @param header the header to test
	 */
	private void testSerializationPolicyValidSet(PktHeader header) {

		// A new header starts with both serialization and deserialization policy set to 1.
		PktTestHelper.checkPoliciesInPacketHeader(header, 1, 1);

		// Check setting policy 2 works
		header.setSerializationPolicy(2);
		PktTestHelper.checkPoliciesInPacketHeader(header, 2, 1);

		// Check setting attach policy works
		header.setSerializationPolicy(3);
		PktTestHelper.checkPoliciesInPacketHeader(header, 3, 1);

		// Check the attach policy is kept after activating all subheaders
		header.activateRRSubheader(false);
		header.activateFMCSubheader(false);
		header.activateFUCSubheader(false);
		PktTestHelper.checkPoliciesInPacketHeader(header, 3, 1);

		// Check setting policy 2 works
		header.setSerializationPolicy(2);
		PktTestHelper.checkPoliciesInPacketHeader(header, 2, 1);

		// Check setting policy 1 works
		header.setSerializationPolicy(1);
		PktTestHelper.checkPoliciesInPacketHeader(header, 1, 1);
	}

	/**
	 * Tests that setting an invalid serialization policy throws an exception
	 * 
	 * @param header the header to test
	 */
	private void testSerializationPolicyInvalidSet(PktHeader header) {
		try {
			// The setter accepts only 1 to 3, so 0 and 4 must throw IllegalArgumentException.
			// Reaching the next line means the value was accepted.
			header.setSerializationPolicy(0);
			testFailure("Allowed serialization policy to be set to SERIALIZE_POLICY_DEFAULT");
		} catch (IllegalArgumentException e) {
			// good!
		}

		try {
			header.setSerializationPolicy(4);
			testFailure("Allowed serialization policy to be set to SERIALIZE_POLICY_HEADER_ATTACH_BODY_ATTACH + 1");

		} catch (IllegalArgumentException e) {
			// good!
		}
	}

	/**
	 * Tests that setting a valid deserialization policy works
	 * 
	 * @param header the header to test
	 */
	private void testDeserializationPolicyValidSet(PktHeader header) {

		PktTestHelper.checkPoliciesInPacketHeader(header, 1, 1);

		// Check setting policy 2 works
		header.setDeserializationPolicy(2);
		PktTestHelper.checkPoliciesInPacketHeader(header, 1, 2);

		// Check setting policy 3 works
		header.setDeserializationPolicy(3);
		PktTestHelper.checkPoliciesInPacketHeader(header, 1, 3);

		// Check policy 3 is kept after activating all subheaders
		header.activateRRSubheader(false);
		header.activateFMCSubheader(false);
		header.activateFUCSubheader(false);
		PktTestHelper.checkPoliciesInPacketHeader(header, 1, 3);

		// Check setting policy 2 works
		header.setDeserializationPolicy(2);
		PktTestHelper.checkPoliciesInPacketHeader(header, 1, 2);

		// Check setting policy 1 works
		header.setDeserializationPolicy(1);
		PktTestHelper.checkPoliciesInPacketHeader(header, 1, 1);
	}

	/**
	 * Tests that setting an invalid deserialization policy throws an exception
	 * 
	 * @param header the header to test
	 */
	private void testDeserializationPolicyInvalidSet(PktHeader header) {
		try {
			// Same range as for serialization: only 1 to 3 are accepted, and 0 and 4 must throw
			// IllegalArgumentException.
			header.setDeserializationPolicy(0);
			testFailure("Allowed deserialization policy to be set to DESERIALIZE_POLICY_DEFAULT");
		} catch (IllegalArgumentException e) {
			// good!
		}

		try {
			header.setDeserializationPolicy(4);
			testFailure("Allowed deserialization policy to be set to DESERIALIZE_POLICY_HEADER_SLICE_BODY_SLICE + 1");

		} catch (IllegalArgumentException e) {
			// good!
		}
	}

	/**
	 * Tests copy serialization with different params
	 * 
	 * @param header the header to test with
	 * @param policy serialization policy to use.
	 * @param direct whether to use direct serialization buffers
	 * @param enoughSpace whether to use an adequately sized buffer for the
	 *            headers current values
	 * @param ver expected version in header
	 * @param src expected src in header
	 * @param dest expected dest in header
	 * @param flow expected flow in header
	 * @param nobuffer expected no_buffering flag in header
	 * @param replyexpected expected reply_expected flag in header
	 * @param htl expected htl in header
	 * @param clazz expected clazz in header
	 * @param type expected body type in header
	 * @param len expected header length in header
	 * @param numSubheaders expected number of active subheaders
	 * @param rrSubheader expected rr subheader
	 * @param fmcSubheader expected fmc subheader
	 * @param fucSubheader expected fuc subheader
	 */
	private void testCopySerialization(PktHeader header, int policy, boolean direct, boolean enoughSpace, short ver, int src,
			int dest, int flow, boolean nobuffer, boolean replyexpected, short htl, short clazz, int type, int len, short numSubheaders,
			PktBody rrSubheader, PktBody fmcSubheader, PktBody fucSubheader) {

		// Serialize it
		ByteBuffer buffer = PktSerializableTest.testCopySerialization(header, policy, direct, enoughSpace);
		//  Ensure the serialized buffer holds the correct type value
		if (PktHeader.getBodyType(buffer, 0) != type) {
			testFailure( "The type field was not serialized correctly during copy serialization " + "[exp= " + type
					+ " actual=" + PktHeader.getBodyType(buffer, 0) + "]");
		}

		// Check header values post serialization
		checkHeaderValues(header, ver, src, dest, flow, nobuffer, replyexpected, htl, clazz, type, len, numSubheaders, false, false, rrSubheader, fmcSubheader, fucSubheader);

		// Now clone the buffer for later comparison that it is not
		// changed without a re-serialization
		ByteBuffer clone = UtlBuffer.clone(buffer);

		// Ensure changing the header does not change the copy serialization buffer
		//  1. change the header fields
		header.setSrc(random.nextInt());
		// These writes go to the header only. A copy serialization buffer must not see them, so it
		// must still equal the snapshot taken above.
		header.setDest(random.nextInt());
		header.setFlow(random.nextInt());
		// Toggling the flags guarantees that the header now differs from what was serialized,
		// whatever the random draws for the int fields.
		header.setNoBuffering(!header.getNoBuffering());
		header.setReplyExpected(!header.getReplyExpected());
		header.setHtl((short) random.nextInt(255));
		header.setClazz((short) random.nextInt(255));
		// The topic may be null on a fresh subheader. String concatenation then yields "nullch",
		// and the null is put back below.
		String topic = null;
		if (fmcSubheader != null) {
			topic = ((PktSubheaderFMC) fmcSubheader).getTopic();
			((PktSubheaderFMC) fmcSubheader).setTopic(topic + "ch");
		}
		//  2. ensure the buffer did not change
		if (!buffer.equals(clone)) {
			// ByteBuffer.equals compares the remaining bytes. Any change of position or limit
			// fails this check as well as any change of content.
			testFailure("Writing to a header post serialization changed the copy serialization buffer");
		}

		// Reset the header fields
		header.setSrc(src);
		header.setDest(dest);
		header.setFlow(flow);
		header.setNoBuffering(nobuffer);
		header.setReplyExpected(replyexpected);
		header.setHtl(htl);
		header.setClazz(clazz);
		if (fmcSubheader != null) {
			((PktSubheaderFMC) fmcSubheader).setTopic(topic);
		}

	}

	/**
	 * Tests attach serialization with different params
	 * 
	 * @param header the header to test with
	 * @param policy serialization policy to use.
	 * @param ver expected version in header
	 * @param src expected src in header
	 * @param dest expected dest in header
	 * @param flow expected flow in header
	 * @param nobuffer expected no_buffering flag in header
	 * @param replyexpected expected reply_expected flag in header
	 * @param htl expected htl in header
	 * @param clazz expected clazz in header
	 * @param type expected body type in header
	 * @param len expected header length in header
	 * @param numSubheaders expected number of active subheaders
	 * @param rrSubheader expected rr subheader
	 * @param fmcSubheader expected fmc subheader
	 * @param fucSubheader expected fuc subheader
	 */
	private void testAttachSerialization(PktHeader header, int policy, short ver, int src, int dest, int flow, boolean nobuffer, boolean replyexpected, short htl, short clazz, int type, int len, short numSubheaders, PktBody rrSubheader, PktBody fmcSubheader, PktBody fucSubheader) {

		// Serialize it
		ObjectArrayList buffers = PktSerializableTest.testAttachSerialization(header, policy);
		//  Ensure the serialized header buffer holds the correct type value
		if (PktHeader.getBodyType((ByteBuffer)buffers.get(0), 0) != type) {
			testFailure("The type field was not serialized correctly during attach serialization [exp= " + type
					+ " actual=" + PktHeader.getBodyType((ByteBuffer)buffers.get(0), 0) + "]");
		}

		// Check header values post serialization
		checkHeaderValues(header, ver, src, dest, flow, nobuffer, replyexpected, htl, clazz, type, len, numSubheaders, false, false, rrSubheader, fmcSubheader, fucSubheader);

		// Now clone the buffers for later comparison
		ObjectArrayList clones = new ObjectArrayList();
		// The snapshots are taken before the writes below, so they hold the bytes as attach
		// serialization left them.
		for(int i=0; i<buffers.size(); i++)
			clones.add(UtlBuffer.clone((ByteBuffer)buffers.get(i)));

		// Ensure changing the header changes the attached header buffer
		//  1. change the header fields
		header.setSrc(random.nextInt());
		header.setDest(random.nextInt());
		header.setFlow(random.nextInt());
		// The toggled flags guarantee that the header differs from what was serialized. The
		// attached header buffer must therefore change, even if a random draw repeats an old
		// value.
		header.setNoBuffering(!header.getNoBuffering());
		header.setReplyExpected(!header.getReplyExpected());
		header.setHtl((short) random.nextInt(255));
		header.setClazz((short) random.nextInt(255));
		String topic = null;
		// Bumps the correlation id so the RR subheader content also differs from the serialized
		// one.
		if(rrSubheader != null) 
			((PktSubheaderRR)rrSubheader).setCorrelationId(((PktSubheaderRR)rrSubheader).getCorrelationId()+1);
		if (fmcSubheader != null) {
			topic = ((PktSubheaderFMC) fmcSubheader).getTopic();
			((PktSubheaderFMC) fmcSubheader).setTopic(topic + "ch");
		}
		//  2. ensure the first buffer changed
		for(int i=0; i<buffers.size(); i++) {
			ByteBuffer buffer = (ByteBuffer) buffers.get(i);
			ByteBuffer clone = (ByteBuffer) clones.get(i);
			// Only the first buffer, the attached header buffer, is required to differ from its
			// snapshot.
			if(i==0 && buffer.equals(clone)) {
				testFailure("Writing to a header post serialization did not change the attach serialization buffers");
			}
		}

		// Reset the header fields
		header.setSrc(src);
		header.setDest(dest);
		header.setFlow(flow);
		header.setNoBuffering(nobuffer);
		header.setReplyExpected(replyexpected);
		header.setHtl(htl);
		header.setClazz(clazz);
		if (fmcSubheader != null) {
			((PktSubheaderFMC) fmcSubheader).setTopic(topic);
		}

	}

	/**
	 * Gets the post header serialization length
	 * 
	 * @param header the header to test with
	 * @return the post-serialized header length
	 */
	private int getHeaderLenPostSerialization(PktHeader header) {
		// Header bytes plus body bytes, or header bytes alone when there is no body. For example,
		// a fresh header without body gives 34 + 0 = 34.
		return header.getSerializedLength() + (header.getBody() != null ? header.getBody().getSerializedLength() : 0);
	}

	/**
	 * Checks for each combination, copy serialization with enough space
	 * 
	 * @param header the header to test with
	 * @param policy serialization policy to use.
	 * @param ver expected version in header
	 * @param type expected type in header
	 */
	private void testCopySerializationWithEnoughSpace(PktHeader header, int policy, short ver, int type) {
		// Tests with an empty header
		testCopySerialization(header, policy, false, true, ver, 0, 0, 0, false, false, (short) 255, (short) 0, type, getHeaderLenPostSerialization(header), (short) 0, null, null, null);
		// Each step runs once with a heap buffer and once with a direct buffer. The expected LEN
		// is recomputed per step because subheaders change the serialized size.
		testCopySerialization(header, policy, true, true, ver, 0, 0, 0, false, false, (short) 255, (short) 0, type, getHeaderLenPostSerialization(header), (short) 0, null, null, null);

		// Set and Test SRC
		int newSrc = random.nextInt();
		header.setSrc(newSrc);
		testCopySerialization(header, policy, false, true, ver, newSrc, 0, 0, false, false, (short) 255, (short) 0, type, getHeaderLenPostSerialization(header), (short) 0, null, null, null);
		testCopySerialization(header, policy, true, true, ver, newSrc, 0, 0, false, false, (short) 255, (short) 0, type, getHeaderLenPostSerialization(header), (short) 0, null, null, null);

		// Set and Test DEST
		int newDest = random.nextInt();
		header.setDest(newDest);
		testCopySerialization(header, policy, false, true, ver, newSrc, newDest, 0, false, false, (short) 255, (short) 0, type, getHeaderLenPostSerialization(header), (short) 0, null, null, null);
		testCopySerialization(header, policy, true, true, ver, newSrc, newDest, 0, false, false, (short) 255, (short) 0, type, getHeaderLenPostSerialization(header), (short) 0, null, null,
				null);

		// Set and Test FLOW
		int newFlow = random.nextInt();
		header.setFlow(newFlow);
		testCopySerialization(header, policy, false, true, ver, newSrc, newDest, newFlow, false, false, (short) 255, (short) 0, type, getHeaderLenPostSerialization(header), (short) 0, null, null,
				null);
		testCopySerialization(header, policy, true, true, ver, newSrc, newDest, newFlow, false, false, (short) 255, (short) 0, type, getHeaderLenPostSerialization(header), (short) 0, null, null, null);

		// Set and Test NO_BUFFER
		boolean newNoBuffering = !header.getNoBuffering();
		header.setNoBuffering(newNoBuffering);
		testCopySerialization(header, policy, false, true, ver, newSrc, newDest, newFlow, newNoBuffering, false, (short) 255, (short) 0, type, getHeaderLenPostSerialization(header), (short) 0, null,
				null, null);
		testCopySerialization(header, policy, true, true, ver, newSrc, newDest, newFlow, newNoBuffering, false, (short) 255, (short) 0, type, getHeaderLenPostSerialization(header), (short) 0, null,
				null, null);

		// Set and Test REPLY_EXPECTED
		boolean newReplyExpected = !header.getReplyExpected();
		header.setReplyExpected(newReplyExpected);
		testCopySerialization(header, policy, false, true, ver, newSrc, newDest, newFlow, newNoBuffering, newReplyExpected, (short) 255, (short) 0, type, getHeaderLenPostSerialization(header),
				(short) 0, null, null, null);
		testCopySerialization(header, policy, true, true, ver, newSrc, newDest, newFlow, newNoBuffering, newReplyExpected, (short) 255, (short) 0, type, getHeaderLenPostSerialization(header),
				(short) 0, null, null, null);

		// Set and Test HTL
		short newHtl = (short) random.nextInt(255);
		header.setHtl(newHtl);
		testCopySerialization(header, policy, false, true, ver, newSrc, newDest, newFlow, newNoBuffering, newReplyExpected, newHtl, (short) 0, type, getHeaderLenPostSerialization(header), (short) 0,
				null, null, null);
		testCopySerialization(header, policy, true, true, ver, newSrc, newDest, newFlow, newNoBuffering, newReplyExpected, newHtl, (short) 0, type, getHeaderLenPostSerialization(header), (short) 0,
				null, null, null);

		// Set and Test CLAZZ
		short newClazz = (short) random.nextInt(255);
		header.setClazz(newClazz);
		testCopySerialization(header, policy, false, true, ver, newSrc, newDest, newFlow, newNoBuffering, newReplyExpected, newHtl, newClazz, type, getHeaderLenPostSerialization(header),
				(short) 0, null, null, null);
		testCopySerialization(header, policy, true, true, ver, newSrc, newDest, newFlow, newNoBuffering, newReplyExpected, newHtl, newClazz, type, getHeaderLenPostSerialization(header),
				(short) 0, null, null, null);

		// Set and Test RR Subheader
		PktSubheaderRR newRRSubheader = header.activateRRSubheader(false);
		// getHeaderLenPostSerialization is evaluated after activation, so the expected length now
		// includes the RR subheader.
		testCopySerialization(header, policy, false, true, ver, newSrc, newDest, newFlow, newNoBuffering, newReplyExpected, newHtl, newClazz, type, getHeaderLenPostSerialization(header),
				(short) 1, newRRSubheader, null, null);
		testCopySerialization(header, policy, true, true, ver, newSrc, newDest, newFlow, newNoBuffering, newReplyExpected, newHtl, newClazz, type, getHeaderLenPostSerialization(header),
				(short) 1, newRRSubheader, null, null);

		// Set and Test FMC Subheader
		PktSubheaderFMC newFMCSubheader = header.activateFMCSubheader(false);
		testCopySerialization(header, policy, false, true, ver, newSrc, newDest, newFlow, newNoBuffering, newReplyExpected, newHtl, newClazz, type, getHeaderLenPostSerialization(header),
				(short) 2, newRRSubheader, newFMCSubheader, null);
		testCopySerialization(header, policy, true, true, ver, newSrc, newDest, newFlow, newNoBuffering, newReplyExpected, newHtl, newClazz, type, getHeaderLenPostSerialization(header),
				(short) 2, newRRSubheader, newFMCSubheader, null);

		// Set and Test FUC Subheader
		PktSubheaderFUC newFUCSubheader = header.activateFUCSubheader(false);
		testCopySerialization(header, policy, false, true, ver, newSrc, newDest, newFlow, newNoBuffering, newReplyExpected, newHtl, newClazz, type, getHeaderLenPostSerialization(header),
				(short) 3, newRRSubheader, newFMCSubheader, newFUCSubheader);
		testCopySerialization(header, policy, true, true, ver, newSrc, newDest, newFlow, newNoBuffering, newReplyExpected, newHtl, newClazz, type, getHeaderLenPostSerialization(header),
				(short) 3, newRRSubheader, newFMCSubheader, newFUCSubheader);

		// Deactivate and test RR Subheader
		header.deactivateRRSubheader();
		testCopySerialization(header, policy, false, true, ver, newSrc, newDest, newFlow, newNoBuffering, newReplyExpected, newHtl, newClazz, type, getHeaderLenPostSerialization(header),
				(short) 2, null, newFMCSubheader, newFUCSubheader);
		testCopySerialization(header, policy, true, true, ver, newSrc, newDest, newFlow, newNoBuffering, newReplyExpected, newHtl, newClazz, type, getHeaderLenPostSerialization(header),
				(short) 2, null, newFMCSubheader, newFUCSubheader);

		// Deactivate and test FMC subheader
		header.deactivateFMCSubheader();
		testCopySerialization(header, policy, false, true, ver, newSrc, newDest, newFlow, newNoBuffering, newReplyExpected, newHtl, newClazz, type, getHeaderLenPostSerialization(header),
				(short) 1, null, null, newFUCSubheader);
		testCopySerialization(header, policy, true, true, ver, newSrc, newDest, newFlow, newNoBuffering, newReplyExpected, newHtl, newClazz, type, getHeaderLenPostSerialization(header),
				(short) 1, null, null, newFUCSubheader);

		// Deactivate and test FUC subheader
		header.deactivateFUCSubheader();
		testCopySerialization(header, policy, false, true, ver, newSrc, newDest, newFlow, newNoBuffering, newReplyExpected, newHtl, newClazz, type, getHeaderLenPostSerialization(header),
				(short) 0, null, null, null);
		testCopySerialization(header, policy, true, true, ver, newSrc, newDest, newFlow, newNoBuffering, newReplyExpected, newHtl, newClazz, type, getHeaderLenPostSerialization(header),
				(short) 0, null, null, null);

		// Deactivate again
		header.deactivateFUCSubheader();
		testCopySerialization(header, policy, false, true, ver, newSrc, newDest, newFlow, newNoBuffering, newReplyExpected, newHtl, newClazz, type, getHeaderLenPostSerialization(header),
				(short) 0, null, null, null);
		testCopySerialization(header, policy, true, true, ver, newSrc, newDest, newFlow, newNoBuffering, newReplyExpected, newHtl, newClazz, type, getHeaderLenPostSerialization(header),
				(short) 0, null, null, null);

		// Deactivate again
		header.deactivateFMCSubheader();
		testCopySerialization(header, policy, false, true, ver, newSrc, newDest, newFlow, newNoBuffering, newReplyExpected, newHtl, newClazz, type, getHeaderLenPostSerialization(header),
				(short) 0, null, null, null);
		testCopySerialization(header, policy, true, true, ver, newSrc, newDest, newFlow, newNoBuffering, newReplyExpected, newHtl, newClazz, type, getHeaderLenPostSerialization(header),
				(short) 0, null, null, null);

		// Deactivate again
		header.deactivateRRSubheader();
		testCopySerialization(header, policy, false, true, ver, newSrc, newDest, newFlow, newNoBuffering, newReplyExpected, newHtl, newClazz, type, getHeaderLenPostSerialization(header),
				(short) 0, null, null, null);
		testCopySerialization(header, policy, true, true, ver, newSrc, newDest, newFlow, newNoBuffering, newReplyExpected, newHtl, newClazz, type, getHeaderLenPostSerialization(header),
				(short) 0, null, null, null);

	}

	/**
	 * Checks for each combination, copy serialization without enough space
	 * 
	 * @param header the header to test with
	 * @param policy serialization policy to use.
	 * @param ver expected version in header
	 * @param type expected type in header
	 */
	private void testCopySerializationWithoutEnoughSpace(PktHeader header, int policy, short ver, int type) {
		// Tests with an empty header
		testCopySerialization(header, policy, false, false, ver, 0, 0, 0, false, false, (short) 255, (short) 0, type, getHeaderLenPostSerialization(header), (short) 0, null, null, null);
		// Same sequence as with enough space, but the serialization buffer is not sized for the
		// header's current values. The expected results stay the same as with enough space.
		testCopySerialization(header, policy, true, false, ver, 0, 0, 0, false, false, (short) 255, (short) 0, type, getHeaderLenPostSerialization(header), (short) 0, null, null, null);

		// Set and Test SRC
		int newSrc = random.nextInt();
		header.setSrc(newSrc);
		testCopySerialization(header, policy, false, false, ver, newSrc, 0, 0, false, false, (short) 255, (short) 0, type, getHeaderLenPostSerialization(header), (short) 0, null, null, null);
		testCopySerialization(header, policy, true, false, ver, newSrc, 0, 0, false, false, (short) 255, (short) 0, type, getHeaderLenPostSerialization(header), (short) 0, null, null, null);

		// Set and Test DEST
		int newDest = random.nextInt();
		header.setDest(newDest);
		testCopySerialization(header, policy, false, false, ver, newSrc, newDest, 0, false, false, (short) 255, (short) 0, type, getHeaderLenPostSerialization(header), (short) 0, null, null, null);
		testCopySerialization(header, policy, true, false, ver, newSrc, newDest, 0, false, false, (short) 255, (short) 0, type, getHeaderLenPostSerialization(header), (short) 0, null, null, null);

		// Set and Test FLOW
		int newFlow = random.nextInt();
		header.setFlow(newFlow);
		testCopySerialization(header, policy, false, false, ver, newSrc, newDest, newFlow, false, false, (short) 255, (short) 0, type, getHeaderLenPostSerialization(header), (short) 0, null, null, null);
		testCopySerialization(header, policy, true, false, ver, newSrc, newDest, newFlow, false, false, (short) 255, (short) 0, type, getHeaderLenPostSerialization(header), (short) 0, null, null,
				null);

		// Set and Test NO_BUFFER
		boolean newNoBuffering = !header.getNoBuffering();
		header.setNoBuffering(newNoBuffering);
		testCopySerialization(header, policy, false, false, ver, newSrc, newDest, newFlow, newNoBuffering, false, (short) 255, (short) 0, type, getHeaderLenPostSerialization(header), (short) 0,
				null, null, null);
		testCopySerialization(header, policy, true, false, ver, newSrc, newDest, newFlow, newNoBuffering, false, (short) 255, (short) 0, type, getHeaderLenPostSerialization(header), (short) 0,
				null, null, null);

		// Set and Test REPLY_EXPECTED
		boolean newReplyExpected = !header.getReplyExpected();
		header.setReplyExpected(newReplyExpected);
		testCopySerialization(header, policy, false, false, ver, newSrc, newDest, newFlow, newNoBuffering, newReplyExpected, (short) 255, (short) 0, type, getHeaderLenPostSerialization(header),
				(short) 0, null, null, null);
		testCopySerialization(header, policy, true, false, ver, newSrc, newDest, newFlow, newNoBuffering, newReplyExpected, (short) 255, (short) 0, type, getHeaderLenPostSerialization(header),
				(short) 0, null, null, null);

		// Set and Test HTL
		short newHtl = (short) random.nextInt(255);
		header.setHtl(newHtl);
		testCopySerialization(header, policy, false, false, ver, newSrc, newDest, newFlow, newNoBuffering, newReplyExpected, newHtl, (short) 0, type, getHeaderLenPostSerialization(header),
				(short) 0, null, null, null);
		testCopySerialization(header, policy, true, false, ver, newSrc, newDest, newFlow, newNoBuffering, newReplyExpected, newHtl, (short) 0, type, getHeaderLenPostSerialization(header),
				(short) 0, null, null, null);

		// Set and Test CLAZZ
		short newClazz = (short) random.nextInt(255);
		header.setClazz(newClazz);
		testCopySerialization(header, policy, false, false, ver, newSrc, newDest, newFlow, newNoBuffering, newReplyExpected, newHtl, newClazz, type,
				getHeaderLenPostSerialization(header), (short) 0, null, null, null);
		testCopySerialization(header, policy, true, false, ver, newSrc, newDest, newFlow, newNoBuffering, newReplyExpected, newHtl, newClazz, type, getHeaderLenPostSerialization(header),
				(short) 0, null, null, null);

		// Set and Test RR Subheader
		PktSubheaderRR newRRSubheader = header.activateRRSubheader(false);
		testCopySerialization(header, policy, false, false, ver, newSrc, newDest, newFlow, newNoBuffering, newReplyExpected, newHtl, newClazz, type, getHeaderLenPostSerialization(header),
				(short) 1, newRRSubheader, null, null);
		testCopySerialization(header, policy, true, false, ver, newSrc, newDest, newFlow, newNoBuffering, newReplyExpected, newHtl, newClazz, type, getHeaderLenPostSerialization(header),
				(short) 1, newRRSubheader, null, null);

		// Set and Test FMC Subheader
		PktSubheaderFMC newFMCSubheader = header.activateFMCSubheader(false);
		testCopySerialization(header, policy, false, false, ver, newSrc, newDest, newFlow, newNoBuffering, newReplyExpected, newHtl, newClazz, type, getHeaderLenPostSerialization(header),
				(short) 2, newRRSubheader, newFMCSubheader, null);
		testCopySerialization(header, policy, true, false, ver, newSrc, newDest, newFlow, newNoBuffering, newReplyExpected, newHtl, newClazz, type, getHeaderLenPostSerialization(header),
				(short) 2, newRRSubheader, newFMCSubheader, null);

		// Set and Test FUC Subheader
		PktSubheaderFUC newFUCSubheader = header.activateFUCSubheader(false);
		testCopySerialization(header, policy, false, false, ver, newSrc, newDest, newFlow, newNoBuffering, newReplyExpected, newHtl, newClazz, type, getHeaderLenPostSerialization(header),
				(short) 3, newRRSubheader, newFMCSubheader, newFUCSubheader);
		testCopySerialization(header, policy, true, false, ver, newSrc, newDest, newFlow, newNoBuffering, newReplyExpected, newHtl, newClazz, type, getHeaderLenPostSerialization(header),
				(short) 3, newRRSubheader, newFMCSubheader, newFUCSubheader);

		// Deactivate and test RR Subheader
		header.deactivateRRSubheader();
		testCopySerialization(header, policy, false, false, ver, newSrc, newDest, newFlow, newNoBuffering, newReplyExpected, newHtl, newClazz, type, getHeaderLenPostSerialization(header),
				(short) 2, null, newFMCSubheader, newFUCSubheader);
		testCopySerialization(header, policy, true, false, ver, newSrc, newDest, newFlow, newNoBuffering, newReplyExpected, newHtl, newClazz, type, getHeaderLenPostSerialization(header),
				(short) 2, null, newFMCSubheader, newFUCSubheader);

		// Deactivate and test FMC Subheader
		header.deactivateFMCSubheader();
		testCopySerialization(header, policy, false, false, ver, newSrc, newDest, newFlow, newNoBuffering, newReplyExpected, newHtl, newClazz, type, getHeaderLenPostSerialization(header),
				(short) 1, null, null, newFUCSubheader);
		testCopySerialization(header, policy, true, false, ver, newSrc, newDest, newFlow, newNoBuffering, newReplyExpected, newHtl, newClazz, type, getHeaderLenPostSerialization(header),
				(short) 1, null, null, newFUCSubheader);

		// Deactivate and test FUC Subheader
		header.deactivateFUCSubheader();
		testCopySerialization(header, policy, false, false, ver, newSrc, newDest, newFlow, newNoBuffering, newReplyExpected, newHtl, newClazz, type, getHeaderLenPostSerialization(header),
				(short) 0, null, null, null);
		testCopySerialization(header, policy, true, false, ver, newSrc, newDest, newFlow, newNoBuffering, newReplyExpected, newHtl, newClazz, type, getHeaderLenPostSerialization(header),
				(short) 0, null, null, null);

		// Deactivate again
		header.deactivateFUCSubheader();
		testCopySerialization(header, policy, false, false, ver, newSrc, newDest, newFlow, newNoBuffering, newReplyExpected, newHtl, newClazz, type, getHeaderLenPostSerialization(header),
				(short) 0, null, null, null);
		testCopySerialization(header, policy, true, false, ver, newSrc, newDest, newFlow, newNoBuffering, newReplyExpected, newHtl, newClazz, type, getHeaderLenPostSerialization(header),
				(short) 0, null, null, null);

		// Deactivate again
		header.deactivateFMCSubheader();
		testCopySerialization(header, policy, false, false, ver, newSrc, newDest, newFlow, newNoBuffering, newReplyExpected, newHtl, newClazz, type, getHeaderLenPostSerialization(header),
				(short) 0, null, null, null);
		testCopySerialization(header, policy, true, false, ver, newSrc, newDest, newFlow, newNoBuffering, newReplyExpected, newHtl, newClazz, type, getHeaderLenPostSerialization(header),
				(short) 0, null, null, null);

		// Deactivate again
		header.deactivateRRSubheader();
		testCopySerialization(header, policy, false, false, ver, newSrc, newDest, newFlow, newNoBuffering, newReplyExpected, newHtl, newClazz, type, getHeaderLenPostSerialization(header),
				(short) 0, null, null, null);
		testCopySerialization(header, policy, true, false, ver, newSrc, newDest, newFlow, newNoBuffering, newReplyExpected, newHtl, newClazz, type, getHeaderLenPostSerialization(header),
				(short) 0, null, null, null);

	}

	/**
	 * Checks for each combination, attach serialization
	 * 
	 * @param header the header to test with
	 * @param policy serialization policy to use.
	 * @param ver expected version in header
	 * @param type expected type in header
	 */
	private void testAttachSerialization(PktHeader header, int policy, short ver, int type) {
		// Tests with an empty header
		testAttachSerialization(header, policy, ver, 0, 0, 0, false, false, (short) 255, (short) 0, type, getHeaderLenPostSerialization(header), (short) 0, null, null, null);
		// A second identical pass on the header as the first pass left it. Serializing by attach
		// again must give the same values.
		testAttachSerialization(header, policy, ver, 0, 0, 0, false, false, (short) 255, (short) 0, type, getHeaderLenPostSerialization(header), (short) 0, null, null, null);

		// Set and Test SRC
		int newSrc = random.nextInt();
		header.setSrc(newSrc);
		testAttachSerialization(header, policy, ver, newSrc, 0, 0, false, false, (short) 255, (short) 0, type, getHeaderLenPostSerialization(header), (short) 0, null, null, null);

		// Set and Test DEST
		int newDest = random.nextInt();
		header.setDest(newDest);
		testAttachSerialization(header, policy, ver, newSrc, newDest, 0, false, false, (short) 255, (short) 0, type, getHeaderLenPostSerialization(header), (short) 0, null, null, null);

		// Set and Test FLOW
		int newFlow = random.nextInt();
		header.setFlow(newFlow);
		testAttachSerialization(header, policy, ver, newSrc, newDest, newFlow, false, false, (short) 255, (short) 0, type, getHeaderLenPostSerialization(header), (short) 0, null, null, null);

		// Set and Test NO_BUFFER
		boolean newNoBuffering = !header.getNoBuffering();
		header.setNoBuffering(newNoBuffering);
		testAttachSerialization(header, policy, ver, newSrc, newDest, newFlow, newNoBuffering, false, (short) 255, (short) 0, type, getHeaderLenPostSerialization(header), (short) 0, null, null,
				null);

		// Set and Test REPLY_EXPECTED
		boolean newReplyExpected = !header.getReplyExpected();
		header.setReplyExpected(newReplyExpected);
		testAttachSerialization(header, policy, ver, newSrc, newDest, newFlow, newNoBuffering, newReplyExpected, (short) 255, (short) 0, type, getHeaderLenPostSerialization(header), (short) 0,
				null, null, null);

		// Set and Test HTL
		short newHtl = (short) random.nextInt(255);
		header.setHtl(newHtl);
		testAttachSerialization(header, policy, ver, newSrc, newDest, newFlow, newNoBuffering, newReplyExpected, newHtl, (short) 0, type, getHeaderLenPostSerialization(header), (short) 0, null, null,
				null);

		// Set and Test CLAZZ
		short newClazz = (short) random.nextInt(255);
		header.setClazz(newClazz);
		testAttachSerialization(header, policy, ver, newSrc, newDest, newFlow, newNoBuffering, newReplyExpected, newHtl, newClazz, type, getHeaderLenPostSerialization(header), (short) 0, null,
				null, null);

		// Set and Test RR Subheader
		PktSubheaderRR newRRSubheader = header.activateRRSubheader(false);
		testAttachSerialization(header, policy, ver, newSrc, newDest, newFlow, newNoBuffering, newReplyExpected, newHtl, newClazz, type, getHeaderLenPostSerialization(header), (short) 1,
				newRRSubheader, null, null);

		// Set and Test FMC Subheader
		PktSubheaderFMC newFMCSubheader = header.activateFMCSubheader(false);
		testAttachSerialization(header, policy, ver, newSrc, newDest, newFlow, newNoBuffering, newReplyExpected, newHtl, newClazz, type, getHeaderLenPostSerialization(header), (short) 2,
				newRRSubheader, newFMCSubheader, null);

		// Set and Test FUC Subheader
		PktSubheaderFUC newFUCSubheader = header.activateFUCSubheader(false);
		testAttachSerialization(header, policy, ver, newSrc, newDest, newFlow, newNoBuffering, newReplyExpected, newHtl, newClazz, type, getHeaderLenPostSerialization(header), (short) 3,
				newRRSubheader, newFMCSubheader, newFUCSubheader);

		// Deactivate and test RR Subheader
		header.deactivateRRSubheader();
		testAttachSerialization(header, policy, ver, newSrc, newDest, newFlow, newNoBuffering, newReplyExpected, newHtl, newClazz, type, getHeaderLenPostSerialization(header), (short) 2, null,
				newFMCSubheader, newFUCSubheader);

		// Deactivate and test FMC Subheader
		header.deactivateFMCSubheader();
		testAttachSerialization(header, policy, ver, newSrc, newDest, newFlow, newNoBuffering, newReplyExpected, newHtl, newClazz, type, getHeaderLenPostSerialization(header), (short) 1, null, null,
				newFUCSubheader);

		// Deactivate and test FUC Subheader
		header.deactivateFUCSubheader();
		testAttachSerialization(header, policy, ver, newSrc, newDest, newFlow, newNoBuffering, newReplyExpected, newHtl, newClazz, type, getHeaderLenPostSerialization(header), (short) 0, null,
				null, null);

		// Deactivate again
		header.deactivateFUCSubheader();
		testAttachSerialization(header, policy, ver, newSrc, newDest, newFlow, newNoBuffering, newReplyExpected, newHtl, newClazz, type, getHeaderLenPostSerialization(header), (short) 0, null,
				null, null);

		// Deactivate again
		header.deactivateFMCSubheader();
		testAttachSerialization(header, policy, ver, newSrc, newDest, newFlow, newNoBuffering, newReplyExpected, newHtl, newClazz, type, getHeaderLenPostSerialization(header), (short) 0, null,
				null, null);

		// Deactivate again
		header.deactivateRRSubheader();
		testAttachSerialization(header, policy, ver, newSrc, newDest, newFlow, newNoBuffering, newReplyExpected, newHtl, newClazz, type, getHeaderLenPostSerialization(header), (short) 0, null,
				null, null);

		// Reached only if every step above passed.
		testSuccess("Packet header serialization using attach is working fine.");
	}

	/**
	 * Tests deserialization of a serialized header with invalid magic number in
	 * it
	 * 
	 * @param header the header used to test with
	 * @throws Exception due to an unexpected error
	 */
	private void testPreDeserializationInvalidMagic(PktHeader header) throws Exception {

		// Serialization with a copy
		ByteBuffer buffer = PktSerializableTest.testCopySerialization(header, 1,
				false, true);

		// Replace the magic with a random value, keeping the version byte, and test predeserialize
		int hdr = buffer.getInt(0);
		// This test treats the low byte of the first serialized int as the header version and the
		// three bytes above it as the magic. Only the magic is replaced, so preDeserialize has to
		// reject the buffer on the magic check rather than on the version check.
		int magic = 0xBADCAD;
		int version = hdr & 0xFF;
		// The loop redraws while the random upper bytes, shifted down by 8, equal the constant
		// being compared against. A negative draw shifts to a negative value, which can never
		// equal that positive constant, so such draws are always kept.
		do {
			// Java precedence makes this (random & ~0xFF) | version. With version 0x01 and a
			// random draw of 0x12345678, the new first int is 0x12345601, so the low byte still
			// carries the original version.
			hdr = random.nextInt() & ~0xFF | version;
		} while (magic == (hdr & ~0xFF) >> 8);

		// The absolute putInt leaves position and limit unchanged, so preDeserialize still sees
		// the whole serialized header from offset 0.
		buffer.putInt(0, hdr);
		try {
			PktHeader.preDeserialize(DeserializeContext.create().setBuffer(buffer));
			testFailure("predeserialize did not catch an invalid magic number in a serialized header");
		} catch (EPktCorruptException e) {
			testSuccess("Received corrupt packet exception [" + e.getMessage() + "] when predeserializing a buffer with an invalid magic");
		}
	}

	/**
	 * Tests deserialization of a serialized header with unsupported version.
	 * 
	 * @param header the header used to test with
	 * @throws Exception due to an unexpected error
	 */
	private void testPreDeserializationInvalidVersion(PktHeader header) throws Exception {
		// Serialization with a copy
		ByteBuffer buffer = PktSerializableTest.testCopySerialization(header, 1,
				false, true);

		// Modify the version and test predeserialize
		short version = header.getVersion();
		// Only the low byte of the draw is compared with the current version, so each draw repeats
		// with odds of 1 in 256. The loop ends on the first draw that differs.
		int version1;
		do {
			// This keeps the three upper bytes, treated here as the magic, and puts a random byte
			// in the low one. For example, 0xAABBCC01 with a random low byte of 0x7F becomes
			// 0xAABBCC7F.
			version1 = (buffer.getInt(0) & 0xffffff00) | (random.nextInt() & 0xFF);
		} while (version == (version1 & 0xFF));
		buffer.putInt(0, version1);

		try {
			// A correct magic with an unknown version must raise EPktVersionInvalidException. Any
			// other exception escapes through the throws clause and fails the test.
			PktHeader.preDeserialize(DeserializeContext.create().setBuffer(buffer));
			testFailure("predeserialize did not catch an invalid version [" + (version1 & 0xFF) + " in a serialized header");
		} catch (EPktVersionInvalidException e) {
			testSuccess("Received invalid version exception [" + e.getMessage()
					+ "] when predeserializing a buffer with a valid magic and invalid header format version");
		}
	}

	/**
	 * Tests pre-deserialization with a buffer with less than the minimum header
	 * length
	 * 
	 * @param header the header used to test with
	 * @throws Exception due to an unexpected error
	 */
	private void testPreDeserializationLessMinLenBuffer(PktHeader header) throws Exception {
		// Find min len by attempting to pre-deserialize with a zero sized buffer
		DeserializeContext context = DeserializeContext.create().setBuffer(ByteBuffer.allocate(0));
		PktHeader.preDeserialize(context);
		int minLen = context.getNumBytes();

		// Serialize the header
		ByteBuffer buffer =
				PktSerializableTest.testCopySerialization(header, 1,
						false, true);

		// Incrementally change the limit and check pre-deserialize behaviour
		context.setBuffer(buffer);
		// Every limit from 0 up to minLen - 1 must return false and ask for exactly the missing
		// bytes. For example, with minLen 10 and a limit of 4, the context must report 6.
		for (int i = 0; i < minLen; i++) {

			// Change the limit
			buffer.position(0).limit(i);

			// Pre-deserialize
			if (PktHeader.preDeserialize(context.reset())) {
				testFailure("Predeserialise of a " + i + " byte buffer returned true!");
			}

			if (context.getNumBytes() != minLen - i) {
				testFailure("Invalid numBytes in context [exp=" + (minLen - i) + " actual=" + context.getNumBytes()
						+ "] from predeserialise of a " + i + " byte buffer");
			}

			// Ensure the pre-deserialize does not alter the position/limit
			if (buffer.position() != 0) {
				testFailure("Predeserialization of buffer of length=" + i
						+ " changed the buffer position marker [before=0 after=" + buffer.position() + "]");
			}
			if (buffer.limit() != i) {
				testFailure("Predeserialization of buffer of length=" + i + " changed the buffer limit marker [before=" + i
						+ " after=" + buffer.limit() + "]");
			}

			testSuccess("Predeserialization of a buffer of length=" + i + " bytes returned false and requested "
					+ context.getNumBytes() + " additional bytes");

		}
	}

	/**
	 * Tests pre-deserialization with a buffer with more than the minimum header
	 * length but not enough space to hold the whole packet (header+body)
	 * 
	 * @param header the header used to test with
	 * @param body the body to test with
	 * @throws Exception due to an unexpected error
	 */
	private void testPreDeserializationLessOrEqualLenBuffer(PktHeader header, PktBody body) throws Exception {
		// Precondition: body must be the header's own body. header.getLength() below is compared
		// with the header and body bytes taken together.
		if (header.getBody() != body) {
			testFailure("Incorrect test setup. Body must be associated with header");
		}

		// Serialize the header and the body
		ByteBuffer hdrBuffer =
				PktSerializableTest.testCopySerialization(header, 1,
						false, true);
		ByteBuffer bodyBuffer =
				PktSerializableTest.testCopySerialization(body, 1, false, true);

		// With an empty body there would be no gap between a complete header and a complete
		// packet, so the loop below would test nothing beyond the header.
		if (bodyBuffer.remaining() <= 0) {
			testFailure("Incorrect test setup. Provided body serialized length = 0");
		}

		// Header bytes go first, then body bytes, forming one packet. After the two puts the
		// position sits at capacity, which the loop resets with position(0).
		ByteBuffer buffer = ByteBuffer.allocate(hdrBuffer.remaining() + bodyBuffer.remaining());
		buffer.put(hdrBuffer);
		buffer.put(bodyBuffer);

		// Ensure that the header and body fit together properly
		int len = header.getLength();
		// After copy serialization, the header's LEN must equal header size plus body size. For
		// example, a 34-byte header with a 16-byte body gives 50.
		if (len != buffer.capacity()) {
			testFailure("Incorrect test setup. Consolidated buffer capacity (header buffer length + body buffer length) is not the same as the length in header [hdrLen="
					+ header.getLength() + " bufferCapacity=" + buffer.capacity() + "]");
		}

		// Find min len by attempting to pre-deserialize with a zero sized
		// buffer
		DeserializeContext context = DeserializeContext.create().setBuffer(ByteBuffer.allocate(0));
		PktHeader.preDeserialize(context);
		int minLen = context.getNumBytes();

		// Incrementally change buffer limit, starting with minLen, and check
		// pre-deserialize behaviour
		context.setBuffer(buffer);
		// Once minLen bytes are present, the request switches from the rest of the minimum header
		// to the rest of the whole packet. For example, with len 50 and a limit of 40, it must ask
		// for 10.
		for (int i = minLen; i < len; i++) {

			// Change buffer limit
			buffer.position(0).limit(i);

			// Pre-deserialize
			if (PktHeader.preDeserialize(context.reset())) {
				testFailure("Predeserialise of a " + i + " byte buffer returned true!");
			}
			if (context.getNumBytes() != len - i) {
				testFailure("Invalid numBytes in context [exp=" + (len - i) + " actual=" + context.getNumBytes()
						+ "] from predeserialise of a " + i + " byte buffer");
			}

			// Ensure the pre-deserialize does not alter the position/limit
			if (buffer.position() != 0) {
				testFailure("Predeserialization of buffer of length=" + i
						+ " changed the buffer position marker [before=0 after=" + buffer.position() + "]");
			}
			if (buffer.limit() != i) {
				testFailure("Predeserialization of buffer of length=" + i + " changed the buffer limit marker [before=" + i
						+ " after=" + buffer.limit() + "]");
			}

			testSuccess("Predeserialization of a buffer of length=" + i + " bytes returned false and requested "
					+ context.getNumBytes() + " additional bytes");
		}

		// Finally check pre-deserialization with a fully serialized packet
		// buffer
		buffer.position(0).limit(buffer.capacity());
		// With the whole packet present, preDeserialize must return true and leave numBytes at 0.
		if (!PktHeader.preDeserialize(context.reset())) {
			testFailure("Predeserialize from fully serialized packet returned false!");
		}
		if (context.getNumBytes() != 0) {
			testFailure("Predeserialize from fully serialized packet changed the context.numBytes field [exp=0 actual="
					+ context.getNumBytes() + "]");
		}
	}

	/**
	 * Post deserialization tests for header
	 * 
	 * @param header original header created with the factory
	 * @param newHeader the header obtained after a deserialization
	 * @param context the deserialize context
	 * @param pos the start position in the buffer that deserialization started
	 *            from
	 * @param buffer deserialization buffer
	 * @param serializePolicy serialization policy used
	 * @param deserializePolicy deserialization policy used
	 * @param serializeCopy whether a copy was used for serialization
	 * @param deserializeCopy whether a copy was used for deserialization
	 * @param ver expected version in header
	 * @param src expected src in header
	 * @param dest expected dest in header
	 * @param flow expected flow in header
	 * @param nobuffer expected no_buffering flag in header
	 * @param replyexpected expected reply_expected flag in header
	 * @param htl expected htl in header
	 * @param clazz expected clazz in header
	 * @param type expected body type in header
	 * @param len expected header length in header
	 * @param slen serialized length expected
	 * @param numSubheaders expected number of active subheaders
	 * @param rrSubheader expected rr subheader
	 * @param fmcSubheader expected fmc subheader
	 * @param fucSubheader expected fuc subheader
	 */
	private void testDeserializationPostDeserialize(PktHeader header, PktHeader newHeader, DeserializeContext context, int pos, ByteBuffer buffer, int serializePolicy, int deserializePolicy, boolean serializeCopy, boolean deserializeCopy, short ver, int src, int dest, int flow, boolean nobuffer,
                                                    boolean replyexpected,
                                                    short htl, short clazz, int type, int len, int slen, short numSubheaders, PktBody rrSubheader, PktBody fmcSubheader, PktBody fucSubheader) {

		// Assert buffer is advanced correctly
		if (buffer.position() - pos != slen)
			testFailure("Deserialization caused buffer pointer to advance by an incorrect amount [exp=" + slen
			        + " actual=" + (buffer.position() - pos) + "]");

		// Assert that context.getNumBytes is correct
		if (context.getNumBytes() != slen)
			testFailure("Deserialization did not update context with accurate byte count [exp=" + slen + " actual="
					+ context.getNumBytes() + "]");

		// Check original header unchanged
		checkHeaderValues(header, ver, src, dest, flow, nobuffer, replyexpected, htl, clazz, type, len, numSubheaders, false, false, rrSubheader, fmcSubheader, fucSubheader);

		// Check deserialized header values
		checkHeaderValues(newHeader, ver, src, dest, flow, nobuffer, replyexpected, htl, clazz, type, len, numSubheaders, false, false, rrSubheader, true, fmcSubheader, true, fucSubheader, true);
		
		// Test that the type has been deserialized successfully into the buffer
		if (PktHeader.getBodyType(newHeader.getBuffer(),0) != type) {
			testFailure( "Incorrect TYPE in deserialized header buffer " + "[exp=" + type + " actual="
					+ PktHeader.getBodyType(newHeader.getBuffer(),0) + "]");
		}			

		// Ensure changing the original header does not change the deserialized header
		header.setSrc(random.nextInt());
		// The deserialized header has already been checked. Now the original is changed, and a
		// deserialized header sharing storage with it would no longer match the expected values
		// passed in.
		header.setDest(random.nextInt());
		header.setFlow(random.nextInt());
		header.setNoBuffering(!header.getNoBuffering());
		header.setReplyExpected(!header.getReplyExpected());
		header.setHtl((short) random.nextInt(255));
		header.setClazz((short) random.nextInt(255));
		String topic = null;
		if (fmcSubheader != null) {
			topic = ((PktSubheaderFMC) fmcSubheader).getTopic();
			((PktSubheaderFMC) fmcSubheader).setTopic(topic + "ch");
		}

		// The expected FMC is a fresh subheader carrying the topic from before the change.
		// equals() therefore passes only if the deserialized topic did not follow the original's.
		// When fmcSubheader is null, topic stays null and the equals path compares nothing for
		// FMC.
		PktSubheaderFMC newFmcSubheader = (PktSubheaderFMC) PktSubheaderFMC.create();
		newFmcSubheader.setTopic(topic);
		checkHeaderValues(newHeader, ver, src, dest, flow, nobuffer, replyexpected, htl, clazz, type, len, numSubheaders, false, false, rrSubheader, true, newFmcSubheader, true, fucSubheader, true);

		// Restores the original header, so the caller's next step still finds the values it passes
		// as expected.
		header.setSrc(src);
		header.setDest(dest);
		header.setFlow(flow);
		header.setNoBuffering(nobuffer);
		header.setReplyExpected(replyexpected);
		header.setHtl(htl);
		header.setClazz(clazz);
		if (fmcSubheader != null) {
			((PktSubheaderFMC) fmcSubheader).setTopic(topic);
		}
	}

	/**
	 * One round: serialize, deserialize into a new header of the same body type, then run the
	 * post-deserialization checks.
	 */
	private void testDeserializationSimple(PktHeader header, int serializePolicy, int deserializePolicy, boolean serializeCopy, boolean deserializeCopy, short ver, int src, int dest, int flow, boolean nobuffer, boolean replyexpected, short htl, short clazz, int type, int len, int slen, short numSubheaders, PktBody rrSubheader, PktBody fmcSubheader, PktBody fucSubheader) throws Exception {

		// Serialize (1 = copy, 2 = attach)
		ByteBuffer buffer = PktSerializableTest.testDeserializationSerialize(header, serializePolicy,
		        serializeCopy ? 1 : 2);

		// With attach serialization, writes to a header do show up in its serialized buffer, as
		// testAttachSerialization expects. If neither side copies, the new header would read from
		// those same bytes. Cloning first keeps the later writes to the original, made in
		// testDeserializationPostDeserialize, from showing through.
		if (!serializeCopy && !deserializeCopy) {
			buffer = UtlBuffer.clone(buffer);
		}

		// Create a new header for use in reading
		int pos = buffer.position();
		DeserializeContext context = DeserializeContext.create().setBuffer(buffer).setPolicy(deserializePolicy);
		// This requires header.getBody() to be non-null. The target header is created through a
		// fresh packet of the same body type, so headers made by PktHeader.create(null, null)
		// cannot be passed here.
		PktHeader newHeader = (PktHeader) PktSerializableTest.testDeserializationDeserialize(PktFactory.getInstance().createPacket(header.getBody().getType()).getHeader(), context, -1);
		// pos was taken before the read, so the advance check compares position - pos with slen.
		// The check also confirms that exactly one serialized header was consumed.
		testDeserializationPostDeserialize(header, newHeader, context, pos, buffer, serializePolicy, deserializePolicy, serializeCopy, deserializeCopy, ver, src, dest, flow, nobuffer, replyexpected, htl,
				clazz, type, len, slen, numSubheaders, rrSubheader, fmcSubheader, fucSubheader);

	}

	/**
	 * Two rounds back to back on the same header. Each fresh serialization must reproduce the same
	 * values and serialized length.
	 */
	private void testDeserializationRepeat(PktHeader header, int serializePolicy, int deserializePolicy, boolean serializeCopy, boolean deserializeCopy, short ver, int src, int dest, int flow, boolean nobuffer, boolean replyexpected, short htl, short clazz, int type, int len, int slen, short numSubheaders, PktBody rrSubheader, PktBody fmcSubheader, PktBody fucSubheader) throws Exception {

		testDeserializationSimple(header, serializePolicy, deserializePolicy, serializeCopy, deserializeCopy, ver, src, dest, flow, nobuffer, replyexpected, htl, clazz, type, len, slen,
				numSubheaders, rrSubheader, fmcSubheader, fucSubheader);

		testDeserializationSimple(header, serializePolicy, deserializePolicy, serializeCopy, deserializeCopy, ver, src, dest, flow, nobuffer, replyexpected, htl, clazz, type, len, slen,
				numSubheaders, rrSubheader, fmcSubheader, fucSubheader);

	}

	/**
	 * Tests deserialization with a buffer that is larger than needed/expected
	 * 
	 * @param header the header to test with
	 * @param serializePolicy serialization policy to use.
	 * @param deserializePolicy deserialization policy to use.
	 * @param serializeCopy whether to serialize using a copy
	 * @param deserializeCopy whether to deserialize using a copy
	 * @param ver expected version in header
	 * @param src expected src in header
	 * @param dest expected dest in header
	 * @param flow expected flow in header
	 * @param nobuffer expected no_buffering flag in header
	 * @param replyexpected expected reply_expected flag in header
	 * @param htl expected htl in header
	 * @param clazz expected clazz in header
	 * @param type expected body type in header
	 * @param len expected header length in header
	 * @param slen serialized length expected
	 * @param numSubheaders expected number of active subheaders
	 * @param rrSubheader expected rr subheader
	 * @param fmcSubheader expected fmc subheader
	 * @param fucSubheader expected fuc subheader
	 */
	private void testDeserializationFromLarger(PktHeader header, int serializePolicy, int deserializePolicy, boolean serializeCopy, boolean deserializeCopy, short ver, int src, int dest, int flow, boolean nobuffer, boolean replyexpected, short htl, short clazz, int type, int len, int slen, short numSubheaders, PktBody rrSubheader, PktBody fmcSubheader, PktBody fucSubheader) throws Exception {

		// First serialize
		ByteBuffer buffer = PktSerializableTest.testDeserializationSerialize(header, serializePolicy,
		        serializeCopy ? 1 : 2);

		// Copy into a larger buffer
		ByteBuffer buffer1 = ByteBuffer.allocate(buffer.capacity() * 3 / 2);
		buffer1.put(buffer);
		// flip() sets the limit to the number of bytes copied and the position to 0, ready for
		// reading.
		buffer1.flip();

		// Now deserialize
		int pos = buffer1.position();
		DeserializeContext context = DeserializeContext.create().setBuffer(buffer1).setPolicy(deserializePolicy);
		PktHeader newHeader = (PktHeader) PktSerializableTest.testDeserializationDeserialize(PktFactory.getInstance().createPacket(header.getBody().getType()).getHeader(), context, -1);
		testDeserializationPostDeserialize(header, newHeader, context, pos, buffer1, serializePolicy, deserializePolicy, serializeCopy, deserializeCopy, ver, src, dest, flow, nobuffer, replyexpected, htl,
				clazz, type, len, slen, numSubheaders, rrSubheader, fmcSubheader, fucSubheader);

	}

	/**
	 * Tests deserialization from a twice serialized buffer
	 * 
	 * @param header the header to test with
	 * @param serializePolicy serialization policy to use.
	 * @param deserializePolicy deserialization policy to use.
	 * @param serializeCopy whether to serialize using a copy
	 * @param deserializeCopy whether to deserialize using a copy
	 * @param ver expected version in header
	 * @param src expected src in header
	 * @param dest expected dest in header
	 * @param flow expected flow in header
	 * @param nobuffer expected no_buffering flag in header
	 * @param replyexpected expected reply_expected flag in header
	 * @param htl expected htl in header
	 * @param clazz expected clazz in header
	 * @param type expected body type in header
	 * @param len expected header length in header
	 * @param slen serialized length expected
	 * @param numSubheaders expected number of active subheaders
	 * @param rrSubheader expected rr subheader
	 * @param fmcSubheader expected fmc subheader
	 * @param fucSubheader expected fuc subheader
	 */
	private void testDeserializationTwice(PktHeader header, int serializePolicy, int deserializePolicy, boolean serializeCopy, boolean deserializeCopy, short ver, int src, int dest, int flow, boolean nobuffer, boolean replyexpected, short htl, short clazz, int type, int len, int slen, short numSubheaders, PktBody rrSubheader, PktBody fmcSubheader, PktBody fucSubheader) throws Exception {

		// First serialize
		ByteBuffer buffer = PktSerializableTest.testDeserializationSerialize(header, serializePolicy,
		        serializeCopy ? 1 : 2).duplicate();
		ByteBuffer buffer1 = PktSerializableTest.testDeserializationSerialize(header, serializePolicy,
		        serializeCopy ? 1 : 2);

		// Copy both into one buffer
		ByteBuffer buffer2 = ByteBuffer.allocate(buffer.capacity() + buffer1.capacity());
		// Each put() drains its source, moving the source position to its limit. flip() then
		// exposes both copies from position 0.
		buffer2.put(buffer).put(buffer1);
		buffer2.flip();

		// Now deserialize
		int pos = buffer2.position();
		DeserializeContext context = DeserializeContext.create().setBuffer(buffer2).setPolicy(deserializePolicy);
		PktHeader newHeader = (PktHeader) PktSerializableTest.testDeserializationDeserialize(PktFactory.getInstance().createPacket(header.getBody().getType()).getHeader(), context, -1);
		testDeserializationPostDeserialize(header, newHeader, context, pos, buffer2, serializePolicy, deserializePolicy, serializeCopy, deserializeCopy, ver, src, dest, flow, nobuffer, replyexpected, htl,
				clazz, type, len, slen, numSubheaders, rrSubheader, fmcSubheader, fucSubheader);

		// Now reset the context
		buffer2 = context.getBuffer();
		pos = buffer2.position();
		// The context is reset before the second read, so its byte count must again come out equal
		// to slen for this copy alone.
		newHeader = (PktHeader) PktSerializableTest.testDeserializationDeserialize(PktFactory.getInstance().createPacket(header.getBody().getType()).getHeader(), context.reset(), -1);
		PktSerializableTest.testDeserializationSerialize(header, serializePolicy,
		        serializeCopy ? 1 : 2);
		testDeserializationPostDeserialize(header, newHeader, context, pos, buffer2, serializePolicy, deserializePolicy, serializeCopy, deserializeCopy, ver, src, dest, flow, nobuffer, replyexpected, htl,
				clazz, type, len, slen, numSubheaders, rrSubheader, fmcSubheader, fucSubheader);

	}

	/**
	 * Tests header deserialization
	 * 
	 * @param header the header to test with
	 * @param serializePolicy serialization policy to use.
	 * @param deserializePolicy deserialization policy to use.
	 * @param serializeCopy whether to serialize using a copy
	 * @param deserializeCopy whether to deserialize using a copy
	 * @param ver expected version in header
	 * @param src expected src in header
	 * @param dest expected dest in header
	 * @param flow expected flow in header
	 * @param nobuffer expected no_buffering flag in header
	 * @param replyexpected expected reply_expected flag in header
	 * @param htl expected htl in header
	 * @param clazz expected clazz in header
	 * @param type expected body type in header
	 * @param len expected header length in header
	 * @param slen serialized length expected
	 * @param numSubheaders expected number of active subheaders
	 * @param rrSubheader expected rr subheader
	 * @param fmcSubheader expected fmc subheader
	 * @param fucSubheader expected fuc subheader
	 * @param repeat true re-deserialization tests needed, false otherwise
	 */
	private void testDeserialization(PktHeader header, int serializePolicy, int deserializePolicy, boolean serializeCopy, boolean deserializeCopy, short ver, int src, int dest, int flow, boolean nobuffer, boolean replyexpected, short htl, short clazz, int type, int len, int slen, short numSubheaders, PktBody rrSubheader, PktBody fmcSubheader, PktBody fucSubheader, boolean repeat) throws Exception {

		// Binary serialization then deserialization
		testDeserializationSimple(header, serializePolicy, deserializePolicy, serializeCopy, deserializeCopy, ver, src, dest, flow, nobuffer, replyexpected, htl, clazz, type, len, slen,
				numSubheaders, rrSubheader, fmcSubheader, fucSubheader);

		// Repeat the serialization/deserialization
		if (repeat) {
			// With repeat set, the same header goes through three simple rounds in all.
			testDeserializationRepeat(header, serializePolicy, deserializePolicy, serializeCopy, deserializeCopy, ver, src, dest,
					flow, nobuffer, replyexpected, htl, clazz, type, len, slen, numSubheaders, rrSubheader, fmcSubheader, fucSubheader);
		}

		// Deserialization with a buffer larger than the original
		testDeserializationFromLarger(header, serializePolicy, deserializePolicy, serializeCopy, deserializeCopy, ver, src, dest,
				flow, nobuffer, replyexpected, htl, clazz, type, len, slen, numSubheaders, rrSubheader, fmcSubheader, fucSubheader);

		// Deserialization of two headers
		testDeserializationTwice(header, serializePolicy, deserializePolicy, serializeCopy, deserializeCopy, ver, src,
				dest, flow, nobuffer, replyexpected, htl, clazz, type, len, slen, numSubheaders, rrSubheader, fmcSubheader, fucSubheader);

	}

	/**
	 * Tests header serialization/deserialization
	 * 
	 * @param header the header to test with
	 * @param serializePolicy serialization policy to use.
	 * @param deserializePolicy deserialization policy to use.
	 * @param serializeCopy whether to serialize using a copy
	 * @param deserializeCopy whether to deserialize using a copy
	 * @param ver expected version in header
	 * @param type expected body type in header
	 * @param len expected header length in header
	 * @throws Exception due to an unexpected error
	 */
	private void testDeserialization(PktHeader header, int serializePolicy, int deserializePolicy, boolean serializeCopy, boolean deserializeCopy, short ver, int type, int len) throws Exception {

		// Empty Header
		testDeserialization(header, serializePolicy, deserializePolicy, serializeCopy, deserializeCopy, ver, 0, 0, 0, false, false, (short) 255, (short) 0, type, getHeaderLenPostSerialization(header),
				header.getSerializedLength(), (short) 0, null, null, null, true);

		// Set and Test SRC
		int newSrc = random.nextInt();
		header.setSrc(newSrc);
		testDeserialization(header, serializePolicy, deserializePolicy, serializeCopy, deserializeCopy, ver, newSrc, 0, 0, false, false, (short) 255, (short) 0, type,
				getHeaderLenPostSerialization(header), header.getSerializedLength(), (short) 0, null, null, null, true);

		// Set and Test DEST
		int newDest = random.nextInt();
		header.setDest(newDest);
		testDeserialization(header, serializePolicy, deserializePolicy, serializeCopy, deserializeCopy, ver, newSrc, newDest, 0, false, false, (short) 255, (short) 0, type,
				getHeaderLenPostSerialization(header), header.getSerializedLength(), (short) 0, null, null, null, true);

		// Set and Test FLOW
		int newFlow = random.nextInt();
		header.setFlow(newFlow);
		testDeserialization(header, serializePolicy, deserializePolicy, serializeCopy, deserializeCopy, ver, newSrc, newDest, newFlow, false, false, (short) 255, (short) 0, type,
				getHeaderLenPostSerialization(header), header.getSerializedLength(), (short) 0, null, null, null, true);

		// Set and Test NO_BUFFER
		boolean newNoBuffering = !header.getNoBuffering();
		header.setNoBuffering(newNoBuffering);
		testDeserialization(header, serializePolicy, deserializePolicy, serializeCopy, deserializeCopy, ver, newSrc, newDest, newFlow, newNoBuffering, false, (short) 255, (short) 0,
				type, getHeaderLenPostSerialization(header), header.getSerializedLength(), (short) 0, null, null, null, true);

		// Set and Test REPLY_EXPECTED
		boolean newReplyExpected = !header.getReplyExpected();
		header.setReplyExpected(newReplyExpected);
		testDeserialization(header, serializePolicy, deserializePolicy, serializeCopy, deserializeCopy, ver, newSrc, newDest, newFlow, newNoBuffering, newReplyExpected, (short) 255,
				(short) 0, type, getHeaderLenPostSerialization(header), header.getSerializedLength(), (short) 0, null, null, null, true);

		// Set and Test HTL
		short newHtl = (short) random.nextInt(255);
		header.setHtl(newHtl);
		testDeserialization(header, serializePolicy, deserializePolicy, serializeCopy, deserializeCopy, ver, newSrc, newDest, newFlow, newNoBuffering, newReplyExpected, newHtl,
				(short) 0, type, getHeaderLenPostSerialization(header), header.getSerializedLength(), (short) 0, null, null, null, true);

		// Set and Test CLAZZ
		short newClazz = (short) random.nextInt(255);
		header.setClazz(newClazz);
		testDeserialization(header, serializePolicy, deserializePolicy, serializeCopy, deserializeCopy, ver, newSrc, newDest, newFlow, newNoBuffering, newReplyExpected, newHtl, newClazz,
				type, getHeaderLenPostSerialization(header), header.getSerializedLength(), (short) 0, null, null, null, true);

		// Set and Test RR Subheader
		PktSubheaderRR newRRSubheader = header.activateRRSubheader(false);
		// From here slen includes the active subheaders. getSerializedLength is read again after
		// each activation or deactivation.
		testDeserialization(header, serializePolicy, deserializePolicy, serializeCopy, deserializeCopy, ver, newSrc, newDest, newFlow, newNoBuffering, newReplyExpected, newHtl, newClazz,
				type, getHeaderLenPostSerialization(header), header.getSerializedLength(), (short) 1, newRRSubheader, null, null, true);

		// Set and Test FMC Subheader
		PktSubheaderFMC newFMCSubheader = header.activateFMCSubheader(false);
		testDeserialization(header, serializePolicy, deserializePolicy, serializeCopy, deserializeCopy, ver, newSrc, newDest, newFlow, newNoBuffering, newReplyExpected, newHtl, newClazz,
				type, getHeaderLenPostSerialization(header), header.getSerializedLength(), (short) 2, newRRSubheader, newFMCSubheader, null, true);

		// Set and Test FUC Subheader
		PktSubheaderFUC newFUCSubheader = header.activateFUCSubheader(false);
		testDeserialization(header, serializePolicy, deserializePolicy, serializeCopy, deserializeCopy, ver, newSrc, newDest, newFlow, newNoBuffering, newReplyExpected, newHtl, newClazz,
				type, getHeaderLenPostSerialization(header), header.getSerializedLength(), (short) 3, newRRSubheader, newFMCSubheader, newFUCSubheader, true);

		// Deactivate and test RR Subheader
		header.deactivateRRSubheader();
		testDeserialization(header, serializePolicy, deserializePolicy, serializeCopy, deserializeCopy, ver, newSrc, newDest, newFlow, newNoBuffering, newReplyExpected, newHtl, newClazz,
				type, getHeaderLenPostSerialization(header), header.getSerializedLength(), (short) 2, null, newFMCSubheader, newFUCSubheader, true);

		// Deactivate and test FMC Subheader
		header.deactivateFMCSubheader();
		testDeserialization(header, serializePolicy, deserializePolicy, serializeCopy, deserializeCopy, ver, newSrc, newDest, newFlow, newNoBuffering, newReplyExpected, newHtl, newClazz,
				type, getHeaderLenPostSerialization(header), header.getSerializedLength(), (short) 1, null, null, newFUCSubheader, true);

		// Deactivate and test FUC Subheader
		header.deactivateFUCSubheader();
		testDeserialization(header, serializePolicy, deserializePolicy, serializeCopy, deserializeCopy, ver, newSrc, newDest, newFlow, newNoBuffering, newReplyExpected, newHtl, newClazz,
				type, getHeaderLenPostSerialization(header), header.getSerializedLength(), (short) 0, null, null, null, true);

		// Deactivate again
		header.deactivateFUCSubheader();
		testDeserialization(header, serializePolicy, deserializePolicy, serializeCopy, deserializeCopy, ver, newSrc, newDest, newFlow, newNoBuffering, newReplyExpected, newHtl, newClazz,
				type, getHeaderLenPostSerialization(header), header.getSerializedLength(), (short) 0, null, null, null, true);

		// Deactivate again
		header.deactivateFMCSubheader();
		testDeserialization(header, serializePolicy, deserializePolicy, serializeCopy, deserializeCopy, ver, newSrc, newDest, newFlow, newNoBuffering, newReplyExpected, newHtl, newClazz,
				type, getHeaderLenPostSerialization(header), header.getSerializedLength(), (short) 0, null, null, null, true);

		// Deactivate again
		header.deactivateRRSubheader();
		testDeserialization(header, serializePolicy, deserializePolicy, serializeCopy, deserializeCopy, ver, newSrc, newDest, newFlow, newNoBuffering, newReplyExpected, newHtl, newClazz,
				type, getHeaderLenPostSerialization(header), header.getSerializedLength(), (short) 0, null, null, null, true);

	}

    @Test
    public void testGetNumSubheadersDoesNotTriggerBufferCreation() {
        // getNumSubheaders must be answerable without allocating the IO buffer.
        PktHeader header = PktHeader.create(null, null);

        Assert.assertEquals(0, header.getNumSubheaders());
        // getBuffer() is non-null here; only the IO buffer behind it stays unallocated.
        Assert.assertNull(header.getBuffer().getIOBuffer());
    }

    /**
	 * Test header creation
	 */
	@Test
	public void testCreate1() {
		PktHeader header = PktHeader.create(null, null);
		checkHeaderValues(header, PktHeader.getLatestVersion(), 0, 0, 0, false, false, (short) 255, (short) 0, 0, 0,
				(short) 0,
				false, false, null, null, null);
		int len = header.getSerializedLength();
		// A fresh header with no subheaders serializes to 34 bytes. The second call checks that
		// asking again returns the same value.
		Assert.assertEquals(len, 34);
		// re-retrieve len
		len = header.getSerializedLength();
		Assert.assertEquals(len, 34);

		// Test that a header buffer is allocated on create
		header = PktHeader.create(null, null);
		// getBuffer() is non-null right after create, even though its IO buffer is not yet
		// allocated.
		if (header.getBuffer() == null)
			testFailure("Header buffer is null immediately after create");

	}


	/**
	 * Test header creation
	 */
	@Test
	public void testCreate2() {
		// 2001 must be among the types loaded in createPacketTypeConfigFiles. The header reports
		// the body's type and still serializes to 34 bytes.
		PktHeader header = PktFactory.getInstance().createPacket(2001).getHeader();
		checkHeaderValues(header, PktHeader.getLatestVersion(), 0, 0, 0, false, false, (short) 255, (short) 0, 2001, 0, (short) 0, false, false, null, null, null);
		int len = header.getSerializedLength();
		Assert.assertEquals(len, 34);
		// re-retrieve len
		len = header.getSerializedLength();
		Assert.assertEquals(len, 34);

		// Test that a header buffer is allocated on create
		header = PktFactory.getInstance().createPacket(2001).getHeader();
		Assert.assertNotNull(header.getBuffer());

	}


	/**
	 * Tests setting various header elements
	 * 
	 * @throws Exception due to an unexpected error
	 */
	@Test
	public void testHeaderElementsSet1() throws Exception {
		testHeaderElementsSet(PktHeader.create(null, null), PktHeader.getLatestVersion(), 0);
	}

	/**
	 * Tests setting various header elements
	 * 
	 * @throws Exception due to an unexpected error
	 */
	@Test
	public void testHeaderElementsSet2() throws Exception {
		testHeaderElementsSet(PktFactory.getInstance().createPacket(2001).getHeader(), PktHeader.getLatestVersion(), 2001);
	}

	/**
	 * Tests setting a valid serialization policy
	 * 
	 * @throws Exception due to an unexpected error
	 */
	@Test
	public void testSerializationPolicyValidSet1() throws Exception {
		testSerializationPolicyValidSet(PktHeader.create(null, null));
	}

	/**
	 * Tests setting a valid serialization policy
	 */
	@Test
	public void testSerializationPolicyValidSet2() {
		testSerializationPolicyValidSet(PktFactory.getInstance().createPacket(2001).getHeader());
	}

	/**
	 * Tests setting an invalid serialization policy
	 */
	@Test
	public void testSerializationPolicyInvalidSet1() {
		testSerializationPolicyInvalidSet(PktHeader.create(null, null));
	}

	/**
	 * Tests setting an invalid serialization policy
	 */
	@Test
	public void testSerializationPolicyInvalidSet2() {
		testSerializationPolicyInvalidSet(PktFactory.getInstance().createPacket(2001).getHeader());
	}

	/**
	 * Tests setting a valid deserialization policy
	 */
	@Test
	public void testDeserializationPolicyValidSet1() {
		testDeserializationPolicyValidSet(PktHeader.create(null, null));
	}

	/**
	 * Tests setting a valid deserialization policy
	 */
	@Test
	public void testDeserializationPolicyValidSet2() {
		testDeserializationPolicyValidSet(PktFactory.getInstance().createPacket(2001).getHeader());
	}

	/**
	 * Tests setting an invalid deserialization policy
	 */
	@Test
	public void testDeserializationPolicyInvalidSet1() {
		testDeserializationPolicyInvalidSet(PktHeader.create(null, null));
	}

	/**
	 * Tests setting an invalid deserialization policy
	 */
	@Test
	public void testDeserializationPolicyInvalidSet2() {
		testDeserializationPolicyInvalidSet(PktFactory.getInstance().createPacket(2001).getHeader());
	}

	/**
	 * Tests copy serialization with an enough size buffer
	 */
	@Test
	public void testCopySerializationWithEnoughSpace1() {
		// Each numbered variant starts from a new header with its own policy and type, because the
		// helper leaves the header changed.
		testCopySerializationWithEnoughSpace(PktHeader.create(null, null), 0, PktHeader.getLatestVersion(), 0);
	}

	/**
	 * Tests copy serialization with an enough size buffer
	 */
	@Test
	public void testCopySerializationWithEnoughSpace2() {
		testCopySerializationWithEnoughSpace(PktHeader.create(null, null), 1, PktHeader.getLatestVersion(), 0);
	}

	/**
	 * Tests copy serialization with an enough size buffer
	 */
	@Test
	public void testCopySerializationWithEnoughSpace3() {
		testCopySerializationWithEnoughSpace(PktHeader.create(null, null), 2, PktHeader.getLatestVersion(), 0);
	}

	/**
	 * Tests copy serialization with an enough size buffer
	 */
	@Test
	public void testCopySerializationWithEnoughSpace4() {
		testCopySerializationWithEnoughSpace(PktFactory.getInstance().createPacket(2001).getHeader(), 0, PktHeader.getLatestVersion(), 2001);
	}

	/**
	 * Tests copy serialization with an enough size buffer
	 */
	@Test
	public void testCopySerializationWithEnoughSpace5() {
		testCopySerializationWithEnoughSpace(PktFactory.getInstance().createPacket(2001).getHeader(), 1, PktHeader.getLatestVersion(), 2001);
	}

	/**
	 * Tests copy serialization with an enough size buffer
	 */
	@Test
	public void testCopySerializationWithEnoughSpace6() {
		testCopySerializationWithEnoughSpace(PktFactory.getInstance().createPacket(2001).getHeader(), 2, PktHeader.getLatestVersion(), 2001);
	}

	/**
	 * Tests copy serialization with an enough size buffer
	 */
	@Test
	public void testCopySerializationWithEnoughSpace7() {
		testCopySerializationWithEnoughSpace(PktFactory.getInstance().createPacket(2002).getHeader(), 0, PktHeader.getLatestVersion(), 2002);
	}

	/**
	 * Tests copy serialization with an enough size buffer
	 */
	@Test
	public void testCopySerializationWithEnoughSpace8() {
		testCopySerializationWithEnoughSpace(PktFactory.getInstance().createPacket(2002).getHeader(), 1, PktHeader.getLatestVersion(), 2002);
	}

	/**
	 * Tests copy serialization with an enough size buffer
	 */
	@Test
	public void testCopySerializationWithEnoughSpace9() {
		testCopySerializationWithEnoughSpace(PktFactory.getInstance().createPacket(2002).getHeader(), 2, PktHeader.getLatestVersion(), 2002);
	}

	/**
	 * Tests copy serialization with an enough size buffer
	 */
	@Test
	public void testCopySerializationWithEnoughSpace10() {
		testCopySerializationWithEnoughSpace(PktFactory.getInstance().createPacket(2003).getHeader(), 0, PktHeader.getLatestVersion(), 2003);
	}

	/**
	 * Tests copy serialization with an enough size buffer
	 */
	@Test
	public void testCopySerializationWithEnoughSpace11() {
		testCopySerializationWithEnoughSpace(PktFactory.getInstance().createPacket(2003).getHeader(), 1, PktHeader.getLatestVersion(), 2003);
	}

	/**
	 * Tests copy serialization with an enough size buffer
	 */
	@Test
	public void testCopySerializationWithEnoughSpace12() {
		final PktPacket packet = PktFactory.getInstance().createPacket(2003);
		final PktHeader header = packet.getHeader();
		testCopySerializationWithEnoughSpace(header, 2, PktHeader.getLatestVersion(), 2003);
	}

	/**
	 * Tests copy serialization with an enough size buffer
	 */
	@Test
	public void testCopySerializationWithEnoughSpace13() {
		final PktPacket packet = PktFactory.getInstance().createPacket(2004);
		final PktHeader header = packet.getHeader();
		testCopySerializationWithEnoughSpace(header, 1, PktHeader.getLatestVersion(), 2004);
	}

	/**
	 * Tests copy serialization with an enough size buffer
	 */
	@Test
	public void testCopySerializationWithEnoughSpace14() {
		final PktPacket packet = PktFactory.getInstance().createPacket(2004);
		final PktHeader header = packet.getHeader();
		testCopySerializationWithEnoughSpace(header, 2, PktHeader.getLatestVersion(), 2004);
	}

	/**
	 * Tests copy serialization with a not enough size buffer
	 */
	@Test
	public void testCopySerializationWithoutEnoughSpace1() {
		PktHeader header = PktHeader.create(null, null);
		testCopySerializationWithoutEnoughSpace(header, 0, PktHeader.getLatestVersion(), 0);
	}

	/**
	 * Tests copy serialization with a not enough size buffer
	 */
	@Test
	public void testCopySerializationWithoutEnoughSpace2() {
		PktHeader header = PktHeader.create(null, null);
		testCopySerializationWithoutEnoughSpace(header, 1, PktHeader.getLatestVersion(), 0);
	}

	/**
	 * Tests copy serialization with a not enough size buffer
	 */
	@Test
	public void testCopySerializationWithoutEnoughSpace3() {
		PktHeader header = PktHeader.create(null, null);
		testCopySerializationWithoutEnoughSpace(header, 2, PktHeader.getLatestVersion(), 0);
	}

	/**
	 * Tests copy serialization with a not enough size buffer
	 */
	@Test
	public void testCopySerializationWithoutEnoughSpace4() {
		PktPacket packet = PktFactory.getInstance().createPacket(2001);
		PktHeader header = packet.getHeader();
		testCopySerializationWithoutEnoughSpace(header, 0, PktHeader.getLatestVersion(), 2001);
	}

	/**
	 * Tests copy serialization with a not enough size buffer
	 */
	@Test
	public void testCopySerializationWithoutEnoughSpace5() {
		PktPacket packet = PktFactory.getInstance().createPacket(2001);
		PktHeader header = packet.getHeader();
		testCopySerializationWithoutEnoughSpace(header, 1, PktHeader.getLatestVersion(), 2001);
	}

	/**
	 * Tests copy serialization with a not enough size buffer
	 */
	@Test
	public void testCopySerializationWithoutEnoughSpace6() {
		PktPacket packet = PktFactory.getInstance().createPacket(2001);
		PktHeader header = packet.getHeader();
		testCopySerializationWithoutEnoughSpace(header, 2, PktHeader.getLatestVersion(), 2001);
	}

	/**
	 * Tests copy serialization with a not enough size buffer
	 */
	@Test
	public void testCopySerializationWithoutEnoughSpace7() {
		PktPacket packet = PktFactory.getInstance().createPacket(2002);
		PktHeader header = packet.getHeader();
		testCopySerializationWithoutEnoughSpace(header, 0, PktHeader.getLatestVersion(), 2002);
	}

	/**
	 * Tests copy serialization with a not enough size buffer
	 */
	@Test
	public void testCopySerializationWithoutEnoughSpace8() {
		PktPacket packet = PktFactory.getInstance().createPacket(2002);
		PktHeader header = packet.getHeader();
		testCopySerializationWithoutEnoughSpace(header, 1, PktHeader.getLatestVersion(), 2002);
	}

	/**
	 * Tests copy serialization with a not enough size buffer
	 */
	@Test
	public void testCopySerializationWithoutEnoughSpace9() {
		PktPacket packet = PktFactory.getInstance().createPacket(2002);
		PktHeader header = packet.getHeader();
		testCopySerializationWithoutEnoughSpace(header, 2, PktHeader.getLatestVersion(), 2002);
	}

	/**
	 * Tests copy serialization with a not enough size buffer
	 */
	@Test
	public void testCopySerializationWithoutEnoughSpace10() {
		PktPacket packet = PktFactory.getInstance().createPacket(2003);
		PktHeader header = packet.getHeader();
		testCopySerializationWithoutEnoughSpace(header, 0, PktHeader.getLatestVersion(), 2003);
	}

	/**
	 * Tests copy serialization with a not enough size buffer
	 */
	@Test
	public void testCopySerializationWithoutEnoughSpace11() {
		PktPacket packet = PktFactory.getInstance().createPacket(2003);
		PktHeader header = packet.getHeader();
		testCopySerializationWithoutEnoughSpace(header, 1, PktHeader.getLatestVersion(), 2003);
	}

	/**
	 * Tests copy serialization with a not enough size buffer
	 */
	@Test
	public void testCopySerializationWithoutEnoughSpace12() {
		PktPacket packet = PktFactory.getInstance().createPacket(2003);
		PktHeader header = packet.getHeader();
		testCopySerializationWithoutEnoughSpace(header, 2, PktHeader.getLatestVersion(), 2003);
	}

	/**
	 * Tests copy serialization with a not enough size buffer
	 */
	@Test
	public void testCopySerializationWithoutEnoughSpace13() {
		PktPacket packet = PktFactory.getInstance().createPacket(2004);
		PktHeader header = packet.getHeader();
		testCopySerializationWithoutEnoughSpace(header, 1, PktHeader.getLatestVersion(), 2004);
	}

	/**
	 * Tests copy serialization with a not enough size buffer
	 */
	@Test
	public void testCopySerializationWithoutEnoughSpace14() {
		PktPacket packet = PktFactory.getInstance().createPacket(2004);
		PktHeader header = packet.getHeader();
		testCopySerializationWithoutEnoughSpace(header, 2, PktHeader.getLatestVersion(), 2004);
	}

	/**
	 * Tests attach serialization
	 */
	@Ignore
	@Test
	public void testAttachSerialization1() {
		PktHeader header = PktHeader.create(null, null);
        testAttachSerialization(header, 3, PktHeader.getLatestVersion(), 0);
	}

	/**
	 * Tests attach serialization
	 */
	@Ignore
	@Test
	public void testAttachSerialization2() {
		PktPacket packet = PktFactory.getInstance().createPacket(2001);
		PktHeader header = packet.getHeader();
		testAttachSerialization(header, 3, PktHeader.getLatestVersion(), 2001);
	}

	/**
	 * Tests attach serialization
	 */
	@Ignore
	@Test
	public void testAttachSerialization3() {
		PktPacket packet = PktFactory.getInstance().createPacket(2002);
		PktHeader header = packet.getHeader();
		testAttachSerialization(header, 3, PktHeader.getLatestVersion(), 2002);
	}

	/**
	 * Tests attach serialization
	 */
	@Ignore
	@Test
	public void testAttachSerialization4() {
		PktPacket packet = PktFactory.getInstance().createPacket(2003);
		PktHeader header = packet.getHeader();
		testAttachSerialization(header, 3, PktHeader.getLatestVersion(), 2003);
	}

	/**
	 * Tests attach serialization
	 */
	@Ignore
	@Test
	public void testAttachSerialization5() {
		PktPacket packet = PktFactory.getInstance().createPacket(2004);
		PktHeader header = packet.getHeader();
		testAttachSerialization(header, 0, PktHeader.getLatestVersion(), 2004);
	}

	/**
	 * Tests attach serialization
	 */
	@Ignore
	@Test
	public void testAttachSerialization6() {
		PktPacket packet = PktFactory.getInstance().createPacket(2004);
		PktHeader header = packet.getHeader();
		testAttachSerialization(header, 3, PktHeader.getLatestVersion(), 2004);
	}

	/**
	 * Tests pre-deserialization with a zero-sized buffer
	 */
	@Test
	public void testPreDeserializationZeroLenBuffer() {

		// Test predeserialize
		DeserializeContext context = DeserializeContext.create().setBuffer(ByteBuffer.allocate(0));
		// A zero-length buffer can never hold a header, so the result must be false together with
		// a positive byte request.
		if (PktHeader.preDeserialize(context)) {
			testFailure("Predeserialise of a zero len buffer returne true!");
		}

		Assert.assertTrue("Invalid numBytes in context [exp=(>0) actual=" + context.getNumBytes()
				+ "] from predeserialise of a zero len buffer", context.getNumBytes() > 0);

	}

	/**
	 * Tests deserialization of a serialized header with invalid magic number in
	 * it
	 * 
	 * @throws Exception due to an unexpected error
	 */
	@Test
	public void testPreDeserializationInvalidMagic() throws Exception {
		PktHeader header = PktHeader.create(null, null);
		testPreDeserializationInvalidMagic(header);
	}

	/**
	 * Tests deserialization of a serialized header with invalid version in
	 * it
	 *
	 * @throws Exception due to an unexpected error
	 */
	@Test
	public void testPreDeserializationInvalidVersion() throws Exception {
		PktHeader header = PktHeader.create(null, null);
		testPreDeserializationInvalidVersion(header);
	}


	/**
	 * Tests pre-deserialization with a buffer with less than the minimum header
	 * length
	 * 
	 * @throws Exception due to an unexpected error
	 */
	@Test
	public void testPreDeserializationLessMinLenBuffer() throws Exception {
		PktHeader header = PktHeader.create(null, null);
		testPreDeserializationLessMinLenBuffer(header);
	}

	/**
	 * Tests pre-deserialization with a buffer with more than the minimum header
	 * length but not enough space to hold the whole packet (header+body)
	 * 
	 * @throws Exception due to an unexpected error
	 */
	@Test
	public void testPreDeserializationLessOrEqualLenBuffer() throws Exception {
		// This needs a type whose body serializes to at least one byte. The helper fails the setup
		// check otherwise.
		PktPacket packet = PktFactory.getInstance().createPacket(3005);
		testPreDeserializationLessOrEqualLenBuffer(packet.getHeader(), packet.getBody());
	}

	/**
	 * Tests Header deserialization
	 * 
	 * @throws Exception due to an unexpected error
	 */
	@Test
	public void testDeserialization1() throws Exception {
		final PktHeader header = PktFactory.getInstance().createPacket(2005).getHeader();
		// Arguments: serialization policy 1, deserialization policy 0, and a copy on both sides.
		testDeserialization(header, 1,
				0, true, true, PktHeader.getLatestVersion(), 2005, header.getSerializedLength());
	}

	/**
	 * Tests Header deserialization
	 * 
	 * @throws Exception due to an unexpected error
	 */
	@Test
	public void testDeserialization2() throws Exception {
        final PktHeader header = PktFactory.getInstance().createPacket(2005).getHeader();
		testDeserialization(header, 1,
				1, true, true, PktHeader.getLatestVersion(), 2005, header.getSerializedLength());
	}

	/**
	 * Tests Header deserialization
	 */
	@Ignore
	@Test
	public void testDeserialization3() {
		// These ignored variants catch any exception, print its stack trace and report it through
		// testFailure, instead of declaring throws.
		try {
            final PktHeader header = PktFactory.getInstance().createPacket(2005).getHeader();
			testDeserialization(header, 1,
					2, true, true, PktHeader.getLatestVersion(), 2005, header.getSerializedLength());
			testSuccess("Packet header deserialization, copy serialize, slice deserialize, body=VPTNB5, 'hdrcopybodyslice' deserialization policy is working fine.");
		} catch (Exception e) {
			e.printStackTrace();
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 * Tests Header deserialization
	 */
	@Ignore
	@Test
	public void testDeserialization4() {
		try {
            final PktHeader header = PktFactory.getInstance().createPacket(2005).getHeader();
			testDeserialization(header, 1, 3, true, false, PktHeader.getLatestVersion(), 2005, header.getSerializedLength());
			testSuccess("Packet header deserialization, copy serialize, slice deserialize, body=VPTNB5, 'hdrbodyslice' deserialization policy is working fine.");
		} catch (Exception e) {
			e.printStackTrace();
			testFailure("Unhandled exception [" + e + "]");
		}
	}


	/**
	 * Tests Header deserialization
	 */
	@Ignore
	@Test
	public void testDeserialization5() {
		try {
            final PktHeader header = PktFactory.getInstance().createPacket(2005).getHeader();
			testDeserialization(header, 3, 0, false, true, PktHeader.getLatestVersion(), 2005, header.getSerializedLength());
			testSuccess("Packet header deserialization, attach serialize, copy deserialize, body=VPTNB5, 'default' deserialization policy is working fine.");
		} catch (Exception e) {
			e.printStackTrace();
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 * Tests Header deserialization
	 */
	@Ignore
	@Test
	public void testDeserialization6() {
		try {
            final PktHeader header = PktFactory.getInstance().createPacket(2005).getHeader();
			testDeserialization(header, 3, 1, false, true, PktHeader.getLatestVersion(), 2005, header.getSerializedLength());
			testSuccess("Packet header deserialization, attach serialize, copy deserialize, body=VPTNB5, 'hdrbodycopy' deserialization policy is working fine.");
		} catch (Exception e) {
			e.printStackTrace();
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 * Tests Header deserialization
	 */
	@Ignore
	@Test
	public void testDeserialization7() {
		try {
            final PktHeader header = PktFactory.getInstance().createPacket(2005).getHeader();
			testDeserialization(header, 3, 2, false, true, PktHeader.getLatestVersion(), 2005, header.getSerializedLength());
			testSuccess("Packet header deserialization, attach serialize, slice deserialize, body=VPTNB5, 'hdrcopybodyslice' deserialization policy is working fine.");
		} catch (Exception e) {
			e.printStackTrace();
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 * Tests Header deserialization
	 */
	@Ignore
	@Test
	public void testDeserialization8() {
		try {
            final PktHeader header = PktFactory.getInstance().createPacket(2005).getHeader();
			testDeserialization(header, 3, 3, false, false, PktHeader.getLatestVersion(), 2005, header.getSerializedLength());
			testSuccess("Packet header deserialization, attach serialize, slice deserialize, body=VPTNB5, 'hdrbodyslice' deserialization policy is working fine.");
		} catch (Exception e) {
			e.printStackTrace();
			testFailure("Unhandled exception [" + e + "]");
		}
	}


	/**
	 * Tests Header deserialization
	 */
	@Test
	public void testDeserialization9() throws Exception {
		final PktHeader header = PktFactory.getInstance().createPacket(2006).getHeader();
		testDeserialization(header, 1,
				0, true, true, PktHeader.getLatestVersion(), 2006, header.getSerializedLength());
	}

	/**
	 * Tests Header deserialization
	 */
	@Test
	public void testDeserialization10() throws Exception {
        final PktHeader header = PktFactory.getInstance().createPacket(2006).getHeader();
		testDeserialization(header, 1,
				1, true, true, PktHeader.getLatestVersion(), 2006, header.getSerializedLength());
	}

	/**
	 * Tests Header deserialization
	 */
	@Ignore
	@Test
	public void testDeserialization11() {
		try {
            final PktHeader header = PktFactory.getInstance().createPacket(2006).getHeader();
			testDeserialization(header, 1,
					2, true, true, PktHeader.getLatestVersion(), 2006, header.getSerializedLength());
			testSuccess("Packet header deserialization, copy serialize, slice deserialize, body=VPTNB6, 'hdrcopybodyslice' deserialization policy is working fine.");
		} catch (Exception e) {
			e.printStackTrace();
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 * Tests Header deserialization
	 */
	@Ignore
	@Test
	public void testDeserialization12() {
		try {
            final PktHeader header = PktFactory.getInstance().createPacket(2006).getHeader();
			testDeserialization(header, 1, 3, true, false, PktHeader.getLatestVersion(), 2006, header.getSerializedLength());
			testSuccess("Packet header deserialization, copy serialize, slice deserialize, body=VPTNB6, 'hdrbodyslice' deserialization policy is working fine.");
		} catch (Exception e) {
			e.printStackTrace();
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 * Tests Header deserialization
	 */
	@Ignore
	@Test
	public void testDeserialization13() {
		try {
            final PktHeader header = PktFactory.getInstance().createPacket(2006).getHeader();
			testDeserialization(header, 3, 0, false, true, PktHeader.getLatestVersion(), 2006, header.getSerializedLength());
			testSuccess("Packet header deserialization, attach serialize, copy deserialize, body=VPTNB6, 'default' deserialization policy is working fine.");
		} catch (Exception e) {
			e.printStackTrace();
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 * Tests Header deserialization
	 */
	@Ignore
	@Test
	public void testDeserialization14() {
		try {
            final PktHeader header = PktFactory.getInstance().createPacket(2006).getHeader();
			testDeserialization(header, 3, 1, false, true, PktHeader.getLatestVersion(), 2006, header.getSerializedLength());
			testSuccess("Packet header deserialization, attach serialize, copy deserialize, body=VPTNB6, 'hdrbodycopy' deserialization policy is working fine.");
		} catch (Exception e) {
			e.printStackTrace();
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 * Tests Header deserialization
	 */
	@Ignore
	@Test
	public void testDeserialization15() {
		try {
            final PktHeader header = PktFactory.getInstance().createPacket(2006).getHeader();
			testDeserialization(header, 3, 2, false, true, PktHeader.getLatestVersion(), 2006, header.getSerializedLength());
			testSuccess("Packet header deserialization, attach serialize, slice deserialize, body=VPTNB6, 'hdrcopybodyslice' deserialization policy is working fine.");
		} catch (Exception e) {
			e.printStackTrace();
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 * Tests Header deserialization
	 */
	@Ignore
	@Test
	public void testDeserialization16() {
		try {
            final PktHeader header = PktFactory.getInstance().createPacket(2006).getHeader();
			testDeserialization(header, 3, 3, false, false, PktHeader.getLatestVersion(), 2006, header.getSerializedLength());
			testSuccess("Packet header deserialization, attach serialize, slice deserialize, body=VPTNB6, 'hdrbodyslice' deserialization policy is working fine.");
		} catch (Exception e) {
			e.printStackTrace();
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 *
	 * Tests Header deserialization
	 */
	@Ignore
	@Test
	public void testDeserialization17() throws Exception {
		final PktHeader header = PktFactory.getInstance().createPacket(2007).getHeader();
		testDeserialization(header, 1,
				0, true, true, PktHeader.getLatestVersion(), 2007, header.getSerializedLength());
	}

	/**
	 *
	 * Tests Header deserialization
	 */
	@Test
	public void testDeserialization18() throws Exception {
        final PktHeader header = PktFactory.getInstance().createPacket(2007).getHeader();
		testDeserialization(header, 1,
				1, true, true, PktHeader.getLatestVersion(), 2007, header.getSerializedLength());
	}

	/**
	 * Tests Header deserialization
	 */
	@Ignore
	@Test
	public void testDeserialization19() {
		try {
            final PktHeader header = PktFactory.getInstance().createPacket(2007).getHeader();
			testDeserialization(header, 1,
					2, true, true, PktHeader.getLatestVersion(), 2007, header.getSerializedLength());
			testSuccess("Packet header deserialization, copy serialize, slice deserialize, body=VPTNB7, 'hdrcopybodyslice' deserialization policy is working fine.");
		} catch (Exception e) {
			e.printStackTrace();
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 * Tests Header deserialization
	 */
	@Ignore
	@Test
	public void testDeserialization20() {
		try {
            final PktHeader header = PktFactory.getInstance().createPacket(2007).getHeader();
			testDeserialization(header, 1, 3, true, false, PktHeader.getLatestVersion(), 2007, header.getSerializedLength());
			testSuccess("Packet header deserialization, copy serialize, slice deserialize, body=VPTNB7, 'hdrbodyslice' deserialization policy is working fine.");
		} catch (Exception e) {
			e.printStackTrace();
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 * Tests Header deserialization
	 */
	@Ignore
	@Test
	public void testDeserialization21() {
		try {
            final PktHeader header = PktFactory.getInstance().createPacket(2007).getHeader();
			testDeserialization(header, 3, 0, false, true, PktHeader.getLatestVersion(), 2007, header.getSerializedLength());
			testSuccess("Packet header deserialization, attach serialize, slice deserialize, body=VPTNB7, 'default' deserialization policy is working fine.");
		} catch (Exception e) {
			e.printStackTrace();
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 * Tests Header deserialization
	 */
	@Ignore
	@Test
	public void testDeserialization22() {
		try {
            final PktHeader header = PktFactory.getInstance().createPacket(2007).getHeader();
			testDeserialization(header, 3, 1, false, true, PktHeader.getLatestVersion(), 2007, header.getSerializedLength());
			testSuccess("Packet header deserialization, attach serialize, copy deserialize, body=VPTNB7, 'hdrbodycopy' deserialization policy is working fine.");
		} catch (Exception e) {
			e.printStackTrace();
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 * Tests Header deserialization
	 */
	@Ignore
	@Test
	public void testDeserialization23() {
		try {
			final PktHeader header = PktFactory.getInstance().createPacket(2007).getHeader();
			testDeserialization(header, 3, 2, false, true, PktHeader.getLatestVersion(), 2007, header.getSerializedLength());
			testSuccess("Packet header deserialization, attach serialize, slice deserialize, body=VPTNB7, 'hdrcopybodyslice' deserialization policy is working fine.");
		} catch (Exception e) {
			e.printStackTrace();
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 * Tests Header deserialization
	 */
	@Ignore
	@Test
	public void testDeserialization24() {
		try {
            final PktHeader header = PktFactory.getInstance().createPacket(2007).getHeader();
			testDeserialization(header, 3, 3, false, false, PktHeader.getLatestVersion(), 2007, header.getSerializedLength());
			testSuccess("Packet header deserialization, attach serialize, slice deserialize, body=VPTNB7, 'hdrbodyslice' deserialization policy is working fine.");
		} catch (Exception e) {
			e.printStackTrace();
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 * Tests Header deserialization
	 */
	@Ignore
	@Test
	public void testDeserialization25() {
		try {
			final PktHeader header = PktFactory.getInstance().createPacket(2008).getHeader();
            testDeserialization(header, 1, 0, true, false, PktHeader.getLatestVersion(), 2008, header.getSerializedLength());
			testSuccess("Packet header deserialization, copy serialize, slice deserialize, body=VPTNB8, 'default' deserialization policy is working fine.");
		} catch (Exception e) {
			e.printStackTrace();
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	@Test
	public void testDeserialization26() throws Exception {
		final PktHeader header = PktFactory.getInstance().createPacket(2008).getHeader();
		testDeserialization(header, 1,
				1, true, true, PktHeader.getLatestVersion(), 2008, header.getSerializedLength());
	}

	/**
	 * Tests Header deserialization
	 */
	@Ignore
	@Test
	public void testDeserialization27() {
		try {
            final PktHeader header = PktFactory.getInstance().createPacket(2008).getHeader();
			testDeserialization(header, 1,
					2, true, true, PktHeader.getLatestVersion(), 2008, header.getSerializedLength());
			testSuccess("Packet header deserialization, copy serialize, slice deserialize, body=VPTNB8, 'hdrcopybodyslice' deserialization policy is working fine.");
		} catch (Exception e) {
			e.printStackTrace();
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 * Tests Header deserialization
	 */
	@Ignore
	@Test
	public void testDeserialization28() {
		try {
            final PktHeader header = PktFactory.getInstance().createPacket(2008).getHeader();
			testDeserialization(header, 1, 3, true, false, PktHeader.getLatestVersion(), 2008, header.getSerializedLength());
			testSuccess("Packet header deserialization, copy serialize, slice deserialize, body=VPTNB8, 'hdrbodyslice' deserialization policy is working fine.");
		} catch (Exception e) {
			e.printStackTrace();
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 * Tests Header deserialization
	 */
	@Ignore
	@Test
	public void testDeserialization29() {
		try {
            final PktHeader header = PktFactory.getInstance().createPacket(2008).getHeader();
			testDeserialization(header, 3, 0, false, false, PktHeader.getLatestVersion(), 2008, header.getSerializedLength());
			testSuccess("Packet header deserialization, attach serialize, slice deserialize, body=VPTNB8, 'default' deserialization policy is working fine.");
		} catch (Exception e) {
			e.printStackTrace();
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 * Tests Header deserialization
	 */
	@Ignore
	@Test
	public void testDeserialization30() {
		try {
            final PktHeader header = PktFactory.getInstance().createPacket(2008).getHeader();
			testDeserialization(header, 3, 1, false, true, PktHeader.getLatestVersion(), 2008, header.getSerializedLength());
			testSuccess("Packet header deserialization, attach serialize, copy deserialize, body=VPTNB8, 'hdrbodycopy' deserialization policy is working fine.");
		} catch (Exception e) {
			e.printStackTrace();
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 * Tests Header deserialization
	 */
	@Ignore
	@Test
	public void testDeserialization31() {
		try {
            final PktHeader header = PktFactory.getInstance().createPacket(2008).getHeader();
			testDeserialization(header, 3, 2, false, true, PktHeader.getLatestVersion(), 2008, header.getSerializedLength());
			testSuccess("Packet header deserialization, attach serialize, slice deserialize, body=VPTNB8, 'hdrcopybodyslice' deserialization policy is working fine.");
		} catch (Exception e) {
			e.printStackTrace();
			testFailure("Unhandled exception [" + e + "]");
		}
	}

	/**
	 * Tests Header deserialization
	 */
	@Ignore
	@Test
	public void testDeserialization32() {
		try {
            final PktHeader header = PktFactory.getInstance().createPacket(2008).getHeader();
			testDeserialization(header, 3, 3, false, false, PktHeader.getLatestVersion(), 2008, header.getSerializedLength());
			testSuccess("Packet header deserialization, attach serialize, slice deserialize, body=VPTNB8, 'hdrbodyslice' deserialization policy is working fine.");
		} catch (Exception e) {
			e.printStackTrace();
			testFailure("Unhandled exception [" + e + "]");
		}
	}



}
