package app.ui;

import android.content.Context;

public final class AppContextProvider implements LazyProvider {
  private final com.google.firebase.FirebaseApp app;
  private final Context context;

  private AppContextProvider(com.google.firebase.FirebaseApp app, Context context) {
    this.app = app;
    this.context = context;
  }

  public static LazyProvider create(com.google.firebase.FirebaseApp app, Context context) {
    return new AppContextProvider(app, context);
  }

  @Override
  public java.lang.Object get() {
    // Every call to get() builds the app's data collection settings store again; nothing is
    // cached here.
    return new com.google.firebase.internal.DataCollectionConfigStorage(context, app.getPersistenceKey(), app.get(com.google.firebase.events.Publisher.class));
  }
}
