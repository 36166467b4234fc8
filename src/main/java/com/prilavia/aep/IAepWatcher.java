package com.prilavia.aep;

/**
 * A watcher of an engine, accepted by the engine's create method for compatibility; the engine
 * does not use it.
 */
public interface IAepWatcher {
}
