package com.prilavia.router.fe;

import com.prilavia.router.er.RtrErLink;

/**
 * Link failure handler
 */
public interface IRtrFeLinkDownHandler {

	/**
	 * Invoked when a link goes down due to some underlying exception
	 * @param errLink The link that went down
	 * @param exception The cause
	 */
	public void onLinkDown(RtrErLink errLink, Exception exception);
}
