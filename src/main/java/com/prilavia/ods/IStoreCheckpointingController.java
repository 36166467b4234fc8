/*
 * Keeps checkpoint timing out of the binding. The binding reports each put, remove, update and
 * send it commits, then asks onCommit whether a new checkpoint version is due. It calls
 * onVersionChange once it has started that version.
 */
package com.prilavia.ods;

/**
 * Decides when a store binding starts a new checkpoint version. The binding reports each
 * operation it commits; onCommit tells it whether a new checkpoint is due.
 */
public interface IStoreCheckpointingController {
    /**
     * The checkpointing policies.
     */
    public enum Type {
        /**
         * Every operation counts towards the threshold.
         */
        Default,
        /**
         * Sends (messages) do not count towards the threshold.
         */
        CDC,
        /**
         * Puts do not count towards the threshold.
         */
        Conflation
    }

    /**
     * One report per committed operation of that kind; the Type in use decides whether the
     * operation counts toward the threshold.
     */
    boolean onPut();

    boolean onRemove();

    boolean onUpdate();

    boolean onSend();

    /**
     * Called on commit.
     * 
     * @return true if a new checkpoint version is due.
     */
    boolean onCommit();

    /**
     * Called when a new checkpoint version has been started.
     */
    void onVersionChange();
}
