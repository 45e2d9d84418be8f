/*
 * Runs a login request and a wallet-funding lookup for an Activity, showing progress and messages
 * through static helper methods it finds by reflection. The constructor reads client credentials
 * and two dialog flags from resources and builds one reusable Dialog. login and fetchFunding each
 * first ask a reflective helper whether they may go on, then show progress, start an asynchronous
 * request and report a boolean through the ResultCallback. showProgress and dismissDialogs share
 * the dialog fields and flags: when keepDialog and useNewDialog are both true the prebuilt dialog
 * is shown and hidden, otherwise a new ProgressDialog is created and later dismissed. tokenFound
 * is written by the funding listener and read through isTokenFound.
 */
package app.ui;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.graphics.Color;
import android.graphics.ImageFormat;
import android.graphics.PointF;
import android.os.AsyncTask;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;

import java.util.Iterator;
import com.android.volley.Response;

import androidx.lifecycle.ViewModelProviders;
import androidx.fragment.app.FragmentActivity;
import androidx.lifecycle.LifecycleOwner;
public class LoginController {
   /**
    * Package-private; supplies resources, the owner of every dialog and the first argument of
    * every reflective helper call, and login casts it to FragmentActivity and LifecycleOwner.
    */
   Activity activity;
   /**
    * Set only on the ProgressDialog path of showProgress and reset to null by dismissDialogs, so
    * each showProgress call on that path builds a new dialog.
    */
   private ProgressDialog progressDialog;
   /**
    * Both credentials are read once in the constructor and passed unchanged to
    * FundingApi.createFunding.
    */
   private String clientId;
   private String clientSecret;
   /**
    * Built once in the constructor and never replaced; dismissDialogs hides it without clearing
    * it, so the same instance is shown again on later calls.
    */
   private Dialog alertDialog;
   /**
    * Only when this and keepDialog are both true do showProgress and dismissDialogs use
    * alertDialog instead of progressDialog.
    */
   private boolean useNewDialog;
   private boolean keepDialog;
   /**
    * Written from the funding response listener and read through the static isTokenFound accessor.
    */
   private boolean tokenFound = false;

   // Helper methods are resolved reflectively through ClassResolver; the numeric arguments select the target class.
   public LoginController(Activity activity) {
      // Any failure below, checked or not, leaves the constructor through sneakyThrow, so callers
      // get an exception and no half-built controller.
      try {
         this.activity = activity;
         this.clientId = this.activity.getResources().getString(R.string.client_id);
         this.clientSecret = this.activity.getResources().getString(R.string.client_secret);
         boolean newDialog;
         try {
            Object[] args = {activity};
            // The resolve arguments come from platform calls; the returned Class is searched for a
            // public static method taking an Activity, which is invoked with a null receiver and
            // cast to Boolean, so a null result would throw NullPointerException on unboxing.
            int classIndex = ExpandableListView.getPackedPositionGroup(0L) + 5;
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            newDialog = (Boolean) ((Class) ClassResolver.resolve(classIndex,
                  (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1) + 35,
                  (char) (MotionEvent.axisFromString("") + 1))).getMethod("RatingCompat", Activity.class)
                  .invoke(null, args);
         } catch (Throwable e) {
            // Method.invoke wraps an exception thrown inside the target in
            // InvocationTargetException, so rethrowing its cause surfaces the helper's own
            // exception; a lookup failure such as NoSuchMethodException has no cause and is
            // rethrown as is.
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         this.useNewDialog = newDialog;
         // Paired with useNewDialog, this boolean resource picks which dialog showProgress and
         // dismissDialogs work with.
         this.keepDialog = this.activity.getResources().getBoolean(R.bool.keep_dialog);
         Dialog dialog;
         try {
            Object[] args = {activity};
            long elapsedCpuTime = android.os.Process.getElapsedCpuTime();
            // This helper takes a Context and returns a Dialog; its result is stored once and
            // reused by every later showProgress call on the alert-dialog path.
            dialog = (Dialog) ((Class) ClassResolver.resolve((elapsedCpuTime < 0L ? -1 : elapsedCpuTime == 0L ? 0 : 1) + 4,
                  (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 35, (char) View.MeasureSpec.getSize(0)))
                  .getMethod("ComponentActivity$3", Context.class).invoke(null, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         this.alertDialog = dialog;
      } catch (Throwable t) {
         // sneakyThrow lets checked Throwables leave a constructor that declares none; its return
         // value exists only so that the throw statement compiles.
         throw sneakyThrow(t);
      }
   }

   public void login(UserInputText uname, boolean keepLogin, ResultCallback callback) {
      try {
         boolean available;
         try {
            Object[] args = {this.activity};
            long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
            long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
            long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
            // The same availability helper that fetchFunding uses, given the Activity as a
            // Context; false skips the request entirely.
            available = (Boolean) ((Class) ClassResolver.resolve((packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 6,
                  (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) + 34,
                  (char) (packedPositionForGroup < 0L ? -1 : packedPositionForGroup == 0L ? 0 : 1)))
                  .getMethod("PlaybackStateCompat", Context.class).invoke(null, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         if (available) {
            // Progress is shown before the request starts; on the unavailable branch nothing is
            // shown, so that branch has nothing to dismiss.
            this.showProgress();
            // The observer gets this controller, the callback and keepLogin, so a successful
            // availability check reports its result later through LiveData, not from this method.
            LoginRequest loginRequest = new LoginRequest();
            loginRequest.setUsername(uname.getUsername());
            loginRequest.setPassword(uname.getPassword());
            // The grant type comes from a string resource, while the username and password are
            // copied straight from the caller's input object.
            loginRequest.setGrantType(this.activity.getResources().getString(R.string.grant_type));
            // The activity must be both a FragmentActivity and LifecycleOwner; otherwise the
            // casts throw ClassCastException, which the catch below rethrows.
            ViewModelProviders.of((FragmentActivity) this.activity).get(AuthLoginRepository.class).login(this.activity, loginRequest).observe((LifecycleOwner) this.activity, new LoginObserver(this, callback, keepLogin));
         } else {
            // With the check failed, the unavailable message goes through the static "read" helper
            // taking Activity, String and a boolean, and the callback then gets false before login
            // returns.
            String message = this.activity.getResources().getString(R.string.unavailable_message);
            try {
               Object[] args = {this.activity, message, true};
               ((Class) ClassResolver.resolve((ViewConfiguration.getScrollBarSize() >> 8) + 5,
                     Color.rgb(0, 0, 0) + 16777251, (char) (-1 - ImageFormat.getBitsPerPixel(0))))
                     .getMethod("read", Activity.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            callback.onResult(false);
         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   final void showDefaultMessage(boolean show) {
      try {
         if (show) {
            // Does nothing when show is false; otherwise it shows the default message through the
            // same three-argument "read" helper used for other messages.
            String message = this.activity.getResources().getString(R.string.default_message);
            try {
               Object[] args = {this.activity, message, true};
               int classIndex = (KeyEvent.getMaxKeyCode() >> 16) + 5;
               int tableIndex = TextUtils.indexOf("", '0', 0) + 36;
               long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
               ((Class) ClassResolver.resolve(classIndex, tableIndex,
                     (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1)))
                     .getMethod("read", Activity.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
         }
      } catch (Throwable t) {
         // Exceptions from the helper lookup or call leave unchecked, as everywhere else in this
         // class.
         throw sneakyThrow(t);
      }
   }

   final void dismissDialogs() {
      try {
         // Uses the same condition as showProgress, so it closes whichever dialog that method
         // opened; if the flags had differed between the two calls, the open dialog would be
         // missed.
         if (this.keepDialog && this.useNewDialog) {
            if (this.alertDialog != null && this.alertDialog.isShowing()) {
               this.alertDialog.dismiss();
            }
         } else if (this.progressDialog != null && this.progressDialog.isShowing()) {
            this.progressDialog.dismiss();
            // Clearing the field makes the next showProgress build a new ProgressDialog rather
            // than reuse a dismissed one.
            this.progressDialog = null;
         }
      } catch (RuntimeException e) {
         // A RuntimeException from dismiss is printed and swallowed, so the response listeners
         // that call this still go on to show messages and call the callback.
         e.printStackTrace();
      }

   }

   public void fetchFunding(final ResultCallback callback) {
      try {
         boolean available;
         try {
            Object[] args = {this.activity};
            float scrollFriction = ViewConfiguration.getScrollFriction();
            // Same availability helper as login; when it returns false the unavailable message is
            // shown and, unlike login, the callback gets true.
            available = (Boolean) ((Class) ClassResolver.resolve(6 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                  34 - TextUtils.indexOf("", '0', 0), (char) View.MeasureSpec.makeMeasureSpec(0, 0)))
                  .getMethod("PlaybackStateCompat", Context.class).invoke(null, args);
         } catch (Throwable e) {
            Throwable cause = e.getCause();
            if (cause != null) {
               throw cause;
            }
            throw e;
         }
         if (available) {
            this.showProgress();
            final RequestParams requestParams = new RequestParams();
            // The query is an empty string; the bearer token is fetched from NetworkHelper for
            // this activity at the time of the call.
            requestParams.setQuery("");
            FundingApi fundingApi = new FundingApi();
            // Volley calls exactly one of the two listeners below for this request, on the main
            // thread by default, so the dialog and callback work inside them run on the UI thread.
            fundingApi.createFunding(this.activity, requestParams, this.clientId, this.clientSecret, NetworkHelper.bearerToken(this.activity), new com.android.volley.Response.Listener<FundingResponse>() {
               @Override
               public void onResponse(FundingResponse response) {
                  try {
                     // Every response path closes the progress dialog first, before any message is
                     // shown or the callback runs.
                     LoginController.this.dismissDialogs();
                     // A null response shows the generic error message and still reports true.
                     if (response == null) {
                        String message = LoginController.this.activity.getResources().getString(R.string.generic_error_message);
                        try {
                           Object[] args = {LoginController.this.activity, message, true};
                           int classIndex = 5 - (ViewConfiguration.getTapTimeout() >> 16);
                           int tableIndex = View.MeasureSpec.getMode(0) + 35;
                           float scrollFriction = ViewConfiguration.getScrollFriction();
                           ((Class) ClassResolver.resolve(classIndex, tableIndex,
                                 (char) (1 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1))))
                                 .getMethod("read", Activity.class, String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                           Throwable cause = e.getCause();
                           if (cause != null) {
                              throw cause;
                           }
                           throw e;
                        }
                        callback.onResult(true);
                        return;
                     }

                     // On success the result is true only when some wallet group of the token type
                     // holds an item whose id, value and label are all non-empty; missing data, a
                     // null or empty wallet list, or no such item gives false.
                     if (response.isSuccess()) {
                        LoginController.this.tokenFound = false;
                        if (response.getData() != null) {
                           if (response.getData().getWallets() != null && response.getData().getWallets().size() > 0) {
                              // Example: one group of the token type with items {id "", value "v",
                              // label "l"} and {id "a", value "b", label "c"}; the first item
                              // fails the empty check, the second sets tokenFound and breaks, the
                              // outer loop breaks too, and the callback gets true.
                              Iterator iterator = response.getData().getWallets().iterator();

                              while(iterator.hasNext()) {
                                 WalletsItems walletsItems = (WalletsItems)iterator.next();
                                 // equals is called on getType(), so a group with a null type
                                 // throws NullPointerException, which the catch below rethrows
                                 // unchecked.
                                 if (walletsItems.getType().equals("p97token") && walletsItems.getItems().size() > 0) {
                                    Iterator iterator2 = walletsItems.getItems().iterator();

                                    while(iterator2.hasNext()) {
                                       Wallet wallet = (Wallet)iterator2.next();
                                       if (!TextUtils.isEmpty(wallet.getId()) && !TextUtils.isEmpty(wallet.getValue()) && !TextUtils.isEmpty(wallet.getLabel())) {
                                          // The flag is reset on each successful response, so it
                                          // reflects only the latest scan, and isTokenFound
                                          // reports it.
                                          LoginController.this.tokenFound = true;
                                          break;
                                       }
                                    }
                                 }

                                 // Stops scanning further groups once a matching item has been
                                 // found.
                                 if (LoginController.this.tokenFound) {
                                    break;
                                 }
                              }

                              if (LoginController.this.tokenFound) {
                                 callback.onResult(true);
                              } else {
                                 callback.onResult(false);
                              }
                           } else {
                              callback.onResult(false);
                           }
                        } else {
                           callback.onResult(false);
                        }
                     } else {
                        // On failure the shown text is chosen in this order: the error's message,
                        // then its description, then the generic resource string; if getError() is
                        // null no message is shown at all.
                        if (response.getError() != null) {
                           if (response.getError().getMessage() != null) {
                              String message = response.getError().getMessage();
                              try {
                                 Object[] args = {LoginController.this.activity, message, true};
                                 ((Class) ClassResolver.resolve(5 - (KeyEvent.getMaxKeyCode() >> 16),
                                       KeyEvent.keyCodeFromString("") + 35,
                                       (char) (-1 - TextUtils.indexOf("", '0', 0, 0))))
                                       .getMethod("read", Activity.class, String.class, boolean.class).invoke(null, args);
                              } catch (Throwable e) {
                                 Throwable cause = e.getCause();
                                 if (cause != null) {
                                    throw cause;
                                 }
                                 throw e;
                              }
                           } else if (response.getError().getDescription() != null) {
                              String message = response.getError().getDescription();
                              try {
                                 Object[] args = {LoginController.this.activity, message, true};
                                 ((Class) ClassResolver.resolve(TextUtils.indexOf("", "", 0, 0) + 5,
                                       (ViewConfiguration.getMaximumFlingVelocity() >> 16) + 35,
                                       (char) (ImageFormat.getBitsPerPixel(0) + 1)))
                                       .getMethod("read", Activity.class, String.class, boolean.class).invoke(null, args);
                              } catch (Throwable e) {
                                 Throwable cause = e.getCause();
                                 if (cause != null) {
                                    throw cause;
                                 }
                                 throw e;
                              }
                           } else {
                              String message = LoginController.this.activity.getResources().getString(R.string.generic_error_message);
                              try {
                                 Object[] args = {LoginController.this.activity, message, true};
                                 ((Class) ClassResolver.resolve(5 - Gravity.getAbsoluteGravity(0, 0),
                                       34 - MotionEvent.axisFromString(""),
                                       (char) (-1 - TextUtils.lastIndexOf("", '0', 0, 0))))
                                       .getMethod("read", Activity.class, String.class, boolean.class).invoke(null, args);
                              } catch (Throwable e) {
                                 Throwable cause = e.getCause();
                                 if (cause != null) {
                                    throw cause;
                                 }
                                 throw e;
                              }
                           }
                        }

                        // Every failure case, shown message or not, reports true to the callback.
                        callback.onResult(true);
                     }
                  } catch (Throwable t) {
                     throw sneakyThrow(t);
                  }

               }
            }, new com.android.volley.Response.ErrorListener() {
               @Override
               public void onErrorResponse(com.android.volley.VolleyError error) {
                  try {
                     LoginController.this.dismissDialogs();
                     // A null error gets the generic message; a non-null error with a null or
                     // empty message falls back to error.toString(); each of these paths calls the
                     // callback with true.
                     if (error != null) {
                        if (error.getMessage() != null && !error.getMessage().equals("")) {
                           if (error.getMessage().contains("Refresh token")) {
                              // Only the exact prefix with its trailing space is removed, so
                              // "Refresh token expired" is shown as "expired"; a message that has
                              // the phrase without the space is shown unchanged.
                              String messageSplit = error.getMessage().replace("Refresh token ", "");
                              try {
                                 Object[] args = {LoginController.this.activity, messageSplit, true};
                                 int classIndex = (ViewConfiguration.getScrollBarFadeDuration() >> 16) + 5;
                                 float length = PointF.length(0.0F, 0.0F);
                                 long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                                 ((Class) ClassResolver.resolve(classIndex,
                                       35 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1),
                                       (char) ((zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1) - 1)))
                                       .getMethod("read", Activity.class, String.class, boolean.class).invoke(null, args);
                              } catch (Throwable e) {
                                 Throwable cause = e.getCause();
                                 if (cause != null) {
                                    throw cause;
                                 }
                                 throw e;
                              }
                              callback.onResult(true);
                           } else {
                              // Any other non-empty message is shown as Volley reported it.
                              String message = error.getMessage();
                              try {
                                 Object[] args = {LoginController.this.activity, message, true};
                                 ((Class) ClassResolver.resolve(ExpandableListView.getPackedPositionType(0L) + 5,
                                       35 - (android.os.Process.getThreadPriority(0) + 20 >> 6),
                                       (char) Color.green(0)))
                                       .getMethod("read", Activity.class, String.class, boolean.class).invoke(null, args);
                              } catch (Throwable e) {
                                 Throwable cause = e.getCause();
                                 if (cause != null) {
                                    throw cause;
                                 }
                                 throw e;
                              }
                              callback.onResult(true);
                           }
                        } else {
                           // Used when the message is null or empty, so the user still sees the
                           // error's class and any text it has.
                           String message = error.toString();
                           try {
                              Object[] args = {LoginController.this.activity, message, true};
                              int classIndex = 5 - Gravity.getAbsoluteGravity(0, 0);
                              float scrollFriction = ViewConfiguration.getScrollFriction();
                              ((Class) ClassResolver.resolve(classIndex,
                                    (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1) + 34,
                                    (char) (ViewConfiguration.getMaximumDrawingCacheSize() >> 24)))
                                    .getMethod("read", Activity.class, String.class, boolean.class).invoke(null, args);
                           } catch (Throwable e) {
                              Throwable cause = e.getCause();
                              if (cause != null) {
                                 throw cause;
                              }
                              throw e;
                           }
                           callback.onResult(true);
                        }
                     } else {
                        // Reached only when Volley passes a null error.
                        String message = LoginController.this.activity.getResources().getString(R.string.generic_error_message);
                        try {
                           Object[] args = {LoginController.this.activity, message, true};
                           ((Class) ClassResolver.resolve(5 - (ViewConfiguration.getScrollBarFadeDuration() >> 16),
                                 Color.alpha(0) + 35, (char) (ViewConfiguration.getTapTimeout() >> 16)))
                                 .getMethod("read", Activity.class, String.class, boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                           Throwable cause = e.getCause();
                           if (cause != null) {
                              throw cause;
                           }
                           throw e;
                        }
                        callback.onResult(true);
                     }
                  } catch (Throwable t) {
                     throw sneakyThrow(t);
                  }

               }
            });
         } else {
            String message = this.activity.getResources().getString(R.string.unavailable_message);
            try {
               Object[] args = {this.activity, message, true};
               // This unavailable message goes through the same "read" helper; note that this path
               // reports true, unlike login's.
               int classIndex = KeyEvent.normalizeMetaState(0) + 5;
               int tableIndex = 35 - KeyEvent.keyCodeFromString("");
               long elapsedRealtime = android.os.SystemClock.elapsedRealtime();
               ((Class) ClassResolver.resolve(classIndex, tableIndex,
                     (char) (1 - (elapsedRealtime < 0L ? -1 : elapsedRealtime == 0L ? 0 : 1))))
                     .getMethod("read", Activity.class, String.class, boolean.class).invoke(null, args);
            } catch (Throwable e) {
               Throwable cause = e.getCause();
               if (cause != null) {
                  throw cause;
               }
               throw e;
            }
            callback.onResult(true);
         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }

   }

   private void showProgress() {
      try {
         try {
            // The negated form of the condition in dismissDialogs: unless both flags are true, a
            // new ProgressDialog is built by a "read" helper taking a Context, two resource ids
            // and a null AsyncTask argument.
            if (!this.keepDialog || !this.useNewDialog) {
               // Title and message both use the same string resource id.
               int titleId = R.string.progress_message;
               int messageId = R.string.progress_message;
               ProgressDialog dialog;
               try {
                  Object[] args = {this.activity, titleId, messageId, null};
                  int classIndex = 5 - (KeyEvent.getMaxKeyCode() >> 16);
                  int tableIndex = 35 - ExpandableListView.getPackedPositionType(0L);
                  float complexToFloat = TypedValue.complexToFloat(0);
                  dialog = (ProgressDialog) ((Class) ClassResolver.resolve(classIndex, tableIndex,
                        (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                        .getMethod("read", Context.class, int.class, int.class, AsyncTask.class).invoke(null, args);
               } catch (Throwable e) {
                  Throwable cause = e.getCause();
                  if (cause != null) {
                     throw cause;
                  }
                  throw e;
               }
               // The field is set before show, so even if show throws and the exception is printed
               // below, dismissDialogs can still find and dismiss the dialog.
               this.progressDialog = dialog;
               // Neither the back key nor an outside touch can cancel the dialog, so only
               // dismissDialogs closes it.
               dialog.setCancelable(false);
               this.progressDialog.setCanceledOnTouchOutside(false);
               this.progressDialog.show();
            } else if (this.alertDialog != null && !this.activity.isDestroyed()) {
               this.alertDialog.show();
            }
         } catch (RuntimeException e) {
            // A RuntimeException while showing is printed and swallowed so the request can still
            // start; any other Throwable goes on to sneakyThrow.
            e.printStackTrace();
         }
      } catch (Throwable t) {
         throw sneakyThrow(t);
      }
   }

   /**
    * Static accessor for the flag that the funding response listener sets; it is false until a
    * successful response finds a matching wallet item.
    */
   static boolean isTokenFound(LoginController controller) {
      return controller.tokenFound;
   }

   // Rethrows any throwable without declaring it.
   private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
      // The cast to T is unchecked and erased, so the object is thrown as it is; callers write
      // "throw sneakyThrow(t)", and the return is never reached.
      throw (T) thrown;
   }
}
