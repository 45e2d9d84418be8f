/*
 * Login handler that starts authentication with a login intent whose source is fixed to
 * INSTAGRAM_APPLICATION_WEB. The login client calls startLogin with a request. The method picks a
 * context, collects the request's fields, builds the intent through LoginIntents, records the e2e
 * value as an extra and then launches the activity. Both constructors set the same name and login
 * source, so restoring from a parcel gives an equivalent handler.
 */
package app.ui;

import android.content.Context;
import android.content.Intent;
import android.os.Parcel;
import android.os.Parcelable;

import java.util.Collection;

public final class InstagramLoginMethodHandler extends LoginHandler {
   /**
    * Rebuilds handlers through the Parcel constructor, which leaves reading the saved state to the
    * base class.
    */
   public static final Parcelable.Creator<InstagramLoginMethodHandler> CREATOR = new Parcelable.Creator<InstagramLoginMethodHandler>() {
      @Override
      public InstagramLoginMethodHandler createFromParcel(Parcel source) {
         return new InstagramLoginMethodHandler(source);
      }

      @Override
      public InstagramLoginMethodHandler[] newArray(int size) {
         return new InstagramLoginMethodHandler[size];
      }
   };
   public static final Companion Companion = new Companion();
   private final String loginName;
   private final LoginSource loginBehavior;

   public InstagramLoginMethodHandler(LoginClient loginClient) {
      super(loginClient);
      this.loginName = "instagram_login";
      this.loginBehavior = LoginSource.INSTAGRAM_APPLICATION_WEB;
   }

   public InstagramLoginMethodHandler(Parcel source) {
      super(source);
      this.loginName = "instagram_login";
      this.loginBehavior = LoginSource.INSTAGRAM_APPLICATION_WEB;
   }

   @Override
   public String getName() {
      return this.loginName;
   }

   @Override
   public LoginSource getLoginSource() {
      return this.loginBehavior;
   }

   @Override
   public int startLogin(LoginClient.Request request) {
      String e2e = LoginClient.Companion.getE2E();
      LoginIntents intents = LoginIntents.INSTANCE;
      HostActivity activity = this.getLoginClient().getActivity();
      Context context;
      // When there is no host activity, the application context is used instead, so the intent can
      // still be built.
      if (activity == null) {
         SdkConfig sdkConfig = SdkConfig.INSTANCE;
         context = SdkConfig.getApplicationContext();
      } else {
         context = (Context) activity;
      }

      String applicationId = request.getApplicationId();
      Collection<String> permissions = (Collection<String>) request.getPermissions();
      boolean isRerequest = request.isRerequest();
      boolean isFamilyLogin = request.isFamilyLogin();
      Audience defaultAudience = request.getDefaultAudience();
      // A missing audience is sent as NONE rather than as null.
      if (defaultAudience == null) {
         defaultAudience = Audience.NONE;
      }

      String clientState = getClientState(request.getAuthId());
      String authType = request.getAuthType();
      String pageId = request.getPageId();
      Intent intent = LoginIntents.createLoginIntent(context, applicationId, permissions, e2e, isRerequest, isFamilyLogin, defaultAudience, clientState, authType, pageId, request.getNonce(), request.isResetState(), request.shouldSkipDedupe());
      // Stores under the e2e extra the same value that was passed into the intent.
      this.putExtra("e2e", e2e);
      // Turns the launch outcome into an int: 1 when tryStartActivity reports success, 0
      // otherwise.
      return tryStartActivity(intent, LoginClient.Companion.getLoginRequestCode()) ? 1 : 0;
   }

   @Override
   public void writeToParcel(Parcel dest, int flags) {
      // Writes no fields of its own, because the name and source are constants that the
      // constructors set again.
      super.writeToParcel(dest, flags);
   }

   @Override
   public int describeContents() {
      return 0;
   }

   public static final class Companion {
      private Companion() {
      }
   }
}
