package com.prilavia.aep;

import com.prilavia.aep.annotations.EventHandler;
import com.prilavia.aep.event.AepEventTypes;
import com.prilavia.aep.event.AepClientConnectedEvent;
import com.prilavia.aep.event.AepClientDisconnectedEvent;
import com.prilavia.ci.XRuntime;
import com.prilavia.event.Event;
import com.prilavia.event.IEvent;
import com.prilavia.event.IEventHandler;
import com.prilavia.event.IEventSource;
import com.prilavia.event.alert.AlertEvent;
import com.prilavia.event.alert.IAlertEvent;
import com.prilavia.event.lifecycle.ILifecycleEvent;
import com.prilavia.event.lifecycle.LifecycleEvent;
import com.prilavia.sma.MessageChannel;
import com.prilavia.sma.MessageView;
import com.prilavia.sma.event.MessageBusBindingEvent;
import com.prilavia.sma.event.MessageChannelEvent;
import com.prilavia.sma.event.MessageEvent;
import com.prilavia.trace.Tracer;
import com.prilavia.util.UtlList;
import com.prilavia.util.UtlListElement;
import com.prilavia.util.UtlReflection;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Provides automated dispatching of events to {@link EventHandler} annotated event handlers in AEP Engines.
 */
public final class AepEventDispatcher extends AepObject implements IEventHandler {
	/**
	 * Default handler dispatch policy.
	 */
	public enum DefaultHandlerDispatchPolicy {
		/**
		 * Always dispatch to the default handler.
		 */
		DispatchAlways,
		/**
		 * Dispatch to default handler only if no annotated handlers
		 * have been dispatched the event.
		 */
		DispatchIfNoAnnotatedHandlers
	}

	private final Set<Object> eventHandlerContainers;
	private final ConcurrentHashMap<String, MessageChannel> clients;
	private final Map<Class<?>, UtlList> eventHandlers;
	private final IEventHandler defaultEventHandler;
	private final Tracer tracer;
	private DefaultHandlerDispatchPolicy defaultHandlerDispatchPolicy;

	/*
	 * Handler declaration/invoker.
	 */
	private final class Handler extends UtlListElement {
		/**
		 * Names parsed from the annotation's source descriptor. A null name matches any source or
		 * subsource.
		 */
		private final String sourceName;
		private final String subsourceName;
		private final boolean localOnly;

		private final Object container;
		private final Method method;
		private final Object[] parameters;
		/**
		 * Source objects bound on the first name match. Once cached is set, later events are
		 * compared to these by identity, and a null bound value matches any.
		 */
		private IEventSource source;
		private IEventSource subsource;
		private boolean cached;

		Handler(Object container, Method method) {
			final EventHandler handlerAnnotation = method.getAnnotation(EventHandler.class);
			this.container = container;
			this.method = method;
			this.sourceName = getSourceFromAnnotationSourceDescriptor(handlerAnnotation.source());
			this.subsourceName = getSubSourceFromAnnotationSourceDescriptor(handlerAnnotation.source());
			this.localOnly = handlerAnnotation.localOnly();
			// With no names to match, the handler starts out cached with null source and
			// subsource, so it accepts every event without a name comparison.
			this.cached = sourceName == null && subsourceName == null;
			// The same array is reused on every call, so slot 0 keeps the last dispatched object
			// until the next call.
			this.parameters = new Object[1]; // parameter count is 1 (this is true for event handlers created here); see checks above in prepareEventHandlerTable()
		}

		/**
		 * The descriptor is "subsource@source" or just "source", and the part after the first '@'
		 * is the source. Empty or "*" yields null (any). For example "orders@bus1" and "bus1" both
		 * give "bus1".
		 */
		private final String getSourceFromAnnotationSourceDescriptor(String descriptor) {
			if (descriptor.length() == 0) {
				return null;
			}
			else {
				final int index = descriptor.indexOf('@');
				final String source = index == -1 ? descriptor : descriptor.substring(index + 1, descriptor.length());
				if (source.equals("*")) {
					return null;
				}
				else {
					return source;
				}
			}
		}

		/**
		 * The part before the first '@' is the subsource. With no '@', or with "*", it is null
		 * (any). "orders@bus1" gives "orders" and "bus1" gives null.
		 */
		private final String getSubSourceFromAnnotationSourceDescriptor(String descriptor) {
			if (descriptor.length() == 0) {
				return null;
			}
			else {
				final int index = descriptor.indexOf('@');
				final String subsource = index == -1 ? null : descriptor.substring(0, index);
				return subsource == null ? null : subsource.equals("*") ? null : subsource;
			}
		}

		/**
		 * Forces the next dispatch to compare names again and bind fresh source objects.
		 */
		final void clearCache() {
			source = null;
			subsource = null;
			cached = false;
		}

		final boolean dispatch(Object object, IEventSource source, IEventSource subsource, boolean local) {
			if (tracer.debug) {
				tracer.log("[Aep, Dispatcher] Checking and dispatching to handler '" + method.getName() + "' <object source=" + (source == null ? "null" : source.getName()) + ", object subsource=" + (subsource == null ? "null" : subsource.getName()) + ">...", Tracer.Level.DEBUG);
			}
			boolean dispatched = false;
			// Handlers marked localOnly never see events that arrived on a message channel.
			if (localOnly && !local) {
				if (tracer.debug) {
					tracer
						.log(
							"[Aep, Dispatcher] '" + method.getName() + "' is localOnly and object is not local ... not dispatching.",
							Tracer.Level.DEBUG);
				}
				return false;
			}
			if (cached) {
				if (tracer.debug) {
					tracer
						.log(
							"[Aep, Dispatcher] Source information is cached <this.source=" + (this.source == null
								? "null"
								: this.source.getName()) + ", this.subsource=" + (this.subsource == null
									? "null"
									: this.subsource.getName()) + ">",
							Tracer.Level.DEBUG);
				}
				// Identity comparison against the bound objects. A bound null accepts any source
				// or subsource.
				if ((this.source == null || this.source == source) && (this.subsource == null || this.subsource == subsource)) {
					if (tracer.debug) {
						tracer.log(
							"[Aep, Dispatcher] Object source matches handler source descriptor. Dispatching to handler...",
							Tracer.Level.DEBUG);
					}
					try {
						parameters[0] = object;
						method.invoke(container, parameters);
						dispatched = true;
					}
					catch (InvocationTargetException e) {
						final Throwable targetException = e.getTargetException();
						tracer.log(
							"AEP event handler '" + method + "' threw exception [" + targetException.toString() + "]. Rethrowing...",
							Tracer.Level.WARNING);
						if (targetException instanceof Error) {
							throw (Error) targetException;
						}
						else if (targetException instanceof RuntimeException) {
							throw (RuntimeException) targetException;
						}
						throw new RuntimeException(targetException);
					}
					catch (Throwable e) {
						tracer.log(
							"Error in invoking AEP event handler '" + method + "' [" + e.toString() + "]. Rethrowing...",
							Tracer.Level.WARNING);
						if (e instanceof Error) {
							throw (Error) e;
						}
						else if (e instanceof RuntimeException) {
							throw (RuntimeException) e;
						}
						throw new RuntimeException(e);
					}
				}
				else if (tracer.debug) {
					tracer.log(
						"[Aep, Dispatcher] Object source does not match handler source descriptor. Dropping...",
						Tracer.Level.DEBUG);
				}
			}
			else {
				if (tracer.debug) {
					tracer.log(
						"[Aep, Dispatcher] Source information is not cached <this.sourceName=" + this.sourceName + ", this.subsourceName=" + this.subsourceName + ">",
						Tracer.Level.DEBUG);
				}
				// Names compare case-insensitively. A named source or subsource never matches an
				// event that carries none.
				if ((this.sourceName == null || (source != null && sourceName.compareToIgnoreCase(source.getName()) == 0))
					&& (this.subsourceName == null || (subsource != null && subsourceName.compareToIgnoreCase(subsource.getName()) == 0))) {
					if (tracer.debug) {
						tracer.log(
							"[Aep, Dispatcher] Object source matches handler source descriptor. Caching and dispatching...",
							Tracer.Level.DEBUG);
					}
					// Binds the source this event carried, even when only a subsource name was
					// given, and the subsource only when a subsource name was given. After that,
					// events must come from those same objects until clearCache.
					this.source = source;
					this.subsource = subsourceName == null ? null : subsource;
					this.cached = true; // set cached flag here before dispatch to
					// ensure correctness on any recursive events triggered by the handler
					dispatched = dispatch(object, source, subsource, local);
				}
				else {
					if (tracer.debug) {
						tracer
							.log(
								"[Aep, Dispatcher] Object source does not match handler source descriptor. Dropping...",
								Tracer.Level.DEBUG);
					}
				}
			}
			return dispatched;
		}
	}

	/*
	 * No constructor access.
	 */
	AepEventDispatcher(Set<Object> eventHandlerContainers, IEventHandler defaultEventHandler) {
		this.eventHandlerContainers = eventHandlerContainers;
		this.clients = new ConcurrentHashMap<String, MessageChannel>();
		this.eventHandlers = new HashMap<Class<?>, UtlList>();
		this.defaultEventHandler = defaultEventHandler;

		// Initialize defaults
		defaultHandlerDispatchPolicy = DefaultHandlerDispatchPolicy.DispatchIfNoAnnotatedHandlers;

		// Create tracer for the dispatcher.
		tracer = Tracer.create(
			Tracer.getLevel(XRuntime.getProps(), "nv.aep.dispatcher.trace", Tracer.Level.OFF));
		// The tracer must exist before the handler table is built, since preparation logs through
		// it.
		tracer.bind("nv.aep.dispatcher");

		// Prepare handler table
		prepareEventHandlerTable(eventHandlerContainers);
	}

	/**
	 * The set is kept by reference, not copied. A null entry fails during table preparation.
	 */
	public final static AepEventDispatcher create(Set<Object> eventHandlerContainers, IEventHandler defaultEventHandler) {
		if (eventHandlerContainers == null) {
			throw new IllegalArgumentException("event handler container set cannot be null");
		}
		return new AepEventDispatcher(eventHandlerContainers, defaultEventHandler);
	}

	private final void prepareEventHandlerTable(Set<Object> eventHandlerContainers) {
		for (Object eventHandlerContainer : eventHandlerContainers) {
			if (eventHandlerContainer == null) {
				throw new IllegalArgumentException("null event handler container supplied to event dispatcher in the event handler container set!");
			}
			final Class<?> clazz = eventHandlerContainer.getClass();
			if (tracer.debug) {
				tracer.log(
					"Reflecting on '" + clazz.getName() + "' to prepare event handler table...",
					Tracer.Level.DEBUG);
			}

			final ArrayList<Method> methodList = new ArrayList<Method>();
			methodList.addAll(Arrays.asList(clazz.getMethods()));
			// Non-public methods are collected as well, so handler methods need not be public.
			UtlReflection.collectNonPublicMethods(clazz, methodList);

			final Method[] methods = methodList.toArray(new Method[0]);
			for (int i = 0; i < methods.length; i++) {
				if (tracer.debug) {
					tracer.log("...method=" + methods[i], Tracer.Level.DEBUG);
				}
				if (methods[i].isAnnotationPresent(EventHandler.class)) {
					final Class<?>[] paramTypes = methods[i].getParameterTypes();
					// Only single-parameter methods become handlers. The table is keyed by that
					// exact parameter type, so a handler runs only for that class or for a type
					// onEvent looks up explicitly.
					if (paramTypes.length == 1) {
						UtlList eventHandlerList = eventHandlers.get(paramTypes[0]);
						if (!methods[i].isAccessible()) {
							// On failure only a warning is logged and the handler is still
							// registered, so invoking it fails later at dispatch.
							try {
								methods[i].setAccessible(true);
							}
							catch (SecurityException se) {
								tracer.log(
									"Event handler method '" + methods[i].toString() + " declared in " + clazz.getCanonicalName()
										+ " is not accessible.",
									Tracer.Level.WARNING);
							}
							if (tracer.debug) {
								tracer.log(
									".....Event handler method '" + methods[i].toString() + " declared in " + clazz.getCanonicalName() + " was made accessible.",
									Tracer.Level.DEBUG);
							}
						}
						if (eventHandlerList == null) {
							eventHandlerList = UtlList.create();
							eventHandlers.put(paramTypes[0], eventHandlerList);
						}
						final Handler eventHandler = new Handler(eventHandlerContainer, methods[i]);
						eventHandlerList.append(eventHandler);
						if (tracer.debug) {
							tracer
								.log(
									".....added (subsource=" + eventHandler.subsourceName + ", source=" + eventHandler.sourceName + ")",
									Tracer.Level.DEBUG);
						}
					}
					else if (tracer.debug) {
						tracer.log(".....ignored (param count != 1)", Tracer.Level.DEBUG);
					}
				}
				else if (tracer.debug) {
					tracer.log(".....ignored (not annotated)", Tracer.Level.DEBUG);
				}
			}
		}
	}

	private final boolean dispatchToEventHandlers(UtlList eventHandlerList, Object object, IEventSource source, IEventSource subsource, boolean local) {
		boolean dispatched = false;
		// The list head is not a handler, so iteration starts at its next element.
		UtlListElement element = eventHandlerList;
		while ((element = element.next()) != null) {
			// Using |= never short-circuits, so every matching handler runs, and the result is
			// true if any ran.
			dispatched |= ((Handler) element).dispatch(object, source, subsource, local);
		}
		return dispatched;
	}

	private final boolean dispatchToEventHandlers(Class<?> clazz, Object object, Event event) {
		if (tracer.debug) {
			tracer
				.log(
					"[Aep, Dispatcher] Getting event handlers for event class='" + clazz.getName() + "'...",
					Tracer.Level.DEBUG);
		}
		final UtlList eventHandlerList = eventHandlers.get(clazz);
		if (tracer.debug) {
			tracer
				.log(
					"[Aep, Dispatcher] Handler list fetch result ["
						+ (eventHandlerList == null ? "null" : "count=" + eventHandlerList.count()) + "].",
					Tracer.Level.DEBUG);
		}
		final IEventSource source;
		final IEventSource subsource;
		final boolean local;
		// Channel events carry the bus binding as source and the channel as subsource and are not
		// local. Bus binding events carry only a source, and other events carry none, so only
		// descriptor-free handlers match those.
		if (event instanceof MessageChannelEvent) {
			final MessageChannel channel = ((MessageChannelEvent) event).getMessageChannel();
			if (channel != null) {
				source = channel.getMessageBusBinding();
				subsource = channel;
				local = false;
			}
			else {
				// A channel event without a channel is treated as local with no source.
				source = subsource = null;
				local = true;
			}
		}
		else if (event instanceof MessageBusBindingEvent) {
			source = ((MessageBusBindingEvent) event).getMessageBusBinding();
			subsource = null;
			local = true;
		}
		else {
			source = subsource = null;
			local = true;
		}
		final boolean dispatched = eventHandlerList == null
			? false
			: dispatchToEventHandlers(eventHandlerList, object, source, subsource, local);
		if (tracer.debug) {
			tracer.log("[Aep, Dispatcher] Dispatched = " + dispatched, Tracer.Level.DEBUG);
		}
		return dispatched;
	}

	private final void clearEventHandlerCache() {
		if (tracer.debug) {
			tracer.log("[Aep, Dispatcher] Flushing handler caches...", Tracer.Level.DEBUG);
		}
		// Every handler in every list drops its bound source objects.
		for (UtlList handlers : eventHandlers.values()) {
			UtlListElement element = handlers;
			while ((element = element.next()) != null) {
				((Handler) element).clearCache();
			}
		}
	}

	/**
	 * @return the set of known event handler container objects
	 */
	public final Set<Object> getEventHandlerContainers() {
		return eventHandlerContainers;
	}

	/**
	 * @return the set of classes for which known event handler containers
	 * have at least one associated event handler
	 */
	public final Set<Class<?>> getHandledEventClasses() {
		// Returns the live key view of the handler table, not a copy.
		return eventHandlers.keySet();
	}

	/**
	 * Collects the handler methods for the given event type.
	 *
	 * @param eventType
	 *            the event type for which to get the handlers for
	 * @param results
	 *            the list to populate with handlers for the given event type
	 */
	public final void getHandlerMethodsFor(Class<?> eventType, List<Method> results) {
		final UtlList eventHandlerList = eventHandlers.get(eventType);
		// An unknown event type leaves results unchanged. Otherwise methods are appended in
		// registration order.
		if (eventHandlerList == null) {
			return;
		}
		UtlListElement element = eventHandlerList;
		while ((element = element.next()) != null) {
			results.add(((Handler) element).method);
		}
	}

	/**
	 * Appends the declaration for the handlers for the given event type to the provided string builder.
	 *
	 * @param eventType
	 *            the event type to get the handler declarations for
	 * @param prefix
	 *            the prefix to prepend to each line
	 * @param builder
	 *            the string builder to append the declarations to
	 */
	public final void appendEventHandlerDeclarations(Class<?> eventType, String prefix, StringBuilder builder) {
		final UtlList eventHandlerList = eventHandlers.get(eventType);
		UtlListElement element = eventHandlerList;
		if (eventHandlerList == null || eventHandlerList.count == 0) {
			builder.append(prefix).append("No Event Handler Declarations for '" + eventType.getName() + "'");
		}
		else {
			builder.append(prefix).append("Event Handler Declarations for '" + eventType.getName() + "':\n{\n");
			// Entries are numbered from 1 in registration order.
			int i = 0;
			while ((element = element.next()) != null) {
				builder.append(prefix).append(" ").append(i + 1).append(".) ");
				UtlReflection.appendMethodAndCodeSource(((Handler) element).method, builder);
				builder.append("\n");
				i++;
			}
			builder.append("}");
		}
	}

	/**
	 * Sets the dispatch policy for the default handler.
	 *
	 * @param policy
	 *            the default handler dispatch policy
	 */
	public final void setDefaultHandlerDispatchPolicy(DefaultHandlerDispatchPolicy policy) {
		if (policy == null) {
			throw new IllegalArgumentException("policy cannot be null");
		}
		this.defaultHandlerDispatchPolicy = policy;
	}

	/**
	 * @return the default handler dispatch policy
	 */
	public final DefaultHandlerDispatchPolicy getDefaultHandlerDispatchPolicy() {
		return defaultHandlerDispatchPolicy;
	}

	/**
	 * Dispatches on the exact class only, as a local event with no source. Handlers with a source
	 * descriptor never match, the default handler is not consulted and nothing is marked handled.
	 */
	public final void dispatchToEventHandlers(Object event) {
		if (tracer.debug) {
			tracer
				.log(
					"[Aep, Dispatcher] Getting event handlers for event class='" + event.getClass().getName() + "'...",
					Tracer.Level.DEBUG);
		}
		final UtlList eventHandlerList = eventHandlers.get(event.getClass());
		if (tracer.debug) {
			tracer
				.log(
					"[Aep, Dispatcher] Handler list fetch result ["
						+ (eventHandlerList == null ? "null" : "count=" + eventHandlerList.count()) + "].",
					Tracer.Level.DEBUG);
		}
		boolean dispatched = false;
		if (eventHandlerList != null) {
			UtlListElement element = eventHandlerList;
			while ((element = element.next()) != null) {
				dispatched |= ((Handler) element).dispatch(event, null, null, true);
			}
		}
		if (tracer.debug) {
			tracer.log("[Aep, Dispatcher] Dispatched = " + dispatched, Tracer.Level.DEBUG);
		}
	}

	/**
	 * (non-Javadoc)
	 * @see com.prilavia.event.IEventHandler#onEvent(com.prilavia.event.Event)
	 */
	@Override
	public final void onEvent(Event event) {
		if (tracer.debug) {
			tracer.log("[Aep, Dispatcher] Received event " + event + " for dispatch.", Tracer.Level.DEBUG);
		}

		final int eventType = event.getType();
		// Set when any handler is invoked. It decides both whether the default handler runs and
		// whether setHandled is called.
		boolean dispatched = false;

		// If this is a connect or disconnect, then maintain client references.
		switch (eventType) {
			case AepEventTypes.CLIENT_CONNECTED: {
				AepClientConnectedEvent clientConnectedEvent = (AepClientConnectedEvent) event;
				MessageChannel client = clientConnectedEvent.getClient();
				// The map is keyed by channel name, so a second connect under the same name
				// replaces the earlier entry. ConcurrentHashMap rejects a null name with
				// NullPointerException.
				clients.put(client.getName(), client);
				break;
			}
			case AepEventTypes.CLIENT_DISCONNECTED: {
				AepClientDisconnectedEvent clientDisconnectedEvent = (AepClientDisconnectedEvent) event;
				MessageChannel client = clientDisconnectedEvent.getClient();
				clients.remove(client.getName());
				// Close failures are only logged, so dispatch to handlers still goes ahead.
				try {
					client.close();
				}
				catch (Exception e) {
					tracer.log(
						"Failed to close client " + client + " on disconnect [" + e.toString() + "].",
						Tracer.Level.WARNING);
				}
				break;
			}
		}

		// If the event handler table is empty, there is nothing to do ... skip
		if (eventHandlers.size() > 0) {
			// Clear cached source information for event type 505
			if (eventType == AepEventTypes.CHANNEL_DOWN) {
				// Flushed before dispatch, so handlers for this event already match by name
				// against fresh source objects.
				clearEventHandlerCache();
			}

			// If message event (event type 105), then
			// attempt to initially dispatch to a Handler that specifies a parameter of the concrete (subclass) MessageView
			// Dispatch against subclass first to model inheritance as developers
			// would expect it to behave
			if (eventType == 105) {
				// The view, not the event, is passed to these handlers. The concrete view class is
				// tried first, then MessageView. If either ran, the event-class handlers below are
				// skipped.
				final MessageEvent messageEvent = (MessageEvent) event;
				MessageView messageView = messageEvent.getMessageView();
				dispatched = dispatchToEventHandlers(messageView.getClass(), messageView, messageEvent);
				if (!dispatched) {
					dispatched = dispatchToEventHandlers(MessageView.class, messageView, messageEvent);
				}
			}

			// Because we want subclasses of events to behave the way developers
			// would expect for inheritance, we will attempt to dispatch to the most
			// derived event class first before following up to the base
			// classes/interfaces

			// Dispatch to event handlers for the specific class
			if (!dispatched) {
				// The exact class runs first, then each applicable wildcard type in turn. All
				// matching lists run, not just the first that handles the event.
				dispatched |= dispatchToEventHandlers(event.getClass(), event, event);

				// Dispatch to LifecycleEvent wildcard type if event source
				// is from the Lifecycle subsystem
				if (event instanceof LifecycleEvent) {
					dispatched |= dispatchToEventHandlers(LifecycleEvent.class, event, event);
				}

				// Dispatch to ILifecycleEvent wildcard type if event source
				// is from the Lifecycle subsystem
				if (event instanceof ILifecycleEvent) {
					dispatched |= dispatchToEventHandlers(ILifecycleEvent.class, event, event);
				}

				// Dispatch to AlertEvent wildcard type if event source
				// is an alert
				if (event instanceof AlertEvent) {
					dispatched |= dispatchToEventHandlers(AlertEvent.class, event, event);
				}

				// Dispatch to IAlertEvent wildcard type if event source
				// is an alert
				if (event instanceof IAlertEvent) {
					dispatched |= dispatchToEventHandlers(IAlertEvent.class, event, event);
				}

				// Dispatch to Event wildcard type
				dispatched |= dispatchToEventHandlers(Event.class, event, event);

				// Dispatch to IEvent wildcard type
				dispatched |= dispatchToEventHandlers(IEvent.class, event, event);
			}
		}
		else if (tracer.debug) {
			tracer.log("[Aep, Dispatcher] Event handler table is empty.", Tracer.Level.DEBUG);
		}

		// Dispatch to the default event handler if the policy says always or
		// no annotated handlers have been dispatched
		if (defaultHandlerDispatchPolicy == DefaultHandlerDispatchPolicy.DispatchAlways || !dispatched) {
			if (tracer.debug) {
				tracer.log("[Aep, Dispatcher] Dispatching to default event handler...", Tracer.Level.DEBUG);
			}
			// With DispatchIfNoAnnotatedHandlers the default handler runs only when no annotated
			// handler ran. A null default handler then leaves the event unhandled.
			if (defaultEventHandler != null) {
				defaultEventHandler.onEvent(event);
				dispatched = true;
			}
			else if (tracer.debug) {
				tracer.log("[Aep, Dispatcher] Default event handler is null. Dropping event.", Tracer.Level.DEBUG);
			}
		}

		// At this point, whether or not event has been handled should be clear, so flip the
		// flag for any interested parties ...
		if (dispatched) {
			// Set only when some handler, annotated or default, actually ran.
			event.setHandled();
		}
	}
}
