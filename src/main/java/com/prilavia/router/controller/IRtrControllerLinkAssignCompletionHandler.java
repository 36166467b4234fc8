package com.prilavia.router.controller;

import com.prilavia.emx.IEmxDispatcher;
import com.prilavia.router.er.RtrErLink;

/**
 * Event handler for notifications that delivered when a link assignment request completes.
 * 
 * @see com.prilavia.router.controller.RtrControllerThreadManager#assignLink(com.prilavia.router.er.RtrErLink)
 */
public interface IRtrControllerLinkAssignCompletionHandler 
{
    /**
     * Invoked by the owner controller thread manager when a link assignment completes.
     * 
     * @param dispatcher
     *  The dispatcher on which the thread manager received the link.
     * @param link
     *  The link that was assigned.
     */
    public void onAssignComplete(IEmxDispatcher dispatcher, RtrErLink link);
}
