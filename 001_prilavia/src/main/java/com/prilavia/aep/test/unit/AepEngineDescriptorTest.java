/*
 * Checks the configuration rules of AepEngineDescriptor by building a fresh descriptor named test
 * in each case and calling its chained setters. Most cases expect an exception:
 * IllegalStateException when two settings clash, tested in both call orders so the check must fire
 * whichever setter runs second, and IllegalArgumentException for a malformed channel string or a
 * null policy. The channel cases parse strings of the form channel@bus&join=value and inspect the
 * resulting bus and channel maps, where a channel given without a bus lands under the $global$
 * key. The last two cases round-trip startup expectations through save and load, deleting the
 * saved copy after each load.
 */
package com.prilavia.aep.test.unit;

import com.prilavia.aep.AepEngine;
import com.prilavia.aep.AepEngine.HAPolicy;
import com.prilavia.aep.AepEngine.InboundMessageLoggingPolicy;
import com.prilavia.aep.AepEngineDescriptor;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreJournallingPersister.LogEmptinessExpectation;
import com.prilavia.test.UnitTest;

import org.junit.Test;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

/**
 * Each case creates its own descriptor, so the only state two cases could share is what save
 * writes under the name test.
 */
public class AepEngineDescriptorTest extends UnitTest
{
	// Tests of AepEngineDescriptor directly
	@Test(expected=IllegalStateException.class)
	public void testTransactionCommitSuspensionWithStateReplication1() throws Exception
	{
		AepEngineDescriptor descriptor = AepEngineDescriptor.create("test");
		// setHAPolicy returns the descriptor, so the chained call runs with StateReplication
		// already in place, and the commit suspension setter must refuse it.
		descriptor.setHAPolicy(HAPolicy.StateReplication).setEnableTransactionCommitSuspension(true);
	}
	
	@Test(expected=IllegalStateException.class)
	public void testTransactionCommitSuspensionWithStateReplication2() throws Exception
	{
		AepEngineDescriptor descriptor = AepEngineDescriptor.create("test");
		descriptor.setHAPolicy(HAPolicy.EventSourcing);
		// EventSourcing is set first so that enabling suspension is accepted; switching the policy
		// to StateReplication afterwards must then throw, which means the check has to exist in
		// both setters.
		descriptor.setEnableTransactionCommitSuspension(true).setHAPolicy(HAPolicy.StateReplication);
	}
	
	@Test(expected=IllegalStateException.class)
	public void testTransactionCommitSuspensionWithClustering1() throws Exception
	{
		AepEngineDescriptor descriptor = AepEngineDescriptor.create("test");
		descriptor.setHAPolicy(HAPolicy.EventSourcing);
		// Setting a store is what these cases treat as clustering; with a store present, the
		// suspension flag must be refused.
		descriptor.setStore("test").setEnableTransactionCommitSuspension(true);
	}
	
	@Test(expected=IllegalStateException.class)
	public void testTransactionCommitSuspensionWithClustering2() throws Exception
	{
		AepEngineDescriptor descriptor = AepEngineDescriptor.create("test");
		descriptor.setHAPolicy(HAPolicy.EventSourcing);
		// Same clash with the store arriving after suspension is already on, which must still be
		// refused.
		descriptor.setEnableTransactionCommitSuspension(true).setStore("test");
	}
	
	@Test(expected=IllegalStateException.class)
	public void testTransactionCommitSuspensionWithAdaptiveCommitBatching1() throws Exception
	{
		AepEngineDescriptor descriptor = AepEngineDescriptor.create("test");
		descriptor.setHAPolicy(HAPolicy.EventSourcing);
		// Even a ceiling of 1 counts as adaptive commit batching being set, and that conflicts
		// with commit suspension.
		descriptor.setAdaptiveCommitBatchCeiling(1).setEnableTransactionCommitSuspension(true);
	}

	@Test(expected=IllegalStateException.class)
	public void testTransactionCommitSuspensionWithAdaptiveBatching2() throws Exception
	{
		AepEngineDescriptor descriptor = AepEngineDescriptor.create("test");
		descriptor.setHAPolicy(HAPolicy.EventSourcing);
		// Reverse order: the ceiling setter has to detect that suspension is already enabled.
		descriptor.setEnableTransactionCommitSuspension(true).setAdaptiveCommitBatchCeiling(1);
	}

	/**
	 * The six Off cases cover every ordering of the three settings (EventSourcing, a store, and a
	 * non-default logging policy), so the last setter called must detect the clash, whatever it
	 * is.
	 */
	@Test(expected=IllegalStateException.class)
	public void testClusteredEventSourcingWithNonDefaultInboundMessageLoggingOff1() throws Exception
	{
		AepEngineDescriptor descriptor = AepEngineDescriptor.create("test");
		descriptor.setHAPolicy(HAPolicy.EventSourcing);
		descriptor.setStore("store");
		// Policy, then store, then logging: here the logging setter completes the clash and must
		// throw.
		descriptor.setInboundMessageLoggingPolicy(InboundMessageLoggingPolicy.Off);
	}
	
	@Test(expected=IllegalStateException.class)
	public void testClusteredEventSourcingWithNonDefaultInboundMessageLoggingOff2() throws Exception
	{
		AepEngineDescriptor descriptor = AepEngineDescriptor.create("test");
		descriptor.setHAPolicy(HAPolicy.EventSourcing);
		descriptor.setInboundMessageLoggingPolicy(InboundMessageLoggingPolicy.Off);
		// Here the store setter is the one that completes the clash.
		descriptor.setStore("store");
	}
	
	@Test(expected=IllegalStateException.class)
	public void testClusteredEventSourcingWithNonDefaultInboundMessageLoggingOff3() throws Exception
	{
		AepEngineDescriptor descriptor = AepEngineDescriptor.create("test");
		descriptor.setStore("store");
		descriptor.setHAPolicy(HAPolicy.EventSourcing);
		// Store first, then policy; the logging setter still completes the clash.
		descriptor.setInboundMessageLoggingPolicy(InboundMessageLoggingPolicy.Off);
	}
	
	@Test(expected=IllegalStateException.class)
	public void testClusteredEventSourcingWithNonDefaultInboundMessageLoggingOff4() throws Exception
	{
		AepEngineDescriptor descriptor = AepEngineDescriptor.create("test");
		descriptor.setStore("store");
		descriptor.setInboundMessageLoggingPolicy(InboundMessageLoggingPolicy.Off);
		// The HA policy setter is last here and must check both the store and the logging policy.
		descriptor.setHAPolicy(HAPolicy.EventSourcing);
	}
	
	@Test(expected=IllegalStateException.class)
	public void testClusteredEventSourcingWithNonDefaultInboundMessageLoggingOff5() throws Exception
	{
		AepEngineDescriptor descriptor = AepEngineDescriptor.create("test");
		descriptor.setInboundMessageLoggingPolicy(InboundMessageLoggingPolicy.Off);
		descriptor.setStore("store");
		// Logging first, then store; the policy setter closes the clash.
		descriptor.setHAPolicy(HAPolicy.EventSourcing);
	}
	
	@Test(expected=IllegalStateException.class)
	public void testClusteredEventSourcingWithNonDefaultInboundMessageLoggingOff6() throws Exception
	{
		AepEngineDescriptor descriptor = AepEngineDescriptor.create("test");
		descriptor.setInboundMessageLoggingPolicy(InboundMessageLoggingPolicy.Off);
		descriptor.setHAPolicy(HAPolicy.EventSourcing);
		// Logging and policy first; setting the store must throw.
		descriptor.setStore("store");
	}

	/**
	 * The same six orderings with UseDedicated, showing that UseDedicated is refused in clustered
	 * EventSourcing just as Off is.
	 */
	@Test(expected=IllegalStateException.class)
	public void testClusteredEventSourcingWithNonDefaultInboundMessageLoggingUseDedicated1() throws Exception
	{
		AepEngineDescriptor descriptor = AepEngineDescriptor.create("test");
		descriptor.setHAPolicy(HAPolicy.EventSourcing);
		descriptor.setStore("store");
		// As with Off, the logging setter is the last of the three and must throw.
		descriptor.setInboundMessageLoggingPolicy(InboundMessageLoggingPolicy.UseDedicated);
	}
	
	@Test(expected=IllegalStateException.class)
	public void testClusteredEventSourcingWithNonDefaultInboundMessageLoggingUseDedicated2() throws Exception
	{
		AepEngineDescriptor descriptor = AepEngineDescriptor.create("test");
		descriptor.setHAPolicy(HAPolicy.EventSourcing);
		descriptor.setInboundMessageLoggingPolicy(InboundMessageLoggingPolicy.UseDedicated);
		// The store setter completes the clash.
		descriptor.setStore("store");
	}
	
	@Test(expected=IllegalStateException.class)
	public void testClusteredEventSourcingWithNonDefaultInboundMessageLoggingUseDedicated3() throws Exception
	{
		AepEngineDescriptor descriptor = AepEngineDescriptor.create("test");
		descriptor.setStore("store");
		descriptor.setHAPolicy(HAPolicy.EventSourcing);
		// Store first, then policy; logging completes the clash.
		descriptor.setInboundMessageLoggingPolicy(InboundMessageLoggingPolicy.UseDedicated);
	}
	
	@Test(expected=IllegalStateException.class)
	public void testClusteredEventSourcingWithNonDefaultInboundMessageLoggingUseDedicated4() throws Exception
	{
		AepEngineDescriptor descriptor = AepEngineDescriptor.create("test");
		descriptor.setStore("store");
		descriptor.setInboundMessageLoggingPolicy(InboundMessageLoggingPolicy.UseDedicated);
		// Policy setter last.
		descriptor.setHAPolicy(HAPolicy.EventSourcing);
	}
	
	@Test(expected=IllegalStateException.class)
	public void testClusteredEventSourcingWithNonDefaultInboundMessageLoggingUseDedicated5() throws Exception
	{
		AepEngineDescriptor descriptor = AepEngineDescriptor.create("test");
		descriptor.setInboundMessageLoggingPolicy(InboundMessageLoggingPolicy.UseDedicated);
		descriptor.setStore("store");
		// Policy setter last again, with logging and store set in the other order.
		descriptor.setHAPolicy(HAPolicy.EventSourcing);
	}
	
	@Test(expected=IllegalStateException.class)
	public void testClusteredEventSourcingWithNonDefaultInboundMessageLoggingUseDedicated6() throws Exception
	{
		AepEngineDescriptor descriptor = AepEngineDescriptor.create("test");
		descriptor.setInboundMessageLoggingPolicy(InboundMessageLoggingPolicy.UseDedicated);
		descriptor.setHAPolicy(HAPolicy.EventSourcing);
		// Store setter last.
		descriptor.setStore("store");
	}
	
	@Test(expected=IllegalArgumentException.class)
	public void testQuarantineChannelInvalidFormat() throws Exception
	{
		AepEngineDescriptor descriptor = AepEngineDescriptor.create("test");
		// A quarantine channel string must contain an @ separating channel from bus; without one,
		// the setter throws IllegalArgumentException.
		descriptor.setQuarantineChannel("stringwithoutatsymbol");
	}
	
	@Test(expected=IllegalArgumentException.class)
	public void testNullAppExceptionHandlingPolicy() throws Exception
	{
		AepEngineDescriptor descriptor = AepEngineDescriptor.create("test");
		// A null policy is rejected when set rather than stored.
		descriptor.setAppExceptionHandlingPolicy(null);
	}
	
	public void testReplicateSolicitedSendsDefault() throws Exception
	{
		assertTrue(AepEngineDescriptor.create("test").getReplicateSolicitedSends());
	}
	
	public void testReplicateUnsolicitedSendsDefault() throws Exception
	{
		assertFalse(AepEngineDescriptor.create("test").getReplicateUnsolicitedSends());
	}
	
	@Test(expected=IllegalStateException.class)
	public void testReplicateUnsolicitedSendsWithEventSourcing1() throws Exception
	{
		AepEngineDescriptor descriptor = AepEngineDescriptor.create("test");
		// Replicating unsolicited sends is refused under EventSourcing when the flag is set after
		// the policy.
		descriptor.setHAPolicy(HAPolicy.EventSourcing).setReplicateUnsolicitedSends(true);
	}
	
	@Test(expected=IllegalStateException.class)
	public void testReplicateUnsolicitedSendsWithEventSourcing2() throws Exception
	{
		AepEngineDescriptor descriptor = AepEngineDescriptor.create("test");
		descriptor.setHAPolicy(HAPolicy.StateReplication);
		// Reverse order: the flag is accepted under StateReplication, and the later switch to
		// EventSourcing must throw.
		descriptor.setReplicateUnsolicitedSends(true).setHAPolicy(HAPolicy.EventSourcing);
	}
	
	@Test(expected=IllegalStateException.class)
	public void testReplicateUnsolicitedSendsWithNoReplicateSolicitedSends1() throws Exception
	{
		AepEngineDescriptor descriptor = AepEngineDescriptor.create("test");
		// Unsolicited replication depends on solicited replication, so turning solicited
		// replication off while unsolicited is on must throw.
		descriptor.setReplicateUnsolicitedSends(true).setReplicateSolicitedSends(false);
	}
	
	@Test(expected=IllegalStateException.class)
	public void testReplicateUnsolicitedSendsWithNoReplicateSolicitedSends2() throws Exception
	{
		AepEngineDescriptor descriptor = AepEngineDescriptor.create("test");
		// Reverse order: solicited replication is already off, so turning unsolicited replication
		// on must throw.
		descriptor.setReplicateSolicitedSends(false).setReplicateUnsolicitedSends(true);
	}
	
	@Test(expected=IllegalArgumentException.class)
	public void testAddChannelWithDescriptorWithAmpBeforeAt() throws Exception
	{
		final AepEngineDescriptor descriptor = AepEngineDescriptor.create("test");
		// The & options suffix must follow the bus part; an & placed before @ is rejected.
		descriptor.addChannel("channel&name@busName");
	}

	@Test(expected=IllegalArgumentException.class)
	public void testAddChannelWithDescriptorEndingWithAmp() throws Exception
	{
		final AepEngineDescriptor descriptor = AepEngineDescriptor.create("test");
		// A trailing & with no option after it is rejected.
		descriptor.addChannel("channel@bus&");
	}

	@Test()
	public void testGetBusesOnAfreshDescriptor() throws Exception
	{
		final AepEngineDescriptor descriptor = AepEngineDescriptor.create("test");
		// A new descriptor reports an empty, non-null set of buses.
		assertEquals(0, descriptor.getBuses().size());
	}

	@Test
	public void testAddBusViaDescriptorUsingNullChannelName() throws Exception
	{
		final AepEngineDescriptor descriptor = AepEngineDescriptor.create("test");
		// The literal channel name null registers the bus but adds no channel, so the bus exists
		// with an empty channel map.
		descriptor.addChannel("null@bus");
		assertEquals(1, descriptor.getBuses().size());
		assertEquals(0, descriptor.getChannels("bus").size());
	}

	@Test
	public void testRemoveBusViaDescriptorUsingNullChannelName() throws Exception
	{
		final AepEngineDescriptor descriptor = AepEngineDescriptor.create("test");
		// Removing with the same string drops the bus again, since it holds no channels.
		descriptor.addChannel("null@bus").removeChannel("null@bus");
		assertEquals(0, descriptor.getBuses().size());
	}

	@Test
	public void testAddBusViaDescriptorUsingNoChannelName() throws Exception
	{
		final AepEngineDescriptor descriptor = AepEngineDescriptor.create("test");
		// An empty channel name before @ behaves like null: the bus is added but no channel.
		descriptor.addChannel("@bus");
		assertEquals(1, descriptor.getBuses().size());
		assertEquals(0, descriptor.getChannels("bus").size());
	}

	@Test
	public void testRemoveBusViaDescriptorUsingNoChannelName() throws Exception
	{
		final AepEngineDescriptor descriptor = AepEngineDescriptor.create("test");
		// Removing @bus takes the bus back out, leaving no buses.
		descriptor.addChannel("@bus").removeChannel("@bus");
		assertEquals(0, descriptor.getBuses().size());
	}

	@Test
	public void testAddGlobalBusViaDescriptorUsingNullChannelName() throws Exception
	{
		final AepEngineDescriptor descriptor = AepEngineDescriptor.create("test");
		// With no @, the bus defaults to $global$; the name null still adds only that bus.
		descriptor.addChannel("null");
		assertEquals(1, descriptor.getBuses().size());
		assertEquals(0, descriptor.getChannels("$global$").size());
	}

	@Test
	public void testRemoveGlobalBusViaDescriptorUsingNullChannelName() throws Exception
	{
		final AepEngineDescriptor descriptor = AepEngineDescriptor.create("test");
		// Removing null drops the $global$ bus that adding null created.
		descriptor.addChannel("null").removeChannel("null");
		assertEquals(0, descriptor.getBuses().size());
	}

	@Test
	public void testAddGlobalBusViaDescriptorUsingNoChannelName() throws Exception
	{
		final AepEngineDescriptor descriptor = AepEngineDescriptor.create("test");
		// An empty string likewise creates only the $global$ bus, with no channels.
		descriptor.addChannel("");
		assertEquals(1, descriptor.getBuses().size());
		assertEquals(0, descriptor.getChannels("$global$").size());
	}

	@Test
	public void testRemoveGlobalBusViaDescriptorUsingNoChannelName() throws Exception
	{
		final AepEngineDescriptor descriptor = AepEngineDescriptor.create("test");
		// Removing the empty string leaves no buses.
		descriptor.addChannel("").removeChannel("");
		assertEquals(0, descriptor.getBuses().size());
	}


	@Test
	public void testAddGlobalChannelViaDescriptor() throws Exception
	{
		final AepEngineDescriptor descriptor = AepEngineDescriptor.create("test");
		descriptor.addChannel("channel");
		assertEquals(1, descriptor.getBuses().size());
		assertEquals(1, descriptor.getChannels("$global$").size());
		// Without a join option, the channel's shouldJoin flag is false.
		assertFalse(descriptor.getChannels("$global$").get("channel").getShouldJoin());
	}

	@Test
	public void testRemoveGlobalChannelViaDescriptor() throws Exception
	{
		final AepEngineDescriptor descriptor = AepEngineDescriptor.create("test");
		descriptor.addChannel("channel").removeChannel("channel");
		assertEquals(0, descriptor.getBuses().size());
		// Once its last channel is removed, the bus entry is gone, so getChannels returns null
		// rather than an empty map.
		assertNull(descriptor.getChannels("$global$"));
	}

	@Test
	public void testAddGlobalChannelViaDescriptorWithJoinFalse()
			throws Exception
	{
		final AepEngineDescriptor descriptor = AepEngineDescriptor.create("test");
		// An explicit join=false gives the same result as leaving the option out.
		descriptor.addChannel("channel&join=false");
		assertEquals(1, descriptor.getBuses().size());
		assertEquals(1, descriptor.getChannels("$global$").size());
		assertFalse(descriptor.getChannels("$global$").get("channel").getShouldJoin());
	}

	@Test
	public void testAddGlobalChannelViaDescriptorWithJoinTrue()
			throws Exception {
		final AepEngineDescriptor descriptor = AepEngineDescriptor.create("test");
		// join=true is the only input in these cases that makes shouldJoin true.
		descriptor.addChannel("channel&join=true");
		assertEquals(1, descriptor.getBuses().size());
		assertEquals(1, descriptor.getChannels("$global$").size());
		assertTrue(descriptor.getChannels("$global$").get("channel").getShouldJoin());
	}

	@Test
	public void testAddBusSpecificChannelViaDescriptor() throws Exception
	{
		final AepEngineDescriptor descriptor = AepEngineDescriptor.create("test");
		// With a named bus, the channel is keyed under that bus instead of $global$.
		descriptor.addChannel("channel@bus");
		assertEquals(1, descriptor.getBuses().size());
		assertEquals(1, descriptor.getChannels("bus").size());
		assertFalse(descriptor.getChannels("bus").get("channel").getShouldJoin());
	}

	@Test
	public void testRemoveBusSpecificChannelViaDescriptor() throws Exception
	{
		final AepEngineDescriptor descriptor = AepEngineDescriptor.create("test");
		descriptor.addChannel("channel@bus").removeChannel("channel@bus");
		assertEquals(0, descriptor.getBuses().size());
		// As with $global$, removing the only channel removes the bus, so its channel lookup is
		// null.
		assertNull(descriptor.getChannels("bus"));
	}

	@Test
	public void testAddBusSpecificChannelViaDescriptorWithJoinFalse()
			throws Exception
			{
		final AepEngineDescriptor descriptor = AepEngineDescriptor.create("test");
		// Options follow the bus part: channel@bus&join=false parses to bus, channel and a false
		// join flag.
		descriptor.addChannel("channel@bus&join=false");
		assertEquals(1, descriptor.getBuses().size());
		assertEquals(1, descriptor.getChannels("bus").size());
		assertFalse(descriptor.getChannels("bus").get("channel").getShouldJoin());
	}

	@Test
	public void testAddBusSpecificChannelViaDescriptorWithJoinTrue()
			throws Exception {
		final AepEngineDescriptor descriptor = AepEngineDescriptor.create("test");
		// Same layout with join=true, which sets shouldJoin on the bus-specific channel.
		descriptor.addChannel("channel@bus&join=true");
		assertEquals(1, descriptor.getBuses().size());
		assertEquals(1, descriptor.getChannels("bus").size());
		assertTrue(descriptor.getChannels("bus").get("channel").getShouldJoin());
	}
	
	@Test
	public void testSetRoleStartupExpectation() throws Exception
	{
		AepEngineDescriptor descriptor = AepEngineDescriptor.create("test");
		// No Role expectation is set by default.
		assertNull(descriptor.getStartupExpectation(AepEngine.StartupExpectation.Role));
		// save persists the descriptor under its name, so load("test") reads it back as a separate
		// instance and checks that the absent value survives the round trip.
		descriptor.save();
		try
		{
			assertNull(AepEngineDescriptor.load("test").getStartupExpectation(AepEngine.StartupExpectation.Role));
		}
		finally
		{
			// delete sits in finally so the saved copy is removed even when the assertion fails,
			// letting the second save start from nothing.
			descriptor.delete();
		}
		
		// The in-memory descriptor still holds its state after delete, so it can be changed and
		// saved again.
		descriptor.setStartupExpectation(AepEngine.StartupExpectation.Role, IStoreBinding.Role.Primary);
		assertEquals(IStoreBinding.Role.Primary, descriptor.getStartupExpectation(AepEngine.StartupExpectation.Role));
		// The single-key getter and the full expectations map must report the same value.
		assertEquals(IStoreBinding.Role.Primary, descriptor.getStartupExpectations().get(AepEngine.StartupExpectation.Role));
		descriptor.save();
		try
		{
			// The Primary role must survive save and load.
			assertEquals(IStoreBinding.Role.Primary, AepEngineDescriptor.load("test").getStartupExpectation(AepEngine.StartupExpectation.Role));
		}
		finally
		{
			// Cleans up the second saved copy, again even if the check above fails.
			descriptor.delete();
		}
	}
	
	@Test
	public void testSetLogEmptinessStartupExpectation() throws Exception
	{
		AepEngineDescriptor descriptor = AepEngineDescriptor.create("test");
		// Same round trip for LogEmptiness, whose value is a LogEmptinessExpectation rather than a
		// store role, so the expectations map holds different value types under different keys.
		assertNull(descriptor.getStartupExpectation(AepEngine.StartupExpectation.LogEmptiness));
		descriptor.save();
		try
		{
			assertNull(AepEngineDescriptor.load("test").getStartupExpectation(AepEngine.StartupExpectation.LogEmptiness));
		}
		finally
		{
			descriptor.delete();
		}

		// Setting Empty must be readable straight away, before any save.
		descriptor.setStartupExpectation(AepEngine.StartupExpectation.LogEmptiness, LogEmptinessExpectation.Empty);
		assertEquals(LogEmptinessExpectation.Empty, descriptor.getStartupExpectation(AepEngine.StartupExpectation.LogEmptiness));
		assertEquals(LogEmptinessExpectation.Empty, descriptor.getStartupExpectations().get(AepEngine.StartupExpectation.LogEmptiness));
		descriptor.save();
		try
		{
			// The Empty expectation must come back from a fresh load.
			assertEquals(LogEmptinessExpectation.Empty, AepEngineDescriptor.load("test").getStartupExpectation(AepEngine.StartupExpectation.LogEmptiness));
		}
		finally
		{
			// Removes the saved descriptor so no copy named test is left for later cases.
			descriptor.delete();
		}
	}
}
