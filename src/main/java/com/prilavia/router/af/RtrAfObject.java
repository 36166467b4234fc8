package com.prilavia.router.af;

import com.prilavia.root.RootObject;

/**
 * Base class for objects bound to the acceptor configuration
 */
abstract class RtrAfObject extends RootObject {
	/**
	 * Every acceptor object shares the single acceptor configuration.
	 */
	RtrAfObject() {
		super(RtrAfConfig.getConfig());
	}
}
