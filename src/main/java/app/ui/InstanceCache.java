/*
 * Abstract receiver of integer events, with a static instance map and a lock object.
 */
package app.ui;

import java.util.Map;
import java.util.WeakHashMap;

public abstract class InstanceCache {
    /**
     * Weak keys let an entry drop once its key is no longer strongly referenced.
     */
    private static final Map<java.lang.Object, InstanceCache> INSTANCES = new WeakHashMap<>();
    private static final java.lang.Object LOCK = new java.lang.Object();

    public abstract void onEvent(int i);
}
