package com.prilavia.router.controller;

import com.prilavia.daemon.thread.DmnThread;
import com.prilavia.daemon.thread.DmnThreadManager;
import com.prilavia.emx.EmxFactory;
import com.prilavia.emx.EmxFactory.EmxImpl;
import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.emx.IEmxEvent;
import com.prilavia.emx.IEmxEventHandler;
import com.prilavia.emx.IEmxUserEvent;
import com.prilavia.link.ELnkAlreadyPresentException;
import com.prilavia.link.ELnkException;
import com.prilavia.link.LnkSTRContainer;
import com.prilavia.router.er.RtrErLink;
import com.prilavia.util.UtlAddressDescriptor;

import java.util.HashMap;

/**
 * The router controller thread manager.
 */
final class RtrControllerThreadManager extends DmnThreadManager
{
    /**
     * Link container bound to a single dispatcher, hosting the links assigned
     * to that dispatcher's thread.
     */
    protected final class STRContainer extends LnkSTRContainer
    {
        /**
         * Throws ELnkAlreadyPresentException when a container of this name is already registered.
         */
        STRContainer(String name, IEmxDispatcher dispatcher) throws ELnkAlreadyPresentException
        {
            super(RtrControllerConfig.getConfig(), name, dispatcher, 0);
        }
    }
    
    /**
     * The internal class that manages the event generated when a physically open link is assigned and transferred to the designated
     * IO thread.
     */
    private final class LinkAssignCompleteEventHandler implements IEmxEventHandler
    {
        public boolean onEvent(IEmxDispatcher dispatcher, IEmxEvent event)
        {
            onLinkAssignComplete(dispatcher, (RtrErLink)event.getAttachment());
            return false;
        }
    }

    private final IRtrControllerLinkAssignCompletionHandler linkAssignCompletionHandler;
    private final LinkAssignCompleteEventHandler linkAssignCompleteEventHandler;
    /**
     * One container per dispatcher, created on first use and never removed.
     */
    private final HashMap<IEmxDispatcher, STRContainer> containers;
    
    /**
     * Constructs a router controller thread manager.
     * 
     * @param assignCompletionHandler
     *  The handler which receives notifications when a link is successfully
     *  assigned.
     */
    RtrControllerThreadManager(IRtrControllerLinkAssignCompletionHandler assignCompletionHandler)
    {
        super("router", RtrControllerConfig.getConfig());
        this.linkAssignCompletionHandler = assignCompletionHandler;
        this.linkAssignCompleteEventHandler = new LinkAssignCompleteEventHandler();
        this.containers = new HashMap<IEmxDispatcher, STRContainer>();
    }

    /**
     * Retrieves the container for a dispatcher, creating and registering it
     * on first use.
     * 
     * @param dispatcher
     *  The dispatcher for which the container is requested.
     * @return
     *  The container instance associated with the supplied dispatcher.
     */
    private final STRContainer getContainer(IEmxDispatcher dispatcher)
    {
        // The lock makes lookup and creation atomic, so one dispatcher never gets two containers.
        synchronized(containers)
        {
            STRContainer container = containers.get(dispatcher);
            if (container == null)
            {
                String containerName = dispatcher.getName();
                try
                {
                    // Containers are named after their dispatcher. A clash with an already
                    // registered name is not expected and becomes an InternalError.
                    container = new STRContainer(containerName, dispatcher);
                }
                catch (ELnkAlreadyPresentException e)
                {
                    throw new InternalError("A link container of name='" + containerName + "' is reportedly already present in the registry!");
                }
                containers.put(dispatcher, container);
            }
            return container;
        }
    }

    /**
     * Invokes the link assignment complete handler to report a successful link assignment.
     * @param dispatcher
     *  The dispatcher on which the assignment completed.
     * @param link
     *  The link that was successfully assigned.
     */
    private final void onLinkAssignComplete(IEmxDispatcher dispatcher, RtrErLink link)
    {
        // Runs on the dispatcher the assignment event was scheduled on, which is the chosen IO
        // thread.
        linkAssignCompletionHandler.onAssignComplete(dispatcher, link);
    }

    /**
     * Returns the dispatcher on which a connector with the supplied descriptor
     * should be scheduled. Router controllers run connectors only on the admin thread.
     * 
     * @param descriptor
     *  The connector descriptor.
     * @return
     *  The dispatcher on which a connector with the supplied descriptor
     *  should be scheduled.
     */
    final IEmxDispatcher getThreadForConnector(UtlAddressDescriptor descriptor)
    {
        // The descriptor is ignored. All connectors share the admin dispatcher, which is the owner
        // thread that RtrController.startConnector checks for.
        return pool.getAdminThread().getDispatcher();
    }
    
    /**
     * Returns the dispatcher on which an acceptor with the supplied descriptor
     * should be scheduled. Router controllers run acceptors only on the admin thread.
     * 
     * @param descriptor
     *  The acceptor descriptor.
     * @return
     *  The dispatcher on which an acceptor with the supplied descriptor
     *  should be scheduled.
     */
    final IEmxDispatcher getThreadForAcceptor(UtlAddressDescriptor descriptor)
    {
        // The descriptor is ignored. All acceptors share the admin dispatcher, matching the owner
        // check in RtrController.startAcceptor.
        return pool.getAdminThread().getDispatcher();
    }
    
    /**
     * Returns the dispatcher on which handshakes are processed. Router 
     * controllers run handshakes only on the admin thread.
     * 
     * @param descriptor
     *  The connector or acceptor descriptor.
     * @return
     *  The dispatcher on which handshakes for the supplied descriptor
     *  should be processed.
     */
    final IEmxDispatcher getThreadForHandshake(UtlAddressDescriptor descriptor)
    {
        // Handshakes share the admin thread with acceptors and connectors, whatever the
        // descriptor.
        return pool.getAdminThread().getDispatcher();
    }

    /**
     * Assigns the supplied link to the IO thread chosen by its thread affinity. The completion
     * of this request is followed by an invocation of {@link #onLinkAssignComplete}.
     * 
     * @param link
     *  The link to assign.
     *  
     * @throws ELnkException
     *  Thrown if the request to attach the link to the container of the chosen thread fails.
     */
    final void assignLink(RtrErLink link)
        throws ELnkException
    {
        // Links with the same thread affinity land on the same IO thread and share its container.
        DmnThread thread = getIOThreadByAffinity(link.getThreadAffinity());
        // The container is attached before the completion event is queued, so when the handler
        // runs, the link already belongs to that thread's container. If this throws, no completion
        // event is scheduled.
        link.getCommLink().setContainer(getContainer(thread.getDispatcher()));
        
        // Queuing on the chosen thread's dispatcher makes the completion handler run on that IO
        // thread rather than on the caller's.
        IEmxUserEvent userEvent = (IEmxUserEvent)EmxFactory.getInstance().createUserEvent(EmxImpl.DEFAULT, linkAssignCompleteEventHandler).setAttachment(link);
        thread.getDispatcher().schedUserEv(userEvent);
    }
}
