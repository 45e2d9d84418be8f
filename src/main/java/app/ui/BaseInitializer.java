/*
 * Gives components one-time initialization: init runs the onInitialize hook and initIfNeeded skips
 * it; both notify the host, set the flag and throw if repeated.
 */
package app.ui;

abstract class BaseInitializer extends ComponentBase {
	private boolean initialized;

	BaseInitializer(ComponentHost drawable) {
		super(drawable);
		// Registration happens before any subclass constructor body runs.
		host.registerComponent(this);
	}

	final boolean isInitialized() {
        return initialized;
	}

	protected final void checkInitialized() {
		if (!this.isInitialized()) {
			throw new IllegalStateException("Not initialized");
		}
	}

	// Marks the component initialized only when hasDecor() reports false.
	public final void initIfNeeded() {
		if (initialized) {
			throw new IllegalStateException("Can't initialize twice");
		}
		if (!this.hasDecor()) {
			host.onComponentInitialized();
			initialized = true;
		}
	}

	protected void onInitialize() {
	}

	protected abstract boolean hasDecor();

	public final void init() {
		if (initialized) {
			throw new IllegalStateException("Can't initialize twice");
		}
		// The hook runs before the flag is set, so if it throws, init may be retried.
		this.onInitialize();
		host.onComponentInitialized();
		initialized = true;
	}
}
