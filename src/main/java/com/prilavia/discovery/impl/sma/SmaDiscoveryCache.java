/*
 * Discovery cache that carries discovery packets over a message bus. Opening builds a bus binding
 * with one discovery channel, and broadcasts wrap each packet in a raw message view and send it on
 * that channel. Received messages are handed back to the base class as packets. If the first
 * connect fails, a daemon thread retries every 300 ms until a connect succeeds or the cache
 * closes. The binding and channel fields are shared by the caller, the retry thread and sends;
 * connect and doBroadcast both lock on this cache, and a null binding marks the bus as down.
 */
package com.prilavia.discovery.impl.sma;

import com.prilavia.ci.XRuntime;
import com.prilavia.discovery.EDiscoveryException;
import com.prilavia.discovery.impl.DiscoveryCacheBase;
import com.prilavia.event.Event;
import com.prilavia.event.IEventHandler;
import com.prilavia.pkt.PktPacket;
import com.prilavia.sma.MessageBusBinding;
import com.prilavia.sma.MessageBusBindingFactory;
import com.prilavia.sma.MessageBusDescriptor;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageChannelDescriptor;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.RawMessageViewFactory;
import com.prilavia.sma.event.MessageEvent;
import com.prilavia.sma.event.UnhandledMessageEvent;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlAddressDescriptor;
import com.prilavia.util.UtlProps;
import com.prilavia.util.UtlThread;
import com.prilavia.util.UtlThrowable;

final class SmaDiscoveryCache extends DiscoveryCacheBase implements IEventHandler {

	/**
	 * Read once at class load from the runtime properties; a descriptor property named
	 * discoveryChannel overrides it for a single cache in connect.
	 */
	private static final String DISCOVERY_CHANNEL = UtlProps.getValue(XRuntime.getProps(), "nv.sma.discovery.channel", "_XEDP_");

	private final class Reconnector extends Thread {

		private boolean done = false;
		/**
		 * Volatile so shutdown, on another thread, sees whether run is inside sleep and only
		 * interrupts then.
		 */
		private volatile boolean sleeping = false;

		Reconnector() {
			setName("X-EDP-SMA-Reconnector");
			setDaemon(true);
		}

		/**
		 * Returns only after the thread has ended: an interrupt of the calling thread during join
		 * is swallowed and the join is retried.
		 */
		final void shutdown() {
			done = true;
			if (sleeping) {
				this.interrupt();
			}
			while (true) {
				try {
					this.join();
					break;
				} catch (InterruptedException e) {
				}
			}
		}

		/**
		 * {@inheritDoc}
		 */
		@Override
		public final void run() {
			UtlThread.setDefaultCPUAffinityMask();

			// Each pass sleeps 300 ms and then tries connect; the loop ends on the first
			// successful connect or when an interrupt from shutdown arrives.
			while (! done) {
				try {
					sleeping = true;
					try {
						sleep(300l);
					} finally {
						sleeping = false;
					}

					if (connect()) {
						done = true;
					}
				} catch (InterruptedException e) {
					done = true;
				}
			}
		}
	}

	/**
	 * Created in doOpen before the first connect, so it exists by the time doBroadcast can send.
	 */
	private RawMessageViewFactory rawViewFactory;
	private MessageBusBinding binding;
	private MessageChannel channel;
	private Reconnector reconnector;

	SmaDiscoveryCache(final UtlAddressDescriptor adescr) throws EDiscoveryException {
		super(adescr);
	}

	private final String getTracePrefix() {
		return "[SmaDiscoveryCache-"+ getLocalMemberName() + "]";
	}

	private final void startReconnector() {
		if (tracer.debug) {
			tracer.log(getTracePrefix() + " Starting reconnector....", Tracer.Level.DEBUG);
		}
		(reconnector = new Reconnector()).start();
	}

	private final void stopReconnector() {
		if (reconnector != null) {
			if (tracer.debug) {
				tracer.log(getTracePrefix() + " Stopping reconnector...", Tracer.Level.DEBUG);
			}
			try {
				reconnector.shutdown();
			} finally {
				reconnector = null;
			}
		} else if (tracer.debug) {
			tracer.log(getTracePrefix() + " Reconnector is not active.", Tracer.Level.DEBUG);
		}
	}

	/**
	 * Holds the cache lock for the whole build, so doBroadcast never sees a half-built binding. A
	 * descriptor address of "." selects the bus name "discovery"; any other address is used as the
	 * bus name. On any exception the partial binding is closed through disconnect and false is
	 * returned, which lets the caller start or keep the retry thread.
	 */
	private final boolean connect() {
		synchronized(this) {
			try {
				final String busName = descriptor.address.equals(".") ? "discovery" : descriptor.address;

				final MessageBusDescriptor desc = MessageBusDescriptor.create(busName);
				String channel = DISCOVERY_CHANNEL;
				if(descriptor.props.get("discoveryChannel") != null) {
					channel = (String)descriptor.props.get("discoveryChannel");
				}
				desc.addChannel(MessageChannelDescriptor.create(channel, desc));
				desc.setProviderConfig(descriptor.toFullString());
				// The channel override is used only here, so it is removed from the provider
				// configuration handed to the bus.
				desc.getProviderConfig().remove("discoveryChannel");
				if (tracer.debug) {
					tracer.log(getTracePrefix() + " Connecting to the discovery bus '" + desc.getName() + "'...", Tracer.Level.DEBUG);
				}
				binding = MessageBusBindingFactory.getInstance().createBinding(getLocalMemberName(), desc, this);
				this.channel = binding.getMessageChannel(channel);
				this.channel.join(0);
				binding.start();
				return true;
			} catch (Exception e1) {
				tracer.log(getTracePrefix() + " Bus connect failed [" + e1.toString() + "].", Tracer.Level.WARNING);
				disconnect();
				return false;
			}
		}
	}

	/**
	 * binding and channel are set to null even when close throws, so later sends see the bus as
	 * down instead of using a closed binding.
	 */
	private final void disconnect() {
		if (binding != null) {
			try {
				if (tracer.debug) {
					tracer.log(getTracePrefix() + " Closing connection to discovery bus...", Tracer.Level.DEBUG);
				}
				binding.close();
			} catch (Exception e1) {
				tracer.log(getTracePrefix() + " Failed to close discovery bus binding [" + e1.toString() + "].", Tracer.Level.WARNING);
			} finally {
				binding = null;
				channel = null;
			}
		} else if (tracer.debug) {
			tracer.log(getTracePrefix() + " Discovery bus connection is already closed.", Tracer.Level.DEBUG);
		}
	}

	@Override
	protected final void doOpen() throws EDiscoveryException {
		rawViewFactory = RawMessageViewFactory.create(null);
		if (tracer.debug) {
			tracer.log(getTracePrefix() + " Opening (connecting to the discovery bus)...", Tracer.Level.DEBUG);
		}
		// A failed connect does not make open fail; the cache opens in a disconnected state and
		// sends are logged as dropped until the retry thread connects.
		if (! connect()) {
			if (tracer.debug) {
				tracer.log(getTracePrefix() + " Connect failed.", Tracer.Level.DEBUG);
			}
			startReconnector();
		} else if (tracer.debug) {
			tracer.log(getTracePrefix() + " Open (connect) successful.", Tracer.Level.DEBUG);
		}
	}

	@Override
	protected final void doBroadcast(PktPacket event) throws EDiscoveryException {
		synchronized (this) {
			if (binding != null) {
				try {
					// Each packet gets its own view, which is disposed only after a send that does
					// not throw.
					final MessageView view = rawViewFactory.wrap((short) 0, 1, event);
					channel.sendMessage(view, null, 1);
					view.dispose();
				} catch (Exception e) {
					StringBuilder errorMsg = new StringBuilder();
					errorMsg.append("Failed to send discovery packet [" + e.toString() + "].\n");
					errorMsg.append("Stack trace:\n");
					errorMsg.append(UtlThrowable.prepareStackTrace(e));
					tracer.log(errorMsg.toString(), Tracer.Level.SEVERE);
				}
			} else {
				tracer.log(getTracePrefix() + " Failed to send discovery packet [bus connection is down].", Tracer.Level.WARNING);
			}
		}
	}

	@Override
	protected final void doClose() {
		if (tracer.debug) {
			tracer.log(getTracePrefix() + " Closing...", Tracer.Level.DEBUG);
		}
		// The retry thread is stopped and joined first, so it cannot build a new binding after
		// disconnect has closed the current one.
		stopReconnector();
		disconnect();
	}

	@Override
	public final void onEvent(Event event) {
		if (event instanceof MessageEvent) {
			// Messages on the channel are taken to be packets and passed to the base class through
			// onPacket.
			onPacket((PktPacket) ((MessageEvent) event).getMessageView().getMessage());
		} else if (event instanceof UnhandledMessageEvent) {
			final Object message = ((UnhandledMessageEvent) event).getUnwrappedMessage();
			tracer.log(getTracePrefix() + " Received an unexpected message'" + message + "'.", Tracer.Level.WARNING);
		} else {
			tracer.log(getTracePrefix() + " Received an unknown event '" + event.getClass().getSimpleName() + "'.", Tracer.Level.WARNING);
		}
	}
}
