/*
 * Forwards router packets between links: it receives packet events from each link endpoint,
 * decrements the hop-to-live count, and hands each packet to a reflectively loaded class handler
 * or to a unicast or multicast forwarder. Calls must come in the order create, init (builds and
 * initialises forwarders and class handlers), start (stores the link-down callback and starts
 * handlers), then onLinkUp for each link. Every forward call makes a FlushSet and a CongesterSet
 * and attaches them to the packet as tags 0 and 1. sendPacket fills both sets while it enqueues.
 * When forwarding ends, each touched endpoint is flushed and, if any flush reports congestion, a
 * congestion packet goes to each offending source.
 */
package com.prilavia.router.fe;

import cern.colt.function.IntObjectProcedure;
import cern.colt.function.ObjectProcedure;
import cern.colt.list.ObjectArrayList;
import cern.colt.map.OpenIntObjectHashMap;

import com.prilavia.config.ConfigRepositoryFactory;
import com.prilavia.config.IConfigSimpleEntity;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.pkt.PktBody;
import com.prilavia.pkt.PktFactory;
import com.prilavia.pkt.PktHeader;
import com.prilavia.pkt.PktPacket;
import com.prilavia.pkt.types.PktBodyTypesRouter;
import com.prilavia.router.config.RtrConfigDescriptor;
import com.prilavia.router.er.RtrErLink;
import com.prilavia.router.er.RtrErManager;
import com.prilavia.router.link.ERtrLnkException;
import com.prilavia.router.link.IRtrLnkEventHandler;
import com.prilavia.router.link.RtrLnkEndpoint;
import com.prilavia.router.link.RtrLnkEvents;
import com.prilavia.trace.Tracer.Level;
import com.prilavia.util.UtlFabricAddress;
import com.prilavia.util.UtlList;
import com.prilavia.util.UtlListElement;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Iterator;
import java.util.Properties;

public final class RtrFeSwitch extends RtrFeObject
{
	/**
	 * Indices into forwarders; forwardPacketCore picks the slot by destination and packet type.
	 */
	private static final int UNICAST_FORWARDER = 0;
	private static final int MULTICAST_FORWARDER = 1;
	
	private static final int NUM_FORWARDERS = 2;
	
	private final RtrConfigDescriptor configDescriptor;
	private final RtrErManager erManager;

	/**
	 * Lifecycle list built by createHandlers. It holds both forwarders first, then class handlers
	 * in ascending packet-class order. Init, start and link up/down notifications all walk it in
	 * that order.
	 */
	private final ObjectArrayList handlers;
	
	private final RtrFeForwarder[] forwarders;
	/**
	 * Indexed directly by packet class. Only slots 1 to 255 are ever filled, because
	 * createClassHandler rejects class 0, which forwardPacketCore treats as having no class
	 * handler.
	 */
	private final RtrFeClassHandler[] classHandlers;
	
	private final short routerL2Addr;
	private final short routerL1Addr;
	
	private final LinkEventHandler linkEventHandler;
	private IRtrFeLinkDownHandler linkDownHandler;
	
	/**
	 * When this bit is set in the flags argument, forwardPacketCore bypasses any registered class
	 * handler and routes by address alone.
	 */
	static final int FWDFLAG_IGNORE_CLASS	= 0x00000001;
	
	//
	// Tracks the link endpoints that packets were enqueued on during a forward
	// so they can be flushed once forwarding is done. If any flush reports
	// congestion, a router congestion packet is sent to each congester.
	//
	private final class FlushSet
	{
		/**
		 * Keyed by destination address. Several packets enqueued toward the same destination
		 * within one forward replace a single entry, so that endpoint is flushed once.
		 */
		private final OpenIntObjectHashMap set = new OpenIntObjectHashMap();
		/**
		 * Accumulates the OR of every flush result. One congested endpoint is enough to notify all
		 * recorded congesters.
		 */
		private boolean sendCongestion;
	
		FlushSet()
		{
		}
	
		final void add(int id, RtrLnkEndpoint slep)
		{
			set.put(id,slep);
		}
		
		/**
		 * A flush exception is logged and skipped so the remaining endpoints still flush. Each
		 * congestion packet goes through forwardPacket with fresh sets. CongesterSet never records
		 * ROUTER_CONGESTION packets, so congestion notices cannot trigger further notices.
		 */
		final void flushNCheckCongestion(final IEmxDispatcher dispatcher,final CongesterSet congesterSet)
		{
			set.forEachPair(						
				new IntObjectProcedure() {
					public final boolean apply(int first,Object second) {
						int addr = first;
						RtrLnkEndpoint slep = (RtrLnkEndpoint) second;
				 
						try {
							sendCongestion |= slep.flush(dispatcher);	
						}
						catch (final Exception e) {
							tracer.log("Flush failure on link " + slep.getAttachment() + " ["+e.toString()+"]. Ignoring and waiting for read failure.",Level.WARNING);
							e.printStackTrace();
						}
						
						return true;
					}
				}
			);

			if(sendCongestion) {
				congesterSet.forEachPair(
					new IntObjectProcedure() {
						public final boolean apply(int first,Object second) {
							int destAddr = first;
							PktHeader offender = (PktHeader) second;
							PktPacket packet = null;
				 							
							try {
								packet = PktFactory.getInstance().createPacket(PktBodyTypesRouter.ROUTER_CONGESTION);
								packet.getHeader().setDest(destAddr);
								packet.getHeader().setSrc(configDescriptor.getAddress());
							} catch (Exception e) {
								tracer.log("Failed to create a router congestion packet to dispatch to user. Is the ROUTER_CONGESTION packet type configured correctly?",Level.SEVERE);
							}
							
							// If packet creation failed, the failure is logged and only this
							// congester goes unnotified; iteration continues.
							if(packet != null) {
								forwardPacket(dispatcher,configDescriptor.getAddress(),packet,0);
							}
							
							return true;
						}
					}
				);	
			}
		}
	}

	//
	// Headers of packets whose enqueue reported congestion, keyed by source address.
	// Router congestion packets themselves are not recorded.
	//
	private final class CongesterSet extends OpenIntObjectHashMap
	{
		/**
		 * Keyed by source, so several congested packets from one source leave only the last
		 * header, and that source gets one congestion packet.
		 */
		final void add(PktPacket packet)
		{
			if(packet.getBody().getType() != PktBodyTypesRouter.ROUTER_CONGESTION) {
				put(packet.getHeader().getSrc(),packet.getHeader());
			}
		}
	}
	
	private final class LinkEventHandler implements IRtrLnkEventHandler
	{
		public final void onEvent(IEmxDispatcher dispatcher,RtrLnkEndpoint slep,int eventType,Object eventParm)
		{
			switch(eventType)
			{
			// EVENT_PACKET and EVENT_PACKET_LIST carry a packet or a list from the link. The last hop
			// is the address of the link's agent. EVENT_FAILURE carries the failure.
			case RtrLnkEvents.EVENT_PACKET:
				RtrErLink link = (RtrErLink)slep.getAttachment();
				int lastHopAddr = link.getAgent().getAddr();
				// The last hop is the agent address of the link the packet arrived on, and flags 0
				// keeps class handling enabled.
				forwardPacket(dispatcher,lastHopAddr,(PktPacket)eventParm,0);
				break;
				
			case RtrLnkEvents.EVENT_PACKET_LIST:
				link = (RtrErLink)slep.getAttachment();
				lastHopAddr = link.getAgent().getAddr();
				forwardPacketList(dispatcher,lastHopAddr,(UtlList)eventParm,0);
				break;
			
			case RtrLnkEvents.EVENT_FAILURE:
				onLinkDown(slep,(Exception)eventParm);
				break;
				
			default:
				// Only the three link event types are expected; any other value is treated as a
				// programming error.
				throw new InternalError("Invalid event type ["+eventType+"]");
			}
		}
	}
	
	/**
	 * Private; instances come from create. The router's L1 and L2 addresses are read once here and
	 * used for every routing decision.
	 */
	private RtrFeSwitch(RtrConfigDescriptor configDescriptor,RtrErManager erManager)
	{	
		this.configDescriptor = configDescriptor;
		this.erManager = erManager;
		
		forwarders = new RtrFeForwarder[NUM_FORWARDERS];
		classHandlers = new RtrFeClassHandler[256];
		handlers = new ObjectArrayList();
		
		routerL2Addr = configDescriptor.getL2Address();
		routerL1Addr = configDescriptor.getL1Address();
		
		linkEventHandler = new LinkEventHandler();
	}
	
	public static final RtrFeSwitch create(RtrConfigDescriptor configDescriptor,RtrErManager erManager)
	{
		return new RtrFeSwitch(configDescriptor,erManager);
	}
	
	private final void createForwarders()
	{
		forwarders[UNICAST_FORWARDER] = new RtrFeForwarderUnicast(this);
		forwarders[MULTICAST_FORWARDER] = new RtrFeForwarderMulticast(this);
	}

	/**
	 * Loads the class by name and looks up a public create(RtrFeSwitch, Properties) method,
	 * invoked with a null receiver and so static. It then checks the packet class the handler
	 * reports and registers it. Lookup and access failures become Exceptions with readable
	 * messages. An exception thrown inside create is rethrown wrapped around its cause.
	 */
	private final short createClassHandler(String className,Properties props) throws Exception
	{
		Class handlerClass = null;
		Method handlerCreateMethod = null;
		
		try
		{
			handlerClass = Class.forName(className);
		}
		catch(java.lang.ClassNotFoundException e)
		{
			throw new Exception("Handler class ["+className+"] could not be found");

		}
		catch(java.lang.UnsupportedClassVersionError e)
		{
			throw new Exception("Handler class ["+className+"] is not supported by this VM <version="+System.getProperty("java.vm.version")+">");
		}
		
		RtrFeClassHandler handler = null;
		
		try
		{
			handlerCreateMethod = handlerClass.getMethod("create",new Class[]{Class.forName("com.prilavia.router.fe.RtrFeSwitch"),Class.forName("java.util.Properties")});
		}
		catch(java.lang.ClassNotFoundException e)
		{
			throw new InternalError("Failed to load com.prilavia.router.fe.RtrFeSwitch or java.util.Properties during instantiation of handler class ["+className+"]");
		}
		catch(java.lang.SecurityException e)
		{
			throw new Exception("Access to instantiation method in handler class ["+className+"] is denied");
		}
		catch(java.lang.NoSuchMethodException e)
		{
			throw new Exception("Instantiation method in handler class ["+className+"] could not be found");
		}	
		
		try
		{
			handler = (RtrFeClassHandler)handlerCreateMethod.invoke(null,new Object[]{this,props});
			if(handler == null)
			{
				throw new Exception("Instantiation method in handler class ["+className+"] returned a null object");
			}
			
		}
		catch(java.lang.ClassCastException e)
		{
			throw new Exception("Instantiation method in handler class ["+className+"] returned object of incorrect type");
		}
		catch(java.lang.IllegalAccessException e)
		{
			throw new Exception("Access to instantiation method in handler class ["+className+"] is denied");
		}
		catch(InvocationTargetException e)
		{
			throw new Exception(e.getCause());
		}
		
		short packetClass = handler.getPacketClass();

		// For example, class 0 is rejected because it means unclassed in forwardPacketCore, and
		// 256 would fall outside the 256-slot array.
		if(packetClass <= 0 || packetClass >= 256)
		{
			throw new Exception("Loaded class handler reported handling an invalid packet class ["+packetClass+"]");
		}
		
		// The first handler loaded for a class wins. A later one for the same class is rejected
		// and never registered.
		if(classHandlers[packetClass] != null)
		{
			throw new Exception("Class handler '"+handler+"' reports handling packet class ["+packetClass+"] already handled by '"+classHandlers[packetClass]+"'");
		}
		else
		{
			classHandlers[packetClass] = handler;
		}
		
		return packetClass;
	}
	
	/**
	 * The Class key is removed so the handler receives only its own settings; the caller passes a
	 * clone, so only that copy changes.
	 */
	private final short createClassHandler(Properties props) throws Exception
	{
		String className = props.getProperty("Class",null);
	
		if(className != null)
		{
			props.remove("Class");
			return createClassHandler(className,props);
		}
		else
		{
			throw new Exception("No class name in handler file");
		}
	}
	
	/**
	 * Failures are logged as warnings rather than thrown, so one bad handler does not stop the
	 * others from loading. For example, the log reads "Class handler [x] load...success (packet
	 * class=5)".
	 */
	private final void createClassHandler(String name)
	{
		String error = null;
		String trace = "";
		
		trace += "Class handler ["+name+"] load...";
		
		short packetClass = 0;
		
		final String addr = "/routers/classhandlers/"+name;
		
		IConfigSimpleEntity entity = ConfigRepositoryFactory.getInstance().getLocalRepository().getSimpleEntity(addr);
		
		try
		{
			if(entity != null)
			{
				packetClass = createClassHandler((Properties)entity.getProperties().clone());
			}
			else
			{
				error = "Missing class handler configuration entity <"+addr+">";
			}
		}
		catch(Exception e)
		{
			error = "Failed to instantiate class handler <"+e.toString()+">";
		}
		
		trace += (error != null ? "failed  ("+error+")" : "success (packet class="+packetClass+")");

		tracer.log(trace,error != null ? Level.WARNING : Level.INFO);
	}
	
	private final void createClassHandlers()
	{
		Iterator<String> iterator = configDescriptor.getClassHandlers().iterator(); 
	    
		if(iterator.hasNext())
		{
			while(iterator.hasNext())
			{
				createClassHandler(iterator.next());
			}
		}
		else
		{
			tracer.log("No class handlers configured.",Level.INFO);
		}
	}
	
	/**
	 * Forwarders must exist before the class handlers are created; both are then copied into
	 * handlers for lifecycle calls.
	 */
	private final void createHandlers()
	{
		createForwarders();
		createClassHandlers();
		
		for(int i=0;i<forwarders.length;i++)
		{
			handlers.add(forwarders[i]);
		}

		for(int i=0;i<classHandlers.length;i++)
		{
			if(classHandlers[i] != null)
			{
				handlers.add(classHandlers[i]);
			}
		}
	}
	
	private final void initHandlers(final IEmxDispatcher dispatcher)
	{
		handlers.forEach(
			new ObjectProcedure() {
				public boolean apply(Object element) {
					((RtrFeHandler)element).init(dispatcher);
				    return true; // indicates to continue iteration
				}
			}
		);
	}
	
	private final void startHandlers()
	{
		handlers.forEach(
			new ObjectProcedure() {
				public boolean apply(Object element) {
					((RtrFeHandler)element).start();
				    return true; // indicates to continue iteration
				}
			}
		);
	}
	
	private final void notifyLinkUpToHandlers(final RtrErLink link)
	{
		handlers.forEach(
			new ObjectProcedure() {
				public boolean apply(Object element) {
					((RtrFeHandler)element).onLinkUp(link.getAgent().getAddr());
				    return true; // indicates to continue iteration
				}
			}
		);
	}
	
	private final void notifyLinkDownToHandlers(final RtrErLink link)
	{
		handlers.forEach(
			new ObjectProcedure() {
				public boolean apply(Object element) {
					((RtrFeHandler)element).onLinkDown(link.getAgent().getAddr());
				    return true; // indicates to continue iteration
				}
			}
		);
	}
	
	private final void stopHandlers()
	{
		handlers.forEach(
			new ObjectProcedure() {
				public boolean apply(Object element) {
					((RtrFeHandler)element).stop();
				    return true; // indicates to continue iteration
				}
			}
		);
	}

	/**
	 * HTL is checked before any dispatch. HTL 2 is decremented to 1 and forwarded, while HTL 1 or
	 * less is logged and dropped. Unless class handling is ignored, a nonzero class with a
	 * registered handler goes to that handler. Otherwise, a packet addressed to this router goes
	 * to the multicast forwarder if it is a join/leave request or carries an FMC subheader; all
	 * other packets go unicast.
	 */
	private void forwardPacketCore(IEmxDispatcher dispatcher,int lastHopAddr,PktPacket packet,int flags)
	{
		PktHeader header = packet.getHeader();
		PktBody body = packet.getBody();
				
		int dest = header.getDest();
		short clazz = header.getClazz();
		short htl = header.getHtl();
		int type = body.getType();
		
		boolean flgIgnoreClass = (flags & FWDFLAG_IGNORE_CLASS) == FWDFLAG_IGNORE_CLASS;
				
		if(isPacketTraceEnabled()) {
			onPacketTraceStep(packet, "Fwdr");
		}
				
		if(htl > 1)
		{
			header.setHtl((short)(htl-1));
			
			if(!flgIgnoreClass && clazz != 0 && classHandlers[clazz] != null)
			{
				if(isPacketTraceEnabled()) {
					onPacketTraceStep(packet, classHandlers[clazz].getName());
				}
			
				classHandlers[clazz].onPacket(dispatcher,lastHopAddr,packet);
			}
			else
			{
				if(UtlFabricAddress.isTargetingRouter(UtlFabricAddress.extractRouterL1(dest),UtlFabricAddress.extractRouterL2(dest),routerL1Addr,routerL2Addr))
				{
					switch(type)
					{
					case PktBodyTypesRouter.JOIN_REQUEST:
					case PktBodyTypesRouter.LEAVE_REQUEST:
						forwarders[MULTICAST_FORWARDER].onPacket(dispatcher,lastHopAddr,packet);
						break;
		
					default:
						if(header.getFMCSubheader() != null)
						{
							forwarders[MULTICAST_FORWARDER].onPacket(dispatcher,lastHopAddr,packet);
						}
						else
						{
							forwarders[UNICAST_FORWARDER].onPacket(dispatcher,lastHopAddr,packet);
						}
					}
				}
				else
				{
					forwarders[UNICAST_FORWARDER].onPacket(dispatcher,lastHopAddr,packet);
				}
			}
		}
		else
		{
			tracer.log("Packet "+packet+" HTL has expired. Discarding...",Level.WARNING);
		}
	}
	
	final RtrConfigDescriptor getConfigDescriptor()
	{
		return configDescriptor;
	}
	
	/**
	 * Must run before start: it creates the forwarders and class handlers and initialises each
	 * with the dispatcher.
	 */
	public final void init(final IEmxDispatcher dispatcher)
	{
		createHandlers();	
		initHandlers(dispatcher);
	}
	
	/**
	 * The link-down callback must be set before any link failure, since onLinkDown calls it
	 * unconditionally.
	 */
	public final void start(IRtrFeLinkDownHandler linkDownHandler) throws ERtrFeException
	{		
		this.linkDownHandler = linkDownHandler;
		
		startHandlers();
	}
	
	/**
	 * The endpoint routes packet and failure events to a LinkEventHandler. Attaching the link lets
	 * those events recover the agent address. Reading starts only after setup, and handlers are
	 * told last.
	 */
	public final void onLinkUp(IEmxDispatcher dispatcher,RtrErLink link) throws Exception
	{	
		RtrLnkEndpoint slep = RtrLnkEndpoint.create(link.getAgent().getAddr(),link.getCommLink(),null);
		slep.open(dispatcher,new LinkEventHandler(),null,null);
		slep.setAttachment(link);
		link.getCommLink().getContainer().startRead(link.getCommLink());

		notifyLinkUpToHandlers(link);
	}
	
	/**
	 * The endpoint is looked up by destination. The packet's tag-0 FlushSet records the endpoint
	 * for the deferred flush, and a congested enqueue adds the packet to the tag-1 CongesterSet.
	 * Both tags are set by forwardPacket or forwardPacketList.
	 */
	final void sendPacket(IEmxDispatcher dispatcher, int dest, PktPacket packet)
	{
		boolean sent = false;
		RtrErLink link = erManager.getLink(dest);
		
		if(link != null)
		{
			try
			{
				RtrLnkEndpoint slep = (RtrLnkEndpoint)link.getCommLink().getAttachment();
				
				FlushSet flushSet = (FlushSet)packet.getTag(0);
				boolean flgCongested = slep.enque(packet);
				
				if(flushSet != null) { 
					flushSet.add(dest,slep);
				}
				
				if(flgCongested)
				{
					CongesterSet congesterSet = (CongesterSet)packet.getTag(1);
					congesterSet.add(packet);
				}
				
				sent = true;
			}
			catch(ERtrLnkException e)
			{
			}
		}
		
		if(isPacketTraceEnabled()) {
			onPacketTraceStep(packet, sent ? UtlFabricAddress.toString(dest) : UtlFabricAddress.toString(dest)+"x");
		}
	}
	
	/**
	 * A null packet is ignored. Each packet gets its own flush and congester sets, and flushing
	 * waits until forwardPacketCore has finished every enqueue it triggers.
	 */
	final void forwardPacket(IEmxDispatcher dispatcher,int lastHopAddr,PktPacket packet,int flags)
	{
		if(packet != null)
		{
			FlushSet flushSet = new FlushSet();
			CongesterSet congesterSet = new CongesterSet();
			
			packet.setTag(0, flushSet);
			packet.setTag(1, congesterSet);
			
			if(isPacketTraceEnabled()) {
				onPacketTraceStart(packet);
				onPacketTraceStep(packet, UtlFabricAddress.toString(lastHopAddr));
			}
			forwardPacketCore(dispatcher,lastHopAddr,packet,flags);
			if(isPacketTraceEnabled()) {
				onPacketTraceEnd(packet);
			}

			flushSet.flushNCheckCongestion(dispatcher,congesterSet);
		}
	}
	
	/**
	 * Drains the list from its head. Unlinking each packet advances first(), so the loop ends on
	 * an empty list. One flush set and one congester set are shared by the whole batch, so each
	 * endpoint is flushed once per list.
	 */
	final void forwardPacketList(IEmxDispatcher dispatcher,int lastHopAddr,UtlList list,int flags)
	{
		FlushSet flushSet = new FlushSet();
		CongesterSet congesterSet = new CongesterSet();
		
		UtlListElement element;
		
		while((element = list.first()) != null)
		{
			PktPacket packet = (PktPacket)element;
			packet.unlink();
			
			packet.setTag(0,flushSet);
			packet.setTag(1, congesterSet);
						
			if(isPacketTraceEnabled()) {
				onPacketTraceStart(packet);
				onPacketTraceStep(packet, UtlFabricAddress.toString(lastHopAddr));			
			}
			forwardPacketCore(dispatcher,lastHopAddr,packet,flags);		
			if(isPacketTraceEnabled()) {
				onPacketTraceEnd(packet);
			}
		}
		
		flushSet.flushNCheckCongestion(dispatcher,congesterSet);
	}
	
	/**
	 * A stop-read error is only logged so that the handlers and the link-down callback are still
	 * notified, in that order.
	 */
	private final void onLinkDown(RtrLnkEndpoint slep,Exception status)
	{
		RtrErLink link = (RtrErLink)slep.getAttachment();
		
		try
		{
			link.getCommLink().getContainer().stopRead(link.getCommLink());
		}
		catch(Exception e)
		{
			// having trouble stopping the read
			tracer.log("Failed to stop read on a failed link [" + e.toString()+ "]. Ignoring.",Level.WARNING);	
		}
		
		notifyLinkDownToHandlers(link);
		linkDownHandler.onLinkDown(link,status);
	}
	
	public final void stop()
	{
	}
}
