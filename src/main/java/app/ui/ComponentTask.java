/*
 * Holds an owner and a component name so that, when run later, it passes the owner's source and
 * that name to ComponentDispatcher.dispatch.
 */
package app.ui;

import android.content.ComponentName;

final class ComponentTask implements Runnable {
    private final ComponentOwner owner;
    private final ComponentName componentName;

    ComponentTask(ComponentOwner owner, ComponentName componentName) {
        this.owner = owner;
        this.componentName = componentName;
    }

    @Override
    public final void run() {
        ComponentDispatcher.dispatch(owner.source, componentName);
    }
}
