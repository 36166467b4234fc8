/*
 * Callback that receives router link events tagged with their source endpoint.
 */
package com.prilavia.router.link;

import com.prilavia.emx.IEmxDispatcher;

public interface IRtrLnkEventHandler
{
	void onEvent(IEmxDispatcher dispatcher, RtrLnkEndpoint endpoint, int type, Object data);
}
