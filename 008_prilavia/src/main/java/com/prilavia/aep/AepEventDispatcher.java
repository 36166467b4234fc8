/*
 * Routes events to methods marked with EventHandler on a set of container objects, found by
 * reflection at construction and indexed by the exact class of each method's first parameter.
 * Two-parameter methods whose second parameter class matches the state factory's object sit in a
 * second table and also receive per-message application state. onEvent tracks client channels by
 * name, tries handlers for the exact event class and then fixed supertypes, calls the default
 * handler as the policy says, and marks the event handled if anything ran. Each Handler filters by
 * source and subsource name and caches matched objects until event type 505 flushes them.
 */
package com.prilavia.aep;

import com.prilavia.aep.annotations.EventHandler;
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
import java.util.HashSet;
import java.util.Iterator;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.concurrent.ConcurrentHashMap;

/**
 * Acts as an IEventHandler itself, so it can sit wherever events are delivered and fan each one
 * out to the annotated methods; the handler tables are built in the constructor and only read
 * afterwards.
 */
public final class AepEventDispatcher extends AepObject implements IEventHandler
{
	/**
	 * Decides when onEvent also passes an event to the default handler: DispatchAlways calls it
	 * for every event, even after annotated handlers ran, while DispatchIfNoAnnotatedHandlers, the
	 * initial value, calls it only when no annotated handler took the event.
	 */
	public enum DefaultHandlerDispatchPolicy
	{
		DispatchAlways,
		DispatchIfNoAnnotatedHandlers
	}

	/**
	 * One annotated method bound to the container instance it was found on, kept as a UtlList
	 * element so the tables are walked by following next() from the list head.
	 */
	private final class Handler extends UtlListElement
	{
		/**
		 * Names parsed from the annotation's source descriptor; null means any source or subsource
		 * matches.
		 */
		private final String 	sourceName;
		private final String 	subsourceName;
		private final boolean 	localOnly;
		
		/**
		 * When true, source and subsource hold resolved objects and matching is by identity;
		 * starts true only for handlers whose descriptor names neither a source nor a subsource,
		 * so those skip name comparison from the first event.
		 */
		private boolean			cached;
		/**
		 * Resolved objects saved on the first name match; null accepts any object, and it is left
		 * null exactly when the matching name is null.
		 */
		private IEventSource 	source;
		private IEventSource 	subsource;
		private final Object 	container;
		private final Method 	method;
		/**
		 * Argument arrays reused for every invocation rather than allocated per dispatch; the
		 * one-slot array feeds one-parameter methods and the two-slot array adds the repository.
		 */
		private final Object[] 	parameters;
		private final Object[] 	parametersWithRepository;
	
		Handler(Object container, Method method)
		{
			EventHandler hdlrAnnotation = method.getAnnotation(EventHandler.class);
			
			// save container
			this.container = container;
			
			// save method
			this.method = method;		
			
			// get source info from annotation
			this.sourceName = getSourceFromAnnotationSourceDescriptor(hdlrAnnotation.source());
			this.subsourceName = getSubSourceFromAnnotationSourceDescriptor(hdlrAnnotation.source());				
			this.localOnly = hdlrAnnotation.localOnly();
			this.cached = (sourceName == null && subsourceName == null);
			
			// init params array 
			this.parameters = new Object[1];
			this.parametersWithRepository = new Object[2];
		}
		
		/**
		 * Takes the part after the first '@', or the whole descriptor if there is none, as the
		 * source name: "chan@bus" and "bus" both give "bus". An empty descriptor or a "*" result
		 * gives null, meaning any source.
		 */
		private final String getSourceFromAnnotationSourceDescriptor(String sourceDescriptor)
		{
			if(sourceDescriptor.length() == 0) {
				return null;
			}
			int idx = sourceDescriptor.indexOf('@');
			String ret = idx == -1 ? sourceDescriptor : sourceDescriptor.substring(idx + 1, sourceDescriptor.length());
			return ret.equals("*") ? null : ret;
		}
		
		/**
		 * Takes the part before the first '@' as the subsource name, so "chan@bus" gives "chan"; a
		 * descriptor with no '@', an empty one, or "*" before the '@' gives null, meaning any
		 * subsource.
		 */
		private final String getSubSourceFromAnnotationSourceDescriptor(String sourceDescriptor)
		{
			if(sourceDescriptor.length() == 0) {
				return null;
			}
			int idx = sourceDescriptor.indexOf('@');
			String ret = idx == -1 ? null : sourceDescriptor.substring(0, idx);
			return ret == null || ret.equals("*") ? null : ret;
		}
		
		/**
		 * Forces the next dispatch back through name matching, which re-resolves and re-caches the
		 * objects; wildcard handlers are reset too and simply match and cache again.
		 */
		final void clearCache()
		{
			this.source = null;
			this.subsource = null;
			this.cached = false;
		}
		
		/**
		 * Returns true only when the method was invoked. localOnly handlers reject non-local
		 * events first; then the event's source objects are matched either by identity against the
		 * cache or by case-insensitive name, and a name match caches the objects and recurses once
		 * into the cached branch to invoke.
		 */
		final boolean dispatch(Object object, IEventSource objectSource, IEventSource objectSubsource, boolean local, Object repository)
		{
			if(tracer.debug) {
				tracer.log(
					"[Aep, Dispatcher] Checking and dispatching to handler '" + method.getName() + "' <object source=" + (objectSource == null ? "null" : objectSource.getName()) + ", object subsource=" + (objectSubsource == null ? "null" : objectSubsource.getName()) + ">...", 
					Tracer.Level.DEBUG
				);				
			}
			
			boolean dispatched = false;
			// Local is false only for message channel events that carry a channel, so localOnly
			// handlers skip those.
			if(localOnly && !local) {
				if(tracer.debug) {
					tracer.log(
						"[Aep, Dispatcher] '" + method.getName() + "' is localOnly and object is not local ... not dispatching.",
						Tracer.Level.DEBUG
					);								
				}
				return dispatched;
			}
			
			if(cached) {
				if(tracer.debug) {
					tracer.log(
						"[Aep, Dispatcher] Source information is cached <this.source=" + (this.source == null ? "null" : this.source.getName()) + ", this.subsource=" + (this.subsource == null ? "null" : this.subsource.getName()) + ">",
						Tracer.Level.DEBUG
					);								
				}
				
				// Identity comparison: once a handler for "chan@bus" has cached its objects, a
				// later channel or binding with the same names but a different instance is dropped
				// until the cache is cleared.
				if((this.source != null && this.source != objectSource) || (this.subsource != null && this.subsource != objectSubsource)) {
					if(tracer.debug) {
						tracer.log(
							"[Aep, Dispatcher] Object source does not match handler source descriptor. Dropping...",
							Tracer.Level.DEBUG
						);								
					}
				}
				else {
					if(tracer.debug) {
						tracer.log(
							"[Aep, Dispatcher] Object source matches handler source descriptor. Dispatching to handler...",
							Tracer.Level.DEBUG
						);								
					}
					
					try {
						// A null repository selects the one-argument form; the with-repository
						// table is only walked with a non-null repository, so the arity always
						// fits the method registered in each table.
						if(repository == null) {
							parameters[0] = object;
							method.invoke(container, parameters);
						}
						else {
							parametersWithRepository[0] = object;
							parametersWithRepository[1] = repository;
							method.invoke(container, parametersWithRepository);
						}
					}
					catch(InvocationTargetException e) {
						// Exceptions thrown by the handler are unwrapped and rethrown, Errors and
						// RuntimeExceptions as they are and checked ones wrapped in a
						// RuntimeException, so a failing handler ends dispatch of this event,
						// including the default handler and the handled flag.
						Throwable t = e.getTargetException();
						tracer.log("AEP event handler '" + method + "' threw exception [" + t.toString() + "]. Rethrowing...", Tracer.Level.WARNING);
						if(t instanceof Error) throw (Error)t;
						else if(t instanceof RuntimeException) throw (RuntimeException)t;
						else throw new RuntimeException(t);
					}
					catch(Throwable t) {
						// Failures of the reflective call itself, such as IllegalAccessException
						// or IllegalArgumentException, are logged and rethrown under the same
						// rules.
						tracer.log("Error in invoking AEP event handler '" + method + "' [" + t.toString() + "]. Rethrowing...", Tracer.Level.WARNING);
						if(t instanceof Error) throw (Error)t;
						else if(t instanceof RuntimeException) throw (RuntimeException)t;
						else throw new RuntimeException(t);
					}
					finally { dispatched = true; }
				}
			}
			else {
				if(tracer.debug) {
					tracer.log(
						"[Aep, Dispatcher] Source information is not cached <this.sourceName=" + this.sourceName + ", this.subsourceName=" + subsourceName + ">",
						Tracer.Level.DEBUG
					);								
				}
				
				// Drops when a named source or subsource is set and the event lacks that object or
				// its name differs ignoring case; for example "CHAN@Bus" matches a channel named
				// "chan" on a binding named "bus".
				if(
					(
						sourceName != null 
						&& (objectSource == null || sourceName.compareToIgnoreCase(objectSource.getName()) != 0)
					)
					||
					(
						subsourceName != null
						&& (objectSubsource == null || subsourceName.compareToIgnoreCase(objectSubsource.getName()) != 0)
					)							
				)
				{
					if(tracer.debug) {
						tracer.log(
							"[Aep, Dispatcher] Object source does not match handler source descriptor. Dropping...",
							Tracer.Level.DEBUG
						);								
					}
				}
				else {
					if(tracer.debug) {
						tracer.log(
							"[Aep, Dispatcher] Object source matches handler source descriptor. Caching and dispatching...",
							Tracer.Level.DEBUG
						);								
					}
					// Only the parts the descriptor names are cached, so a handler naming just a
					// source keeps accepting any subsource.
					source = sourceName == null ? null : objectSource;
					subsource = subsourceName == null ? null : objectSubsource;
					cached = true;
					// With cached now true the recursive call takes the identity branch, which
					// matches trivially and invokes the method.
					dispatched = dispatch(object, objectSource, objectSubsource, local, repository);
				}
			}
			return dispatched;
		}
	}
	/**
	 * Kept as passed and returned by getEventHandlerContainers; it is scanned only in the
	 * constructor, so containers added to the set later are not registered.
	 */
	private final Set<Object> eventHandlerContainers;
	/**
	 * Connected client channels keyed by channel name, filled and emptied by onEvent; a second
	 * connect with the same name replaces the earlier entry.
	 */
	private final ConcurrentHashMap<String, MessageChannel> clients;
	/**
	 * Keyed by the exact declared class of the first parameter; each value is a UtlList head
	 * followed by Handlers in scan order. Lookups use exact classes, so a handler declared for a
	 * supertype fires only when onEvent tries that supertype explicitly.
	 */
	private final Map<Class<?>, UtlList> eventHandlersWithoutRepository;
	/**
	 * Same layout for two-parameter handlers whose second parameter class equals the state
	 * factory's object class; stays empty when no factory is given.
	 */
	private final Map<Class<?>, UtlList> eventHandlersWithRepository;
	private final IEventHandler defaultEventHandler;
	private final Tracer tracer;
	private DefaultHandlerDispatchPolicy defaultHandlerDispatchPolicy;
	
	private AepEventDispatcher(Set<Object> eventHandlerContainers, IEventHandler defaultEventHandler, IAepApplicationStateFactory stateFactory)
	{
		this.eventHandlerContainers = eventHandlerContainers;
		this.clients = new ConcurrentHashMap<String, MessageChannel>();
		this.eventHandlersWithoutRepository = new HashMap<Class<?>, UtlList>();
		this.eventHandlersWithRepository = new HashMap<Class<?>, UtlList>();
		this.defaultEventHandler = defaultEventHandler;		
		this.defaultHandlerDispatchPolicy = DefaultHandlerDispatchPolicy.DispatchIfNoAnnotatedHandlers;
		// Trace level comes from the nv.aep.dispatcher.trace property in XRuntime's properties and
		// defaults to OFF.
		this.tracer = Tracer.create(Tracer.getLevel(XRuntime.getProps(), "nv.aep.dispatcher.trace", Tracer.Level.OFF));
		this.tracer.bind("nv.aep.dispatcher");
		
		// The first pass registers one-parameter handlers; the second, run only with a factory,
		// registers two-parameter ones, so a method lands in at most one table.
		prepareEventHandlerTable(eventHandlerContainers, null);
		
		if(stateFactory != null) {
			try {
				// The state object is made once only to learn its class for matching the second
				// parameter; per-event state comes from the message flow in onEvent. A factory
				// failure or a null result is rethrown wrapped in a RuntimeException.
				Object repository = stateFactory.createState(null);
				if(repository == null) {
					throw new IllegalArgumentException("repository factory instantiated a null repository!");
				}
				prepareEventHandlerTable(eventHandlerContainers, repository);
			}
			catch(Exception e) {
				throw new RuntimeException(e);
			}			
		}
	}
	
	/**
	 * Rejects a null container set; null elements inside it are rejected later while the tables
	 * are built. A null default handler is allowed, and events no annotated handler takes are then
	 * dropped.
	 */
	public static final AepEventDispatcher create(Set<Object> eventHandlerContainers, IEventHandler defaultEventHandler, IAepApplicationStateFactory stateFactory)
	{
		if(eventHandlerContainers == null) {
			throw new IllegalArgumentException("event handler container set cannot be null");
		}
		return new AepEventDispatcher(eventHandlerContainers, defaultEventHandler, stateFactory);
	}

	/**
	 * Builds a dispatcher with no repository handlers.
	 */
	public static final AepEventDispatcher create(Set<Object> eventHandlerContainers, IEventHandler defaultEventHandler)
	{
		return create(eventHandlerContainers, defaultEventHandler, null);
	}

	private final void prepareEventHandlerTable(Set<Object> eventHandlerContainers, Object repository)
	{
		Iterator<Object> iter = eventHandlerContainers.iterator();
		while(iter.hasNext())
		{
			Object eventHandlerContainer = iter.next();

			if(eventHandlerContainer == null) {
				throw new IllegalArgumentException("null event handler container supplied to event dispatcher in the event handler container set!");
			}

			Class<?> klass = eventHandlerContainer.getClass();
			if(tracer.debug) {
				tracer.log("Reflecting on '" + klass.getName() + "' to prepare event handler table...", Tracer.Level.DEBUG);
			}
			ArrayList<Method> methodList = new ArrayList<Method>();
			methodList.addAll(Arrays.asList(klass.getMethods()));
			// Public methods, inherited ones included, come from getMethods; UtlReflection adds
			// non-public methods to the same list.
			UtlReflection.collectNonPublicMethods(klass, methodList);
			Method[] methods = methodList.toArray(new Method[0]);
			for(int i=0; i<methods.length ; i++) {
				if(tracer.debug) {
					tracer.log("...method=" + methods[i], Tracer.Level.DEBUG);
				}
				if(methods[i].isAnnotationPresent(EventHandler.class))
				{
					Class<?>[] paramTypes = methods[i].getParameterTypes();
					// Keeps a method only if its arity fits this pass: one parameter with no
					// repository, or two with the second parameter exactly the repository's class;
					// a parameter typed as a supertype or interface of that class is skipped.
					if(	!(repository == null && paramTypes.length == 1) &&
						!(repository != null && paramTypes.length == 2 && paramTypes[1] == repository.getClass())
					) {
						if(repository == null) {
							if(tracer.debug) {
								tracer.log(".....ignored (param count != 1)", Tracer.Level.DEBUG);								
							}
						}
						else if(tracer.debug) {
							tracer.log(".....ignored (param count != 2 or param count == 2 and second param not repository class)", Tracer.Level.DEBUG);																
						}
						continue;
					}
					
					// The first parameter's class is the key dispatch looks up, so it decides
					// which events the method receives.
					Map<Class<?>, UtlList> eventHandlerTable = repository == null ? eventHandlersWithoutRepository : eventHandlersWithRepository; 
					UtlList eventHandlerList = (UtlList)eventHandlerTable.get(paramTypes[0]);
					// Non-public methods are opened for reflective invoke; if that is denied, a
					// warning is logged and the method is still registered.
					if(!methods[i].isAccessible()) {
						try {
							methods[i].setAccessible(true);
						}
						catch(SecurityException se) {
							tracer.log("Event handler method '" + methods[i].toString() + " declared in " + klass.getCanonicalName() + " is not accessible.", Tracer.Level.WARNING);
						}
						if(tracer.debug) {
							tracer.log(".....Event handler method '" + methods[i].toString() + " declared in " + klass.getCanonicalName() + " was made accessible.", Tracer.Level.DEBUG);
						}
					}
					if(eventHandlerList == null) {
						eventHandlerList = UtlList.create();
						eventHandlerTable.put(paramTypes[0], eventHandlerList);
					}
					Handler eventHandler = new Handler(eventHandlerContainer, methods[i]);
					eventHandlerList.append(eventHandler);
					if(tracer.debug) {
						tracer.log(".....added (subsource=" + eventHandler.subsourceName + ", source=" + eventHandler.sourceName + ")", Tracer.Level.DEBUG);
					}
				}
				else if(tracer.debug) {
					tracer.log(".....ignored (not annotated)", Tracer.Level.DEBUG);									
				}
			}
		}
	}
	
	/**
	 * Walks every handler in the list without stopping at the first match and reports whether any
	 * of them invoked its method.
	 */
	private final boolean dispatchToEventHandlers(UtlList eventHandlerList, Object object, IEventSource eventSource, IEventSource eventSubsource, boolean local, Object repository)
	{
		boolean dispatched = false;
		// the list object itself is the head; handlers follow it
		UtlListElement current = (UtlListElement)eventHandlerList;
		while((current = current.next()) != null) {
			dispatched |= ((Handler)current).dispatch(object, eventSource, eventSubsource, local, repository);
		}
		return dispatched;
	}
	
	/**
	 * Derives the event's source, subsource and locality, then walks the one-parameter handlers
	 * for eventKlass and, when a repository is given, the two-parameter ones too; object is what
	 * handlers receive and may differ from event, as with a message view.
	 */
	private final boolean dispatchToEventHandlers(Class<?> eventKlass, Object object, Event event, Object repository)
	{
		if(tracer.debug) {
			tracer.log("[Aep, Dispatcher] Getting event handlers for event class='" + eventKlass.getName() + "'...", Tracer.Level.DEBUG);						
		}
		UtlList eventHandlerList = eventHandlersWithoutRepository.get(eventKlass);
		if(tracer.debug) {
			tracer.log("[Aep, Dispatcher] Handler (without repository) list fetch result [" + (eventHandlerList == null ? "null" : "count=" + eventHandlerList.count()) + "].", Tracer.Level.DEBUG);						
		}
		UtlList eventHandlerWithRepositoryList = repository != null ?  eventHandlersWithRepository.get(eventKlass) : null;
		if(tracer.debug) {
			tracer.log("[Aep, Dispatcher] Handler (with repository) list fetch result [" + (eventHandlerWithRepositoryList == null ? "null" : "count=" + eventHandlerWithRepositoryList.count()) + "].", Tracer.Level.DEBUG);												
		}
	
		// get source & subsource
		IEventSource eventSource, eventSubsource;
		boolean local;
		// A channel event with a channel is remote, with the channel's message bus binding as
		// source and the channel as subsource. Without a channel, and for every non-channel event,
		// it counts as local; a binding event supplies only a source.
		if(event instanceof MessageChannelEvent) {
			MessageChannel mc = ((MessageChannelEvent)event).getMessageChannel();
			if(mc != null) {
				eventSource = mc.getMessageBusBinding();
				eventSubsource = mc;
				local = false;
			}
			else {
				eventSubsource = eventSource = null;
				local = true;
			}
		}
		else if(event instanceof MessageBusBindingEvent) {
			eventSource = ((MessageBusBindingEvent)event).getMessageBusBinding();
			eventSubsource = null;
			local = true;
		}
		else {
			eventSource = eventSubsource = null;
			local = true;
		}

		// dispatch
		boolean dispatched = eventHandlerList != null && dispatchToEventHandlers(eventHandlerList, object, eventSource, eventSubsource, local, null);
		// The non-short-circuit |= makes repository handlers run even when plain handlers already
		// ran.
		dispatched |= eventHandlerWithRepositoryList != null && dispatchToEventHandlers(eventHandlerWithRepositoryList, object, eventSource, eventSubsource, local, repository);
		if(tracer.debug) {
			tracer.log("[Aep, Dispatcher] Dispatched = " + dispatched, Tracer.Level.DEBUG);						
		}
		return dispatched;
	}
	
	/**
	 * Resets every handler in both tables, so each matches by name again on its next event and
	 * caches the objects found then.
	 */
	private final void clearEventHandlerCache()
	{
		if(tracer.debug) {
			tracer.log("[Aep, Dispatcher] Flushing handler caches...", Tracer.Level.DEBUG);						
		}
		for(UtlList handlerList : eventHandlersWithoutRepository.values())
		{
			UtlListElement current = (UtlListElement)handlerList;
			while((current = current.next()) != null) {
				((Handler)current).clearCache();
			}
		}
		for(UtlList handlerList : eventHandlersWithRepository.values())
		{
			UtlListElement current = (UtlListElement)handlerList;
			while((current = current.next()) != null) {
				((Handler)current).clearCache();
			}
		}
	}
	
	public final Set<Object> getEventHandlerContainers()
	{
		return eventHandlerContainers;
	}
	
	/**
	 * Returns a new set holding the union of both tables' keys; changing it leaves the tables
	 * untouched.
	 */
	public final Set<Class<?>> getHandledEventClasses()
	{
		Set<Class<?>> ret = new HashSet<>();
		ret.addAll(eventHandlersWithoutRepository.keySet());
		ret.addAll(eventHandlersWithRepository.keySet());
		return ret;
	}

	/**
	 * Appends the methods for exactly eventType, one-parameter handlers first, then two-parameter
	 * ones; adds nothing when neither table has the type.
	 */
	public final void getHandlerMethodsFor(Class<?> eventType, List<Method> results)
	{
		UtlListElement current;
		UtlList eventHandlerList = eventHandlersWithoutRepository.get(eventType);
		current = eventHandlerList;
		if(current != null) {
			while((current = current.next()) != null) {
				results.add( ((Handler)current).method );
			}
		}
		
		eventHandlerList = eventHandlersWithRepository.get(eventType);
		current = eventHandlerList;
		if(current != null) {
			while((current = current.next()) != null) {
				results.add( ((Handler)current).method );
			}
		}
	}
	
	/**
	 * Numbering runs on across both lists, so two plain handlers and one repository handler print
	 * as 1.) 2.) 3.); the closing brace gets no prefix and no trailing newline.
	 */
	public final void appendEventHandlerDeclarations(Class<?> eventType, String prefix, StringBuilder builder)
	{
		UtlList eventHandlerWithoutRepositoryList = eventHandlersWithoutRepository.get(eventType);
		UtlList eventHandlerWithRepositoryList = eventHandlersWithRepository.get(eventType);
		
		if((eventHandlerWithoutRepositoryList != null && eventHandlerWithoutRepositoryList.count > 0) || 
			(eventHandlerWithRepositoryList != null && eventHandlerWithRepositoryList.count > 0)
		)
		{
			builder.append(prefix).append("Event handler declarations for '" + eventType.getName() + "':\n{\n");
			UtlListElement current;
			int idx = 0;
			
			current = eventHandlerWithoutRepositoryList;
			if(current != null) {
				while((current = current.next()) != null) {
					builder.append(prefix).append(" ").append(idx+1).append(".) ");
					UtlReflection.appendMethodAndCodeSource(((Handler)current).method, builder);
					builder.append("\n");
					idx++;
				}
			}
			
			current = eventHandlerWithRepositoryList;
			if(current != null) {
				while((current = current.next()) != null) {
					builder.append(prefix).append(" ").append(idx+1).append(".) ");
					UtlReflection.appendMethodAndCodeSource(((Handler)current).method, builder);
					builder.append("\n");
					idx++;
				}
			}
			
			builder.append("}");
		}
		else {
			builder.append(prefix).append("No event handler declarations for '" + eventType.getName() + "'");
		}
	}
	
	/**
	 * Sets the default handler dispatch policy to be employed.
	 */
	public final void setDefaultHandlerDispatchPolicy(DefaultHandlerDispatchPolicy policy)
	{
		// A null policy is rejected, so onEvent always sees one of the two values.
		if(policy == null) {
			throw new IllegalArgumentException("policy cannot be null");
		}
		this.defaultHandlerDispatchPolicy = policy;
	}

	public final DefaultHandlerDispatchPolicy getDefaultHandlerDispatchPolicy()
	{
		return this.defaultHandlerDispatchPolicy;
	}

	/**
	 * Sends an object to one-parameter handlers keyed by its exact runtime class, as a local event
	 * with no source, so localOnly handlers run and any handler naming a source or subsource is
	 * dropped. There is no supertype lookup, default handler or handled flag; the outcome is only
	 * traced.
	 */
	public final void dispatchToEventHandlers(Object event)
	{
		if(tracer.debug) {
			tracer.log("[Aep, Dispatcher] Getting event handlers for event class='" + event.getClass().getName() + "'...", Tracer.Level.DEBUG);						
		}
		UtlList eventHandlerList = eventHandlersWithoutRepository.get(event.getClass());
		if(tracer.debug) {
			tracer.log("[Aep, Dispatcher] Handler list fetch result [" + (eventHandlerList == null ? "null" : "count=" + eventHandlerList.count()) + "].", Tracer.Level.DEBUG);						
		}
		boolean dispatched = false;
		if(eventHandlerList != null) {
			UtlListElement current = (UtlListElement)eventHandlerList;
			while((current = current.next()) != null) {
				dispatched |= ((Handler)current).dispatch(event, null, null, true, null);
			}
		}		
		if(tracer.debug) {
			tracer.log("[Aep, Dispatcher] Dispatched = " + dispatched, Tracer.Level.DEBUG);						
		}
	}
	
	/**
	 * Per event: update the client map, optionally flush handler caches, dispatch to annotated
	 * handlers, then to the default handler, then mark handled.
	 */
	@Override
	public final void onEvent(Event event)
	{
		if(tracer.debug) {
			tracer.log("[Aep, Dispatcher] Received event " + event + " for dispatch.", Tracer.Level.DEBUG);
		}
		int eventType = event.getType();
		
		// Track client connects and disconnects
		switch(eventType) {
			// Type 501 events are cast to AepClientConnectedEvent and register their channel by
			// name before any handler sees the event.
			case 501: {
				AepClientConnectedEvent clientConnectedEvent = (AepClientConnectedEvent)event;
				MessageChannel client = clientConnectedEvent.getClient();
				clients.put(client.getName(), client);
				break;
			}
			// The disconnected channel is removed and closed before dispatch; a close failure is
			// only logged, so the event is still dispatched.
			case 502: {
				AepClientDisconnectedEvent clientDisconnectedEvent = (AepClientDisconnectedEvent)event;
				MessageChannel client = clientDisconnectedEvent.getClient();
				clients.remove(client.getName());				
				try {
					client.close();
				} catch (Exception e) {
					tracer.log("Failed to close client " + client + " on disconnect [" + e.toString() + "].", Tracer.Level.WARNING);
				}
				break;
			}			
		}

		// Dispatch
		boolean dispatched = false;		
		// With both tables empty only the default handler can take the event.
		if(eventHandlersWithoutRepository.size() > 0 || eventHandlersWithRepository.size() > 0) {
			// Flush cached handler source info
			if(eventType == 505) {
				clearEventHandlerCache();
			}
			
			// Get application state if applicable.
			Object repository = null;
			
			// For type 105 the event is a MessageEvent; application state comes from the AepFlow
			// stored under tag 1 of its message view and stays null without one, in which case
			// repository handlers are skipped.
			if(eventType == 105) {
				MessageEvent messageEvent = (MessageEvent)event; 
				MessageView messageView = messageEvent.getMessageView();
				AepFlow aepFlow = (AepFlow)messageView.getTag(1);
				repository = aepFlow != null ? aepFlow.getApplicationState() : null;
					
				// dispatch by raw type
				dispatched = dispatchToEventHandlers(messageView.getClass(), messageView, messageEvent, repository);
				// Handlers for the view's exact class win; only if none ran is the MessageView key
				// tried, and only if that also fails is the event itself dispatched below.
				if(!dispatched) {
					dispatched = dispatchToEventHandlers(MessageView.class, messageView, messageEvent, repository);
				}
			}
			// Reached for every event except a type 105 event whose view was taken. Repository
			// state goes only with the exact event class; supertype keys get null and so reach
			// one-parameter handlers only. Every matching supertype is tried, so a method for
			// Event and one for IEvent both run.
			if(!dispatched) {
				// dispatch by raw type
				dispatched |= dispatchToEventHandlers(event.getClass(), event, event, repository);
							
				// dispatch by super types
				if(event instanceof LifecycleEvent) {
					dispatched |= dispatchToEventHandlers(LifecycleEvent.class, event, event, null);
				}
				if(event instanceof ILifecycleEvent) {
					dispatched |= dispatchToEventHandlers(ILifecycleEvent.class, event, event, null);
				}			
				if(event instanceof AlertEvent) {
					dispatched |= dispatchToEventHandlers(AlertEvent.class, event, event, null);
				}
				if(event instanceof IAlertEvent) {
					dispatched |= dispatchToEventHandlers(IAlertEvent.class, event, event, null);
				}
				dispatched |= dispatchToEventHandlers(Event.class, event, event, null);
				dispatched |= dispatchToEventHandlers(IEvent.class, event, event, null);
			}
		}
		else if(tracer.debug) {
			tracer.log("[Aep, Dispatcher] Event handler table is empty.", Tracer.Level.DEBUG);						
		}
			
		// Default dispatch.
		DefaultHandlerDispatchPolicy policy = this.defaultHandlerDispatchPolicy;
		// Without a default handler nothing extra runs, and an event no annotated handler took is
		// left unmarked.
		if(policy == DefaultHandlerDispatchPolicy.DispatchAlways || !dispatched) {
			if(tracer.debug) {
				tracer.log("[Aep, Dispatcher] Dispatching to default event handler...", Tracer.Level.DEBUG);						
			}
			if(defaultEventHandler != null) {
				defaultEventHandler.onEvent(event);
				dispatched = true;
			}
			else if(tracer.debug) {
				tracer.log("[Aep, Dispatcher] Default event handler is null. Dropping event.", Tracer.Level.DEBUG);						
			}
		}
		// setHandled follows any dispatch that ran, annotated or default.
		if(dispatched) {
			event.setHandled();
		}
	}
}
