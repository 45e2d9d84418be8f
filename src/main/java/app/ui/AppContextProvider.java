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
    // Every call to get() runs FirebaseApp.write again with the stored app and context; nothing is
    // cached here.
    return com.google.firebase.FirebaseApp.initializeApp (app, context);
  }
}
