package com.prilavia.router.controller;

import com.prilavia.daemon.config.IDmnConfigDescriptor;
import com.prilavia.daemon.controller.DmnController;
import com.prilavia.daemon.thread.DmnThreadManager;
import com.prilavia.emx.EmxFactory;
import com.prilavia.emx.EmxFactory.EmxImpl;
import com.prilavia.emx.IEmxAlarmEvent;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.emx.IEmxEvent;
import com.prilavia.emx.IEmxEventHandler;
import com.prilavia.emx.IEmxUserEvent;
import com.prilavia.link.ELnkOpCancelledException;
import com.prilavia.link.ILnkEndpoint;
import com.prilavia.link.ILnkEventHandler;
import com.prilavia.link.ILnkPeerEndpoint;
import com.prilavia.link.LnkEvents;
import com.prilavia.router.af.IRtrAfHandshakeCompletionHandler;
import com.prilavia.router.af.RtrAfHandshakeFailureCompletionData;
import com.prilavia.router.af.RtrAfHandshakeSuccessCompletionData;
import com.prilavia.router.af.RtrAfHandshaker;
import com.prilavia.router.config.RtrConfigDescriptor;
import com.prilavia.router.er.RtrErAgent;
import com.prilavia.router.er.RtrErLink;
import com.prilavia.router.er.RtrErManager;
import com.prilavia.router.fe.IRtrFeLinkDownHandler;
import com.prilavia.router.fe.RtrFeSwitch;
import com.prilavia.router.lf.RtrLfAcceptor;
import com.prilavia.router.lf.RtrLfConnector;
import com.prilavia.trace.Tracer.Level;
import com.prilavia.util.UtlAddressDescriptor;
import com.prilavia.util.UtlFabricAddress;
import com.prilavia.util.UtlStr;

import java.util.HashMap;
import java.util.Iterator;
import java.util.Set;

/**
 * The main class for initializing and running the controller subsystem of the underlying
 * router. This class provides functionalities to
 * <ul><li>Configure router services using Router Controller service specific settings
 * defined in {@link com.prilavia.router.config.RtrConfigDescriptor}</li>
 * <li>Manage the lifecycle of a router controller</li>
 * <li>Manage connections and/or listen for connections</li>
 * <li>Manage the forwarding engine</li></ul>
 */
public final class RtrController extends DmnController
{
    /**
     * The internal class that handles messages from acceptors and connectors.
     */
    private final class ConnectorAcceptorEventHandler implements ILnkEventHandler
    {
        private final UtlAddressDescriptor descriptor;
        
        ConnectorAcceptorEventHandler(UtlAddressDescriptor descriptor)
        {
            this.descriptor = descriptor;
        }
        
        /* (non-Javadoc)
         * @see com.prilavia.link.ILnkEventHandler#onEvent(com.prilavia.emx.IEmxDispatcher, com.prilavia.link.ILnkEndpoint, int, java.lang.Object)
         */
        public final void onEvent(IEmxDispatcher dispatcher, ILnkEndpoint ep, int type, Object data)
        {
            // Only continuous connect (3) and accept (4) completions are expected. Anything else
            // raises InternalError, an Error that catch (Exception) blocks do not catch.
            switch (type)
            {
                // continuous connect complete
                case 3:
                    LnkEvents.ContinuousConnectCompleteEventData eventData = (LnkEvents.ContinuousConnectCompleteEventData)data;
                    // A connector has no serial number, so its links are created with sno 0.
                    if (eventData.status == true)
                        onLinkUp(dispatcher, eventData.pep, false, descriptor, 0);
                    else
                    {
                        // A cancelled operation is reported as a stop at info level; any other
                        // cause is reported as a failure warning.
                        if (eventData.e instanceof ELnkOpCancelledException)
                            onConnectorStop(descriptor);
                        else
                            onConnectorFail(descriptor, eventData.e);
                    }
                    break;
                // continuous accept complete
                case 4:
                    LnkEvents.ContinuousAcceptCompleteEventData d = (LnkEvents.ContinuousAcceptCompleteEventData)data;
                    // Only accepted links carry the serial number from the accept event.
                    if (d.status == true)
                        onLinkUp(dispatcher, d.pep, true, descriptor, d.sno);
                    else
                    {
                        if (d.e instanceof ELnkOpCancelledException)
                            onAcceptorStop(descriptor);
                        else
                            onAcceptorFail(descriptor, d.e);
                    }
                    break;
                default:
                    throw new InternalError("Received invalid event type [type=" + type + "].");
            }
        }
    }
    
    /**
     * The internal class that handles handshake start events.
     */
    private final class HandshakeStartEventHandler implements IEmxEventHandler
    {
        HandshakeStartEventHandler()
        {}
        
        @Override
        public boolean onEvent(IEmxDispatcher dispatcher, IEmxEvent event)
        {
            // The link arrives as the event attachment set in onLinkUp. The handshake is created
            // on the dispatcher that delivered this event.
            RtrController.this.onHandshakeStart((RtrErLink)event.getAttachment(), dispatcher);
            return false;
        }
        
    }
    
    /**
     * The internal class that handles handshake completion events.
     */
    private final class HandshakeCompleteEventHandler implements IRtrAfHandshakeCompletionHandler
    {
        HandshakeCompleteEventHandler()
        {}
        
        /* (non-Javadoc)
         * @see com.prilavia.router.af.IRtrAfHandshakeCompletionHandler#onHandshakeComplete(com.prilavia.router.er.RtrErLink, boolean, java.lang.Object)
         */
        public final void onHandshakeComplete(RtrErLink link, boolean status, Object arg)
        {
            // The type of arg depends on status: success data when true, failure data when false.
            // A mismatch would fail the cast.
            if (status == true)
                onHandshakeSuccess(link, (RtrAfHandshakeSuccessCompletionData)arg);
            else
                onHandshakeFail(link, (RtrAfHandshakeFailureCompletionData)arg);
        }
    }
    
    /**
     * The internal class that manages the event received from {@link RtrControllerThreadManager} when a link is
     * successfully assigned to its owner thread.
     */
    private final class LinkAssignCompleteEventHandler implements IRtrControllerLinkAssignCompletionHandler
    {
        LinkAssignCompleteEventHandler()
        {}
            
        /* (non-Javadoc)
         * @see com.prilavia.router.controller.IRtrControllerLinkAssignCompletionHandler#onAssignComplete(com.prilavia.emx.IEmxDispatcher, com.prilavia.router.er.RtrErLink)
         */
        @Override
        public final void onAssignComplete(IEmxDispatcher dispatcher, RtrErLink link)
        {
            // Runs on the IO thread the link was assigned to, with that thread's dispatcher.
            RtrController.this.onLinkAssignComplete(link, dispatcher);
        }
    }

    /**
     * The internal class that manages the event generated by the forwarding engine when a link is down.
     */
    private final class LinkDownEventHandler implements IRtrFeLinkDownHandler
    {
        @Override
        public final void onLinkDown(RtrErLink link, Exception status)
        {
            // Links reported down by the forwarding engine take the path that reconnects at once
            // rather than after the retry interval.
            RtrController.this.onLinkDown(link, status);
        }
    }
    
    /**
     * The internal class that restarts the connector of a link that went down.
     */
    private final class ReconnectEventHandler implements IEmxEventHandler
    {
        ReconnectEventHandler()
        {}
            
        @Override
        public boolean onEvent(IEmxDispatcher dispatcher, IEmxEvent event)
        {
            // The attached link's descriptor was already prepared when the connector first
            // started, so it is reused as is, on the connector dispatcher the event was scheduled
            // on.
            RtrController.this.startConnector(dispatcher, ((RtrErLink)event.getAttachment()).getDescriptor());
            return false;
        }
    }
    
    /**
     * One controller per descriptor, keyed by the descriptor's equals and hashCode. Entries are
     * never removed.
     */
    private static final HashMap<RtrConfigDescriptor, RtrController> controllers = new HashMap<RtrConfigDescriptor, RtrController>();
    
    private final RtrConfigDescriptor configDescriptor;
    private final RtrErManager erManager;
    private final RtrFeSwitch feSwitch;
    private final RtrControllerThreadManager threadManager;

    private final HandshakeStartEventHandler handshakeStartEventHandler;
    private final HandshakeCompleteEventHandler handshakeCompleteEventHandler;
    private final LinkAssignCompleteEventHandler linkAssignCompleteEventHandler;
    private final LinkDownEventHandler linkDownEventHandler;
    private final ReconnectEventHandler reconnectEventHandler;

    /**
     * Returns the router controller instance associated with the supplied descriptor.
     * 
     * @param configDescriptor
     *  The configuration descriptor for the router controller.
     * @return
     *  The router controller instance.
     */
    public static RtrController getInstance(RtrConfigDescriptor configDescriptor)
    {
        // The lock makes check-then-create atomic, so concurrent callers with equal descriptors
        // get the same instance.
        synchronized(controllers)
        {
            RtrController controller = controllers.get(configDescriptor);
            if (controller == null)
                controllers.put(configDescriptor, controller = new RtrController(configDescriptor));
            return controller;
        }
    }
    

    /**
     * Constructs a router controller based on the supplied configuration.
     * 
     * @param configDescriptor
     *  The configuration descriptor which contains the settings for the controller.
     */
    private RtrController(RtrConfigDescriptor configDescriptor)
    {
        super(RtrControllerConfig.getConfig());

        this.configDescriptor = configDescriptor;
        // The entity manager is created first because the forwarding switch is built from it.
        this.erManager = RtrErManager.create();
        
        // The handlers must exist before the thread manager, which receives the assign completion
        // handler when it is constructed.
        this.handshakeStartEventHandler = new HandshakeStartEventHandler();
        this.handshakeCompleteEventHandler = new HandshakeCompleteEventHandler();
        this.linkAssignCompleteEventHandler = new LinkAssignCompleteEventHandler();
        this.linkDownEventHandler = new LinkDownEventHandler();
        this.reconnectEventHandler = new ReconnectEventHandler();
        
        feSwitch = RtrFeSwitch.create(configDescriptor, erManager);
        threadManager = new RtrControllerThreadManager(linkAssignCompleteEventHandler);
    }
    

    /**
     * Prepares an acceptor or a connector descriptor.
     * 
     * @param descriptorStr
     *  The descriptor string.
     * @return
     *  The prepared descriptor.
     */
    private final UtlAddressDescriptor prepareDescriptorForConnectorAcceptor(String descriptorStr)
    {
        UtlAddressDescriptor descriptor = UtlAddressDescriptor.parse(descriptorStr, null);
        // These settings override whatever the descriptor string supplied, and container and
        // private are dropped if present, so every acceptor and connector gets the same values for
        // these four keys.
        descriptor.props.put("maxusers", "1");
        descriptor.props.put("dispatchlists", "true");
        descriptor.props.remove("container");
        descriptor.props.remove("private");
        return descriptor;
    }

    /**
     * Starts an acceptor. If the acceptor cannot be started, the method only logs a warning message.
     * 
     * @param dispatcher
     *  The dispatcher on which the acceptor is to be started.
     * @param descriptor
     *  The descriptor which specifies details of the acceptor to be started.
     */
    private final void startAcceptor(IEmxDispatcher dispatcher, UtlAddressDescriptor descriptor)
    {
        try
        {
            // Must run on the dispatcher's owner thread. Otherwise the IllegalStateException below
            // is caught, logged as a warning, and nothing is started.
            if (dispatcher.getOwner() != Thread.currentThread())
            {
                if (tracer.debug)
                    tracer.log("Scheduling start for acceptor [" + descriptor + "].", Level.DEBUG);
                throw new IllegalStateException("Running acceptor in non-admin thread is currently not supported");
            }

            if (tracer.debug)
                tracer.log("Starting acceptor [" + descriptor + "].", Level.DEBUG);
            RtrLfAcceptor.create(descriptor, new ConnectorAcceptorEventHandler(descriptor)).start(dispatcher);
            tracer.log("Acceptor [" + descriptor + "] successfully started.", Level.INFO);
        }
        catch (Exception e)
        {
            tracer.log("Failed to start acceptor [" + descriptor + "] [" + e.toString() + "]", Level.WARNING);
        }
    }
    
    /**
     * Starts an acceptor. If the acceptor cannot be started, the method only logs a warning message.
     * 
     * @param descriptorStr
     *  The descriptor which specifies details of the acceptor to be started.
     */
    private final void startAcceptor(String descriptorStr)
    {
        try
        {
            UtlAddressDescriptor descriptor = prepareDescriptorForConnectorAcceptor(descriptorStr);
            // Also catches parse failures of the descriptor string.
            startAcceptor(threadManager.getThreadForAcceptor(descriptor), descriptor);
        }
        catch (Exception e)
        {
            tracer.log("Failed to start acceptor [" + descriptorStr + "] [" + e.toString() + "]", Level.WARNING);
        }
    }
    
    
    /**
     * Starts a connector. If a connector cannot be started, the method only logs a warning message.
     * 
     * @param dispatcher
     *  The dispatcher on which the connector is to be started.
     * @param descriptor
     *  The descriptor which specifies details of the connector to be started.
     */
    private final void startConnector(IEmxDispatcher dispatcher, UtlAddressDescriptor descriptor)
    {
        try
        {
            // Same owner-thread rule as for acceptors; a call on another thread only logs a
            // warning.
            if (dispatcher.getOwner() != Thread.currentThread())
            {
                if (tracer.debug)
                    tracer.log("Scheduling start for connector [" + descriptor + "].", Level.DEBUG);
                throw new IllegalStateException("Running connector in non-admin thread is currently not supported");
            }
    
            if (tracer.debug)
                tracer.log("Starting connector [" + descriptor + "].", Level.DEBUG);
            // The same retry interval also delays reconnects scheduled in onLinkDown.
            RtrLfConnector.create(descriptor, configDescriptor.getConnectRetryInterval(), new ConnectorAcceptorEventHandler(descriptor)).start(dispatcher);
            tracer.log("Connector [" + descriptor + "] successfully started.", Level.INFO);
        }
        catch (Exception e)
        {
            tracer.log("Failed to start connector [" + descriptor + "] [" + e.toString() + "]", Level.WARNING);
        }
    }

    /**
     * Starts a connector. If a connector cannot be started, the method only logs a warning message.
     * 
     * @param descriptorStr
     *  The descriptor which specifies details of the connector to be started.
     */
    private final void startConnector(String descriptorStr)
    {
        try
        {
            UtlAddressDescriptor descriptor = prepareDescriptorForConnectorAcceptor(descriptorStr);
            startConnector(threadManager.getThreadForConnector(descriptor), descriptor);
        }
        catch (Exception e)
        {
            tracer.log("Failed to start connector [" + descriptorStr + "] [" + e.toString() + "]", Level.WARNING);
        }
    }

    /**
     * Invoked when an acceptor stops.
     * 
     * @param descriptor
     *  The descriptor which specifies details of the acceptor to be stopped.
     */
    private final void onAcceptorStop(UtlAddressDescriptor descriptor)
    {
        tracer.log("Acceptor [" + descriptor + "] stopped succesfully.", Level.INFO);
    }


    /**
     * Invoked when an acceptor fails to come up.
     * 
     * @param descriptor
     *  The descriptor which specifies details of the acceptor that failed.
     * 
     * @param e
     *  The failure cause.
     */
    private final void onAcceptorFail(UtlAddressDescriptor descriptor, Exception e)
    {
        tracer.log("Acceptor [" + descriptor + "] has failed [" + e.toString() + "].", Level.WARNING);
    }
    
    /**
     * Invoked when a connector stops.
     * 
     * @param descriptor
     *  The descriptor which specifies details of the connector that stopped.
     */
    private final void onConnectorStop(UtlAddressDescriptor descriptor)
    {
        tracer.log("Connector [" + descriptor + "] stopped successfully.", Level.INFO);
    }

    /**
     * Invoked when a connector fails to come up.
     * 
     * @param descriptor
     *  The descriptor which specifies details of the connector that failed.
     * @param e
     *  The failure cause.
     */
    private final void onConnectorFail(UtlAddressDescriptor descriptor, Exception e)
    {
        tracer.log("Connector [" + descriptor + "] has failed [" + e.toString() + "].", Level.WARNING);
    }

    /**
     * Invoked when a link is physically up.
     * 
     * @param pep
     *  The physical peer endpoint associated with the connection.
     * @param flgAccepted
     *  The value of this flag is {@code true}, if an acceptor has accepted the link, or if it is set
     *  to {@code false}, the link is associated with a connector.
     * @param descriptor
     *  The descriptor used to create the link.
     * @param sno
     *  The serial number associated with the link.
     */
    private final void onLinkUp(IEmxDispatcher dispatcher, ILnkPeerEndpoint pep, boolean flgAccepted, UtlAddressDescriptor descriptor, int sno)
    {
        // The new link has no agent yet, so if the handshake fails, onLinkDown closes it without
        // touching the manager's agents or links.
        RtrErLink link = erManager.createLink(pep, flgAccepted, descriptor, sno);
        if (flgAccepted == true)
            tracer.log("A new link " + link + " was successfully accepted.", Level.INFO);
        else
            tracer.log("Link " + link + " successfully connected.", Level.INFO);

        // The handshake is queued as a user event carrying the link, so it starts on the handshake
        // dispatcher (the admin thread) through HandshakeStartEventHandler.
        IEmxUserEvent userEvent = (IEmxUserEvent)EmxFactory.getInstance().createUserEvent(EmxImpl.DEFAULT, handshakeStartEventHandler).setAttachment(link);
        threadManager.getThreadForHandshake(descriptor).schedUserEv(userEvent);
    }
    
    /**
     * Executed at the beginning of a handshake.
     * 
     * @param link
     *  The link for which the handshake is to be initiated.
     * @param dispatcher
     *  The dispatcher on which the handshake is to be handled.
     */
    private final void onHandshakeStart(RtrErLink link, IEmxDispatcher dispatcher)
    {
        try
        {
            tracer.log("Handing link " + link + " over to handshaker...", Level.VERBOSE);
            RtrAfHandshaker.create(
                    link, 
                    dispatcher, 
                    configDescriptor.getHandshakeTimeout() * 1000, 
                    handshakeCompleteEventHandler, 
                    erManager, 
                    configDescriptor);
        }
        catch (Exception e)
        {
            // If the handshaker cannot be created, the link is closed with fromfe false, so a
            // connector link reconnects only after the retry interval.
            tracer.log("Link " + link + " open failed [Handshake start failure <" + e.toString() + ">]", Level.WARNING);
            onLinkDown(link, false);
        }
    }
    
    /**
     * Invoked when a handshake completes successfully.
     * 
     * @param link
     *  The link for which the handshake completed.
     * @param completionData
     *  The completion data associated with the handshake.
     */
    private final void onHandshakeSuccess(RtrErLink link, RtrAfHandshakeSuccessCompletionData completionData)
    {
        RtrErAgent agent = completionData.agent;
        // The agent is set before the try so that, if registering or assigning fails, onLinkDown
        // finds it, removes the agent and link from the manager and frees the client address.
        link.setAgent(agent);
        
        tracer.log("Handshake on link " + link + " completed successfully.", Level.VERBOSE);
        try
        {
            // Order is agent, then link, then hand-off. assignLink completes asynchronously
            // through onLinkAssignComplete on the chosen IO thread.
            erManager.addAgent(agent);
            erManager.addLink(link);
            threadManager.assignLink(link);
        }
        catch (Exception e)
        {
            tracer.log("Link " + link + " open failed [Post handshake processing failure <" + e.toString() + ">]", Level.WARNING);
            onLinkDown(link, false);
        }
    }
    
    /**
     * Invoked when a handshake on a link fails.
     * 
     * @param link
     *  The link for which the handshake failed.
     * @param completionData
     *  The completion data for the failed handshake.
     */
    private final void onHandshakeFail(RtrErLink link, RtrAfHandshakeFailureCompletionData completionData)
    {
        // The failure data must carry a non-null cause, as its message is read unconditionally.
        tracer.log("Link " + link + " open failed [Handshake failure <" + completionData.cause.getMessage() + ">]", Level.WARNING);
        onLinkDown(link, false);
    }
    
    /**
     * Invoked when the link is successfully assigned to its owner thread.
     * 
     * @param link
     *  The link that was assigned.
     * @param dispatcher 
     *  The dispatcher through which the link was delivered to this controller.
     */
    private final void onLinkAssignComplete(RtrErLink link, IEmxDispatcher dispatcher)
    {
        tracer.log("Link " + link + " handoff to owner thread completed successfully.", Level.VERBOSE);
        try
        {
            // The dispatcher is the one of the IO thread owning the link's container, so the
            // forwarding engine receives the link on that thread.
            feSwitch.onLinkUp(dispatcher, link);
            tracer.log("Link " + link + " opened successfully <thread='" + link.getCommLink().getContainer().getName() + "'>.", Level.INFO);
        }
        catch (Exception e)
        {
            tracer.log("Link " + link + " open failed [Forwarding engine handoff failure <" + e.toString() + ">]", Level.WARNING);
            onLinkDown(link, false);
        }
    }
    
    private final void onLinkDown(RtrErLink link, Exception status)
    {
        // Engine-reported downs delegate with fromfe true, so connector links reconnect
        // immediately.
        tracer.log("Link " + link + " down [" + status.getMessage() + "]", Level.INFO);
        onLinkDown(link, true);
    }
    
    /**
     * Invoked when a link is no longer up.
     * <p>
     * This method schedules an attempt to reconnect to that link depending on the 
     * circumstances that caused that link to go down. 
     * 
     * @param link
     *  The link that is down.
     * @param fromfe
     *  The value of this flag is {@code true}, if the call originated from a 
     *  forwarding engine, {@code false} otherwise.
     */
    private final void onLinkDown(RtrErLink link, boolean fromfe)
    {
        // The finally block runs even when closing throws, so a connector link is always
        // rescheduled; accepted links are never restarted here.
        try
        {
            tracer.log("Closing link " + link + ".", Level.INFO);
            
            link.getCommLink().close((short)-1);

            // Links that never finished a handshake have no agent, so only the close applies to
            // them.
            if (link.getAgent() != null)
            {
                erManager.removeAgent(link.getAgent().getAddr());
                erManager.removeLink(link.getAgent().getAddr());
                
                // The client part of the agent address is deallocated only when positive; zero or
                // negative values are skipped.
                short clientAddr = UtlFabricAddress.extractClient(link.getAgent().getAddr());
                if (clientAddr > 0)
                    erManager.deallocateClientAddress(clientAddr);
            }

            tracer.log("Link " + link + " closed successfully.", Level.VERBOSE);
        }
        catch (Exception e)
        {
            tracer.log("Error in closing link " + link + " [" + e.toString() + "]", Level.WARNING);
        }
        finally
        {
            // If this link was accepted, we do not restart it.
            if (link.wasAccepted() == false)
            {
                // If the link down was raised by the forwarding engine, we will
                // raise a user event. Otherwise we will schedule an alarm event 
                // to restart the connection.
                if (fromfe)
                {
                    // Engine-reported downs reconnect at once through a user event on the
                    // connector dispatcher.
                    IEmxUserEvent userEvent = (IEmxUserEvent)EmxFactory.getInstance().createUserEvent(EmxImpl.DEFAULT, reconnectEventHandler).setAttachment(link);
                    threadManager.getThreadForConnector(link.getDescriptor()).schedUserEv(userEvent);
                }
                else
                {
                    // Other failures wait for the retry interval multiplied by 1000, e.g. an
                    // interval of 5 gives an alarm delay of 5000.
                    IEmxAlarmEvent alarmEvent = (IEmxAlarmEvent)EmxFactory.getInstance().createAlarmEvent(EmxImpl.DEFAULT, reconnectEventHandler, (configDescriptor.getConnectRetryInterval() * 1000)).setAttachment(link);
                    threadManager.getThreadForConnector(link.getDescriptor()).schedAlarmEv(alarmEvent);
                }
            }
        }
    }
    
    /* (non-Javadoc)
     * @see com.prilavia.daemon.controller.DmnController#getConfigDescriptor()
     */
    @Override
    protected final IDmnConfigDescriptor getConfigDescriptor()
    {
        return configDescriptor;
    }
    
    /* (non-Javadoc)
     * @see com.prilavia.daemon.controller.DmnController#getThreadManager()
     */
    @Override
    protected final DmnThreadManager getThreadManager()
    {
        return threadManager;
    }
    
    /* (non-Javadoc)
     * @see com.prilavia.daemon.controller.DmnController#init()
     */
    @Override
    protected final void init() throws Exception
    {
        tracer.log("Initializing the forwarding engine...", Level.INFO);
        // The engine is bound to the admin dispatcher, which is the same one that runs acceptors,
        // connectors and handshakes.
        feSwitch.init(threadManager.getThreadPool().getAdminThread().getDispatcher());
        
        tracer.log("Starting forwarding engine...", Level.INFO);
        // The engine starts before any acceptor or connector, so its link-down handler is in place
        // before links can come up.
        feSwitch.start(linkDownEventHandler);
        
        tracer.log("Starting acceptors...", Level.INFO);
        // Acceptor entries pass through environment substitution before parsing. A failing entry
        // only logs a warning, and the rest still start.
        Set<String> acceptors = configDescriptor.getAcceptors();
        if (acceptors.size() > 0)
        {
            Iterator<String> iterator = acceptors.iterator();
            while (iterator.hasNext())
                startAcceptor(UtlStr.substEnv(iterator.next()));
        }
        else
            tracer.log("No acceptors configured.", Level.INFO);

        tracer.log("Starting connectors...", Level.INFO);
        // Connectors start after all acceptors. A failing entry is logged, and the loop goes on.
        Set<String> connectors = configDescriptor.getConnectors();
        if (connectors.size() > 0)
        {
            Iterator<String> iterator = connectors.iterator();
            while (iterator.hasNext())
                startConnector(UtlStr.substEnv(iterator.next()));
        }
        else
            tracer.log("No connectors configured.", Level.INFO);
        
        tracer.log("Router (" + configDescriptor.getAddressStr() + ") startup complete.", Level.INFO);
    }

    /* (non-Javadoc)
     * @see com.prilavia.daemon.controller.DmnController#shutdown()
     */
    @Override
    protected final void shutdown()
    {
        tracer.log("Shutting down the router...", Level.INFO);
        tracer.log("Router shutdown complete.", Level.INFO);
    }
}
