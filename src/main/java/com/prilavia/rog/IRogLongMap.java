package com.prilavia.rog;

import java.util.Map;

/**
 * A node that maps long keys to child nodes, each element holding its own key.
 */
public interface IRogLongMap<T extends IRogLongMapElement> extends IRogContainerNode, Map<Long, T> {
}
