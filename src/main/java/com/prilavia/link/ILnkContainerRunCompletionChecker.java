package com.prilavia.link;

import com.prilavia.emx.IEmxDispatcherRunCompletionChecker;

/**
 * Tells a runnable container's run when to stop.
 */
public interface ILnkContainerRunCompletionChecker extends IEmxDispatcherRunCompletionChecker {
}
