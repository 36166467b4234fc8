package com.prilavia.emx;

/**
 * Tells {@link IEmxDispatcher#run(int, IEmxDispatcherRunCompletionChecker)} when to stop.
 */
public interface IEmxDispatcherRunCompletionChecker {
    /**
     * Checked after each dispatch pass.
     */
    public boolean isDone();

    /**
     * @return the value that run returns once isDone() is true.
     */
    public Object getCompletion() throws Exception;
}
