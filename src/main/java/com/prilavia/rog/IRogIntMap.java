package com.prilavia.rog;

import java.util.Map;

/**
 * A node that maps int keys to child nodes, each element holding its own key.
 */
public interface IRogIntMap<T extends IRogIntMapElement> extends IRogContainerNode, Map<Integer, T> {
}
