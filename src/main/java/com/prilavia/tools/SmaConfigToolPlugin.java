package com.prilavia.tools;

import com.prilavia.config.IConfigRepository;
import com.prilavia.sma.MessageBusDescriptor;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageChannelDescriptor;
import com.prilavia.sma.MessageEncodingTypeDescriptor;
import com.prilavia.sma.MessageViewFactoryDescriptor;
import com.prilavia.sma.MessagingProviderDescriptor;
import com.prilavia.tools.interactive.InteractiveTool;
import com.prilavia.tools.interactive.commands.Command;
import com.prilavia.trace.Tracer;

import java.util.Collection;
import java.util.Iterator;
import java.util.LinkedHashMap;
import java.util.Properties;
import java.util.Set;

/**
 * Plugin for the interactive tool to provide sma configuration commands.
 */
public class SmaConfigToolPlugin {
	// provider table of descriptors
	private final LinkedHashMap<String, MessagingProviderDescriptor> providers;

	// bus table of descriptors
	private final LinkedHashMap<String, MessageBusDescriptor> buses;

	// encoding type table of descriptors
	private final LinkedHashMap<String, MessageEncodingTypeDescriptor> encodingTypes;

	// view factory table of descriptors
	private final LinkedHashMap<String, MessageViewFactoryDescriptor> viewFactories;

	// the repo
	private final IConfigRepository repo;

	// owning tracer
	private final Tracer tracer;

	/**
	 * PrivateConstructor.
	 * 
	 * @param interactiveTool The tool in which to load the plugin.
	 * @param repo The repository.
	 * @param tracer Tracer used by the tool.
	 */
	private SmaConfigToolPlugin(InteractiveTool interactiveTool, IConfigRepository repo, Tracer tracer) throws Exception {
		// Tracer and repo are assigned first because the init methods called below use both.
		this.tracer = tracer;
		this.repo = repo;

		// register the commands with the interactive tool
		interactiveTool.registerCommand(new CreateBusProvider());
		interactiveTool.registerCommand(new ListBusProviders());
		interactiveTool.registerCommand(new DeleteBusProvider());
		interactiveTool.registerCommand(new CreateBus());
		interactiveTool.registerCommand(new ListBuses());
		interactiveTool.registerCommand(new DeleteBus());
		interactiveTool.registerCommand(new LocalizeBus());
		interactiveTool.registerCommand(new UnlocalizeBus());
		interactiveTool.registerCommand(new AddChannel());
		interactiveTool.registerCommand(new RemoveChannel());
		interactiveTool.registerCommand(new DeleteChannel());
		interactiveTool.registerCommand(new SetChannelId());
		interactiveTool.registerCommand(new SetChannelQos());
		interactiveTool.registerCommand(new SetChannelKey());
		interactiveTool.registerCommand(new SetChannelFilter());
		interactiveTool.registerCommand(new CreateEncodingType());
		interactiveTool.registerCommand(new ListEncodingTypes());
		interactiveTool.registerCommand(new DeleteEncodingType());
		interactiveTool.registerCommand(new CreateViewFactory());
		interactiveTool.registerCommand(new ListViewFactories());
		interactiveTool.registerCommand(new DeleteViewFactory());

		// load the providers
		this.providers = new LinkedHashMap<String, MessagingProviderDescriptor>();
		// Each table is created just before its init method, which clears and fills it. A
		// repository failure while loading propagates out of the constructor and out of create,
		// and no plugin is returned.
		this.initProviderDescriptorTable();

		// load the buses
		this.buses = new LinkedHashMap<String, MessageBusDescriptor>();
		this.initBusDescriptorTable();

		// load the encoding types
		this.encodingTypes = new LinkedHashMap<String, MessageEncodingTypeDescriptor>();
		this.initEncodingTypeDescriptorTable();

		// load the view factories
		this.viewFactories = new LinkedHashMap<String, MessageViewFactoryDescriptor>();
		this.initViewFactoryDescriptorTable();
	}

	private final void initProviderDescriptorTable() throws Exception {
		// init the provider table
		this.tracer.log("Loading configured messaging providers...", Tracer.Level.INFO);
		// Clearing first means a reload drops entries no longer in the repository instead of
		// keeping stale ones.
		this.providers.clear();
		Set<MessagingProviderDescriptor> providerSet = MessagingProviderDescriptor.loadAll(this.repo);
		// An empty repository logs one notice instead of entries and leaves the table empty.
		if (providerSet.size() > 0) {
			for (Iterator<MessagingProviderDescriptor> providerIter = providerSet.iterator(); providerIter.hasNext();) {
				MessagingProviderDescriptor provider = providerIter.next();
				this.tracer.log("...." + provider.getName().toLowerCase(), Tracer.Level.INFO);
				// Keys are lowercased so lookups ignore case, and every provider command
				// lowercases its argument before get, put or remove. Two stored providers whose
				// names differ only in case share one key, and the later one in iteration order
				// replaces the earlier.
				this.providers.put(provider.getName().toLowerCase(), provider);
			}
		} else {
			this.tracer.log("....No configured providers", Tracer.Level.INFO);
		}
	}

	private final void initBusDescriptorTable() throws Exception {
		// init the bus table
		this.tracer.log("Loading configured buses...", Tracer.Level.INFO);
		this.buses.clear();
		Set<MessageBusDescriptor> busSet = MessageBusDescriptor.loadAll(this.repo, null);
		if (busSet.size() > 0) {
			for (Iterator<MessageBusDescriptor> busIter = busSet.iterator(); busIter.hasNext();) {
				MessageBusDescriptor bus = busIter.next();
				this.tracer.log("...." + bus.getName(), Tracer.Level.INFO);
				// Bus keys keep the exact name, unlike the provider, encoding type and view
				// factory tables. Bus commands therefore match names case-sensitively, so 'Orders'
				// and 'orders' are two different buses.
				this.buses.put(bus.getName(), bus);
			}
		} else {
			this.tracer.log("....No configured buses", Tracer.Level.INFO);
		}
	}

	private final void initEncodingTypeDescriptorTable() throws Exception {
		// init the encoding types table
		this.tracer.log("Loading configured encoding types...", Tracer.Level.INFO);
		this.encodingTypes.clear();
		// loadAll returns a map here. Only its values are used, and table keys are rebuilt from
		// each descriptor's lowercased name.
		Collection<MessageEncodingTypeDescriptor> encodingTypeCollection = MessageEncodingTypeDescriptor.loadAll(this.repo).values();
		if (encodingTypeCollection.size() > 0) {
			for (Iterator<MessageEncodingTypeDescriptor> encodingTypeIter = encodingTypeCollection.iterator(); encodingTypeIter.hasNext();) {
				MessageEncodingTypeDescriptor encodingType = encodingTypeIter.next();
				this.tracer.log("...." + encodingType.getName().toLowerCase(), Tracer.Level.INFO);
				this.encodingTypes.put(encodingType.getName().toLowerCase(), encodingType);
			}
		} else {
			this.tracer.log("....No configured encoding types", Tracer.Level.INFO);
		}
	}

	private final void initViewFactoryDescriptorTable() throws Exception {
		// init the view factory table
		this.tracer.log("Loading configured view factories...", Tracer.Level.INFO);
		this.viewFactories.clear();
		// Only the map's values are used, and keys are rebuilt from each descriptor's lowercased
		// name, as for encoding types.
		Collection<MessageViewFactoryDescriptor> viewFactoryCollection = MessageViewFactoryDescriptor.loadAll(this.repo).values();
		if (viewFactoryCollection.size() > 0) {
			for (Iterator<MessageViewFactoryDescriptor> factoryIter = viewFactoryCollection.iterator(); factoryIter.hasNext();) {
				MessageViewFactoryDescriptor viewFactory = factoryIter.next();
				this.tracer.log("...." + viewFactory.getName().toLowerCase(), Tracer.Level.INFO);
				this.viewFactories.put(viewFactory.getName().toLowerCase(), viewFactory);
			}
		} else {
			this.tracer.log("....No configured view factories", Tracer.Level.INFO);
		}
	}

	/**
	 * Plugin Factory.
	 * 
	 * @param interactiveTool The tool in which to install the plugin.
	 * @param repo The repository.
	 * @param tracer Tracer.
	 * 
	 */
	public static final Object create(InteractiveTool interactiveTool, IConfigRepository repo, Tracer tracer) throws Exception {
		// The plugin is returned as Object. Its state lives on through the registered commands,
		// each of which refers back to this instance.
		return new SmaConfigToolPlugin(interactiveTool, repo, tracer);
	}

	/**
	 * Plugin command.
	 */
	public final class CreateBusProvider extends Command {
		/**
		 * Creates a messaging provider descriptor.
		 * 
		 * @param providerName The messaging provider name.
		 * @param providerClassName The messaging provider class name.
		 */
		public final void doCreate(String providerName, String providerClassName) {
			if (providers.get(providerName.toLowerCase()) == null) {
				tracer.log("Creating new messaging provider '" + providerName + "'...", Tracer.Level.INFO);
				try {
					// The descriptor is created with the lowercased name, so the stored name is
					// lowercase even when typed in mixed case. Log messages still echo the typed
					// form. The class name is kept exactly as given.
					MessagingProviderDescriptor provider = MessagingProviderDescriptor.create(providerName.toLowerCase(), providerClassName);
					provider.save(repo);
					// The table is updated only after save succeeds, so a failed write leaves the
					// name free and the create can be retried.
					providers.put(providerName.toLowerCase(), provider);

					tracer.log("Success.", Tracer.Level.INFO);
				} catch (Exception ex) {
					tracer.log("Failed to create bus provider '" + providerName + "' [" + ex.toString() + "]", Tracer.Level.SEVERE);
				}
			} else {
				// A duplicate name is reported as a warning and the existing provider is left
				// untouched.
				tracer.log("messaging provider '" + providerName + "' cannot be created because it already exists.", Tracer.Level.WARNING);
			}
		}

		/**
		 * Called by interactive tool to run the command.
		 */
		public final void run(String[] args) {
			// Exactly two arguments are required. Listings and syntax errors go to standard
			// output, while status goes through the tracer.
			if (args.length != 2) {
				System.out.println("Syntax error: bus_provider_create <providerName> <providerClassName>");
			} else {
				this.doCreate(args[0], args[1]);
			}
		}

		/**
		 * Called by interactive tool to print command help.
		 */
		public final void help() {
			System.out.println("bus_provider_create");
			System.out.println("  Creates a new messaging provider in the repository");
		}

		/**
		 * Called by interactive tool to get command keywords.
		 */
		public final String[] keywords() {
			return new String[] { "bus_provider_create" };
		}
	}

	/**
	 * Plugin command.
	 */
	public final class ListBusProviders extends Command {
		/**
		 * Lists messaging providers.
		 */
		public final void doList() {
			if (providers.size() > 0) {
				for (Iterator<String> pIter = providers.keySet().iterator(); pIter.hasNext();) {
					// Keys are already lowercase, so this toLowerCase leaves them unchanged.
					// LinkedHashMap order lists providers in load order, followed by any created
					// in this session.
					MessagingProviderDescriptor provider = providers.get(pIter.next().toLowerCase());
					System.out.println("  " + provider.getName() + " - " + provider);
				}
			} else {
				tracer.log("No messaging providers in repository.", Tracer.Level.INFO);
			}
		}

		/**
		 * Called by interactive tool to run the command.
		 */
		public final void run(String[] args) {
			if (args.length != 0) {
				System.out.println("Syntax error: bus_providers");
			} else {
				this.doList();
			}
		}

		/**
		 * Called by interactive tool to print command help.
		 */
		public final void help() {
			System.out.println("bus_providers");
			System.out.println("  Lists the messaging providers in the repository.");
		}

		/**
		 * Called by interactive tool to get command keywords.
		 */
		public final String[] keywords() {
			return new String[] { "bus_providers" };
		}
	}

	/**
	 * Plugin command.
	 */
	public final class DeleteBusProvider extends Command {
		/**
		 * Deletes a messaging provider descriptor.
		 * 
		 * @param providerName The messaging provider name.
		 */
		public final void doDelete(String providerName) {
			MessagingProviderDescriptor provider = providers.get(providerName.toLowerCase());
			if (provider != null) {
				tracer.log("Deleting messaging provider '" + provider.getName() + "'...", Tracer.Level.INFO);
				try {
					// remove the provider from the repository
					provider.delete(repo);
					// The entry is removed from the table only after the repository delete
					// succeeds. On failure it stays listed and the delete can be retried.
					providers.remove(providerName.toLowerCase());
					tracer.log("Success.", Tracer.Level.INFO);
				} catch (Exception ex) {
					tracer.log("Failed to delete messaging provider '" + provider.getName() + "' [" + ex.toString() + "]", Tracer.Level.SEVERE);
				}
			} else {
				tracer.log("messaging provider '" + providerName + "' cannot be deleted because it does not exist.", Tracer.Level.WARNING);
			}
		}

		/**
		 * Called by interactive tool to run the command.
		 */
		public final void run(String[] args) {
			if (args.length != 1) {
				System.out.println("Syntax error: bus_provider_delete <providerName>");
			} else {
				this.doDelete(args[0]);
			}
		}

		/**
		 * Called by interactive tool to print command help.
		 */
		public final void help() {
			System.out.println("bus_provider_delete");
			System.out.println("  Deletes a messaging provider from the repository.");
		}

		/**
		 * Called by interactive tool to get command keywords.
		 */
		public final String[] keywords() {
			return new String[] { "bus_provider_delete" };
		}
	}

	/**
	 * Plugin command.
	 */
	public final class CreateBus extends Command {
		/**
		 * Creates a new bus descriptor and saves it to the repository.
		 * 
		 * @param busName The bus name.
		 */
		public final void doCreate(String busName) {
			MessageBusDescriptor bus = buses.get(busName);
			if (bus == null) {
				tracer.log("Creating new message bus '" + busName + "'...", Tracer.Level.INFO);
				try {
					// create the new bus
					bus = MessageBusDescriptor.create(busName);
					// The new bus is saved before it goes into the table, so a failed save leaves
					// the table unchanged. Bus names are used exactly as typed.
					bus.save(repo, null);
					buses.put(busName, bus);
					tracer.log("Success.", Tracer.Level.INFO);
				} catch (Exception ex) {
					tracer.log("Failed to create bus '" + busName + "' [" + ex.toString() + "]", Tracer.Level.SEVERE);
				}
			} else {
				tracer.log("Bus '" + busName + "' already exists.", Tracer.Level.INFO);
			}
		}

		/**
		 * Called by interactive tool to run the command.
		 */
		public final void run(String[] args) {
			if (args.length != 1) {
				System.out.println("Syntax error: bus_create <busName>");
			} else {
				this.doCreate(args[0]);
			}
		}

		/**
		 * Called by interactive tool to print command help.
		 */
		public final void help() {
			System.out.println("bus_create");
			System.out.println("  Creates a new message bus in the repository");
		}

		/**
		 * Called by interactive tool to get command keywords.
		 */
		public final String[] keywords() {
			return new String[] { "bus_create" };
		}
	}

	/**
	 * Plugin command.
	 */
	public final class ListBuses extends Command {
		/**
		 * Prints message bus descriptors and channel descriptors.
		 */
		public final void doList() {
			if (buses.size() > 0) {
				for (Iterator<String> bIter = buses.keySet().iterator(); bIter.hasNext();) {
					// Buses are listed in load order, then creation order. Each bus is preceded by
					// a blank line, with its channels indented under it.
					MessageBusDescriptor bus = buses.get(bIter.next());
					Set<MessageChannelDescriptor> channels = bus.getChannels();
					Iterator<MessageChannelDescriptor> cIter = channels.iterator();
					System.out.println("\n  Bus " + bus);
					if (channels.size() > 0) {
						while (cIter.hasNext()) {
							System.out.println("  ....Channel " + cIter.next());
						}
					} else {
						System.out.println("  ....<no channels>");
					}
				}
				// A single blank line closes the whole listing.
				System.out.println("");
			} else {
				tracer.log("No buses in repository.", Tracer.Level.INFO);
			}
		}

		/**
		 * Called by interactive tool to run the command.
		 */
		public final void run(String[] args) {
			if (args.length != 0) {
				System.out.println("Syntax error: buses");
			} else {
				this.doList();
			}
		}

		/**
		 * Called by interactive tool to print command help.
		 */
		public final void help() {
			System.out.println("buses, buses");
			System.out.println("  Lists the message buses in the repository.");
		}

		/**
		 * Called by interactive tool to get command keywords.
		 */
		public final String[] keywords() {
			return new String[] { "buses" };
		}
	}

	/**
	 * Plugin command.
	 */
	public final class DeleteBus extends Command {
		/**
		 * Deletes a message bus from the repository.
		 * 
		 * @param busName The bus name.
		 */
		public final void doDelete(String busName) {
			MessageBusDescriptor bus = buses.get(busName);
			if (bus != null) {
				tracer.log("Deleting message bus '" + bus.getName() + "'...", Tracer.Level.INFO);
				try {
					// remove the bus
					bus.delete(repo);
					// The bus leaves the table only after the repository delete succeeds.
					buses.remove(busName);
					tracer.log("Success.", Tracer.Level.INFO);
				} catch (Exception ex) {
					tracer.log("Failed to delete bus '" + bus.getName() + "' [" + ex.toString() + "]", Tracer.Level.SEVERE);
				}
			} else {
				tracer.log("Bus '" + busName + "' cannot be deleted because it does not exist.", Tracer.Level.WARNING);
			}
		}

		/**
		 * Called by interactive tool to run the command.
		 */
		public final void run(String[] args) {
			if (args.length != 1) {
				System.out.println("Syntax error: bus_delete <busName>");
			} else {
				this.doDelete(args[0]);
			}
		}

		/**
		 * Called by interactive tool to print command help.
		 */
		public final void help() {
			System.out.println("bus_delete");
			System.out.println("  Deletes a message bus from the repository.");
		}

		/**
		 * Called by interactive tool to get command keywords.
		 */
		public final String[] keywords() {
			return new String[] { "bus_delete" };
		}
	}

	/**
	 * Plugin command.
	 */
	public final class LocalizeBus extends Command {
		/**
		 * Provisions a bus by setting its provider configuration.
		 * 
		 * @param busName
		 * @param descriptorStr
		 * @param force
		 */
		public final void doSet(String busName, String descriptorStr, boolean force) {
			MessageBusDescriptor bus = buses.get(busName);
			if (bus != null) {
				tracer.log("Localizing message bus '" + bus.getName() + "' using '" + descriptorStr + "' (force=" + force + ")...", Tracer.Level.INFO);
				// The existing config is cleared before descriptorStr is applied, so keys from an
				// earlier localization are not carried into the new config by this method.
				final Properties previous = (Properties) bus.getProviderConfig().clone();
				try {
					// clear the descriptor
					bus.getProviderConfig().clear();

					// set the descriptor
					bus.setProviderConfig(descriptorStr);

					// get provider to validate
					String provider = bus.getProviderConfig().getProperty("Provider");
					// Without force, the Provider property parsed from descriptorStr must name a
					// provider in the provider table. The lookup lowercases it, so its case does
					// not matter. With force, the value is saved without that check.
					if (!force && providers.get(provider.toLowerCase()) == null) {
						tracer.log("Failed to localize bus '" + busName + "': invalid messaging provider '" + provider + "'", Tracer.Level.SEVERE);
						// A rejected config is not saved, and the previous config is restored, so
						// the repository and the in-memory bus keep the earlier localization.
						bus.setProviderConfig(previous);
					} else {
						// store the bus descriptor
						bus.save(repo, null);
						tracer.log("Success.", Tracer.Level.INFO);
					}
				} catch (Exception ex) {
					bus.setProviderConfig(previous);
					tracer.log("Failed to localize bus '" + busName + "' with '" + descriptorStr + "' [" + ex.toString() + "]", Tracer.Level.SEVERE);
				}
			} else {
				tracer.log("Bus '" + busName + "' cannot be localized  with '" + descriptorStr + "' because it does not exist.", Tracer.Level.SEVERE);
			}
		}

		/**
		 * Called by interactive tool to run the command.
		 */
		public final void run(String[] args) {
			// Two or three arguments are accepted. With two, force defaults to false.
			if (args.length != 2 && args.length != 3) {
				System.out.println("Syntax error: bus_localize <busName> <descriptorStr> [force]");
			} else {
				// Force is on only when a third argument equals 'force' ignoring case.
				// 'bus_localize b1 cfg FORCE' forces, while 'bus_localize b1 cfg yes' runs
				// unforced, with no error for the unrecognised word.
				this.doSet(args[0], args[1], args.length == 2 ? false : args[2].equalsIgnoreCase("force"));
			}
		}

		/**
		 * Called by interactive tool to print command help.
		 */
		public final void help() {
			System.out.println("bus_localize");
			System.out.println("  Sets a message bus's provider configuration.");
		}

		/**
		 * Called by interactive tool to get command keywords.
		 */
		public final String[] keywords() {
			return new String[] { "bus_localize" };
		}
	}

	/**
	 * Plugin command.
	 */
	public final class UnlocalizeBus extends Command {
		/**
		 * Clears the provisioning information from the specified bus.
		 * 
		 * @param busName The bus name.
		 */
		public final void doClear(String busName) {
			MessageBusDescriptor bus = buses.get(busName);
			if (bus != null) {
				tracer.log("Clearing message bus '" + bus.getName() + "' localization information...", Tracer.Level.INFO);
				try {
					// Only the provider config is emptied. The bus and its channels remain, and
					// the emptied config is saved.
					bus.getProviderConfig().clear();
					bus.save(repo, null);
					tracer.log("Success.", Tracer.Level.INFO);
				} catch (Exception ex) {
					tracer.log("Failed to unlocalize bus '" + busName + "' [" + ex.toString() + "]", Tracer.Level.SEVERE);
				}
			} else {
				tracer.log("Bus '" + busName + "' cannot be unlocalized because it does not exist.", Tracer.Level.WARNING);
			}
		}

		/**
		 * Called by interactive tool to run the command.
		 */
		public final void run(String[] args) {
			if (args.length != 1) {
				System.out.println("Syntax error: bus_unlocalize <busName>");
			} else {
				this.doClear(args[0]);
			}
		}

		/**
		 * Called by interactive tool to print command help.
		 */
		public final void help() {
			System.out.println("bus_unlocalize");
			System.out.println("  Clear a message bus's provider configuration.");
		}

		/**
		 * Called by interactive tool to get command keywords.
		 */
		public final String[] keywords() {
			return new String[] { "bus_unlocalize" };
		}
	}

	/**
	 * Plugin command.
	 */
	public final class AddChannel extends Command {
		/**
		 * Adds a channel to the collection of channels associated with the bus.
		 * 
		 * @param busName The bus name.
		 * @param channelName The channel name.
		 */
		public final void doAdd(String busName, String channelName) {
			MessageBusDescriptor bus = buses.get(busName);
			if (bus != null) {
				// This checks the bus's in-memory channel set, not the repository. A channel taken
				// out with channel_remove still exists in the repository and is picked up by the
				// exists branch below.
				if (bus.getChannel(channelName) == null) {
					tracer.log("Adding channel '" + channelName + "' to message bus '" + busName + "'...", Tracer.Level.INFO);
					try {
						// add to collection
						if (MessageChannelDescriptor.exists(repo, busName, channelName)) {
							// get just this channel
							tracer.log("  Channel in repository but not in bus. Adding to bus...", Tracer.Level.INFO);
							// A channel already stored under this bus is loaded rather than
							// recreated, so its stored settings come back with it.
							bus.addChannel(MessageChannelDescriptor.load(repo, bus, channelName, null));
						} else {
							// add a fresh channel to bus
							tracer.log("  Channel not in repository. Creating fresh...", Tracer.Level.INFO);
							bus.addChannel(MessageChannelDescriptor.create(channelName, bus));
						}

						// add to db
						bus.save(repo, null);

						tracer.log("Success.", Tracer.Level.INFO);
					} catch (Exception ex) {
						tracer.log("Failed to add channel '" + channelName + "' to bus '" + busName + "' [" + ex.toString() + "]", Tracer.Level.SEVERE);
					}
				} else {
					// A channel already in the bus is left as is, and nothing is saved.
					tracer.log("Channel '" + channelName + "' already in bus '" + busName + "'.", Tracer.Level.WARNING);
				}
			} else {
				tracer.log("Bus '" + busName + "' does not exist, cannot add channel '" + channelName + "'", Tracer.Level.SEVERE);
			}
		}

		/**
		 * Called by interactive tool to run the command.
		 */
		public final void run(String[] args) {
			if (args.length != 2) {
				System.out.println("Syntax error: channel_add <busName> <channelName>");
			} else {
				this.doAdd(args[0], args[1]);
			}
		}

		/**
		 * Called by interactive tool to print command help.
		 */
		public final void help() {
			System.out.println("channel_add");
			System.out.println("  Creates and adds a channel to a message bus");
		}

		/**
		 * Called by interactive tool to get command keywords.
		 */
		public final String[] keywords() {
			return new String[] { "channel_add" };
		}
	}

	/**
	 * Plugin command.
	 */
	public final class RemoveChannel extends Command {
		/**
		 * Removes a channel from the collection of channels associated with the bus.
		 * 
		 * @param busName The bus name.
		 * @param channelName The channel name.
		 */
		public final void doRemove(String busName, String channelName) {
			MessageBusDescriptor bus = buses.get(busName);
			if (bus != null) {
				if (bus.getChannel(channelName) != null) {
					tracer.log("Removing channel '" + channelName + "' from message bus '" + busName + "'...", Tracer.Level.INFO);
					try {
						// remove channel from bus
						bus.removeChannel(channelName);
						// This command never calls channel.delete, so the channel descriptor stays
						// in the repository and channel_add can bring it back later.
						// channel_delete differs from it only by that delete.
						bus.save(repo, null);

						tracer.log("Success.", Tracer.Level.INFO);
					} catch (Exception ex) {
						tracer.log("Failed to remove channel '" + channelName + "' from bus '" + busName + "' [" + ex.toString() + "]", Tracer.Level.SEVERE);
					}
				} else {
					tracer.log("Channel '" + channelName + "' not in bus '" + busName + "' so it cannot be removed.", Tracer.Level.WARNING);
				}
			} else {
				tracer.log("Bus '" + busName + "' does not exist, cannot remove channel '" + channelName + "' from it.", Tracer.Level.WARNING);
			}
		}

		/**
		 * Called by interactive tool to run the command.
		 */
		public final void run(String[] args) {
			if (args.length != 2) {
				System.out.println("Syntax error: channel_remove <busName> <channelName>");
			} else {
				this.doRemove(args[0], args[1]);
			}
		}

		/**
		 * Called by interactive tool to print command help.
		 */
		public final void help() {
			System.out.println("channel_remove");
			System.out.println("  Removes a channel from a message bus (channel remains in repository)");
		}

		/**
		 * Called by interactive tool to get command keywords.
		 */
		public final String[] keywords() {
			return new String[] { "channel_remove" };
		}
	}

	/**
	 * Plugin command.
	 */
	public final class DeleteChannel extends Command {
		/**
		 * Deletes channel from bus and repository.
		 * 
		 * @param busName The bus name.
		 * @param channelName The channel name.
		 */
		public final void doDelete(String busName, String channelName) {
			MessageBusDescriptor bus = buses.get(busName);
			if (bus != null) {
				// The descriptor is fetched before removeChannel so it is still in hand to delete
				// from the repository afterwards.
				MessageChannelDescriptor channel = bus.getChannel(channelName);
				if (channel != null) {
					tracer.log("Deleting channel '" + channelName + "' from message bus '" + busName + "'...", Tracer.Level.INFO);
					try {
						// remove channel from bus
						bus.removeChannel(channelName);

						// delete the channel from the repository
						channel.delete(repo);
						// The bus is saved after the channel delete, so the saved bus no longer
						// lists the channel.
						bus.save(repo, null);

						tracer.log("Success.", Tracer.Level.INFO);
					} catch (Exception ex) {
						tracer.log("Failed [" + ex.toString() + "]", Tracer.Level.INFO);
					}
				} else {
					tracer.log("Channel '" + channelName + "' not in bus '" + busName + "' so it cannot be deleted.", Tracer.Level.WARNING);
				}
			} else {
				tracer.log("Bus '" + busName + "' does not exist, channel '" + channelName + "' cannot be deleted from it.", Tracer.Level.WARNING);
			}
		}

		/**
		 * Called by interactive tool to run the command.
		 */
		public final void run(String[] args) {
			if (args.length != 2) {
				System.out.println("Syntax error: channel_delete <busName> <channelName>");
			} else {
				this.doDelete(args[0], args[1]);
			}
		}

		/**
		 * Called by interactive tool to print command help.
		 */
		public final void help() {
			System.out.println("channel_delete");
			System.out.println("  Deletes a channel from a message bus (includes removing the channel from the repository)");
		}

		/**
		 * Called by interactive tool to get command keywords.
		 */
		public final String[] keywords() {
			return new String[] { "channel_delete" };
		}
	}

	/**
	 * Plugin command.
	 */
	public final class SetChannelId extends Command {
		/**
		 * Sets the channel's id (specify -1 to clear).
		 * 
		 * @param busName The bus name.
		 * @param channelName The channel name.
		 * @param id The channel id.
		 */
		public final void doSet(String busName, String channelName, short id) {
			MessageBusDescriptor bus = buses.get(busName);
			if (bus != null) {
				MessageChannelDescriptor channel = bus.getChannel(channelName);
				if (channel != null) {
					tracer.log("Setting channel '" + channelName + "' id to " + id + "...", Tracer.Level.INFO);
					try {
						channel.setChannelId(id);
						// Channel changes reach the repository only through bus.save. Every
						// channel setter in this plugin therefore saves the whole bus after
						// changing one field.
						bus.save(repo, null);
						tracer.log("Success.", Tracer.Level.INFO);
					} catch (Exception ex) {
						tracer.log("Failed to set channel id for channel '" + channelName + "' in bus '" + busName + "'. [" + ex.toString() + "]", Tracer.Level.SEVERE);
					}
				} else {
					tracer.log("Channel '" + channelName + "' not in bus '" + busName + "', cannot set channel id.", Tracer.Level.SEVERE);
				}
			} else {
				tracer.log("Bus '" + busName + "' does not exist, cannot set channel id for channel '" + channelName + "'.", Tracer.Level.SEVERE);
			}
		}

		/**
		 * Called by interactive tool to run the command.
		 */
		public final void run(String[] args) {
			if (args.length != 3) {
				System.out.println("Syntax error: channel_set_id <busName> <channelName> <id>");
			} else {
				// Short.parseShort accepts only -32768 through 32767. A non-numeric or
				// out-of-range id such as 40000 throws NumberFormatException out of run, and
				// nothing here catches it. Per the help text, -1 clears the id.
				this.doSet(args[0], args[1], Short.parseShort(args[2]));
			}
		}

		/**
		 * Called by interactive tool to print command help.
		 */
		public final void help() {
			System.out.println("channel_set_id");
			System.out.println("  Sets a channel id (use a value of -1 to clear the id).");
		}

		/**
		 * Called by interactive tool to get command keywords.
		 */
		public final String[] keywords() {
			return new String[] { "channel_set_id" };
		}
	}

	/**
	 * Plugin command.
	 */
	public final class SetChannelQos extends Command {
		/**
		 * Sets a channel's qos.
		 * 
		 * @param busName The bus name.
		 * @param channelName The channel name.
		 * @param qosstr The qos string.
		 */
		public final void doSet(String busName, String channelName, String qosstr) {
			MessageBusDescriptor bus = buses.get(busName);
			if (bus != null) {
				MessageChannelDescriptor channel = bus.getChannel(channelName);
				if (channel != null) {
					try {
						// Enum valueOf needs the exact constant name, case included. An unknown or
						// miscased name throws IllegalArgumentException, which lands in the first
						// catch below.
						MessageChannel.Qos qos = MessageChannel.Qos.valueOf(qosstr);
						tracer.log("Setting channel '" + channelName + "' QOS to '" + qos + "'...", Tracer.Level.INFO);
						channel.setChannelQos(qos);
						bus.save(repo, null);
						tracer.log("Success.", Tracer.Level.INFO);
					} catch (IllegalArgumentException iex) {
						// Any IllegalArgumentException raised in the try is reported as an invalid
						// QOS, including one from setChannelQos or save. This catch must stay
						// before the general Exception catch, because Java rejects a subclass
						// catch that follows its superclass.
						tracer.log("Invalid QOS '" + qosstr + "' for channel '" + channelName + "' in bus '" + busName + "'.", Tracer.Level.SEVERE);
					} catch (Exception ex) {
						tracer.log("Failed to set QOS to '" + qosstr + "' for channel '" + channelName + "' in bus '" + busName + "'. " + ex.toString() + "]", Tracer.Level.SEVERE);
					}
				} else {
					tracer.log("Channel '" + channelName + "' not in bus '" + busName + "', cannot set its QOS.", Tracer.Level.WARNING);
				}
			} else {
				tracer.log("Bus '" + busName + "' does not exist.", Tracer.Level.INFO);
			}
		}

		/**
		 * Called by interactive tool to run the command.
		 */
		public final void run(String[] args) {
			if (args.length != 3) {
				System.out.println("Syntax error: channel_set_qos <busName> <channelName> <qos>");
			} else {
				this.doSet(args[0], args[1], args[2]);
			}
		}

		/**
		 * Called by interactive tool to print command help.
		 */
		public final void help() {
			System.out.println("channel_set_qos");
			System.out.println("  Sets a channel QOS.");
		}

		/**
		 * Called by interactive tool to get command keywords.
		 */
		public final String[] keywords() {
			return new String[] { "channel_set_qos" };
		}
	}

	/**
	 * Plugin command.
	 */
	public final class SetChannelKey extends Command {
		/**
		 * Sets the channel's key (null is valid)
		 * 
		 * @param busName The bus name.
		 * @param channelName The channel name.
		 * @param key The key.
		 */
		public final void doSet(String busName, String channelName, String key) {
			MessageBusDescriptor bus = buses.get(busName);
			if (bus != null) {
				MessageChannelDescriptor channel = bus.getChannel(channelName);
				if (channel != null) {
					tracer.log("Setting channel '" + channelName + "' key to '" + key + "'...", Tracer.Level.INFO);
					try {
						channel.setChannelKey(key);
						bus.save(repo, null);
						tracer.log("Success.", Tracer.Level.INFO);
					} catch (Exception ex) {
						tracer.log("Failed setting channel '" + channelName + "' key to '" + key + "' in bus '" + busName + "' [" + ex.toString() + "]", Tracer.Level.SEVERE);
					}
				} else {
					tracer.log("Channel '" + channelName + "' not in bus '" + busName + "', cannot set its key to '" + key + ".", Tracer.Level.SEVERE);
				}
			} else {
				tracer.log("Bus '" + busName + "' does not exist, cannot set channel key for channel '" + channelName + "' to '" + key + "'.", Tracer.Level.SEVERE);
			}
		}

		/**
		 * Called by interactive tool to run the command.
		 */
		public final void run(String[] args) {
			if (args.length != 3) {
				System.out.println("Syntax error: channel_set_key <busName> <channelName> <key>");
			} else {
				// Any casing of 'null' ('null', 'NULL', 'Null') becomes a Java null that clears
				// the key. As a result, the literal text 'null' can never be stored as a key.
				this.doSet(args[0], args[1], args[2].compareToIgnoreCase("null") == 0 ? null : args[2]);
			}
		}

		/**
		 * Called by interactive tool to print command help.
		 */
		public final void help() {
			System.out.println("channel_set_key");
			System.out.println("  Sets a channel key (use a value of 'null' to clear the key).");
		}

		/**
		 * Called by interactive tool to get command keywords.
		 */
		public final String[] keywords() {
			return new String[] { "channel_set_key" };
		}
	}

	/**
	 * Plugin command.
	 */
	public final class SetChannelFilter extends Command {
		/**
		 * Sets the channel's filter (null is valid)
		 * 
		 * @param busName The bus name.
		 * @param channelName The channel name.
		 * @param filter The filter.
		 */
		public final void doSet(String busName, String channelName, String filter) {
			MessageBusDescriptor bus = buses.get(busName);
			if (bus != null) {
				MessageChannelDescriptor channel = bus.getChannel(channelName);
				if (channel != null) {
					tracer.log("Setting channel '" + channelName + "' filter to '" + filter + "'...", Tracer.Level.INFO);
					try {
						channel.setChannelFilter(filter);
						bus.save(repo, null);
						tracer.log("Success.", Tracer.Level.INFO);
					} catch (Exception ex) {
						tracer.log("Failed to set channel filter to '" + filter + "' for channel '" + channelName + "' in bus '" + busName + "' [" + ex.toString() + "]", Tracer.Level.SEVERE);
					}
				} else {
					tracer.log("Channel '" + channelName + "' not in bus '" + busName + "', cannot set channel filter to '" + filter + "'.", Tracer.Level.SEVERE);
				}
			} else {
				tracer.log("Bus '" + busName + "' does not exist, cannot set channel filter for channel '" + channelName + "' to '" + filter + "'.", Tracer.Level.SEVERE);
			}
		}

		/**
		 * Called by interactive tool to run the command.
		 */
		public final void run(String[] args) {
			if (args.length != 3) {
				System.out.println("Syntax error: channel_set_filter <busName> <channelName> <filter>");
			} else {
				// Any casing of 'null' becomes a Java null that clears the filter. As a result,
				// the literal text 'null' can never be stored as a filter.
				this.doSet(args[0], args[1], args[2].compareToIgnoreCase("null") == 0 ? null : args[2]);
			}
		}

		/**
		 * Called by interactive tool to print command help.
		 */
		public final void help() {
			System.out.println("channel_set_filter");
			System.out.println("  Sets a channel filter (use a value of 'null' to clear the filter).");
		}

		/**
		 * Called by interactive tool to get command keywords.
		 */
		public final String[] keywords() {
			return new String[] { "channel_set_filter" };
		}
	}

	/**
	 * Plugin command.
	 */
	public final class CreateEncodingType extends Command {
		/**
		 * Creates a new message encoding type descriptor.
		 * 
		 * @param encodingTypeName The encoding type name.
		 * @param encodingTypeId The encoding type id.
		 * @param serializerClassName The serializer class name.
		 * @param reflectorClassName The reflector class name.
		 */
		public final void doCreate(String encodingTypeName, int encodingTypeId, String serializerClassName, String reflectorClassName) {
			if (encodingTypes.get(encodingTypeName.toLowerCase()) == null) {
				tracer.log("Creating new message encoding type '" + encodingTypeName + "'...", Tracer.Level.INFO);
				try {
					// The descriptor is created with the lowercased name, so the stored name is
					// lowercase. The id and both class names are passed through unchanged.
					MessageEncodingTypeDescriptor encodingType = MessageEncodingTypeDescriptor.create(encodingTypeName.toLowerCase(), encodingTypeId, serializerClassName, reflectorClassName);
					encodingType.save(repo);
					// The table is updated only after save succeeds, so a failed write leaves the
					// name free for a retry.
					encodingTypes.put(encodingTypeName.toLowerCase(), encodingType);

					tracer.log("Success.", Tracer.Level.INFO);
				} catch (Exception ex) {
					tracer.log("Failed to create encoding type '" + encodingTypeName + "' [" + ex.toString() + "]", Tracer.Level.SEVERE);
				}
			} else {
				// A duplicate name, compared ignoring case, is reported as a warning and the
				// existing entry is left untouched.
				tracer.log("message encoding type '" + encodingTypeName + "' cannot be created because it already exists.", Tracer.Level.WARNING);
			}
		}

		/**
		 * Called by interactive tool to run the command.
		 */
		public final void run(String[] args) {
			if (args.length != 4) {
				System.out.println("Syntax error: encoding_type_create <encodingTypeName> <encodingTypeId> <encodingTypeSerializerClassName> <encodingTypeReflectorClassName>");
			} else {
				// Integer.valueOf is unboxed into the int parameter. A non-numeric or
				// out-of-int-range id throws NumberFormatException out of run, uncaught here.
				this.doCreate(args[0], Integer.valueOf(args[1]), args[2], args[3]);
			}
		}

		/**
		 * Called by interactive tool to print command help.
		 */
		public final void help() {
			System.out.println("encoding_type_create");
			System.out.println("  Creates a new message encoding type in the repository");
		}

		/**
		 * Called by interactive tool to get command keywords.
		 */
		public final String[] keywords() {
			return new String[] { "encoding_type_create" };
		}
	}

	/**
	 * Plugin command.
	 */
	public final class ListEncodingTypes extends Command {
		/**
		 * Lists encoding types.
		 */
		public final void doList() {
			if (encodingTypes.size() > 0) {
				for (Iterator<String> eIter = encodingTypes.keySet().iterator(); eIter.hasNext();) {
					// Keys are already lowercase, so this toLowerCase leaves them unchanged. The
					// listing follows load order, then creation order.
					MessageEncodingTypeDescriptor encodingType = encodingTypes.get(eIter.next().toLowerCase());
					System.out.println("  " + encodingType.getName() + " - " + encodingType);
				}
			} else {
				tracer.log("No message encoding types in repository.", Tracer.Level.INFO);
			}
		}

		/**
		 * Called by interactive tool to run the command.
		 */
		public final void run(String[] args) {
			if (args.length != 0) {
				System.out.println("Syntax error: encoding_types");
			} else {
				this.doList();
			}
		}

		/**
		 * Called by interactive tool to print command help.
		 */
		public final void help() {
			System.out.println("encoding_types");
			System.out.println("  Lists the message encoding types in the repository.");
		}

		/**
		 * Called by interactive tool to get command keywords.
		 */
		public final String[] keywords() {
			return new String[] { "encoding_types" };
		}
	}

	/**
	 * Plugin command.
	 */
	public final class DeleteEncodingType extends Command {
		/**
		 * Deletes a message encoding type descriptor.
		 * 
		 * @param encodingTypeName The message encoding type name.
		 */
		public final void doDelete(String encodingTypeName) {
			MessageEncodingTypeDescriptor encodingType = encodingTypes.get(encodingTypeName.toLowerCase());
			if (encodingType != null) {
				tracer.log("Deleting message encoding type '" + encodingType.getName() + "'...", Tracer.Level.INFO);
				try {
					// remove the encoding type from the repository
					encodingType.delete(repo);
					// The entry is removed from the table only after the repository delete
					// succeeds.
					encodingTypes.remove(encodingTypeName.toLowerCase());
					tracer.log("Success.", Tracer.Level.INFO);
				} catch (Exception ex) {
					tracer.log("Failed to delete encoding type '" + encodingTypeName + "' [" + ex.toString() + "]", Tracer.Level.SEVERE);
				}
			} else {
				tracer.log("message encoding type '" + encodingTypeName + "' cannot be deleted because it does not exist.", Tracer.Level.WARNING);
			}
		}

		/**
		 * Called by interactive tool to run the command.
		 */
		public final void run(String[] args) {
			if (args.length != 1) {
				System.out.println("Syntax error: encoding_type_delete <encodingTypeName>");
			} else {
				this.doDelete(args[0]);
			}
		}

		/**
		 * Called by interactive tool to print command help.
		 */
		public final void help() {
			System.out.println("encoding_type_delete");
			System.out.println("  Deletes a message encoding type from the repository.");
		}

		/**
		 * Called by interactive tool to get command keywords.
		 */
		public final String[] keywords() {
			return new String[] { "encoding_type_delete" };
		}
	}

	/**
	 * Plugin command.
	 */
	public final class CreateViewFactory extends Command {
		/**
		 * Creates a new message view factory descriptor.
		 * 
		 * @param viewFactoryName The view factory name.
		 * @param viewFactoryId The view factory id.
		 * @param viewFactoryClassName The view factory class name.
		 */
		public final void doCreate(String viewFactoryName, short viewFactoryId, String viewFactoryClassName) {
			if (viewFactories.get(viewFactoryName.toLowerCase()) == null) {
				tracer.log("Creating new message view factory '" + viewFactoryName + "'...", Tracer.Level.INFO);
				try {
					// The descriptor is created with the lowercased name, so the stored name is
					// lowercase. The id and class name are passed through unchanged.
					MessageViewFactoryDescriptor viewFactory = MessageViewFactoryDescriptor.create(viewFactoryName.toLowerCase(), viewFactoryId, viewFactoryClassName);
					viewFactory.save(repo);
					// The table is updated only after save succeeds, so a failed write leaves the
					// name free for a retry.
					viewFactories.put(viewFactoryName.toLowerCase(), viewFactory);

					tracer.log("Success.", Tracer.Level.INFO);
				} catch (Exception ex) {
					tracer.log("Failed to create view factory '" + viewFactoryName + "' [" + ex.toString() + "]", Tracer.Level.SEVERE);
				}
			} else {
				tracer.log("message view factory '" + viewFactoryName + "' cannot be created because it already exists.", Tracer.Level.WARNING);
			}
		}

		/**
		 * Called by interactive tool to run the command.
		 */
		public final void run(String[] args) {
			if (args.length != 3) {
				System.out.println("Syntax error: view_factory_create <viewFactoryName> <viewFactoryId> <viewFactoryClassName>");
			} else {
				// Short.valueOf limits the id to -32768 through 32767 and is unboxed into the
				// short parameter. Bad input throws NumberFormatException out of run, uncaught
				// here.
				this.doCreate(args[0], Short.valueOf(args[1]), args[2]);
			}
		}

		/**
		 * Called by interactive tool to print command help.
		 */
		public final void help() {
			System.out.println("view_factory_create");
			System.out.println("  Creates a new message view factory in the repository");
		}

		/**
		 * Called by interactive tool to get command keywords.
		 */
		public final String[] keywords() {
			return new String[] { "view_factory_create" };
		}
	}

	/**
	 * Plugin command.
	 */
	public final class ListViewFactories extends Command {
		/**
		 * Lists view factories.
		 */
		public final void doList() {
			if (viewFactories.size() > 0) {
				for (Iterator<String> fIter = viewFactories.keySet().iterator(); fIter.hasNext();) {
					// Keys are already lowercase, so this toLowerCase leaves them unchanged. The
					// listing follows load order, then creation order.
					MessageViewFactoryDescriptor viewFactory = viewFactories.get(fIter.next().toLowerCase());
					System.out.println("  " + viewFactory.getName() + " - " + viewFactory);
				}
			} else {
				tracer.log("No message view factories in repository.", Tracer.Level.INFO);
			}
		}

		/**
		 * Called by interactive tool to run the command.
		 */
		public final void run(String[] args) {
			if (args.length != 0) {
				System.out.println("Syntax error: view_factories");
			} else {
				this.doList();
			}
		}

		/**
		 * Called by interactive tool to print command help.
		 */
		public final void help() {
			System.out.println("view_factories");
			System.out.println("  Lists the message view factories in the repository.");
		}

		/**
		 * Called by interactive tool to get command keywords.
		 */
		public final String[] keywords() {
			return new String[] { "view_factories" };
		}
	}

	/**
	 * Plugin command.
	 */
	public final class DeleteViewFactory extends Command {
		/**
		 * Deletes a message view factory descriptor.
		 * 
		 * @param viewFactoryName The message view factory name.
		 */
		public final void doDelete(String viewFactoryName) {
			MessageViewFactoryDescriptor viewFactory = viewFactories.get(viewFactoryName.toLowerCase());
			if (viewFactory != null) {
				tracer.log("Deleting message view factory '" + viewFactory.getName() + "'...", Tracer.Level.INFO);
				try {
					// remove the view factory from the repository
					viewFactory.delete(repo);
					// The entry is removed from the table only after the repository delete
					// succeeds.
					viewFactories.remove(viewFactoryName.toLowerCase());
					tracer.log("Success.", Tracer.Level.INFO);
				} catch (Exception ex) {
					tracer.log("Failed to delete view factory '" + viewFactoryName + "' [" + ex.toString() + "]", Tracer.Level.INFO);
				}
			} else {
				tracer.log("message view factory '" + viewFactoryName + "' cannot be deleted because it does not exist.", Tracer.Level.INFO);
			}
		}

		/**
		 * Called by interactive tool to run the command.
		 */
		public final void run(String[] args) {
			if (args.length != 1) {
				System.out.println("Syntax error: view_factory_delete <viewFactoryName>");
			} else {
				this.doDelete(args[0]);
			}
		}

		/**
		 * Called by interactive tool to print command help.
		 */
		public final void help() {
			System.out.println("view_factory_delete");
			System.out.println("  Deletes a message view factory from the repository.");
		}

		/**
		 * Called by interactive tool to get command keywords.
		 */
		public final String[] keywords() {
			return new String[] { "view_factory_delete" };
		}
	}
}
