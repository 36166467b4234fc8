/*
 * Builds a store binding for the "perf" object space, optionally backed by a replicator and a
 * persister configured from the given properties, then opens it for subclasses to use. Subclasses
 * also get a grouping number formatter, and every store event is ignored.
 */
package com.prilavia.perf.ods;

import com.eaio.uuid.UUID;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreEvent;
import com.prilavia.ods.IStoreEventHandler;
import com.prilavia.ods.StoreBindingFactory;
import com.prilavia.ods.StoreDescriptor;
import com.prilavia.ods.StorePersisterDescriptor;
import com.prilavia.ods.StoreReplicatorDescriptor;
import com.prilavia.rog.log.RogLog;

import java.text.DecimalFormat;
import java.util.Properties;

abstract class Common implements IStoreEventHandler {

	protected final IStoreBinding _store;
	protected final DecimalFormat _dfmt;

	protected Common(boolean enablePersistence, Properties persisterProperties, boolean enableReplication, Properties replicatorProperties, int flags) throws Exception {

		final String objectSpaceName = "perf";
		// A new UUID per instance gives each binding its own owner id.
		final String ownerId = new UUID().toString();

		StoreDescriptor config = StoreDescriptor.create(objectSpaceName);
		config.setPersistenceQuorum(1);

		if (enableReplication) {
			StoreReplicatorDescriptor replicationConfig = StoreReplicatorDescriptor.create(objectSpaceName);
			replicationConfig.setProperties(replicatorProperties);
			// Saved before the store config refers to this replicator by name.
			replicationConfig.save();
			config.setReplicator(objectSpaceName);
		}
		else {
			// Without a replicator the store has this member alone.
			config.setProviderConfig("native://.&standalone=true");
		}
		if (enablePersistence) {
			StorePersisterDescriptor persisterConfig = StorePersisterDescriptor.create(objectSpaceName, RogLog.class.getName());
			persisterConfig.setProperties(persisterProperties);
			persisterConfig.save();
			config.setPersister(objectSpaceName);
		}

		// The no-auto-open flag is OR-ed into the caller's flags so opening happens explicitly on
		// the next line.
		_store = StoreBindingFactory.getInstance().createBinding(ownerId, config, this, flags | StoreBindingFactory.FLG_NOAUTOOPEN);
		_store.open();
		// Groups thousands, so 1234567 prints as "1,234,567" under a comma-grouping locale.
		_dfmt = new DecimalFormat("#,###");
	}

	/**
	 * Final and empty, so subclasses cannot react to store events.
	 */
	@Override
	public final void onEvent(IStoreEvent event) {}
}
