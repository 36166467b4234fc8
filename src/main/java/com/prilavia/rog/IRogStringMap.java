package com.prilavia.rog;

import java.util.Map;

/**
 * A node that maps string keys to child nodes, each element holding its own key.
 */
public interface IRogStringMap<T extends IRogStringMapElement> extends IRogContainerNode, Map<String, T> {
}
