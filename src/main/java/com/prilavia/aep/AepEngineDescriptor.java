package com.prilavia.aep;

import com.prilavia.config.ConfigRepositoryFactory;
import com.prilavia.config.EConfigException;
import com.prilavia.config.IConfigRepository;
import com.prilavia.config.IConfigSimpleEntity;
import com.prilavia.config.IConfigSimpleEntityContainer;
import com.prilavia.ods.IStoreBinding;
import com.prilavia.ods.IStoreJournallingPersister;
import com.prilavia.ods.StoreDescriptor;

import java.io.IOException;
import java.io.StringReader;
import java.io.StringWriter;
import java.util.HashMap;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.LinkedHashSet;
import java.util.Map;
import java.util.Properties;
import java.util.Set;
import java.util.StringTokenizer;

/**
 * The {@link AepEngineDescriptor} type defines the configuration for an
 * {@link AepEngine}.
 */
public final class AepEngineDescriptor extends AepObject {

	/**
	 * This bus holds channels whose descriptor has no '@', and channels added through the
	 * two-argument addChannel.
	 */
	public static final String GLOBAL_CHANNEL_BUS_NAME = "$global$";
	/**
	 * The constructor and the load fallback use this value. setClusterHeartbeatInterval keeps 0 as
	 * is, because only positive values are raised.
	 */
	public static final int CLUSTER_HEARTBEAT_INTERVAL_DEFAULT = 0;
	
	/**
	 * Represents the configuration of a channel.
	 * 
	 * @see AepEngineDescriptor#getChannelConfig(String, String)
	 * @see AepEngineDescriptor#removeChannel(String, String)
	 * @see AepEngineDescriptor#addChannel(String, String, ChannelConfig)
	 */
	public static final class ChannelConfig {
		private boolean shouldJoin;

		/**
		 * Produces "join=true" or "join=false", which from parses back. Only join is written.
		 */
		final String serialize() {
			final StringBuilder strBuilder = new StringBuilder();
			strBuilder.append("");
			strBuilder.append("join=").append(getShouldJoin());
			return strBuilder.toString();
		}

		/**
		 * Default constructor
		 */
		public ChannelConfig() {}
		
		/**
		 * Gets whether or not the outbound binding of the channel should join
		 * when the engine starts.
		 * 
		 * @return True if it should join when the engine starts, otherwise false.
		 */
		public final boolean getShouldJoin() {
			return shouldJoin;
		}

		/**
		 * Parses '&'-separated "prop=val" pairs, such as "join=true". Null gives a default config
		 * with join false. Each pair must split into exactly two tokens, or an
		 * IllegalArgumentException carries the whole descriptor. "join" is the only recognized
		 * key, and other keys are ignored. StringTokenizer merges adjacent delimiters, so
		 * "join==true" still yields two tokens and "a=1&&join=true" skips the empty pair.
		 */
		public static final ChannelConfig from(String descriptor) {
			ChannelConfig config = new ChannelConfig();
			if (descriptor != null) {
				StringTokenizer tokenizer = new StringTokenizer(descriptor, "&", false);
				while (tokenizer.hasMoreTokens()) {
					String propVal = tokenizer.nextToken();
					StringTokenizer propValTokenizer = new StringTokenizer(propVal, "=", false);
					if (propValTokenizer.countTokens() != 2)
						throw new IllegalArgumentException(descriptor);
					String prop = propValTokenizer.nextToken();
					String val = propValTokenizer.nextToken();
					if (prop.equals("join")) {
						// Boolean.valueOf gives true only for "true" in any case. Any other value
						// gives false rather than an error.
						config.shouldJoin = Boolean.valueOf(val);
					}
				}
			}
			return config;
		}
	}

	// The name of the engine.
	private final String name;

	// A map of buses by name to a map of the bus's channels to config.
	private final Map<String, Map<String, ChannelConfig>> channels;

	// A map of bus manager properties
	private final Map<String, Properties> busManagerProperties;

	// The store name.
	private String storeName;

	// The ha option
	private AepEngine.HAPolicy haPolicy;

	// The replication option
	private AepEngine.ReplicationPolicy replicationPolicy;

	// The messaging start fail option
	private AepEngine.MessagingStartFailPolicy messagingStartFailPolicy;

	// The message bus binding fail option
	private AepEngine.MessageBusBindingFailPolicy messageBusBindingFailPolicy;

	// The inbound message logging policy
	private AepEngine.InboundMessageLoggingPolicy inboundMessageLoggingPolicy;
	
	// The outbound message logging policy
	private AepEngine.OutboundMessageLoggingPolicy outboundMessageLoggingPolicy;
	
	// The message handling policy
	private AepEngine.MessageHandlingPolicy messageHandlingPolicy;
	
	// The application exception handling policy
	private AepEngine.AppExceptionHandlingPolicy appExceptionHandlingPolicy;	

	// The message send exception handling policy
	private AepEngine.MessageSendExceptionHandlingPolicy sendExceptionHandlingPolicy;	

	// The event multiplexer type
	private AepEngine.EventMultiplexerType emuxType;
	private Properties emuxProperties;
	
	// The dedicated inbound message logging properties
	private Properties inboundMessageLoggingProperties;
	
	// The dedicated outbound message logging properties
	private Properties outboundMessageLoggingProperties;
	
	// Startup expectations
	private Map<AepEngine.StartupExpectation, Enum<?>> startupExpectations;

	// The adaptive commit batch ceiling
	private int adaptiveCommitBatchCeiling;

	// The dispatch transaction stage events
	private boolean dispatchTransactionStageEvents;

	// Whether transaction commit suspension is enabled
	private boolean enableTransactionCommitSuspension;
	
	// Whether or not to allow solicited sends to be replicated.
	private boolean replicateSolicitedSends;

	// Whether or not to allow unsolicited sends to be replicated.
	private boolean replicateUnsolicitedSends;

	// Whether to sequence unsolicited sends
	private boolean sequenceUnsolicitedSends;

	// Whether to sequence unsolicited sends with solicited sends
	private boolean sequenceUnsolicitedWithSolicitedSends;

	// Whether to dispose of sent messages
	private boolean disposeOnSend;

	// Cluster heartbeat interval
	private int clusterHeartbeatInterval;

	// Quarantine channel
	private String quarantineChannel;
	
	// Quarantine message key
	private String quarantineMessageKey;
	
	//administrative
	private boolean administrative;
	
	// stuck alert event threshold (seconds)
	private int stuckAlertEventThreshold = 0;

	// The class names of the engine's state and message factories
	private final Set<String> stateFactories = new LinkedHashSet<String>();
	private final Set<String> messageFactories = new LinkedHashSet<String>();

	// Private constructor
	private AepEngineDescriptor(String name) {
		// These defaults match the fallback strings in load, so a missing key loads the same value
		// a new descriptor has. Keep the two in step.
		this.name = name;
		this.channels = new HashMap<String, Map<String, ChannelConfig>>();
		this.busManagerProperties = new HashMap<String, Properties>();
		this.haPolicy = AepEngine.HAPolicy.StateReplication;
		this.replicationPolicy = AepEngine.ReplicationPolicy.Pipelined;
		this.messagingStartFailPolicy = AepEngine.MessagingStartFailPolicy.FailIfOneBindingFails;
		this.messageBusBindingFailPolicy = AepEngine.MessageBusBindingFailPolicy.FailIfAnyBindingFails;
		this.inboundMessageLoggingPolicy = AepEngine.InboundMessageLoggingPolicy.Default;
		this.outboundMessageLoggingPolicy = AepEngine.OutboundMessageLoggingPolicy.Off;
		this.messageHandlingPolicy = AepEngine.MessageHandlingPolicy.Normal;
		this.appExceptionHandlingPolicy = AepEngine.AppExceptionHandlingPolicy.QuarantineAndStop;
		this.sendExceptionHandlingPolicy = AepEngine.MessageSendExceptionHandlingPolicy.TreatAsStabilityFailure;
		this.emuxType = AepEngine.EventMultiplexerType.DedicatedThreaded;
		this.emuxProperties = new Properties();
		this.inboundMessageLoggingProperties = new Properties();
		this.outboundMessageLoggingProperties = new Properties();
		this.startupExpectations = new HashMap<AepEngine.StartupExpectation, Enum<?>>();
		this.adaptiveCommitBatchCeiling = 0;
		this.dispatchTransactionStageEvents = false;
		this.enableTransactionCommitSuspension = false;
		this.replicateSolicitedSends = true;
		this.replicateUnsolicitedSends = false;
		this.sequenceUnsolicitedSends = false;
		this.sequenceUnsolicitedWithSolicitedSends = false;
		this.disposeOnSend = false;
		this.clusterHeartbeatInterval = CLUSTER_HEARTBEAT_INTERVAL_DEFAULT;
		this.quarantineChannel = null;
		this.quarantineMessageKey = null;
		this.administrative = false;
		this.stuckAlertEventThreshold = 0;
	}

	/**
	 * This is the inverse of the channel parsing in load. It writes comma-separated
	 * "channel@bus&join=..." entries. A bus with no channels is written as "null@bus", so
	 * addRemoveChannel recreates it as an empty bus. For example, bus b1 with c1 (join true) and
	 * c2, plus an empty bus b2, gives "c1@b1&join=true,c2@b1&join=false,null@b2". Bus order
	 * follows the HashMap, and channel order follows insertion. The encoding relies on bus and
	 * channel names not containing ',', '@' or '&'.
	 */
	private final String channelListToString() {
		final StringBuilder strBuilder = new StringBuilder();
		strBuilder.append("");
		Iterator<String> busNameIterator = getBuses().iterator();
		while (busNameIterator.hasNext()) {
			String busName = busNameIterator.next();
			Map<String, ChannelConfig> busChannels = getChannels(busName);
			if (busChannels.size() > 0) {
				Iterator<String> channelNameIterator = busChannels.keySet().iterator();
				while (channelNameIterator.hasNext()) {
					String channelName = channelNameIterator.next();
					strBuilder.append(channelName).append("@").append(busName);
					strBuilder.append("&").append(busChannels.get(channelName).serialize());
					if (channelNameIterator.hasNext()) {
						strBuilder.append(",");
					}
				}
			} else {
				strBuilder.append("null").append("@").append(busName);
			}
			// Bus groups share the same ',' separator as channels, so load sees one flat list.
			if (busNameIterator.hasNext()) {
				strBuilder.append(",");
			}
		}

		return strBuilder.toString();
	}

	/**
	 * Parses "channel@bus&prop=val&...". For example, "orders@bus1&join=true" has '@' at 6 and '&'
	 * at 11, which gives bus "bus1", channel "orders" and props "join=true". Without '@', the
	 * channel goes to GLOBAL_CHANNEL_BUS_NAME. Without '&', ampIndex becomes the length so the
	 * substrings run to the end. A channel name of "" or "null" stands for the whole bus: add
	 * creates an empty bus, and remove drops the bus with all its channels. Props are ignored on
	 * removal. The descriptor must be non-null.
	 */
	private final AepEngineDescriptor addRemoveChannel(String channelDescriptor, boolean add) {
		int atIndex = channelDescriptor.indexOf('@');
		int ampIndex = channelDescriptor.indexOf('&');
		if (ampIndex < 0)
			ampIndex = channelDescriptor.length();
		// atIndex > ampIndex - 1 is the same as atIndex >= ampIndex, so an '@' after the first '&'
		// is rejected. For example, "c&x@b" has '&' at 1 and '@' at 3. A trailing '&' with nothing
		// after it is also rejected.
		if (atIndex > ampIndex - 1 || ampIndex == channelDescriptor.length() - 1) {
			throw new IllegalArgumentException("channel descriptor must of the form channelName@busName&props1=val1&...propN=valN");
		}

		// Both names are trimmed, so " c @ b " yields channel "c" on bus "b".
		String busName = atIndex >= 0 ? channelDescriptor.substring(atIndex + 1, ampIndex).trim() : GLOBAL_CHANNEL_BUS_NAME;
		String channelName = channelDescriptor.substring(0, atIndex >= 0 ? atIndex : ampIndex).trim();
		if (add) {
			if (channelName.length() == 0 || channelName.equals("null")) {
				addBus(busName);
			} else {
				// from receives null when there is no '&', which yields a default config with join
				// false.
				addChannel(busName, channelName, ChannelConfig.from((ampIndex < channelDescriptor.length()) ? channelDescriptor.substring(ampIndex + 1, channelDescriptor.length()) : null));
			}
		} else {
			if (channelName.length() == 0 || channelName.equals("null")) {
				removeBus(busName);
			} else {
				removeChannel(busName, channelName);
			}
		}
		return this;
	}

	/**
	 * Gets the name of the engine.
	 * 
	 * @return The name of the engine.
	 */
	public final String getName() {
		return name;
	}

	/**
	 * Adds a bus to the engine configuration.
	 * 
	 * @param busName
	 *            The name of the bus
	 * @return The descriptor instance.
	 */
	public final AepEngineDescriptor addBus(String busName) {
		if (busName == null) {
			throw new IllegalArgumentException("bus name cannot be null");
		}
		Map<String, ChannelConfig> busChannels = channels.get(busName);
		if (busChannels == null) {
			// The LinkedHashMap keeps channel insertion order, which channelListToString and
			// toString follow. Adding an existing bus keeps its channels.
			channels.put(busName, busChannels = new LinkedHashMap<String, ChannelConfig>());
		}
		return this;
	}

	/**
	 * Sets a bus manager property.
	 * 
	 * @param busName
	 *            The bus the property applies to.
	 * @param name
	 *            The property name.
	 * @param val
	 *            The property value.
	 * @return The descriptor instance.
	 */
	public final AepEngineDescriptor setBusManagerProperty(String busName, String name, String val) {
		if (busName == null) {
			throw new IllegalArgumentException("bus name cannot be null");
		}
		if (name == null) {
			throw new IllegalArgumentException("property name cannot be null");
		}
		if (val == null) {
			throw new IllegalArgumentException("property value cannot be null (use clearBusManagerProperty to clear a bus manager's property)");
		}
		// The bus's Properties is created on first use. Putting an existing instance back is
		// harmless.
		Properties properties = busManagerProperties.get(busName);
		if (properties == null)
			properties = new Properties();
		properties.setProperty(name, val);
		busManagerProperties.put(busName, properties);
		return this;
	}

	/**
	 * Gets a bus manager property.
	 * 
	 * @param busName
	 *            The bus the property applies to.
	 * @param name
	 *            'name' property.
	 * @return 'name' property value.
	 */
	public final String setBusManagerProperty(String busName, String name) {
		// This overload only reads. It returns null when the bus has no properties or when the
		// name is absent.
		if (busName == null) {
			throw new IllegalArgumentException("bus name cannot be null");
		}
		if (name == null) {
			throw new IllegalArgumentException("property name cannot be null");
		}
		Properties properties = busManagerProperties.get(busName);
		if (properties != null)
			return properties.getProperty(name);
		return null;
	}

	/**
	 * Clears a bus manager property.
	 * 
	 * @param busName
	 *            The bus the property applies to.
	 * @param name
	 *            'name' property.
	 * @return The descriptor instance.
	 */
	public final AepEngineDescriptor clearBusManagerProperty(String busName, String name) {
		if (busName == null) {
			throw new IllegalArgumentException("bus name cannot be null");
		}
		if (name == null) {
			throw new IllegalArgumentException("property name cannot be null");
		}
		Properties properties = busManagerProperties.get(busName);
		// The Properties object stays in place even when it becomes empty, so the bus remains in
		// getBusManagersWithConfiguration and is still saved.
		if (properties != null) {
			properties.remove(name);
		}
		return this;
	}

	/**
	 * Sets bus manager properties.
	 * 
	 * @param busName
	 *            The bus the property applies to.
	 * @param properties
	 *            The properties to set.
	 * @return The descriptor instance.
	 */
	public final AepEngineDescriptor setBusManagerProperties(String busName, Properties properties) {
		if (busName == null) {
			throw new IllegalArgumentException("bus name cannot be null");
		}
		if (properties == null) {
			throw new IllegalArgumentException("properties cannot be null (use clearBusManagerProperties to clear a bus manager's properties)");
		}
		// The caller's instance is held and replaces the bus's whole set. Later changes to that
		// object show up here and in save.
		busManagerProperties.put(busName, properties);
		return this;
	}

	/**
	 * Gets bus manager properties.
	 * 
	 * @param busName
	 *            The bus the property applies to.
	 * @return The properties
	 */
	public final Properties getBusManagerProperties(String busName) {
		if (busName == null) {
			throw new IllegalArgumentException("bus name cannot be null");
		}
		return busManagerProperties.get(busName);
	}

	/**
	 * Clears bus properties.
	 * 
	 * @param busName
	 *            The bus the property applies to.
	 * @return The descriptor instance.
	 */
	public final AepEngineDescriptor clearBusManagerProperties(String busName) {
		if (busName == null) {
			throw new IllegalArgumentException("bus name cannot be null");
		}
		busManagerProperties.remove(busName);
		return this;
	}

	/**
	 * Gets the buses that have bus manager configuration properties.
	 * 
	 * @return a set of the buses that have bus manager configuration properties.
	 * @see #setBusManagerProperty(String, String, String)
	 * @see #setBusManagerProperties(String, Properties)
	 * @see #setBusManagerProperty(String, String)
	 * @see #getBusManagerProperties(String)
	 * @see #clearBusManagerProperties(String)
	 * @see #clearBusManagerProperty(String, String)
	 */
	public final Set<String> getBusManagersWithConfiguration() {
		// This is the live key set of the backing map, not a copy.
		return busManagerProperties.keySet();
	}

	/**
	 * Removes a bus/channel list.
	 * 
	 * @return The descriptor instance.
	 */
	public final AepEngineDescriptor removeBus(String busName) {
		if (busName == null) {
			throw new IllegalArgumentException("bus name cannot be null");
		}
		channels.remove(busName);
		return this;
	}

	/**
	 * Adds a channel to the global channel bus.
	 * 
	 * @param channelName
	 *            The name of the channel.
	 * @param channelConfig
	 *            The channel configuration.
	 * @return The descriptor instance.
	 */
	public final AepEngineDescriptor addChannel(String channelName, ChannelConfig channelConfig) {
		return addChannel(GLOBAL_CHANNEL_BUS_NAME, channelName, channelConfig);
	}

	/**
	 * Adds a channel to the channel list of the specified bus.
	 * 
	 * @param busName
	 *            The name of the channel bus
	 * @param channelName
	 *            The name of the channel.
	 * @param channelConfig
	 *            The channel configuration.
	 * @return The descriptor instance.
	 */
	public final AepEngineDescriptor addChannel(String busName, String channelName, ChannelConfig channelConfig) {
		if (busName == null) {
			throw new IllegalArgumentException("bus name cannot be null");
		}
		if (channelName == null) {
			throw new IllegalArgumentException("channel name cannot be null");
		}
		if (channelConfig == null) {
			throw new IllegalArgumentException("channel config cannot be null");
		}
		addBus(busName);
		Map<String, ChannelConfig> busChannels = channels.get(busName);
		// This replaces the config when the channel already exists on the bus.
		busChannels.put(channelName, channelConfig);
		return this;
	}

	/**
	 * Removes a channel from the specified bus.
	 * 
	 * @param busName
	 *            The name of the channel bus.
	 * @param channelName
	 *            The name of the channel.
	 * @return The descriptor instance.
	 */
	public final AepEngineDescriptor removeChannel(String busName, String channelName) {
		if (busName == null) {
			throw new IllegalArgumentException("bus name cannot be null");
		}
		if (channelName == null) {
			throw new IllegalArgumentException("channel name cannot be null");
		}
		Map<String, ChannelConfig> busChannels = channels.get(busName);
		if (busChannels != null) {
			busChannels.remove(channelName);
			// Removing the last channel also drops the bus, so an empty bus exists only through
			// addBus or a "null@bus" descriptor.
			if (busChannels.size() == 0)
				channels.remove(busName);
		}
		return this;
	}

	/**
	 * Adds a channel to the descriptor.
	 * 
	 * The structure of a channel descriptor is
	 * <pre>
	 * &lt;channel_name&gt;@&lt;bus_name&gt;&amp;&lt;name1&gt;=&lt;val1&gt;&amp;...&lt;nameN&gt;=&lt;valN&gt;
	 * </pre>
	 * 
	 * The {@link ChannelConfig} properties (name1, val1... nameN, valN)
	 * are applied to the channel.
	 *
     * @see ChannelConfig
     * 
	 * @param channelDescriptor
	 *            The channel descriptor.
	 * @return The descriptor instance.
	 */
	public final AepEngineDescriptor addChannel(String channelDescriptor) {
		return addRemoveChannel(channelDescriptor, true);
	}

	/**
	 * Removes a channel from the descriptor.
	 * 
	 * @param channelDescriptor
	 *            The channel descriptor.
	 * @return The descriptor instance.
	 */
	public final AepEngineDescriptor removeChannel(String channelDescriptor) {
		return addRemoveChannel(channelDescriptor, false);
	}

	/**
	 * Gets the names of the buses that specify channels to join.
	 * 
	 * @return The names of the buses for which channels will be joined.
	 */
	public final Set<String> getBuses() {
		// This is the live key set of the channel map. It includes buses added with no channels.
		return channels.keySet();
	}

	/**
	 * Gets the name of the channels defined for the specified bus along with
	 * their {@link ChannelConfig}.
	 * 
	 * @param busName
	 *            The name of the bus to get the channel list for.
	 * @return The channel name to channel config map.
	 */
	public final Map<String, ChannelConfig> getChannels(String busName) {
		if (busName == null) {
			throw new IllegalArgumentException("bus name cannot be null");
		}
		// Returns the live channel map. It is null for a bus that was never added, or one that was
		// dropped when its last channel was removed.
		return channels.get(busName);
	}

	/**
	 * Gets the {@link ChannelConfig} for a channel
	 *
	 * @param busName
	 *            the name of the bus containing the channel.
	 * @param channelName
	 *            the name of the channel
	 * @return the {@link ChannelConfig} of the channel
	 *
	 * @see ChannelConfig
	 */
	public final ChannelConfig getChannelConfig(String busName, String channelName) {
		if (busName == null) {
			throw new IllegalArgumentException("bus name cannot be null");
		}
		if (channelName == null) {
			throw new IllegalArgumentException("channel name cannot be null");
		}
		Map<String, ChannelConfig> busChannels = getChannels(busName);
		if (busChannels != null)
			return busChannels.get(channelName);
		return null;
	}

	/**
	 * Sets the store name.
	 * 
	 * @param storeName
	 *            The store name.
	 * @return The descriptor instance.
	 * 
	 * @see #getStore()
	 */
	public final AepEngineDescriptor setStore(String storeName) {
		// A non-null store makes the engine clustered, which cannot be combined with commit
		// suspension. Passing null skips both checks, so clearing the store is always accepted.
		if (storeName != null && getEnableTransactionCommitSuspension()) {
			throw new IllegalStateException("transaction commit suspension is currently not supported for clustered engines");
		}
		
		// With EventSourcing and a store, inbound logging must stay Default. setHAPolicy and
		// setInboundMessageLoggingPolicy enforce the same rule, so whichever of the three is set
		// last throws.
		if (storeName != null && getHAPolicy() == AepEngine.HAPolicy.EventSourcing && getInboundMessageLoggingPolicy() != AepEngine.InboundMessageLoggingPolicy.Default) {
			throw new IllegalStateException("the inbound message logging policy must be default for clustered engines using event sourcing");
		}
		this.storeName = storeName;
		return this;
	}

	/**
	 * Gets the store name.
	 * 
	 * @return The store name.
	 */
	public final String getStore() {
		return storeName;
	}

	/**
	 * Sets the HA policy.
	 * 
	 * @param val
	 *            The HA policy.
	 * @return The descriptor instance.
	 * @see #getHAPolicy()
	 */
	public final AepEngineDescriptor setHAPolicy(AepEngine.HAPolicy val) {
		if (val == null) {
			throw new IllegalArgumentException("policy cannot be null");
		}
		
		// The default HA policy is StateReplication, so enabling commit suspension requires
		// switching to another policy first. Switching back while suspension is on throws here.
		if (val == AepEngine.HAPolicy.StateReplication && getEnableTransactionCommitSuspension()) {
			throw new IllegalStateException("transaction commit suspension is currently not supported with state replication");
		}
		
		// This mirrors the check in setReplicateUnsolicitedSends. Turn unsolicited replication off
		// before choosing EventSourcing.
		if (val == AepEngine.HAPolicy.EventSourcing && getReplicateUnsolicitedSends()) {
			throw new IllegalStateException("replication of unsolicited sends is only applicable to state replication");
		}
		
		if (val == AepEngine.HAPolicy.EventSourcing && getStore() != null && getInboundMessageLoggingPolicy() != AepEngine.InboundMessageLoggingPolicy.Default) {
			throw new IllegalStateException("the inbound message logging policy must be default for clustered engines using event sourcing");
		}
		
		this.haPolicy = val;
		return this;
	}

	/**
	 * Gets the HA policy.
	 * 
	 * @return The HA policy.
	 * @see #setHAPolicy(AepEngine.HAPolicy)
	 * @see AepEngine.HAPolicy
	 */
	public final AepEngine.HAPolicy getHAPolicy() {
		return haPolicy;
	}

	/**
	 * Sets the replication option.
	 * 
	 * @param val
	 *            The replication option.
	 * @return The descriptor instance.
	 * @see #getReplicationPolicy()
	 */
	public final AepEngineDescriptor setReplicationPolicy(AepEngine.ReplicationPolicy val) {
		if (val == null) {
			throw new IllegalArgumentException("policy cannot be null");
		}
		this.replicationPolicy = val;
		return this;
	}

	/**
	 * Gets the replication option.
	 * 
	 * @return The replication option.
	 * @see #setReplicationPolicy(AepEngine.ReplicationPolicy)
	 * @see AepEngine.ReplicationPolicy
	 */
	public final AepEngine.ReplicationPolicy getReplicationPolicy() {
		return replicationPolicy;
	}

	/**
	 * Sets the messaging start fail policy.
	 * 
	 * @param val
	 *            The messaging start fail policy.
	 * @return The descriptor instance.
	 * @see #getMessagingStartFailPolicy()
	 */
	public final AepEngineDescriptor setMessagingStartFailPolicy(AepEngine.MessagingStartFailPolicy val) {
		if (val == null) {
			throw new IllegalArgumentException("policy cannot be null");
		}
		this.messagingStartFailPolicy = val;
		return this;
	}

	/**
	 * Gets the messaging start fail policy.
	 * 
	 * @return The messaging start fail policy.
	 * @see #setMessagingStartFailPolicy(AepEngine.MessagingStartFailPolicy)
	 * @see AepEngine.MessagingStartFailPolicy
	 */
	public final AepEngine.MessagingStartFailPolicy getMessagingStartFailPolicy() {
		return messagingStartFailPolicy;
	}

	/**
	 * Sets the message bus binding fail policy.
	 * 
	 * @param val
	 *            The message bus binding fail policy.
	 * @return The descriptor instance.
	 * @see #getMessageBusBindingFailPolicy()
	 */
	public final AepEngineDescriptor setMessageBusBindingFailPolicy(AepEngine.MessageBusBindingFailPolicy val) {
		if (val == null) {
			throw new IllegalArgumentException("policy cannot be null");
		}
		this.messageBusBindingFailPolicy = val;
		return this;
	}

	/**
	 * Gets the message bus binding fail policy.
	 * 
	 * @return The message bus binding fail policy.
	 * @see #setMessageBusBindingFailPolicy(AepEngine.MessageBusBindingFailPolicy)
	 * @see AepEngine.MessageBusBindingFailPolicy
	 */
	public final AepEngine.MessageBusBindingFailPolicy getMessageBusBindingFailPolicy() {
		return messageBusBindingFailPolicy;
	}

	/**
	 * Sets the inbound message logging policy.
	 * 
	 * @param val
	 *            The message inbound message logging policy.
	 * @return The descriptor instance.
	 * @see #getInboundMessageLoggingPolicy()
	 */
	public final AepEngineDescriptor setInboundMessageLoggingPolicy(AepEngine.InboundMessageLoggingPolicy val) {
		if (val == null) {
			throw new IllegalArgumentException("policy cannot be null");
		}
		// Changing to Default is always allowed. Any other value is refused once EventSourcing and
		// a store are both set.
		if (getHAPolicy() == AepEngine.HAPolicy.EventSourcing && getStore() != null && val != AepEngine.InboundMessageLoggingPolicy.Default) {
			throw new IllegalStateException("inbound message logging policy cannot be changed for clustered engines using event sourcing"); 
		}
		this.inboundMessageLoggingPolicy = val;
		return this;
	}

	/**
	 * Gets the inbound message logging policy.
	 * 
	 * @return The message inbound message logging policy.
	 * @see #setInboundMessageLoggingPolicy(AepEngine.InboundMessageLoggingPolicy)
	 * @see AepEngine.InboundMessageLoggingPolicy
	 */
	public final AepEngine.InboundMessageLoggingPolicy getInboundMessageLoggingPolicy() {
		return inboundMessageLoggingPolicy;
	}

	/**
	 * Sets a dedicated inbound message logger property value.
	 * 
	 * @param name The property name.
	 * @param val The property value.
	 * 
	 * @return This descriptor instance.
	 */
	public final AepEngineDescriptor setInboundMessageLoggingProperty(String name, String val) {
		if (name == null || val == null) {
			throw new IllegalArgumentException("property name or value cannot be null");
		}
		
		this.inboundMessageLoggingProperties.setProperty(name, val);
		return this;
	}

	/**
	 * Gets a dedicated inbound message logger property value.
	 * 
	 * @param name The property name.
	 * @return The property value.
	 */
	public final String getInboundMessageLoggingProperty(String name) {
		return this.inboundMessageLoggingProperties.getProperty(name);
	}
	
	/**
	 * Clears a dedicated inbound message logger property.
	 * 
	 * @param name The property name.
	 * @return This descriptor instance.
	 */
	public final AepEngineDescriptor clearInboundMessageLoggingProperty(String name) {
		if (name == null) {
			throw new IllegalArgumentException("property name or value cannot be null");
		}
		
		this.inboundMessageLoggingProperties.remove(name);
		return this;
	}
	
	/**
	 * Sets all dedicated inbound message logger properties.
	 * 
	 * @param val The properties.
	 * 
	 * @return This descriptor instance.
	 */
	public final AepEngineDescriptor setInboundMessageLoggingProperties(Properties val) {
		// The caller's instance is held directly. It must be non-null, because the single-property
		// methods and save dereference this field.
		this.inboundMessageLoggingProperties = val;
		return this;		
	}

	/**
	 * Gets the dedicated inbound message logging properties.
	 * 
	 * @return The properties.
	 */
	public final Properties getInboundMessageLoggingProperties() {
		return this.inboundMessageLoggingProperties;
	}
	
	/**
	 * Sets the outbound message logging policy.
	 * 
	 * @param val
	 *            The message outbound message logging policy.
	 * @return The descriptor instance.
	 * @see #getOutboundMessageLoggingPolicy()
	 */
	public final AepEngineDescriptor setOutboundMessageLoggingPolicy(AepEngine.OutboundMessageLoggingPolicy val) {
		if (val == null) {
			throw new IllegalArgumentException("policy cannot be null");
		}
		this.outboundMessageLoggingPolicy = val;
		return this;
	}

	/**
	 * Gets the outbound message logging policy.
	 * 
	 * @return The message outbound message logging policy.
	 * @see #setOutboundMessageLoggingPolicy(AepEngine.OutboundMessageLoggingPolicy)
	 * @see AepEngine.OutboundMessageLoggingPolicy
	 */
	public final AepEngine.OutboundMessageLoggingPolicy getOutboundMessageLoggingPolicy() {
		return outboundMessageLoggingPolicy;
	}
	
	/**
	 * Sets a dedicated outbound message logger property value.
	 * 
	 * @param name The property name.
	 * @param val The property value.
	 * 
	 * @return This descriptor instance.
	 */
	public final AepEngineDescriptor setOutboundMessageLoggingProperty(String name, String val) {
		if (name == null || val == null) {
			throw new IllegalArgumentException("property name or value cannot be null");
		}
		
		this.outboundMessageLoggingProperties.setProperty(name, val);
		return this;
	}

	/**
	 * Gets a dedicated outbound message logger property value.
	 * 
	 * @param name The property name.
	 * @return The property value.
	 */
	public final String getOutboundMessageLoggingProperty(String name) {
		return this.outboundMessageLoggingProperties.getProperty(name);
	}
	
	/**
	 * Clears a dedicated outbound message logger property.
	 * 
	 * @param name The property name.
	 * @return This descriptor instance.
	 */
	public final AepEngineDescriptor clearOutboundMessageLoggingProperty(String name) {
		if (name == null) {
			throw new IllegalArgumentException("property name or value cannot be null");
		}
		
		this.outboundMessageLoggingProperties.remove(name);
		return this;
	}

	/**
	 * Sets all dedicated outbound message logger properties.
	 * 
	 * @param val The properties.
	 * 
	 * @return This descriptor instance.
	 */
	public final AepEngineDescriptor setOutboundMessageLoggingProperties(Properties val) {
		// The caller's instance is held directly. It must be non-null, because the single-property
		// methods and save dereference this field.
		this.outboundMessageLoggingProperties = val;
		return this;		
	}

	/**
	 * Gets the dedicated outbound message logging properties.
	 * 
	 * @return The properties.
	 */
	public final Properties getOutboundMessageLoggingProperties() {
		return this.outboundMessageLoggingProperties;
	}
	
	/**
	 * Sets the message handling policy.
	 * 
	 * @param val
	 *            The message handling policy.
	 * @return The descriptor instance.
	 * @see #getMessageHandlingPolicy()
	 */
	public final AepEngineDescriptor setMessageHandlingPolicy(AepEngine.MessageHandlingPolicy val) {
		if (val == null) {
			throw new IllegalArgumentException("message handling policy cannot be null");
		}
		this.messageHandlingPolicy = val;
		return this;
	}

	/**
	 * Gets the message handling policy.
	 * 
	 * @return The message handling policy.
	 * @see #setMessageHandlingPolicy(AepEngine.MessageHandlingPolicy)
	 * @see AepEngine.MessageHandlingPolicy
	 */
	public final AepEngine.MessageHandlingPolicy getMessageHandlingPolicy() {
		return messageHandlingPolicy;
	}

	/**
	 * For compatibility only
	 * 
	 * @param val
	 *            The message send policy (ignored).
	 * @deprecated The message send policy is not used.
	 * @return The descriptor instance.
	 * @see #getMessageSendPolicy()
	 */
	@Deprecated
	public final AepEngineDescriptor setMessageSendPolicy(AepEngine.MessageSendPolicy val) {
		// The value is ignored. getMessageSendPolicy always returns ReplicateBeforeSend.
		return this;
	}

	/**
	 * For compatibility only
	 * 
	 * @return MessageSendPolicy.ReplicateBeforeSend.
	 * @see #setMessageSendPolicy(AepEngine.MessageSendPolicy)
	 * @see AepEngine.MessageSendPolicy
	 * @deprecated The message send policy is not used.
	 */
	@Deprecated
	public final AepEngine.MessageSendPolicy getMessageSendPolicy() {
		return AepEngine.MessageSendPolicy.ReplicateBeforeSend;
	}

	/**
	 * Sets the application exception handling policy.
	 * 
	 * @param val
	 *            The app exception handling policy.
	 * @return The descriptor instance.
	 * @see #getAppExceptionHandlingPolicy()
	 */
	public final AepEngineDescriptor setAppExceptionHandlingPolicy(AepEngine.AppExceptionHandlingPolicy val) {
		if (val == null) {
			throw new IllegalArgumentException("app exception handling policy cannot be null");
		}
		this.appExceptionHandlingPolicy = val;
		return this;
	}

	/**
	 * Gets the application exception handling policy.
	 * 
	 * @return The app exception handling policy.
	 * @see #setAppExceptionHandlingPolicy(AepEngine.AppExceptionHandlingPolicy)
	 * @see AepEngine.AppExceptionHandlingPolicy
	 */
	public final AepEngine.AppExceptionHandlingPolicy getAppExceptionHandlingPolicy() {
		return appExceptionHandlingPolicy;
	}

	/**
	 * Sets the message send exception handling policy.
	 * 
	 * @param val
	 *            The message send exception handling policy.
	 * @return The descriptor instance.
	 * @see #getMessageSendExceptionHandlingPolicy()
	 */
	public final AepEngineDescriptor setMessageSendExceptionHandlingPolicy(AepEngine.MessageSendExceptionHandlingPolicy val) {
		if (val == null) {
			throw new IllegalArgumentException("message send exception handling policy cannot be null");
		}
		this.sendExceptionHandlingPolicy = val;
		return this;
	}

	/**
	 * Gets the message send exception handling policy.
	 * 
	 * @return The message send exception handling policy.
	 * @see #setMessageSendExceptionHandlingPolicy(AepEngine.MessageSendExceptionHandlingPolicy)
	 * @see AepEngine.MessageSendExceptionHandlingPolicy
	 */
	public final AepEngine.MessageSendExceptionHandlingPolicy getMessageSendExceptionHandlingPolicy() {
		return sendExceptionHandlingPolicy;
	}
	
	/**
	 * Sets the event multiplexer type.
	 * 
	 * @param val
	 *            The event multiplexer type.
	 * @return The descriptor instance.
	 * @see #getEventMultiplexerType()
	 */
	public final AepEngineDescriptor setEventMultiplexerType(AepEngine.EventMultiplexerType val) {
		if (val == null) {
			throw new IllegalArgumentException("event multiplexer type cannot be null");
		}
		this.emuxType = val;
		return this;
	}

	/**
	 * Gets the event multiplexer type.
	 * 
	 * @return The event multiplexer type.
	 * @see #setEventMultiplexerType(AepEngine.EventMultiplexerType)
	 * @see AepEngine.EventMultiplexerType
	 */
	public final AepEngine.EventMultiplexerType getEventMultiplexerType() {
		return emuxType;
	}

	/**
	 * Sets a event multiplexer property value.
	 * 
	 * @param name The property name.
	 * @param val The property value.
	 * 
	 * @return This descriptor instance.
	 */
	public final AepEngineDescriptor setEventMultiplexerProperty(String name, String val) {
		if (name == null || val == null) {
			throw new IllegalArgumentException("property name or value cannot be null");
		}
		
		this.emuxProperties.setProperty(name, val);
		return this;
	}

	/**
	 * Gets a event multiplexer property value.
	 * 
	 * @param name The property name.
	 * @return The property value.
	 */
	public final String getEventMultiplexerProperty(String name) {
		return this.emuxProperties.getProperty(name);
	}
	
	/**
	 * Clears a event multiplexer property.
	 * 
	 * @param name The property name.
	 * @return This descriptor instance.
	 */
	public final AepEngineDescriptor clearEventMultiplexerProperty(String name) {
		if (name == null) {
			throw new IllegalArgumentException("property name or value cannot be null");
		}
		
		this.emuxProperties.remove(name);
		return this;
	}

	/**
	 * Sets all event multiplexer properties.
	 * 
	 * @param val The properties.
	 * 
	 * @return This descriptor instance.
	 */
	public final AepEngineDescriptor setEventMultiplexerProperties(Properties val) {
		// The caller's instance is held directly. It must be non-null, because the single-property
		// methods and save dereference this field.
		this.emuxProperties = val;
		return this;		
	}

	/**
	 * Gets the event multiplexer properties.
	 * 
	 * @return The properties.
	 */
	public final Properties getEventMultiplexerProperties() {
		return this.emuxProperties;
	}
	
	
	/**
	 * Sets a startup expectation
	 * 
	 * @param expectation The expectation.
	 * @param val The expectation value.
	 * @return This descriptor instance.
	 */
	public final AepEngineDescriptor setStartupExpectation(AepEngine.StartupExpectation expectation, Enum<?> val) {
		if (expectation == null || val == null) {
			throw new IllegalArgumentException("expectation name or value cannot be null");
		}
		
		this.startupExpectations.put(expectation, val);
		return this;
	}

	/**
	 * Gets a startup expectation
	 * 
	 * @param expectation The expectation.
	 * @return The expectation value.
	 */
	public final Enum<?> getStartupExpectation(AepEngine.StartupExpectation expectation) {
		return this.startupExpectations.get(expectation);
	}

	/**
	 * Clears a startup expectation.
	 * 
	 * @param expectation The expectation.
	 * @return This descriptor instance.
	 */
	public final AepEngineDescriptor clearStartupExpectation(AepEngine.StartupExpectation expectation) {
		if (expectation == null) {
			throw new IllegalArgumentException("expectation name cannot be null");
		}
		
		this.startupExpectations.remove(expectation);
		return this;		
	}
	
	/**
	 * Sets all startup expectations.
	 * 
	 * @param val The expectations.
	 * 
	 * @return This descriptor instance.
	 */
	public final AepEngineDescriptor setStartupExpectations(Map<AepEngine.StartupExpectation, Enum<?>> val) {
		// The caller's map is held directly. It must be non-null, because setStartupExpectation,
		// getStartupExpectation and save dereference it.
		this.startupExpectations = val;
		return this;		
	}

	/**
	 * Gets all of the startup expectations.
	 * 
	 * @return The expectations
	 */
	public final Map<AepEngine.StartupExpectation, Enum<?>> getStartupExpectations() {
		return this.startupExpectations;
	}
	
	/**
	 * Sets the adaptive commit batch ceiling. Default is 0 (disabled).
	 * 
	 * @param val
	 *            The adaptive commit batch ceiling.
	 * @return The descriptor instance.
	 * @see #getAdaptiveCommitBatchCeiling()
	 */
	public final AepEngineDescriptor setAdaptiveCommitBatchCeiling(int val) {
		// Only a positive ceiling conflicts with commit suspension. Zero and negative values pass
		// the check.
		if (val > 0 && getEnableTransactionCommitSuspension()) {
			throw new IllegalStateException("transaction commit suspension is currently not supported with adaptive commit batching");
		}
		this.adaptiveCommitBatchCeiling = val;
		return this;
	}

	/**
	 * Gets the adaptive commit batch ceiling.
	 * 
	 * @return The adaptive commit batch ceiling.
	 * @see #setAdaptiveCommitBatchCeiling(int)
	 */
	public final int getAdaptiveCommitBatchCeiling() {
		return adaptiveCommitBatchCeiling;
	}

	/**
	 * Sets the flag indicating whether or not to dispatch transaction stage
	 * events to the application. Default is false.
	 * 
	 * @param val
	 *            True if transaction stage events should be dispatched to the
	 *            application, otherwise false.
	 * @return The descriptor instance.
	 * @see #getDispatchTransactionStageEvents()
	 */
	public final AepEngineDescriptor setDispatchTransactionStageEvents(boolean val) {
		this.dispatchTransactionStageEvents = val;
		return this;
	}

	/**
	 * Gets the flag indicating whether or not transaction stage events should
	 * be dispatched to the application.
	 * 
	 * @return True if transaction stage events should be dispatched to
	 *         the application, otherwise false.
	 * @see #setDispatchTransactionStageEvents(boolean)
	 */
	public final boolean getDispatchTransactionStageEvents() {
		return dispatchTransactionStageEvents;
	}
	
	/**
	 * Sets the flag indicating whether or not transaction commit
	 * suspension should be enabled. Default is false.
	 * @param val
	 *            True if transaction commit suspension is to be enabled, otherwise false.
	 * @return The descriptor instance.
	 * @see #getEnableTransactionCommitSuspension()
	 */
	public final AepEngineDescriptor setEnableTransactionCommitSuspension(boolean val) {
		// These checks apply only when enabling. Turning suspension off is always accepted.
		// Enabling requires no store, a ceiling of 0 or below, and an HA policy other than
		// StateReplication.
		if (getStore() != null && val) {
			throw new IllegalStateException("transaction commit suspension is currently not supported for clustered engines");
		}
		if (getAdaptiveCommitBatchCeiling() > 0 && val) {
			throw new IllegalStateException("transaction commit suspension is currently not supported with adaptive commit batching");
		}
		if (getHAPolicy() == AepEngine.HAPolicy.StateReplication && val) {
			throw new IllegalStateException("transaction commit suspension is currently not supported with state replication");
		}
		this.enableTransactionCommitSuspension = val;
		return this;
	}

	/**
	 * Whether or not transaction commit suspension is enabled.
	 * 
	 * @return True if enabled, otherwise false.
	 * @see #setEnableTransactionCommitSuspension(boolean)
	 */
	public final boolean getEnableTransactionCommitSuspension() {
		return enableTransactionCommitSuspension;
	}
	
	/**
	 * Sets the flag indicating whether or not solicited sends should be
	 * replicated before they are sent.
	 * 
	 * @param val
	 *            Solicited send replicated flag
	 * @return The descriptor instance.
	 */
	public final AepEngineDescriptor setReplicateSolicitedSends(boolean val) {
		// Invariant: unsolicited replication implies solicited replication. Disable unsolicited
		// replication before disabling solicited replication.
		if (getReplicateUnsolicitedSends() && !val) {
			throw new IllegalStateException("replication of solicited sends must be enabled if replication of unsolicited sends is enabled");
		}
		this.replicateSolicitedSends = val;
		return this;
	}
	
	/**
	 * Gets the flag indicating whether or not solicted sends should be
	 * replicated before they are sent.
	 * 
	 * @return Solicited send replicated flag.
	 */
	public final boolean getReplicateSolicitedSends() {
		return replicateSolicitedSends;
	}

	/**
	 * Sets the flag indicating whether or not unsolicited sends should be
	 * replicated before they are sent.
	 * 
	 * @param val
	 *            Unsolicited send replicated flag
	 * @return The descriptor instance.
	 */
	public final AepEngineDescriptor setReplicateUnsolicitedSends(boolean val) {
		// Unsolicited replication is refused under EventSourcing and when solicited replication is
		// off. Disabling it is always accepted.
		if (getHAPolicy() == AepEngine.HAPolicy.EventSourcing && val) {
			throw new IllegalStateException("replication of unsolicited sends is not applicable to event sourcing");
		}
		if (!getReplicateSolicitedSends() && val) {
			throw new IllegalStateException("replication of solicited sends must be enabled if replication of unsolicited sends is to be enabled");
		}
		this.replicateUnsolicitedSends = val;
		return this;
	}
	
	/**
	 * Gets the flag indicating whether or not unsolicited sends should be
	 * replicated before they are sent.
	 * 
	 * @return Unsolicited send replicated flag.
	 */
	public final boolean getReplicateUnsolicitedSends() {
		return replicateUnsolicitedSends;
	}

	/**
	 * Sets the flag indicating whether or not unsolicited sends should be
	 * sequenced.
	 * 
	 * @param val
	 *            Unsolicited send sequenced flag
	 * @return The descriptor instance.
	 */
	public final AepEngineDescriptor setSequenceUnsolicitedSends(boolean val) {
		this.sequenceUnsolicitedSends = val;
		return this;
	}
	
	/**
	 * Gets the flag indicating whether or not unsolicited sends should be
	 * sequenced.
	 * 
	 * @return Unsolicited send sequenced flag.
	 */
	public final boolean getSequenceUnsolicitedSends() {
		return sequenceUnsolicitedSends;
	}

	/**
	 * Sets the interval for the cluster heartbeat. Positive values below 100
	 * are raised to 100.
	 * 
	 * @param val
	 *            The interval of the cluster heartbeat.
	 * @return The descriptor instance
	 * @see #getClusterHeartbeatInterval()
	 */
	public final AepEngineDescriptor setClusterHeartbeatInterval(int val) {
		// For example, 50 becomes 100 and 250 stays 250. Zero and negative values are stored
		// unchanged.
		this.clusterHeartbeatInterval = (val > 0) ? Math.max(val, 100) : val;
		return this;
	}

	/**
	 * Gets the cluster heartbeat interval.
	 * 
	 * @return The cluster heartbeat interval.
	 * @see #setClusterHeartbeatInterval(int)
	 */
	public final int getClusterHeartbeatInterval() {
		return clusterHeartbeatInterval;
	}

	/**
	 * Sets whether the unsolicited sends should be sequenced with solicited
	 * sends.
	 * 
	 * @param val
	 *            Unsolicited send with solicited send sequenced flag.
	 * @return The descriptor instance.
	 */
	public final AepEngineDescriptor setSequenceUnsolicitedWithSolicitedSends(boolean val) {
		this.sequenceUnsolicitedWithSolicitedSends = val;
		return this;
	}

	/**
	 * Gets whether unsolicited sends should be sequenced with solicited sends.
	 * 
	 * @return Unsolicited send with solicited send sequenced flag.
	 */
	public final boolean getSequenceUnsolicitedWithSolicitedSends() {
		return sequenceUnsolicitedWithSolicitedSends;
	}

	/**
	 * Sets whether or not sent data messages should be disposed of.
	 * 
	 * @param val
	 *            Dispose on send flag
	 * @return The descriptor instance.
	 */
	public final AepEngineDescriptor setDisposeOnSend(boolean val) {
		this.disposeOnSend = val;
		return this;
	}

	/**
	 * Gets whether or not sent data messages should be disposed of.
	 * 
	 * @return Dispose on send flag.
	 */
	public final boolean getDisposeOnSend() {
		return disposeOnSend;
	}
	
	/**
	 * Sets the channel for messages posted to quarantine.
	 * 
	 * @param val The posting channel
	 * @return The descriptor instance
	 */
	public final AepEngineDescriptor setQuarantineChannel(String val) {
		// This only checks that an '@' exists somewhere, so "@b" and "c@" both pass. Passing null
		// clears the channel.
		if (val != null && val.indexOf("@") == -1)
			throw new IllegalArgumentException("channel name must be of the form 'channelName@busName'");
		this.quarantineChannel = val;
		return this;
	}
	
	/**
	 * Gets the channel used for post messages to quarantine.
	 * 
	 * @return The posting channel.
	 */
	public final String getQuarantineChannel()
	{
		return this.quarantineChannel;
	}
	
	/**
	 * Sets the message key used for setting a quarantine reason.
	 * 
	 * @param val The message key
	 * @return The descriptor instance
	 */
	public final AepEngineDescriptor setQuarantineMessageKey(String val) {
		this.quarantineMessageKey = val;
		return this;
	}

	/**
	 * Gets the message key used to set quarantine reason.
	 * 
	 * @return The message key 
	 */
	public final String getQuarantineMessageKey()
	{
		return this.quarantineMessageKey;
	}
	
	/**
	 * Sets whether this is an administration-only engine that does not
	 * participate in processing message flow.
	 * 
	 * @param val True if this is an administration-only engine
	 * @return The descriptor instance
	 * @see #getAdministrative
	 */
	public final AepEngineDescriptor setAdministrative(boolean val)
	{
		this.administrative = val;
		return this;
	}
	
	/**
	 * Gets whether this is administration-only processor.
	 * 
	 * @return True if this is an administration-only engine
	 * @see #setAdministrative
	 */
	public final boolean getAdministrative()
	{
		return this.administrative;
	}
	
	/**
	 * Sets the length of time (seconds) a transaction must remain in an activated,
	 * non-terminal state before it is considered 'stuck'.
	 * @param thresholdSeconds The number of seconds
	 * @return This configuration descriptor.
	 */
	public final AepEngineDescriptor setStuckAlertEventThreshold(int thresholdSeconds) {
		this.stuckAlertEventThreshold = thresholdSeconds;
		return this;
	}
	
	/**
	 * Gets an engine's stuck messsage threshold.
	 * @return The number of seconds
	 */
	public int getStuckAlertEventThreshold() {
		return this.stuckAlertEventThreshold;
	}

	/**
	 * Adds the class name of a state factory to the engine's state factory list.
	 *
	 * @param factoryClassName
	 *            The factory class name (not checked here).
	 * @return This descriptor.
	 */
	public final AepEngineDescriptor addStateFactory(String factoryClassName) {
		stateFactories.add(factoryClassName);
		return this;
	}

	/**
	 * Adds the class name of a message factory to the engine's message factory list.
	 *
	 * @param factoryClassName
	 *            The factory class name (not checked here).
	 * @return This descriptor.
	 */
	public final AepEngineDescriptor addMessageFactory(String factoryClassName) {
		messageFactories.add(factoryClassName);
		return this;
	}

	/**
	 * Saves this engine descriptor into a repository.
	 * 
	 * @param repo
	 *            The configuration repository to save the descriptor.
	 * @throws EAepException
	 *             Thrown if the descriptor could not be saved.
	 */
	public final void save(IConfigRepository repo) throws EAepException {
		if (repo == null) {
			throw new IllegalArgumentException("configuration respository cannot be null");
		}
		try {
			// The container and entity are created on the first save. Later saves overwrite the
			// same entity under the engine name.
			IConfigSimpleEntityContainer container = repo.getSimpleEntityContainer("/aep/engines");
			if (container == null) {
				container = repo.createSimpleEntityContainer("/aep/engines");
			}
			IConfigSimpleEntity entity = container.getEntity(name);
			if (entity == null) {
				entity = container.createEntity(name);
			}
			// reset properties
			entity.setProperties(null);
            // The entity was cleared above because Store, QuarantineChannel, QuarantineMessageKey
            // and the startup expectation keys are written only when set. Without the clear,
            // values from an earlier save would remain and load would read them back.
            entity.setProperty("Channels", channelListToString());
			if (storeName != null)
			    entity.setProperty("Store", storeName);
			
			Properties properties = new Properties();
			// Each bus's Properties is stored to text and kept as one value keyed by bus name.
			// Properties.store escapes line breaks and separators, so the nested text survives as
			// a single value.
			for (Map.Entry<String, Properties> entry : busManagerProperties.entrySet()) {
				StringWriter writer = new StringWriter();
				entry.getValue().store(writer, null);
				properties.setProperty(entry.getKey(), writer.toString());
			}
			StringWriter writer = new StringWriter();
			properties.store(writer, null);
			entity.setProperty("BusManagerProperties", writer.toString());
			entity.setProperty("HAPolicy", haPolicy.toString());
			entity.setProperty("ReplicationPolicy", replicationPolicy.toString());
			entity.setProperty("MessagingStartFailPolicy", messagingStartFailPolicy.toString());
			entity.setProperty("MessageBusBindingFailPolicy", messageBusBindingFailPolicy.toString());
			entity.setProperty("InboundMessageLoggingPolicy", inboundMessageLoggingPolicy.toString());
			
			writer = new StringWriter();
			inboundMessageLoggingProperties.store(writer, null);
			entity.setProperty("InboundMessageLoggingProperties", writer.toString());
			
			entity.setProperty("OutboundMessageLoggingPolicy", outboundMessageLoggingPolicy.toString());
			writer = new StringWriter();
			outboundMessageLoggingProperties.store(writer, null);
			entity.setProperty("OutboundMessageLoggingProperties", writer.toString());
			
			entity.setProperty("MessageHandlingPolicy", messageHandlingPolicy.toString());
			entity.setProperty("AppExceptionHandlingPolicy", appExceptionHandlingPolicy.toString());
			entity.setProperty("MessageSendExceptionHandlingPolicy", sendExceptionHandlingPolicy.toString());
			
			entity.setProperty("EventMultiplexerType", emuxType.toString());
			writer = new StringWriter();
			emuxProperties.store(writer, null);
			entity.setProperty("EventMultiplexerProperties", writer.toString());
			
			// Only the Role and LogEmptiness expectations are persisted, by enum constant name.
			// Load parses them back as IStoreBinding.Role and
			// IStoreJournallingPersister.LogEmptinessExpectation.
			if (startupExpectations.get(AepEngine.StartupExpectation.Role) != null)
				entity.setProperty("ExpectedStartupRole", startupExpectations.get(AepEngine.StartupExpectation.Role).name());
			if (startupExpectations.get(AepEngine.StartupExpectation.LogEmptiness) != null)
				entity.setProperty("ExpectedLogEmptiness", startupExpectations.get(AepEngine.StartupExpectation.LogEmptiness).name());

			entity.setProperty("AdaptiveCommitBatchCeiling", String.valueOf(adaptiveCommitBatchCeiling));
			entity.setProperty("DispatchTransactionStageEvents", String.valueOf(dispatchTransactionStageEvents));
			entity.setProperty("EnableTransactionCommitSuspension", String.valueOf(enableTransactionCommitSuspension));
			entity.setProperty("ReplicateSolicitedSends", String.valueOf(replicateSolicitedSends));
			entity.setProperty("ReplicateUnsolicitedSends", String.valueOf(replicateUnsolicitedSends));
			entity.setProperty("SequenceUnsolicitedSends", String.valueOf(sequenceUnsolicitedSends));
			entity.setProperty("SequenceUnsolicitedWithSolicitedSends", String.valueOf(sequenceUnsolicitedWithSolicitedSends));
			entity.setProperty("DisposeOnSend", String.valueOf(disposeOnSend));
			entity.setProperty("ClusterHeartbeatInterval", String.valueOf(clusterHeartbeatInterval));
			entity.setProperty("Administrative", String.valueOf(administrative));
			entity.setProperty("StuckAlertEventThreshold", String.valueOf(stuckAlertEventThreshold));
			if (!stateFactories.isEmpty())
				entity.setProperty("StateFactories", String.join(",", stateFactories));
			if (!messageFactories.isEmpty())
				entity.setProperty("MessageFactories", String.join(",", messageFactories));

			if (quarantineChannel != null)
				entity.setProperty("QuarantineChannel", quarantineChannel);

			if (quarantineMessageKey != null)
				entity.setProperty("QuarantineMessageKey", quarantineMessageKey);

		} catch (IOException e) {
			throw new EAepException(e);
		} catch (EConfigException e) {
			throw new EAepException(e);
		}
	}

	/**
	 * Saves this engine descriptor into the default repository.
	 * 
	 * @throws EAepException
	 *             Thrown if the descriptor could not be saved.
	 */
	public final void save() throws EAepException {
		save(ConfigRepositoryFactory.getInstance().getDefaultRepository());
	}

	/**
	 * Deletes this engine descriptor from a repository.
	 * 
	 * @param repo
	 *            The repository to delete the descriptor from.
	 * @throws EAepException
	 *             Thrown if the engine could not be deleted.
	 */
	public final void delete(IConfigRepository repo) throws EAepException {
		if (repo == null) {
			throw new IllegalArgumentException("configuration respository cannot be null");
		}

		IConfigSimpleEntityContainer container = repo.getSimpleEntityContainer("/aep/engines");
		// If the container is absent there is nothing to delete, and the call does nothing.
		if (container != null) {
			container.removeEntity(name);
		}
	}

	/**
	 * Deletes this engine descriptor from the default repository.
	 * 
	 * @throws EAepException
	 *             Thrown if the engine could not be deleted.
	 */
	public final void delete() throws EAepException {
		delete(ConfigRepositoryFactory.getInstance().getDefaultRepository());
	}

	/**
	 * Creates a new engine descriptor.
	 * 
	 * @param name
	 *            The engine name.
	 * @return The new engine descriptor instance.
	 */
	public static AepEngineDescriptor create(String name) {
		// Only null is rejected. An empty name is accepted.
		if (name == null) {
			throw new IllegalArgumentException("engine name cannot be null");
		}
		return new AepEngineDescriptor(name);
	}

	/**
	 * Whether or not a descriptor exists for the named engine.
	 * 
	 * @param repo
	 *            The configuration repository containing the descriptor.
	 * @param name
	 *            The engine name.
	 * @return True if the descriptor exists, otherwise false.
	 */
	public static boolean exists(IConfigRepository repo, String name) {
		if (repo == null) {
			throw new IllegalArgumentException("configuration respository cannot be null");
		}
		if (name == null) {
			throw new IllegalArgumentException("engine name cannot be null");
		}
		return repo.getSimpleEntity("/aep/engines/" + name) != null;
	}

	/**
	 * Whether or not a descriptor exists for the named engine in the default
	 * repository.
	 * 
	 * @param name
	 *            The engine name.
	 * @return True if the descriptor exists, otherwise false.
	 */
	public static boolean exists(String name) {
		return exists(ConfigRepositoryFactory.getInstance().getDefaultRepository(), name);
	}

	/**
	 * Loads a descriptor for the named engine from a repository.
	 * 
	 * @param repo
	 *            The configuration repository containing the descriptor.
	 * @param name
	 *            The engine name.
	 * @return The loaded engine descriptor.
	 * @exception EAepException
	 *                Thrown if the descriptor could not be loaded.
	 */
	public static AepEngineDescriptor load(IConfigRepository repo, String name) throws EAepException {
		if (repo == null) {
			throw new IllegalArgumentException("configuration respository cannot be null");
		}
		if (name == null) {
			throw new IllegalArgumentException("engine name cannot be null");
		}

		// This path is the container "/aep/engines" plus the entity name that save uses, so load
		// and exists find what save wrote.
		IConfigSimpleEntity entity = repo.getSimpleEntity("/aep/engines/" + name);
		if (entity != null) {
			AepEngineDescriptor engineDescriptor = AepEngineDescriptor.create(name);

			String channelList = entity.getProperty("Channels", null);
			// Channels is the comma-separated list written by channelListToString. StringTokenizer
			// drops empty entries. An entry that addChannel rejects is skipped silently, so one
			// malformed entry does not stop the load.
			if (channelList != null) {
				StringTokenizer tokenizer = new StringTokenizer(channelList, ",");
				if (tokenizer.hasMoreTokens()) {
					while (tokenizer.hasMoreTokens()) {
						try {
							engineDescriptor.addChannel(tokenizer.nextToken());
						} catch (IllegalArgumentException e) {
							// ignore
						}
					}
				}
			}
			try {
				// This text holds two levels of Properties. The outer keys are bus names, and each
				// value is the Properties text for that bus. This reverses the encoding done in
				// save.
				String propertiesStr = entity.getProperty("BusManagerProperties", null);
				if (propertiesStr != null) {
					StringReader reader = new StringReader(propertiesStr);
					Properties allProperties = new Properties();
					allProperties.load(reader);
					for (String busName : allProperties.stringPropertyNames()) {
						Properties properties = new Properties();
						reader = new StringReader(allProperties.getProperty(busName));
						properties.load(reader);
						engineDescriptor.setBusManagerProperties(busName, properties);
					}
				}
			} catch (IOException e) {
				throw new EAepException(e);
			}

			// The order of the setters below matters, because each one checks the fields that are
			// already set. The store is applied while the HA policy is still the default
			// StateReplication and commit suspension is still false, so neither of its checks can
			// fire here. The later setters perform the cross-checks.
			engineDescriptor.setStore(entity.getProperty("Store", null));
			engineDescriptor.setHAPolicy(AepEngine.HAPolicy.valueOf(entity.getProperty("HAPolicy", "StateReplication")));
			engineDescriptor.setReplicationPolicy(AepEngine.ReplicationPolicy.valueOf(entity.getProperty("ReplicationPolicy", "Pipelined")));
			engineDescriptor.setMessagingStartFailPolicy(AepEngine.MessagingStartFailPolicy.valueOf(entity.getProperty("MessagingStartFailPolicy", "FailIfOneBindingFails")));
			engineDescriptor.setMessageBusBindingFailPolicy(AepEngine.MessageBusBindingFailPolicy.valueOf(entity.getProperty("MessageBusBindingFailPolicy", "FailIfAnyBindingFails")));
			// This throws IllegalStateException when the saved entity combines EventSourcing, a
			// store and a non-Default inbound policy, because the store and the HA policy are
			// already set at this point. An unrecognized policy name makes valueOf throw
			// IllegalArgumentException here and on the other policy lines, and it is not wrapped
			// in EAepException.
			engineDescriptor.setInboundMessageLoggingPolicy(AepEngine.InboundMessageLoggingPolicy.valueOf(entity.getProperty("InboundMessageLoggingPolicy", "Default")));

			try {
				String propertiesStr = entity.getProperty("InboundMessageLoggingProperties", null);
				if (propertiesStr == null) {
					// An absent key gives a fresh empty set, so the result matches a new
					// descriptor.
					engineDescriptor.setInboundMessageLoggingProperties(new Properties());
				}
				else {
					StringReader reader = new StringReader(propertiesStr);
					Properties properties = new Properties();
					properties.load(reader);
					engineDescriptor.setInboundMessageLoggingProperties(properties);
				}
			} catch (IOException e) {
				throw new EAepException(e);
			}
			
			engineDescriptor.setOutboundMessageLoggingPolicy(AepEngine.OutboundMessageLoggingPolicy.valueOf(entity.getProperty("OutboundMessageLoggingPolicy", "Off")));
			try {
				String propertiesStr = entity.getProperty("OutboundMessageLoggingProperties", null);
				if (propertiesStr == null) {
					engineDescriptor.setOutboundMessageLoggingProperties(new Properties());
				}
				else {
					StringReader reader = new StringReader(propertiesStr);
					Properties properties = new Properties();
					properties.load(reader);
					engineDescriptor.setOutboundMessageLoggingProperties(properties);
				}
			} catch (IOException e) {
				throw new EAepException(e);
			}
			
			engineDescriptor.setMessageHandlingPolicy(AepEngine.MessageHandlingPolicy.valueOf(entity.getProperty("MessageHandlingPolicy", "Normal")));
			engineDescriptor.setAppExceptionHandlingPolicy(AepEngine.AppExceptionHandlingPolicy.valueOf(entity.getProperty("AppExceptionHandlingPolicy", "QuarantineAndStop")));
			engineDescriptor.setMessageSendExceptionHandlingPolicy(AepEngine.MessageSendExceptionHandlingPolicy.valueOf(entity.getProperty("MessageSendExceptionHandlingPolicy", "TreatAsStabilityFailure")));
			
			engineDescriptor.setEventMultiplexerType(AepEngine.EventMultiplexerType.valueOf(entity.getProperty("EventMultiplexerType", "DedicatedThreaded")));
			try {
				String propertiesStr = entity.getProperty("EventMultiplexerProperties", null);
				if (propertiesStr == null) {
					engineDescriptor.setEventMultiplexerProperties(new Properties());
				}
				else {
					StringReader reader = new StringReader(propertiesStr);
					Properties properties = new Properties();
					properties.load(reader);
					engineDescriptor.setEventMultiplexerProperties(properties);
				}
			} catch (IOException e) {
				throw new EAepException(e);
			}
			
			try {
				// Any failure parsing the expectation names, including an unknown enum name, is
				// wrapped in EAepException, unlike the policy names above.
				String expectedStartupRole = entity.getProperty("ExpectedStartupRole", null);
				if (expectedStartupRole != null)
					 engineDescriptor.setStartupExpectation(AepEngine.StartupExpectation.Role, IStoreBinding.Role.valueOf(expectedStartupRole));
				String expectedLogEmptiness = entity.getProperty("ExpectedLogEmptiness", null);
				if (expectedLogEmptiness != null)
					 engineDescriptor.setStartupExpectation(AepEngine.StartupExpectation.LogEmptiness, IStoreJournallingPersister.LogEmptinessExpectation.valueOf(expectedLogEmptiness));
			} catch (Throwable e) {
				throw new EAepException(e);
			}
			
			// This must be set before the commit suspension flag so that
			// setEnableTransactionCommitSuspension sees the stored ceiling, store and HA policy. A
			// non-numeric value makes Integer.valueOf throw NumberFormatException, which is not
			// wrapped in EAepException.
			engineDescriptor.setAdaptiveCommitBatchCeiling(Integer.valueOf(entity.getProperty("AdaptiveCommitBatchCeiling", "0")));
			engineDescriptor.setDispatchTransactionStageEvents(Boolean.valueOf(entity.getProperty("DispatchTransactionStageEvents", "false")));
			// By this point the store, HA policy and ceiling hold their stored values, so a saved
			// combination that breaks the suspension rules is rejected here.
			engineDescriptor.setEnableTransactionCommitSuspension(Boolean.valueOf(entity.getProperty("EnableTransactionCommitSuspension", "false")));
			// Solicited is applied before unsolicited. Unsolicited replication is still false at
			// this point, so false is accepted. setReplicateUnsolicitedSends then rejects true if
			// solicited ended up false.
			engineDescriptor.setReplicateSolicitedSends(Boolean.valueOf(entity.getProperty("ReplicateSolicitedSends", "true")));
			engineDescriptor.setReplicateUnsolicitedSends(Boolean.valueOf(entity.getProperty("ReplicateUnsolicitedSends", "false")));
			engineDescriptor.setSequenceUnsolicitedSends(Boolean.valueOf(entity.getProperty("SequenceUnsolicitedSends", "false")));
			engineDescriptor.setSequenceUnsolicitedWithSolicitedSends(Boolean.valueOf(entity.getProperty("SequenceUnsolicitedWithSolicitedSends", "false")));
			engineDescriptor.setDisposeOnSend(Boolean.valueOf(entity.getProperty("DisposeOnSend", "false")));
			// This goes through setClusterHeartbeatInterval, so a stored positive value below 100
			// is raised to 100 on load.
			engineDescriptor.setClusterHeartbeatInterval(Integer.valueOf(entity.getProperty("ClusterHeartbeatInterval", String.valueOf(CLUSTER_HEARTBEAT_INTERVAL_DEFAULT))));
			// A stored channel without '@' throws IllegalArgumentException. An absent key leaves
			// the channel null.
			engineDescriptor.setQuarantineChannel(entity.getProperty("QuarantineChannel", null));
			engineDescriptor.setQuarantineMessageKey(entity.getProperty("QuarantineMessageKey", null));
			engineDescriptor.setAdministrative(Boolean.valueOf(entity.getProperty("Administrative", "false")));
			engineDescriptor.setStuckAlertEventThreshold(Integer.valueOf(entity.getProperty("StuckAlertEventThreshold", "0")));
			for (StringTokenizer tokenizer = new StringTokenizer(entity.getProperty("StateFactories", ""), ","); tokenizer.hasMoreTokens();)
				engineDescriptor.addStateFactory(tokenizer.nextToken());
			for (StringTokenizer tokenizer = new StringTokenizer(entity.getProperty("MessageFactories", ""), ","); tokenizer.hasMoreTokens();)
				engineDescriptor.addMessageFactory(tokenizer.nextToken());

			return engineDescriptor;
		} else
			throw new EAepException("AEP engine '" + name + "' not found in repository");
	}

	/**
	 * Loads a descriptor for the named engine from the default repository.
	 * 
	 * @param name
	 *            The engine name.
	 * @return The loaded engine descriptor.
	 * @exception EAepException
	 *                Thrown if the descriptor could not be loaded.
	 */
	public static AepEngineDescriptor load(String name) throws EAepException {
		return load(ConfigRepositoryFactory.getInstance().getDefaultRepository(), name);
	}

	/**
	 * Loads the descriptors for all engines from a repository.
	 * 
	 * @param repo
	 *            The configuration repository containing the descriptors.
	 * @return The set of engine descriptors that were loaded.
	 * @exception EAepException
	 *                Thrown if the descriptors could not be loaded.
	 */
	public static Set<AepEngineDescriptor> loadAll(IConfigRepository repo) throws EAepException {
		if (repo == null) {
			throw new IllegalArgumentException("configuration respository cannot be null");
		}

		// A LinkedHashSet keeps the container's iteration order.
		Set<AepEngineDescriptor> engines = new LinkedHashSet<AepEngineDescriptor>();

		IConfigSimpleEntityContainer container = repo.getSimpleEntityContainer("/aep/engines");
		if (container != null) {
			for (Iterator<IConfigSimpleEntity> iterator = container.iterator(); iterator.hasNext();) {
				IConfigSimpleEntity entity = iterator.next();
				try {
					engines.add(load(repo, entity.getName()));
				} catch (EAepException e) {
					// The exception is rewrapped with the engine name. Only the original
					// exception's text survives in the message; it is not attached as the cause.
					// Loading stops at the first failing engine and returns no partial set.
					throw new EAepException("Failure in loading descriptor for AEP engine '" + entity.getName() + "' [" + e.toString() + "]");
				}
			}
		}

		return engines;
	}

	/**
	 * Loads the descriptors for all engines from the default repository.
	 * 
	 * @return The set of engine descriptors that were loaded.
	 * @exception EAepException
	 *                Thrown if the descriptors could not be loaded.
	 */
	public static Set<AepEngineDescriptor> loadAll() throws EAepException {
		return loadAll(ConfigRepositoryFactory.getInstance().getDefaultRepository());
	}

	@Override
	public final String toString() {
		StringBuilder sb = new StringBuilder();
		sb.append("\nEngine '" + getName() + "' Configuration {").append("\n");
		sb.append("...channels").append("\n");
		Iterator<String> busNameIterator = getBuses().iterator();
		while (busNameIterator.hasNext()) {
			String busName = busNameIterator.next();
			// getChannels is never null here, because every bus key maps to a channel map.
			Iterator<String> channelNameIterator = getChannels(busName).keySet().iterator();
			while (channelNameIterator.hasNext()) {
				String channelName = channelNameIterator.next();
				sb.append("......").append(channelName).append("@").append(busName).append("\n");
			}
		}
		sb.append("...ha_policy='" + getHAPolicy()).append("'\n");
		sb.append("...replication_policy='" + getReplicationPolicy()).append("'\n");
		sb.append("...bus_manager_properties={").append("\n");
		busNameIterator = getBusManagersWithConfiguration().iterator();
		while (busNameIterator.hasNext()) {
			String busName = busNameIterator.next();
			sb.append("......" + busName + " {").append("\n");
			Properties properties = getBusManagerProperties(busName);
			if (properties != null) {
				for (String name : properties.stringPropertyNames()) {
					sb.append(".........").append(name).append("=").append(properties.getProperty(name)).append("\n");
				}
			}
			sb.append("......}").append("\n");
		}
		sb.append("...}").append("\n");
		sb.append("...messaging_start_fail_policy='" + getMessagingStartFailPolicy()).append("'\n");
		sb.append("...message_bus_binding_fail_policy='" + getMessageBusBindingFailPolicy()).append("'\n");
		sb.append("...inbound_message_logging_policy='" + getInboundMessageLoggingPolicy()).append("'\n");
		sb.append("...inbound_message_logging_properties={").append("\n");
		// The dedicated logging properties are listed only under UseDedicated.
		if (getInboundMessageLoggingPolicy() == AepEngine.InboundMessageLoggingPolicy.UseDedicated) {
			Properties properties = getInboundMessageLoggingProperties();
			if (properties != null) {
				for (String name : properties.stringPropertyNames()) {
					sb.append("......").append(name).append("=").append(properties.getProperty(name)).append("\n");
				}
			}
		}
		sb.append("...outbound_message_logging_policy='" + getOutboundMessageLoggingPolicy()).append("'\n");
		sb.append("...outbound_message_logging_properties={").append("\n");
		if (getOutboundMessageLoggingPolicy() == AepEngine.OutboundMessageLoggingPolicy.UseDedicated) {
			Properties properties = getOutboundMessageLoggingProperties();
			if (properties != null) {
				for (String name : properties.stringPropertyNames()) {
					sb.append("......").append(name).append("=").append(properties.getProperty(name)).append("\n");
				}
			}
		}
		sb.append("...message_handling_policy='" + getMessageHandlingPolicy()).append("'\n");
		sb.append("...app_exception_handling_policy='" + getAppExceptionHandlingPolicy()).append("'\n");
		sb.append("...message_send_exception_handling_policy='" + getMessageSendExceptionHandlingPolicy()).append("'\n");
		sb.append("...event_multiplexer_type='" + getEventMultiplexerType()).append("'\n");
		sb.append("...event_multiplexer_properties={").append("\n");
		Properties properties = getEventMultiplexerProperties();
		if (properties != null) {
			for (String name : properties.stringPropertyNames()) {
				sb.append("......").append(name).append("=").append(properties.getProperty(name)).append("\n");
			}
		}
		sb.append("...}").append("\n");
		sb.append("...startup_expectations={").append("\n");
		Map<AepEngine.StartupExpectation, Enum<?>> expectations = getStartupExpectations();
		if (expectations != null) {
			for (AepEngine.StartupExpectation expectation : expectations.keySet()) {
				sb.append("......").append(expectation.name()).append("=").append(expectations.get(expectation)).append("\n");
			}
		}
		sb.append("...}").append("\n");
		sb.append("...adaptive_commit_batch_ceiling=" + getAdaptiveCommitBatchCeiling()).append("\n");
		sb.append("...dispatch_transaction_stage_events=" + getDispatchTransactionStageEvents()).append("\n");
		sb.append("...enable_transaction_commit_suspension=" + getEnableTransactionCommitSuspension()).append("\n");
		sb.append("...replicate_solicited_sends=" + getReplicateSolicitedSends()).append("\n");
		sb.append("...replicate_unsolicited_sends=" + getReplicateUnsolicitedSends()).append("\n");
		sb.append("...sequence_unsolicited_sends=" + getSequenceUnsolicitedSends()).append("\n");
		sb.append("...sequence_unsolicited_with_solicited_sends=" + getSequenceUnsolicitedWithSolicitedSends()).append("\n");
		sb.append("...dispose_on_send=" + getDisposeOnSend()).append("\n");
		sb.append("...cluster_heartbeat_interval=" + getClusterHeartbeatInterval()).append("\n");
		sb.append("...quarantine_channel=" + getQuarantineChannel()).append("\n");
		sb.append("...quarantine_message_key=" + getQuarantineMessageKey()).append("\n");
		sb.append("...administrative=" + getAdministrative()).append("\n");
		sb.append("...stuckEventAlertThreshold=" + getStuckAlertEventThreshold()).append("\n");
		sb.append("...state_factories=" + stateFactories).append("\n");
		sb.append("...message_factories=" + messageFactories).append("\n");
		sb.append("...store='" + getStore()).append("'\n");
		sb.append("}").append("\n");
		if (getStore() != null) {
			// A failure loading the store's descriptor is appended as text rather than thrown, so
			// toString never fails on it.
			try {
				sb.append(StoreDescriptor.load(getStore()).toString());
			} catch (Exception e) {
				sb.append("...<failed to get store configuration [" + e.toString() + "]>");
			}
		}

		return sb.toString();
	}
}
