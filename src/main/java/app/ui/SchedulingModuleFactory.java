package app.ui;

import android.content.Context;

public final class SchedulingModuleFactory implements Factory {
  private final Provider<Context> contextProvider;
  private final Provider<Clock> clockProvider;
  private final Provider<EventStore> eventStoreProvider;
  private final Provider<Config> configProvider;

  public SchedulingModuleFactory(Provider<Context> contextProvider, Provider<Clock> clockProvider, Provider<EventStore> eventStoreProvider, Provider<Config> configProvider) {
    this.contextProvider = contextProvider;
    this.clockProvider = clockProvider;
    this.eventStoreProvider = eventStoreProvider;
    this.configProvider = configProvider;
  }

  @Override
  public Object get() {
    return getScheduler();
  }

  /**
   * Pulls fresh values from all four providers on every call and builds a new scheduler each time.
   * Nothing is cached.
   */
  public Scheduler getScheduler() {
    return provideScheduler(contextProvider.get(), clockProvider.get(), eventStoreProvider.get(), configProvider.get());
  }

  public static SchedulingModuleFactory create(Provider<Context> contextProvider,
      Provider<Clock> clockProvider, Provider<EventStore> eventStoreProvider,
      Provider<Config> configProvider) {
    return new SchedulingModuleFactory(contextProvider, clockProvider, eventStoreProvider, configProvider);
  }

  public static Scheduler provideScheduler(Context context, Clock clock, EventStore eventStore,
      Config config) {
    // Throws NullPointerException with this message if the module returns null, so callers never
    // receive null.
    return Preconditions.checkNotNull(com.google.android.datatransport.runtime.scheduling.SchedulingModule.MediaBrowserCompat$CustomActionResultReceiver(context, clock, eventStore, config), "Cannot return null from a non-@Nullable @Provides method");
  }
}
