/*
 * Shows the user's favorite stores in a RecyclerView and turns a chosen store into an open basket
 * screen. attachBaseContext and onCreate first run a chain of checks, each cached in static fields
 * with a timestamp and reused while younger than about two seconds; a mismatch between expected
 * and actual values is reported through CheckReporter, and some mismatches throw. onCreate then
 * binds and sizes the views, builds reflectedTarget with this activity as its ResultCallback, and
 * requests the favorites list. Replies return through onSuccess and onError, keyed by a tag
 * string, and each tag has its own handler. StoreTask and openBasket share loadTask, so the basket
 * screen opens only after the store load ends, fails or is cancelled. showProgress and
 * hideProgress both choose basketDialog or progressDialog from isLargeScreen && reflectedFlag, and
 * must keep agreeing on that choice.
 */
package com.jalvivio.client.android.app.orderahead.activity;

import android.app.Activity;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.res.Resources;
import android.graphics.Color;
import android.graphics.PointF;
import android.graphics.drawable.Drawable;
import android.media.AudioTrack;
import android.os.AsyncTask;
import android.os.Bundle;
import android.os.SystemClock;
import android.telephony.cdma.CdmaCellLocation;
import android.text.AndroidCharacter;
import android.text.TextUtils;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.KeyEvent;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewConfiguration;
import android.widget.ExpandableListView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.recyclerview.widget.LinearLayoutManager;

import java.util.ArrayList;
import java.util.List;

import app.ui.BaseActivity;
import app.ui.BasketNavigator;
import app.ui.FavoriteStoreAdapter;
import app.ui.ServiceApi;
import app.ui.R;
import app.ui.ResultCallback;
import app.ui.ReflectionLoader;
import app.ui.PrefsStore;
import app.ui.VendorJsonParser;
import app.ui.TaskTracker;
import androidx.recyclerview.widget.RecyclerView;
import app.ui.LogLevel;
import app.ui.CheckReporter;
import app.ui.InfoCache;
import app.ui.ConfigCache;
import app.ui.ConfigKey;
import app.ui.AppConfigStore;
import app.ui.CacheEntry;
import app.ui.VersionInfo;
import app.ui.PlanInfo;
import app.ui.SelectionListener2;
import app.ui.Vendor;

import org.json.JSONArray;
import org.json.JSONObject;

public class FavoriteStoreActivity extends BaseActivity implements ResultCallback<Object>, View.OnClickListener {

	/**
	 * Set in initViews from a reflective call. Combined with isLargeScreen, it decides whether
	 * basketDialog or progressDialog is the progress indicator in showProgress, hideProgress and
	 * handleStoreResponse.
	 */
	boolean reflectedFlag;

	/**
	 * Built in onCreate with this activity passed as both Context and ResultCallback, so replies
	 * to its requests arrive in onSuccess and onError. loadList, handleBasketResponse,
	 * handleDeleteResponse, selectVendor and removeVendor invoke methods on it, so it must be
	 * assigned before any of them runs.
	 */
	Object reflectedTarget;


	/**
	 * Byte table read by decodeFirst, which also takes its arguments from entries 3 and 5.
	 * Changing any byte changes the names that the reflective lookups built from it resolve to.
	 */
	public static final byte[] ENC_KEY_A = {(byte)0x47,(byte)0x15,(byte)0xa7,(byte)0x0e,(byte)0x07,(byte)0x01,
			(byte)0xf9,(byte)0xfc,(byte)0x0d,(byte)0xf7,(byte)0xfd,(byte)0x33,
			(byte)0xe9,(byte)0xf0,(byte)0x0d,(byte)0x27,(byte)0xd6,(byte)0x0d,
			(byte)0x01,(byte)0x0b,(byte)0xed,(byte)0x17,(byte)0x35,(byte)0xc4,
			(byte)0x0d,(byte)0xf5,(byte)0x09,(byte)0x3b,(byte)0xdd,(byte)0xdc,
			(byte)0x08,(byte)0x01,(byte)0x11,(byte)0xfa};
	public static final int SEED_A = 123;

	/**
	 * Byte table read by decodeSecond, whose arguments all come from entry 8.
	 */
	public static final byte[] ENC_KEY_B = {(byte)0x58,(byte)0x84,(byte)0x59,(byte)0x3c,(byte)0x14,(byte)0xfd,(byte)0x15,
			(byte)0x04,(byte)0x01,(byte)0x02,(byte)0xd1,(byte)0x3a,
			(byte)0x16,(byte)0x07,(byte)0xc5,(byte)0x1a,(byte)0x29,(byte)0x18,(byte)0xfc,(byte)0x14,
			(byte)0xfa,(byte)0x12,(byte)0x0c,(byte)0xe2,
			(byte)0x1b,(byte)0x11,(byte)0xfa,(byte)0x03,(byte)0x0a,(byte)0x19,(byte)0x04,(byte)0x07,
			(byte)0xfa,(byte)0x10,(byte)0x0d,(byte)0xd4,(byte)0x36,(byte)0x07,(byte)0x03,(byte)0x04,
			(byte)0x01,(byte)0x05,(byte)0x1a,(byte)0xfc,(byte)0x0d,(byte)0x06};
	public static final int SEED_B = 194;

    /**
     * Taken from the "vendorid" field of a successful basket reply. It is also written to prefs as
     * "StoreId" and passed to BasketNavigator as the "storeId" extra.
     */
    private String vendorId;

    /**
     * Assigned by StoreTask.onPostExecute and sent by openBasket as the "store" extra. It keeps
     * its earlier value, possibly null, when the task fails or is cancelled.
     */
    SelectionListener2 store;
    private List<SelectionListener2> storeCache = null;

	/**
	 * Runs a check before the context is attached. If AppConfigStore holds a result from less than
	 * 1958 ms ago, that result is reused; otherwise the check runs and its result and time are
	 * stored. Example: lastCheckTime 10000 at 11500 ms gives 11958 >= 11500, so the cached entry
	 * is reused, while at 12000 ms the check runs again. A lastCheckTime of -1 means no result has
	 * been stored yet. super.attachBaseContext runs on every normal exit, including the early one
	 * below.
	 */
	@Override
	public void attachBaseContext(Context newBase) {
		try {
			long lastCheckTime = AppConfigStore.lastCheckTime;
			CacheEntry entry;
			if (lastCheckTime != -1L && lastCheckTime + 1958L >= SystemClock.elapsedRealtime()) {
				entry = AppConfigStore.cachedEntry;
			} else {
				Context applicationContext;
				// A null newBase leaves applicationContext null, which takes the early return
				// below.
				if (newBase != null) {
					applicationContext = newBase.getApplicationContext();
				} else {
					applicationContext = newBase;
				}
				if (applicationContext == null) {
					// Without an application context, the check is skipped and nothing is cached,
					// but the context is still attached.
					super.attachBaseContext(newBase);
					return;
				}
				int integrityValue;
				try {
					// The value comes from a static method, invoked with a null receiver, on a
					// class whose class and method names decodeFirst builds from ENC_KEY_A. This
					// activity is the single Object argument.
					Object[] args = {this};
					byte start = ENC_KEY_A[5];
					Class<?> checkClass = Class.forName(decodeFirst(start, (byte) (start - 1), ENC_KEY_A[3]));
					byte methodKey = (byte) (ENC_KEY_A[5] - 1);
					integrityValue = (Integer) checkClass.getMethod(decodeFirst(methodKey, methodKey,
							(byte) -ENC_KEY_A[5]), Object.class).invoke(null, args);
				} catch (Throwable e) {
					// Method.invoke wraps the callee's own exception in InvocationTargetException,
					// so its cause is rethrown to surface the original. A throwable with no cause,
					// such as a failed lookup, is rethrown as it is.
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				// The fresh result and the current elapsedRealtime are stored together, so the
				// next call within the window skips the reflective work.
				entry = AppConfigStore.check(applicationContext, integrityValue, 32, new VersionInfo(470570658));
				AppConfigStore.cachedEntry = entry;
				AppConfigStore.lastCheckTime = SystemClock.elapsedRealtime();
			}
			int expected = entry.getExpected();
			int actual = entry.getActual();
			// Only a mismatch is acted on: it is reported with LogLevel.APP_CONFIG.
			if (actual != expected) {
				new CheckReporter(actual, expected, LogLevel.APP_CONFIG);
				Toast.makeText(null, actual + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
			}
			super.attachBaseContext(newBase);
		} catch (Throwable t) {
			// sneakyThrow lets checked throwables from the reflective calls leave this method,
			// which declares none.
			throw sneakyThrow(t);
		}
	}

    /**
     * Favorite stores shown in the list.
     */
    ArrayList<Vendor> vendors;

    /**
     * Favorite store list.
     */
    RecyclerView storeList;

    FavoriteStoreAdapter adapter;

    /**
     * Header layout.
     */
    RelativeLayout headerLayout;

    /**
     * No store favorite text view.
     */
    TextView emptyText;
    int listHeight;

    /**
     * Header back button.
     */
    ImageView backButton;

    /**
     * Header basket button.
     */
    ImageView basketButton;

    /**
     * Progress dialog used on large screens.
     */
    Dialog basketDialog;

    /**
     * Header title.
     */
    TextView titleView;

    /**
     * Screen width in pixel.
     */
    int screenWidth;

    /**
     * Shared preference.
     */
    PrefsStore prefsStore;

    private ProgressDialog progressDialog;
    private TaskTracker<AsyncTask<?, ?, ?>> taskTracker;
    private AsyncTask<?, ?, ?> loadTask;
    /**
     * Check the screen is large or not.
     */
    boolean isLargeScreen;

    /**
     * After super.onResume, a static method named "MediaBrowserCompat$CustomActionResultReceiver"
     * is called with this activity, 7 and the favorite_stores string id. Its result is only tested
     * for null. The args array is filled from the last index down, but each slot matches the
     * parameter at that position, so index 0 is always the Context.
     */
    @Override
    public void onResume() {
        try {
            super.onResume();
            int pageId = R.string.favorite_stores;
            Object pageName;
            try {
                Object[] args = new Object[3];
                args[2] = pageId;
                args[1] = 7;
                args[0] = this;
                float complexToFraction = TypedValue.complexToFraction(0, 0.0F, 0.0F);
                int classIndex = 5 - (complexToFraction > 0.0F ? 1 : complexToFraction == 0.0F ? 0 : -1);
                int classOffset = 35 - (android.os.Process.myTid() >> 22);
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                pageName = ((Class<?>) ReflectionLoader.loadClass(classIndex, classOffset,
                        (char) ((globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1) - 1)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, int.class, int.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // Only when the first call returned non-null does the same method run again. Its
            // result, with this activity, then goes to "MediaSessionCompat$Token"(Activity,
            // String). A null first result skips both calls.
            if (pageName != null) {
                int trackedPageId = R.string.favorite_stores;
                Object trackedPageName;
                try {
                    Object[] args = new Object[3];
                    args[2] = trackedPageId;
                    args[1] = 7;
                    args[0] = this;
                    int classIndex = Color.blue(0) + 5;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    trackedPageName = ((Class<?>) ReflectionLoader.loadClass(classIndex,
                            35 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                            (char) (-1 - ExpandableListView.getPackedPositionChild(0L))))
                            .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, int.class,
                            int.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = new Object[2];
                    args[1] = trackedPageName;
                    args[0] = this;
                    int classIndex = 5 - (android.os.Process.myPid() >> 22);
                    float minVolume = AudioTrack.getMinVolume();
                    ((Class<?>) ReflectionLoader.loadClass(classIndex,
                            35 - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                            (char) (MotionEvent.axisFromString("") + 1)))
                            .getMethod("MediaSessionCompat$Token", Activity.class, String.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Toggles the empty text when the list content changes.
     */
    private RecyclerView.AdapterDataObserver listListener = new RecyclerView.AdapterDataObserver() {
        // Called for notifyDataSetChanged, which handleFavoritesResponse uses. Range notifications
        // such as notifyItemRemoved do not reach this override, so they would not toggle the empty
        // view. Example: after a reply with no faves, getItemCount is 0, so emptyText shows and
        // the list is removed from layout. With 3 items, the reverse happens.
        @Override
        public void onChanged() {

            RecyclerView.Adapter scrollState = storeList.getAdapter();
            // The adapter is null until loadList sets it, and then nothing changes.
            if (scrollState != null) {
                if (scrollState.getItemCount() == 0) {
                    emptyText.setVisibility(View.VISIBLE);
                    storeList.setVisibility(View.GONE);
                } else {
                    emptyText.setVisibility(View.GONE);
                    storeList.setVisibility(View.VISIBLE);
                }
            }
        }
    };

	/**
	 * Runs five cached checks before the screen is built, in this order: config (1918 ms window),
	 * info (1968), plan (1905), value (1937) and app config (1924). A plan or app-config mismatch
	 * throws, which ends onCreate before super.onCreate. Config, info and value mismatches are
	 * reported. Each labeled block lets a missing context skip only its own check, and the next
	 * one still runs.
	 */
	@Override
	public void onCreate(Bundle savedInstanceState) {
		try {
			long configCheckTime = ConfigCache.resultCheckTime;
			configCheck: {
				ConfigKey config;
				if (configCheckTime != -1L && configCheckTime + 1918L >= SystemClock.elapsedRealtime()) {
					config = ConfigCache.cachedResult;
				} else {
					// When getBaseContext is null, a Context is fetched from a no-argument static
					// method on a class named by decodeSecond. Passing a null Object[] to invoke
					// counts as passing no arguments.
					Context baseContext = getBaseContext();
					if (baseContext == null) {
						byte start = ENC_KEY_B[8];
						Class<?> contextClass = Class.forName(decodeSecond(start, (byte) (start - 1), ENC_KEY_B[8]));
						byte methodStart = (byte) (ENC_KEY_B[8] - 1);
						byte methodKey = ENC_KEY_B[8];
						baseContext = (Context) contextClass.getMethod(decodeSecond(methodStart, methodKey,
								(byte) (methodKey - 1))).invoke(null, (Object[]) null);
					}
					if (baseContext != null) {
						// The application context, not the activity context, is what
						// ConfigCache.check receives.
						baseContext = baseContext.getApplicationContext();
					}
					if (baseContext == null) {
						// With no context at all, this leaves the config block, caching nothing,
						// and moves on to the info check.
						break configCheck;
					}
					int integrityValue;
					try {
						Object[] args = {this};
						byte start = ENC_KEY_A[5];
						Class<?> checkClass = Class.forName(decodeFirst(start, (byte) (start - 1), ENC_KEY_A[3]));
						byte methodKey = (byte) (ENC_KEY_A[5] - 1);
						integrityValue = (Integer) checkClass.getMethod(decodeFirst(methodKey, methodKey,
								(byte) -ENC_KEY_A[5]), Object.class).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					// The cache is refreshed only on this path. A reused result keeps its original
					// timestamp, so the window counts from the last real run.
					config = ConfigCache.check(baseContext, integrityValue, 4);
					ConfigCache.cachedResult = config;
					ConfigCache.resultCheckTime = SystemClock.elapsedRealtime();
				}
				int expected = config.getExpected();
				int actual = config.getActual();
				if (actual != expected) {
					// On a mismatch, both detail strings go to CheckReporter with LogLevel.CONFIG.
					List<String> details = new ArrayList<>();
					details.add(config.getDetail());
					details.add(config.getExtraDetail());
					new CheckReporter(actual, expected, LogLevel.CONFIG, details);
					int[] values = new int[actual];
					int lastIndex = actual - 1;
					values[lastIndex] = 1;
					Toast.makeText(null, values[actual * lastIndex % 2 - 1], Toast.LENGTH_LONG).show();
				}
			}
			// checkInfo takes only the reflective value and no Context, so this check needs no
			// context lookup and has no early exit.
			long infoCheckTime = InfoCache.infoCheckTime;
			PlanInfo info;
			if (infoCheckTime != -1L && infoCheckTime + 1968L >= SystemClock.elapsedRealtime()) {
				info = InfoCache.infoResult;
			} else {
				int integrityValue;
				try {
					Object[] args = {this};
					byte start = ENC_KEY_A[5];
					Class<?> checkClass = Class.forName(decodeFirst(start, (byte) (start - 1), ENC_KEY_A[3]));
					byte methodKey = (byte) (ENC_KEY_A[5] - 1);
					integrityValue = (Integer) checkClass.getMethod(decodeFirst(methodKey, methodKey,
							(byte) -ENC_KEY_A[5]), Object.class).invoke(null, args);
				} catch (Throwable e) {
					Throwable cause = e.getCause();
					if (cause != null) {
						throw cause;
					}
					throw e;
				}
				info = InfoCache.checkInfo(integrityValue);
				InfoCache.infoResult = info;
				InfoCache.infoCheckTime = SystemClock.elapsedRealtime();
			}
			int infoExpected = info.getExpected();
			int infoActual = info.getActual();
			// A mismatch is reported with the single detail string and LogLevel.INFO.
			if (infoActual != infoExpected) {
				List<String> details = new ArrayList<>();
				details.add(info.getDetail());
				new CheckReporter(infoActual, infoExpected, LogLevel.INFO, details);
				Toast.makeText(null, infoActual / ((infoActual - 1) * infoActual % 2), Toast.LENGTH_SHORT).show();
			}
			// The plan result lives in InfoCache beside the info result but has its own timestamp
			// and window.
			long planCheckTime = InfoCache.planCheckTime;
			planCheck: {
				PlanInfo plan;
				if (planCheckTime != -1L && planCheckTime + 1905L >= SystemClock.elapsedRealtime()) {
					plan = InfoCache.planResult;
				} else {
					Context baseContext = getBaseContext();
					if (baseContext == null) {
						byte start = ENC_KEY_B[8];
						Class<?> contextClass = Class.forName(decodeSecond(start, (byte) (start - 1), ENC_KEY_B[8]));
						byte methodStart = (byte) (ENC_KEY_B[8] - 1);
						byte methodKey = ENC_KEY_B[8];
						baseContext = (Context) contextClass.getMethod(decodeSecond(methodStart, methodKey,
								(byte) (methodKey - 1))).invoke(null, (Object[]) null);
					}
					if (baseContext != null) {
						baseContext = baseContext.getApplicationContext();
					}
					if (baseContext == null) {
						// Skips only the plan check. The value and app-config checks still run.
						break planCheck;
					}
					int integrityValue;
					try {
						Object[] args = {this};
						byte start = ENC_KEY_A[5];
						Class<?> checkClass = Class.forName(decodeFirst(start, (byte) (start - 1), ENC_KEY_A[3]));
						byte methodKey = (byte) (ENC_KEY_A[5] - 1);
						integrityValue = (Integer) checkClass.getMethod(decodeFirst(methodKey, methodKey,
								(byte) -ENC_KEY_A[5]), Object.class).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					plan = InfoCache.checkPlan(baseContext, integrityValue);
					InfoCache.planResult = plan;
					InfoCache.planCheckTime = SystemClock.elapsedRealtime();
				}
				int expected = plan.getExpected();
				int actual = plan.getActual();
				if (actual != expected) {
					new CheckReporter(actual, expected, LogLevel.PLAN);
					// The RuntimeException carries the actual value. The outer catch passes it
					// through sneakyThrow unchanged, so no view setup happens.
					throw new RuntimeException(String.valueOf(actual));
				}
			}
			// The value check follows the same cache, context and reflective pattern as the plan
			// check, with a 1937 ms window.
			long valueCheckTime = InfoCache.valueCheckTime;
			valueCheck: {
				PlanInfo value;
				if (valueCheckTime != -1L && valueCheckTime + 1937L >= SystemClock.elapsedRealtime()) {
					value = InfoCache.valueResult;
				} else {
					Context baseContext = getBaseContext();
					if (baseContext == null) {
						byte start = ENC_KEY_B[8];
						Class<?> contextClass = Class.forName(decodeSecond(start, (byte) (start - 1), ENC_KEY_B[8]));
						byte methodStart = (byte) (ENC_KEY_B[8] - 1);
						byte methodKey = ENC_KEY_B[8];
						baseContext = (Context) contextClass.getMethod(decodeSecond(methodStart, methodKey,
								(byte) (methodKey - 1))).invoke(null, (Object[]) null);
					}
					if (baseContext != null) {
						baseContext = baseContext.getApplicationContext();
					}
					if (baseContext == null) {
						break valueCheck;
					}
					int integrityValue;
					try {
						Object[] args = {this};
						byte start = ENC_KEY_A[5];
						Class<?> checkClass = Class.forName(decodeFirst(start, (byte) (start - 1), ENC_KEY_A[3]));
						byte methodKey = (byte) (ENC_KEY_A[5] - 1);
						integrityValue = (Integer) checkClass.getMethod(decodeFirst(methodKey, methodKey,
								(byte) -ENC_KEY_A[5]), Object.class).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					value = InfoCache.checkValue(baseContext, integrityValue);
					InfoCache.valueResult = value;
					InfoCache.valueCheckTime = SystemClock.elapsedRealtime();
				}
				int expected = value.getExpected();
				int actual = value.getActual();
				if (actual != expected) {
					// A mismatch is reported with LogLevel.VALUE.
					new CheckReporter(actual, expected, LogLevel.VALUE);
					Toast.makeText(null, actual + ((Integer) null).intValue(), Toast.LENGTH_LONG).show();
				}
			}
			// This check reads and writes the same AppConfigStore fields as attachBaseContext, but
			// with a 1924 ms window and a different VersionInfo. When attachBaseContext stored a
			// result less than 1924 ms ago, that result is reused here without running the check
			// again.
			long appCheckTime = AppConfigStore.lastCheckTime;
			appCheck: {
				CacheEntry entry;
				if (appCheckTime != -1L && appCheckTime + 1924L >= SystemClock.elapsedRealtime()) {
					entry = AppConfigStore.cachedEntry;
				} else {
					Context baseContext = getBaseContext();
					if (baseContext == null) {
						byte start = ENC_KEY_B[8];
						Class<?> contextClass = Class.forName(decodeSecond(start, (byte) (start - 1), ENC_KEY_B[8]));
						byte methodStart = (byte) (ENC_KEY_B[8] - 1);
						byte methodKey = ENC_KEY_B[8];
						baseContext = (Context) contextClass.getMethod(decodeSecond(methodStart, methodKey,
								(byte) (methodKey - 1))).invoke(null, (Object[]) null);
					}
					if (baseContext != null) {
						baseContext = baseContext.getApplicationContext();
					}
					if (baseContext == null) {
						break appCheck;
					}
					int integrityValue;
					try {
						Object[] args = {this};
						byte start = ENC_KEY_A[5];
						Class<?> checkClass = Class.forName(decodeFirst(start, (byte) (start - 1), ENC_KEY_A[3]));
						byte methodKey = (byte) (ENC_KEY_A[5] - 1);
						integrityValue = (Integer) checkClass.getMethod(decodeFirst(methodKey, methodKey,
								(byte) -ENC_KEY_A[5]), Object.class).invoke(null, args);
					} catch (Throwable e) {
						Throwable cause = e.getCause();
						if (cause != null) {
							throw cause;
						}
						throw e;
					}
					entry = AppConfigStore.check(baseContext, integrityValue, 32, new VersionInfo(-2068376778));
					AppConfigStore.cachedEntry = entry;
					AppConfigStore.lastCheckTime = SystemClock.elapsedRealtime();
				}
				int expected = entry.getExpected();
				int actual = entry.getActual();
				if (actual != expected) {
					new CheckReporter(actual, expected, LogLevel.APP_CONFIG);
					// Unlike the same mismatch in attachBaseContext, a mismatch found here stops
					// the activity from being created.
					throw new RuntimeException(String.valueOf(actual));
				}
			}
			// super.onCreate is called only once every check has passed or been skipped.
			super.onCreate(savedInstanceState);

			taskTracker = new TaskTracker<AsyncTask<?, ?, ?>>();

			setContentView(R.layout.activity_favorite_store);

			prefsStore = new PrefsStore(this);

			// Both sizes are needed before layoutViews and the FavoriteStoreAdapter constructor,
			// which read them.
			screenWidth = getScreenWidth();
			listHeight = getScreenHeight();

			// The adapter is later built over this same list. handleFavoritesResponse changes it
			// in place, so the list must never be replaced with a new instance.
			vendors = new ArrayList<Vendor>();

			// reflectedTarget is made through a declared constructor taking (Context,
			// ResultCallback, String), with this activity as the first two arguments and its
			// simple class name as the third.
			String simpleName = getClass().getSimpleName();
			Object target;
			try {
				Object[] args = new Object[3];
				args[2] = simpleName;
				args[1] = this;
				args[0] = this;
				long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
				target = ((Class<?>) ReflectionLoader.loadClass((currentThreadTimeMillis < -1L ? -1
						: currentThreadTimeMillis == -1L ? 0 : 1) + 4, TextUtils.indexOf("", "") + 10,
						(char) (TextUtils.getCapsMode("", 0, 0) + 9845)))
						.getDeclaredConstructor(Context.class, ResultCallback.class, String.class).newInstance(args);
			} catch (Throwable e) {
				Throwable cause = e.getCause();
				if (cause != null) {
					throw cause;
				}
				throw e;
			}
			reflectedTarget = target;

			// initViews must come first because later steps use its views, reflectedFlag and
			// basketDialog. loadList comes last because it needs reflectedTarget and may call
			// showProgress.
			initViews();
			layoutViews();
			setClickListeners();
			attachOverlays();
			showFavoriteButton();
			loadList();
		} catch (Throwable t) {
			throw sneakyThrow(t);
		}
	}

    /**
     * Finds the header and list views, then sets the title. It also sets reflectedFlag and
     * basketDialog, which the progress methods depend on.
     */
    private void initViews() {
        try {
            headerLayout = (RelativeLayout) findViewById(R.id.header_layout);
            backButton = (ImageView) findViewById(R.id.back_button);
            titleView = (TextView) findViewById(R.id.title_text);
            basketButton = (ImageView) findViewById(R.id.basket_button);

            storeList = (RecyclerView) findViewById(R.id.store_list);
            emptyText = (TextView) findViewById(R.id.empty_text);

            titleView.setText(getString(R.string.favorite_stores_title));

            // reflectedFlag comes from a static "RatingCompat"(Activity) method. Its Boolean
            // result is unboxed, so a null return would throw here.
            boolean flag;
            try {
                Object[] args = {this};
                long zoomControlsTimeout = ViewConfiguration.getZoomControlsTimeout();
                flag = (Boolean) ((Class<?>) ReflectionLoader.loadClass(6
                        - (zoomControlsTimeout < 0L ? -1 : zoomControlsTimeout == 0L ? 0 : 1),
                        Color.rgb(0, 0, 0) + 16777251, (char) TextUtils.getTrimmedLength("")))
                        .getMethod("RatingCompat", Activity.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            reflectedFlag = flag;

            // isLargeScreen comes from a boolean resource, so its value depends on the device's
            // resource qualifiers.
            isLargeScreen = getResources().getBoolean(R.bool.is_large_screen);

            // basketDialog is returned by a static "ComponentActivity$3"(Context) method and shown
            // or hidden instead of progressDialog on the large-screen path.
            Dialog dialog;
            try {
                Object[] args = {this};
                int classIndex = 4 - TextUtils.indexOf("", '0');
                int classOffset = 35 - View.getDefaultSize(0, 0);
                float complexToFloat = TypedValue.complexToFloat(0);
                dialog = (Dialog) ((Class<?>) ReflectionLoader.loadClass(classIndex, classOffset,
                        (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                        .getMethod("ComponentActivity$3", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            basketDialog = dialog;

            // The title view, its text, an empty string and true go to a static
            // "RemoteActionCompatParcelizer"(View, String, String, boolean) method. layoutViews
            // reuses that method for the basket button.
            TextView view = titleView;
            String title = getString(R.string.favorite_stores_title);
            try {
                Object[] args = new Object[4];
                args[3] = true;
                args[2] = "";
                args[1] = title;
                args[0] = view;
                ((Class<?>) ReflectionLoader.loadClass(5 - Color.blue(0),
                        -16777181 - Color.rgb(0, 0, 0), (char) (ViewConfiguration.getScrollBarSize() >> 8)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
                        boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Sizes the header and basket button as fractions of the screen; each (int) cast truncates.
     * Example: listHeight 1920 gives a header of (int) 172.608 = 172 px. screenWidth 1080 gives a
     * padding of (int) 39.96 = 39 px and a basket side of (int) 93.312 = 93 px.
     */
    private void layoutViews() {
        try {
            int favoritePadding = (int) (listHeight * 0.0899);
            int padding = (int) (screenWidth * 0.037);
            int basketWidth = (int) (screenWidth * 0.0864);

            // The casts require the header layout and the basket button to sit inside LinearLayout
            // parents, or a ClassCastException is thrown.
            LinearLayout.LayoutParams favoriteLayoutParams = (LinearLayout.LayoutParams) headerLayout.getLayoutParams();
            favoriteLayoutParams.height = favoritePadding;
            headerLayout.setLayoutParams(favoriteLayoutParams);

            LinearLayout.LayoutParams basketLayoutParams = (LinearLayout.LayoutParams) basketButton.getLayoutParams();
            basketLayoutParams.setMargins(padding, 0, padding, 0);
            // Width and height are set to the same value, so the basket button stays square.
            basketLayoutParams.width = basketWidth;
            basketLayoutParams.height = basketWidth;
            basketButton.setLayoutParams(basketLayoutParams);
            basketButton.requestFocus();

            // The same static helper as in initViews is called, with the basket description,
            // "button" and false.
            ImageView view = basketButton;
            String contentDescription = getResources().getString(R.string.basket_button_description);
            try {
                Object[] args = new Object[4];
                args[3] = false;
                args[2] = "button";
                args[1] = contentDescription;
                args[0] = view;
                ((Class<?>) ReflectionLoader.loadClass(-16777211 - Color.rgb(0, 0, 0),
                        35 - KeyEvent.normalizeMetaState(0), (char) (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                        .getMethod("RemoteActionCompatParcelizer", View.class, String.class, String.class,
                        boolean.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Both buttons share onClick, which tells them apart by view id.
     */
    private void setClickListeners() {
        backButton.setOnClickListener(this);
        basketButton.setOnClickListener(this);
    }

    /**
     * For the title and for the empty text, a static field value is read from a loaded class and
     * passed, with this activity and a one-element view array, to a static method typed (Context,
     * String, View[]). The field value must therefore be a String or null, or the call fails.
     */
    private void attachOverlays() {
        try {
            Object titleFont = ((Class<?>) ReflectionLoader.loadClass(5
                    - View.MeasureSpec.makeMeasureSpec(0, 0), (KeyEvent.getMaxKeyCode() >> 16) + 30,
                    (char) Drawable.resolveOpacity(0, 0))).getField("IconCompatParcelizer").get(null);
            View[] titleViews = {titleView};
            try {
                Object[] args = new Object[3];
                args[2] = titleViews;
                args[1] = titleFont;
                args[0] = this;
                int classIndex = (KeyEvent.getMaxKeyCode() >> 16) + 5;
                int classOffset = AndroidCharacter.getMirror('0') - 18;
                long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                ((Class<?>) ReflectionLoader.loadClass(classIndex, classOffset,
                        (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class,
                        View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            Object emptyFont = ((Class<?>) ReflectionLoader.loadClass(5 - Color.red(0),
                    -16777186 - Color.rgb(0, 0, 0), (char) Color.alpha(0)))
                    .getField("MediaBrowserCompat$CustomActionResultReceiver").get(null);
            View[] emptyViews = {emptyText};
            try {
                Object[] args = new Object[3];
                args[2] = emptyViews;
                args[1] = emptyFont;
                args[0] = this;
                ((Class<?>) ReflectionLoader.loadClass((ViewConfiguration.getScrollDefaultDelay()
                        >> 16) + 5, 30 - Color.green(0), (char) (ViewConfiguration.getWindowTouchSlop() >> 8)))
                        .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, String.class,
                        View[].class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Hides the back button and shows the basket button.
     */
    private void showFavoriteButton() {
        // Only the basket button is reachable in the header, so onClick's back branch takes effect
        // only if another path makes the back button visible.
        backButton.setVisibility(View.GONE);
        basketButton.setVisibility(View.VISIBLE);
    }

    /**
     * Load store list.
     */
    private void loadList() {
        // A static "MediaBrowserCompat$MediaItem"(Context) call decides whether to send the
        // request. When it returns true, the progress dialog is shown and a request is sent
        // through reflectedTarget. When it returns false, only a no_connection toast is shown. The
        // adapter is set up on both paths, so the list exists even when nothing was requested.
        try {
            boolean available;
            try {
                Object[] args = {this};
                float minVolume = AudioTrack.getMinVolume();
                float minVolume1 = AudioTrack.getMinVolume();
                available = (Boolean) ((Class<?>) ReflectionLoader.loadClass(5
                        - (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1),
                        30 - (minVolume1 > 0.0F ? 1 : minVolume1 == 0.0F ? 0 : -1),
                        (char) (ViewConfiguration.getKeyRepeatTimeout() >> 16)))
                        .getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (available) {
                showProgress();
                // A key comes from a static "write"(Context) call and is passed to the instance
                // method "PlaybackStateCompat$CustomAction"(String) on reflectedTarget. The
                // method's Boolean result is unboxed and then ignored.
                Object target = reflectedTarget;
                Object requestKey;
                try {
                    Object[] args = {this};
                    int classIndex = 5 - Color.green(0);
                    int classOffset = Color.rgb(0, 0, 0) + 16777246;
                    long currentThreadTimeMillis = SystemClock.currentThreadTimeMillis();
                    requestKey = ((Class<?>) ReflectionLoader.loadClass(classIndex, classOffset,
                            (char) (1 - (currentThreadTimeMillis < -1L ? -1 : currentThreadTimeMillis == -1L ? 0 : 1))))
                            .getMethod("write", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                try {
                    Object[] args = {requestKey};
                    float length = PointF.length(0.0F, 0.0F);
                    int classIndex = 5 - (length > 0.0F ? 1 : length == 0.0F ? 0 : -1);
                    int classOffset = (android.os.Process.myPid() >> 22) + 10;
                    float complexToFloat = TypedValue.complexToFloat(0);
                    ((Boolean) ((Class<?>) ReflectionLoader.loadClass(classIndex, classOffset,
                            (char) (9845 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1))))
                            .getMethod("PlaybackStateCompat$CustomAction", String.class).invoke(target, args)).booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.no_connection), Toast.LENGTH_SHORT).show();
            }

            // The adapter is attached after the request is sent. The empty-text toggle starts only
            // with the next notifyDataSetChanged, because registering an observer does not call
            // onChanged.
            adapter = new FavoriteStoreAdapter(
                    this, vendors, screenWidth, listHeight);
            LinearLayoutManager layoutManager = new LinearLayoutManager(getApplicationContext());
            storeList.setLayoutManager(layoutManager);
            storeList.setAdapter(adapter);
            adapter.registerAdapterDataObserver(listListener);
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }


    // Listener for back and basket button click.
    @Override
    public void onClick(View view) {
        try {
            // Ids other than the two buttons are ignored.
            int i = view.getId();
            if (i == R.id.back_button) {
                onBackPressed();
            } else if (i == R.id.basket_button) {
                // The basket button calls a static "write"(Activity) method with this activity.
                try {
                    Object[] args = {this};
                    int classIndex = 5 - (ViewConfiguration.getMaximumFlingVelocity() >> 16);
                    int classOffset = TextUtils.lastIndexOf("", '0') + 31;
                    double convertQuartSecToDecDegrees = CdmaCellLocation.convertQuartSecToDecDegrees(0);
                    ((Class<?>) ReflectionLoader.loadClass(classIndex, classOffset,
                            (char) (convertQuartSecToDecDegrees > 0.0 ? 1 : convertQuartSecToDecDegrees == 0.0 ? 0 : -1)))
                            .getMethod("write", Activity.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Each request tag has its own handler, and unknown tags are dropped. The delete reply is
     * passed as the raw object, while the other handlers take result.toString().
     */
    @Override
    public <T> void onSuccess(T result, String tag) {
        switch (tag) {
            case "get_favorite_store_list_tag":
                handleFavoritesResponse(result.toString(), false);
                break;
            case "delete_favorite_store_tag":
                handleDeleteResponse(result, false);
                break;
            // The adapter's static dialogShowing flag is cleared before the basket reply is
            // handled, and onError does the same, so a later tap is not blocked after a failure.
            case "basket_create_from_favorite_tag":
                FavoriteStoreAdapter.dialogShowing = false;
                handleBasketResponse(result.toString(), false);
                break;
            case "get_restaurants_by_id_tag":
                handleStoreResponse(result.toString(), false);
                break;
            default:
                break;
        }
    }

    /**
     * Mirrors onSuccess with the error flag set. A delete error still reloads the list, because
     * handleDeleteResponse ignores both its arguments.
     */
    @Override
    public void onError(Object error, String tag) {
        switch (tag) {
            case "get_favorite_store_list_tag":
                handleFavoritesResponse(error.toString(), true);
                break;
            case "delete_favorite_store_tag":
                handleDeleteResponse(error.toString(), true);
                break;
            case "basket_create_from_favorite_tag":
                FavoriteStoreAdapter.dialogShowing = false;
                handleBasketResponse(error.toString(), true);
                break;
            case "get_restaurants_by_id_tag":
                handleStoreResponse(error.toString(), true);
                break;
            default:
                break;
        }
    }

    /**
     * Handle restaurant response.
     *
     * @param s : String, response data.
     * @param error : boolean, error flag.
     */
    private void handleStoreResponse(String s, boolean error) {
        // Dismisses the same indicator that showProgress chose, then either starts a store load or
        // shows an error.
        if(isLargeScreen && reflectedFlag) {
            basketDialog.dismiss();
        } else {
            hideProgress();
        }
        if (!error) {
            // An empty success body only closes the indicator.
            if (!TextUtils.isEmpty(s)) {
                try {
                    JSONObject storeObject = new JSONObject(s);
                    // saveRestaurant gets the whole store object before "extref" is read. A
                    // missing "extref" throws JSONException, which is caught and printed, so no
                    // StoreTask starts.
                    saveRestaurant(storeObject);
                    String externalRef = storeObject.getString("extref");
                    // The indicator is shown again for the task. loadTask holds the task, so
                    // openBasket does nothing until the task clears it.
                    showProgress();
                    loadTask = new StoreTask(externalRef).execute();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        } else {
            // An error body is read as JSON and its "message" is toasted. optString gives "" when
            // the field is absent, which produces an empty toast. A body that is not JSON prints
            // the exception and shows no toast, and a null or empty body shows generic_error.
            if (s != null && s.length() > 0) {
                try {
                    JSONObject errorObject = new JSONObject(s);
                    String message = errorObject.optString("message");
                    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.generic_error), Toast.LENGTH_SHORT).show();
            }
        }
    }

    /**
     * Handle create basket response.
     *
     * @param s : String, response data.
     * @param error : boolean, error flag.
     */
    private void handleBasketResponse(String s, boolean error) {
        // On success, stores the basket's id, total and vendor in prefs and asks reflectedTarget
        // for that vendor. Errors are handled the same way as in handleStoreResponse.
        try {
            hideProgress();
            if (!error) {
                if (!TextUtils.isEmpty(s)) {
                    try {
                        try {
                            // The static "write"(boolean) call with true runs before the JSON is
                            // parsed, so it still happens when a field is missing afterwards.
                            Object[] args = {true};
                            int classIndex = 4 - android.os.Process.getGidForName("");
                            float minVolume = AudioTrack.getMinVolume();
                            ((Class<?>) ReflectionLoader.loadClass(classIndex,
                                    (minVolume > 0.0F ? 1 : minVolume == 0.0F ? 0 : -1) + 30,
                                    (char) (ViewConfiguration.getKeyRepeatDelay() >> 16)))
                                    .getMethod("write", boolean.class).invoke(null, args);
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }

                        JSONObject object = new JSONObject(s);
                        // getString throws when "id", "vendorid" or "total" is missing. The inner
                        // catch then prints the exception, and no prefs are written.
                        String id = object.getString("id");
                        String storeId = object.getString("vendorid");
                        String total = object.getString("total");
                        vendorId = storeId;
                        // The prefs keys "BasketID", "basketCost" and "StoreId" are written here.
                        // Other screens that read them must use the same spelling.
                        prefsStore.putString("BasketID", id);
                        prefsStore.putString("basketCost", total);
                        prefsStore.putString("StoreId", vendorId);

                        Object target = reflectedTarget;
                        try {
                            // The vendor id goes to the instance method
                            // "MediaBrowserCompat$ItemReceiver"(String) on reflectedTarget. Its
                            // Boolean result is ignored.
                            Object[] args = {storeId};
                            ((Boolean) ((Class<?>) ReflectionLoader.loadClass(TextUtils.getCapsMode("",
                                    0, 0) + 5, 10 - (android.os.Process.myPid() >> 22),
                                    (char) ((ViewConfiguration.getTapTimeout() >> 16) + 9845)))
                                    .getMethod("MediaBrowserCompat$ItemReceiver", String.class).invoke(target, args))
                                    .booleanValue();
                        } catch (Throwable e) {
                            Throwable cause = e.getCause();
                            if (cause != null) {
                                throw cause;
                            }
                            throw e;
                        }
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                }
            } else {
                if (s != null && s.length() > 0) {
                    try {
                        JSONObject errorObject = new JSONObject(s);
                        String message = errorObject.optString("message");
                        Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                    } catch (Exception e) {
                        e.printStackTrace();
                    }
                } else {
                    Toast.makeText(getApplicationContext(), getString(R.string.generic_error), Toast.LENGTH_SHORT).show();
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }


    /**
     * Handle favorite store list response.
     *
     * @param s : String, response data.
     * @param error : boolean, error flag.
     */
    private void handleFavoritesResponse(String s, boolean error) {
        // Replaces the favorites list with the "faves" array from a successful reply, then
        // notifies the adapter, which also toggles the empty view.
        hideProgress();
        if (!error) {
            if (!TextUtils.isEmpty(s)) {
                // The list is cleared before parsing. If parsing fails partway, the list keeps the
                // entries added so far, and the adapter is still notified.
                vendors.clear();
                try {
                    JSONObject object = new JSONObject(s);
                    // optJSONArray returns null when "faves" is missing. The length call then
                    // throws, the exception is caught, and the list stays empty, which shows
                    // emptyText.
                    JSONArray faveList = object.optJSONArray("faves");
                    if (faveList.length() > 0) {
                        for (int i = 0; i < faveList.length(); i++) {
                            JSONObject vendorObject = faveList.optJSONObject(i);

                            Vendor vo = VendorJsonParser.parse(vendorObject);
                            // initialize runs after the vendor is already in the list.
                            vendors.add(vo);
                            vo.initialize();
                        }
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
                adapter.notifyDataSetChanged();
            }
        } else {
            if (s != null && s.length() > 0) {
                try {
                    JSONObject errorObject = new JSONObject(s);
                    String message = errorObject.optString("message");
                    Toast.makeText(getApplicationContext(), message, Toast.LENGTH_SHORT).show();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            } else {
                Toast.makeText(getApplicationContext(), getString(R.string.generic_error), Toast.LENGTH_SHORT).show();
            }
        }
    }


    /**
     * Handle un-favorite store response by reloading the favorite list.
     *
     * @param s : String, error or response data.
     * @param error : boolean, error flag.
     */
    private <T> void handleDeleteResponse(T s, boolean error) {
        // Both arguments are ignored. Success and error alike send the favorites request again
        // through reflectedTarget, as loadList does. This path shows no progress dialog and makes
        // no availability check, and the hideProgress in handleFavoritesResponse later closes any
        // open indicator.
        try {
            Object target = reflectedTarget;
            Object requestKey;
            try {
                Object[] args = {this};
                long packedPositionForGroup = ExpandableListView.getPackedPositionForGroup(0);
                requestKey = ((Class<?>) ReflectionLoader.loadClass((packedPositionForGroup < 0L ? -1
                        : packedPositionForGroup == 0L ? 0 : 1) + 5, (ViewConfiguration.getKeyRepeatDelay() >> 16) + 30,
                        (char) ((byte) KeyEvent.getModifierMetaStateMask() + 1))).getMethod("write", Context.class)
                        .invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            // The request key from the static "write"(Context) call goes to
            // "PlaybackStateCompat$CustomAction" on reflectedTarget, the same pair that loadList
            // uses.
            try {
                Object[] args = {requestKey};
                int classIndex = TextUtils.getOffsetAfter("", 0) + 5;
                float scrollFriction = ViewConfiguration.getScrollFriction();
                ((Boolean) ((Class<?>) ReflectionLoader.loadClass(classIndex,
                        11 - (scrollFriction > 0.0F ? 1 : scrollFriction == 0.0F ? 0 : -1),
                        (char) (View.MeasureSpec.getMode(0) + 9845)))
                        .getMethod("PlaybackStateCompat$CustomAction", String.class).invoke(target, args)).booleanValue();
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Show/create progress dialog.
     */
    @SuppressWarnings("deprecation")
    private void showProgress() {
        // On the small-screen path, a new ProgressDialog is created on every call through a static
        // factory typed (Context, int, int), with the title and message ids. The dialog is made
        // non-cancelable, so back and outside touches cannot dismiss it; only hideProgress closes
        // it. On the large-screen path, the single basketDialog is reused if present.
        try {
            if (!(isLargeScreen && reflectedFlag)) {
                try {
                    final int titleResId = R.string.progress_title;
                    final int messageResId = R.string.progress_message;
                    ProgressDialog dialog;
                    try {
                        Object[] args = new Object[3];
                        args[2] = messageResId;
                        args[1] = titleResId;
                        args[0] = this;
                        dialog = (ProgressDialog) ((Class<?>) ReflectionLoader.loadClass((ViewConfiguration.getScrollBarFadeDuration()
                                >> 16) + 5, 30 - TextUtils.getCapsMode("", 0, 0), (char) Drawable.resolveOpacity(0, 0)))
                                .getMethod("MediaBrowserCompat$CustomActionResultReceiver", Context.class, int.class,
                                int.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }
                    // progressDialog is overwritten with the newest dialog, and hideProgress
                    // dismisses only the one held here.
                    progressDialog = dialog;
                    dialog.setCancelable(false);
                    progressDialog.setCanceledOnTouchOutside(false);
                    progressDialog.show();
                } catch (RuntimeException e) {
                    e.printStackTrace();
                }
            } else {
                if (basketDialog != null) {
                    basketDialog.show();
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Hide progress dialog.
     */
    private void hideProgress() {
        // Must choose the same branch as showProgress. Because isLargeScreen and reflectedFlag are
        // set once in initViews, the two methods agree.
        if (!(isLargeScreen && reflectedFlag)) {
            try {
                if (progressDialog != null && progressDialog.isShowing()) {
                    progressDialog.dismiss();
                    // The reference is cleared after dismissal, so a repeated hide does nothing
                    // and the next show creates a new dialog.
                    progressDialog = null;
                }
            } catch (RuntimeException e) {
                e.printStackTrace();
            }
        } else {
            if (basketDialog != null && basketDialog.isShowing()) {
                basketDialog.dismiss();
            }
        }
    }

    Vendor selectedVendor;

    /**
     * Records the vendor even when it is null. If the availability call returns true and a vendor
     * was given, a request is sent with the vendor's fave id. Otherwise a static
     * "MediaBrowserCompat$SearchResultReceiver"(Context) method is called with this activity.
     */
    public void selectVendor(Vendor vo) {
        try {
            selectedVendor = vo;
            boolean flag;
            try {
                Object[] args = {this};
                int classIndex = 4 - android.os.Process.getGidForName("");
                int classOffset = 30 - (ViewConfiguration.getJumpTapTimeout() >> 16);
                float complexToFloat = TypedValue.complexToFloat(0);
                flag = (Boolean) ((Class<?>) ReflectionLoader.loadClass(classIndex, classOffset,
                        (char) (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1)))
                        .getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }
            if (flag && vo != null) {
                showProgress();
                vo.getFaveId();
                Object target = reflectedTarget;
                Object requestKey;
                try {
                    Object[] args = {this};
                    int classIndex = 5 - TextUtils.getCapsMode("", 0, 0);
                    int classOffset = TextUtils.getCapsMode("", 0, 0) + 30;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    requestKey = ((Class<?>) ReflectionLoader.loadClass(classIndex, classOffset,
                            (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))))
                            .getMethod("write", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The fave id is turned into a string by concatenation. Example: 42 becomes "42".
                String favoritesId = "" + vo.getFaveId();
                try {
                    // The request key and the fave id string go to the instance method
                    // "PlaybackStateCompat"(String, String) on reflectedTarget. The unboxed
                    // Boolean result is ignored.
                    Object[] args = new Object[2];
                    args[1] = favoritesId;
                    args[0] = requestKey;
                    ((Boolean) ((Class<?>) ReflectionLoader.loadClass((ViewConfiguration.getLongPressTimeout()
                            >> 16) + 5, (ViewConfiguration.getDoubleTapTimeout() >> 16) + 10,
                            (char) (TextUtils.getCapsMode("", 0, 0) + 9845)))
                            .getMethod("PlaybackStateCompat", String.class, String.class).invoke(target, args)).booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            } else {
                try {
                    Object[] args = {this};
                    int classIndex = Color.rgb(0, 0, 0) + 16777221;
                    long packedPositionForChild = ExpandableListView.getPackedPositionForChild(0, 0);
                    ((Class<?>) ReflectionLoader.loadClass(classIndex,
                            (packedPositionForChild < 0L ? -1 : packedPositionForChild == 0L ? 0 : 1) + 31,
                            (char) Drawable.resolveOpacity(0, 0)))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Uses the same availability gate and fallback call as selectVendor, but sends a JSON body
     * through a different instance method on reflectedTarget.
     */
    public void removeVendor(Vendor vo) {
        try {
            selectedVendor = vo;
            boolean flag;
            try {
                Object[] args = {this};
                int classIndex = View.resolveSize(0, 0) + 5;
                float complexToFloat = TypedValue.complexToFloat(0);
                flag = (Boolean) ((Class<?>) ReflectionLoader.loadClass(classIndex,
                        30 - (complexToFloat > 0.0F ? 1 : complexToFloat == 0.0F ? 0 : -1),
                        (char) TextUtils.getOffsetAfter("", 0)))
                        .getMethod("MediaBrowserCompat$MediaItem", Context.class).invoke(null, args);
            } catch (Throwable e) {
                Throwable cause = e.getCause();
                if (cause != null) {
                    throw cause;
                }
                throw e;
            }

            if (flag && vo != null) {
                showProgress();
                vo.getFaveId();
                // The body is {"faveid": id}. If put throws, the exception is printed and the
                // request is still sent, with the object possibly empty.
                JSONObject object = new JSONObject();
                try {
                    object.put("faveid", vo.getFaveId());
                } catch (Exception e) {
                    e.printStackTrace();
                }

                Object target = reflectedTarget;
                Object requestKey;
                try {
                    Object[] args = {this};
                    float maxVolume = AudioTrack.getMaxVolume();
                    requestKey = ((Class<?>) ReflectionLoader.loadClass((maxVolume > 0.0F ? 1
                            : maxVolume == 0.0F ? 0 : -1) + 4, 30 - TextUtils.getCapsMode("", 0, 0),
                            (char) (ViewConfiguration.getTapTimeout() >> 16))).getMethod("write", Context.class)
                            .invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                // The request key and the JSON body go to the instance method
                // "setContentView"(String, JSONObject) on reflectedTarget.
                try {
                    Object[] args = new Object[2];
                    args[1] = object;
                    args[0] = requestKey;
                    ((Boolean) ((Class<?>) ReflectionLoader.loadClass((ViewConfiguration.getDoubleTapTimeout()
                            >> 16) + 5, TextUtils.getOffsetAfter("", 0) + 10,
                            (char) (TextUtils.indexOf("", "", 0) + 9845)))
                            .getMethod("setContentView", String.class, JSONObject.class).invoke(target, args)).booleanValue();
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }

            } else {
                try {
                    Object[] args = {this};
                    ((Class<?>) ReflectionLoader.loadClass(Gravity.getAbsoluteGravity(0, 0) + 5,
                            30 - (ViewConfiguration.getTapTimeout() >> 16),
                            (char) (TextUtils.indexOf("", '0', 0, 0) + 1)))
                            .getMethod("MediaBrowserCompat$SearchResultReceiver", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
            }
        } catch (Throwable t) {
            throw sneakyThrow(t);
        }
    }

    /**
     * Open basket screen.
     */
    private void openBasket() {
        // Does nothing while loadTask is set. Both StoreTask paths clear it before calling here,
        // so the screen opens once per finished load. hideProgress closes the indicator shown for
        // the task, and the extras carry store (null if the load failed), vendorId and
        // isClickedBasket = true.
        if (loadTask == null) {
            hideProgress();
            Intent showOrderAhead = new Intent(this, BasketNavigator.class);
            showOrderAhead.putExtra("store", store);
            showOrderAhead.putExtra("storeId", vendorId);
            showOrderAhead.putExtra("isClickedBasket", true);
            startActivity(showOrderAhead);
        }
    }

    /**
     * Decodes a string from ENC_KEY_A.
     */
    private static String decodeFirst(int start, short length, byte offset) {
        // Builds a string of length * 4 + 16 characters. The first character is start + 105, and
        // each later one equals the previous one minus the next table entry plus 2, truncated to a
        // byte. Reads start at table index offset + 5 and advance by one per character. The table
        // must therefore have entries up to index offset + size + 3, or an
        // ArrayIndexOutOfBoundsException is thrown. Example: length 2 gives size 24 and 23 table
        // reads.
        byte[] table = ENC_KEY_A;
        int value = start + 105;
        int size = length * 4 + 16;
        int index = offset + 4;
        byte[] decoded = new byte[size];
        int last = size - 1;
        int position;
        if (table == null) {
            value = last + -index + 2;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            decoded[position] = (byte) value;
            index++;
            int next = position + 1;
            // The loop ends right after storing the last character, so it never makes the read
            // that would follow it.
            if (position == last) {
                // new String(bytes, 0) maps each byte b to the character (b & 0xff), with no
                // charset involved.
                return new String(decoded, 0);
            }
            byte delta = table[index];
            position = next;
            value = value + -delta + 2;
        }
    }

    /**
     * Decodes a string from ENC_KEY_B.
     */
    private static String decodeSecond(short start, byte value, byte length) {
        // Builds a string of length * 8 + 18 characters. The first character is value * 2 + 97,
        // and each later one adds the next table entry and subtracts 7, truncated to a byte. The
        // index starts at 28 - start * 25 and is incremented before every store, so the first read
        // is at 29 - start * 25. Example: length 1 gives size 26 and 25 reads, and every index
        // read must fall inside ENC_KEY_B.
        byte[] table = ENC_KEY_B;
        int size = length * 8 + 18;
        int index = 28 - start * 25;
        int current = value * 2 + 97;
        byte[] decoded = new byte[size];
        int last = size - 1;
        int position;
        if (table == null) {
            current = last + index - 7;
            position = 0;
        } else {
            position = 0;
        }
        while (true) {
            index++;
            decoded[position] = (byte) current;
            int next = position + 1;
            // The length check comes after the store, so exactly size characters are written.
            if (position == last) {
                return new String(decoded, 0);
            }
            byte delta = table[index];
            position = next;
            current = current + delta - 7;
        }
    }

    @Override
    public Context getApplicationContext() {
        return super.getApplicationContext();
    }

    @Override
    public Context getBaseContext() {
        return super.getBaseContext();
    }

    @Override
    public Resources getResources() {
        return super.getResources();
    }

    @Override
    public void onPause() {
        super.onPause();
    }

    /**
     * Rethrows any throwable without declaring it.
     */
    @SuppressWarnings("unchecked")
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is unchecked and erased, so the original throwable passes unchanged. The
        // RuntimeException return type lets callers write throw sneakyThrow(t), which tells the
        // compiler that path ends.
        throw (T) thrown;
    }

    /**
     * Loads the store for the given external reference.
     */
    class StoreTask extends AsyncTask<Void, Void, Object> {

        /**
         * The store's "extref" value from handleStoreResponse, used by doInBackground to load that
         * store.
         */
        private String externalRef;

        StoreTask(String externalRef) {
            this.externalRef = externalRef;
        }

        /**
         * Runs on the main thread before the background work. If the static
         * "PlaybackStateCompat"(Context) call returns false, a static "setContentView"(Context)
         * method runs and the task cancels itself.
         */
        @Override
        protected void onPreExecute() {
            try {
                super.onPreExecute();
                FavoriteStoreActivity activity = FavoriteStoreActivity.this;
                boolean storeCached;
                try {
                    Object[] args = {activity};
                    int classIndex = TextUtils.indexOf("", "", 0, 0) + 5;
                    int classOffset = (ViewConfiguration.getTouchSlop() >> 8) + 35;
                    long globalActionKeyTimeout = ViewConfiguration.getGlobalActionKeyTimeout();
                    // The Boolean is unboxed, so a null return throws here and the outer catch
                    // rethrows it.
                    storeCached = (Boolean) ((Class<?>) ReflectionLoader.loadClass(classIndex, classOffset,
                            (char) (1 - (globalActionKeyTimeout < 0L ? -1 : globalActionKeyTimeout == 0L ? 0 : 1))))
                            .getMethod("PlaybackStateCompat", Context.class).invoke(null, args);
                } catch (Throwable e) {
                    Throwable cause = e.getCause();
                    if (cause != null) {
                        throw cause;
                    }
                    throw e;
                }
                if (!storeCached) {
                    FavoriteStoreActivity currentActivity = FavoriteStoreActivity.this;
                    try {
                        Object[] args = {currentActivity};
                        ((Class<?>) ReflectionLoader.loadClass(5 - KeyEvent.getDeadChar(0, 0),
                                34 - TextUtils.lastIndexOf("", '0', 0),
                                (char) (android.os.Process.getThreadPriority(0) + 20 >> 6)))
                                .getMethod("setContentView", Context.class).invoke(null, args);
                    } catch (Throwable e) {
                        Throwable cause = e.getCause();
                        if (cause != null) {
                            throw cause;
                        }
                        throw e;
                    }

                    // Cancelling inside onPreExecute makes AsyncTask call onCancelled rather than
                    // onPostExecute, so the basket still opens, with no new store.
                    cancel(true);
                }
            } catch (Throwable t) {
                throw sneakyThrow(t);
            }
        }

        @Override
        protected void onCancelled() {
            super.onCancelled();
            // loadTask must be cleared before openBasket, whose guard would otherwise skip the
            // navigation.
            loadTask = null;
            openBasket();
        }

        /**
         * Runs off the main thread. It takes a ServiceApi from a static field read reflectively
         * and loads the store for externalRef. Any Exception is returned as the result instead of
         * thrown, so onPostExecute can show it on the main thread. Errors are not caught.
         */
        @Override
        protected Object doInBackground(Void... params) {
            try {
                long elapsedRealtime = SystemClock.elapsedRealtime();
                return ((ServiceApi) ((Class<?>) ReflectionLoader.loadClass((elapsedRealtime < 0L ? -1
                        : elapsedRealtime == 0L ? 0 : 1) + 4, 35 - (ViewConfiguration.getDoubleTapTimeout() >> 16),
                        (char) (TextUtils.lastIndexOf("", '0') + 1))).getField("setActionBarVisibilityCallback")
                        .get(null))
                        .loadStore(FavoriteStoreActivity.this, externalRef);
            } catch (Exception e) {
                return e;
            }
        }

        @Override
        protected void onPostExecute(Object result) {
            super.onPostExecute(result);
            // The adapter's static dialogShowing flag is reset before either outcome is handled.
            FavoriteStoreAdapter.dialogShowing = false;
            // On failure, the exception message is toasted, and the basket still opens without a
            // new store.
            if (result instanceof Exception) {
                Toast.makeText(FavoriteStoreActivity.this, ((Exception) result).getMessage(), Toast.LENGTH_LONG).show();
                loadTask = null;
                openBasket();
                return;
            }

            // A result that is neither an Exception nor a SelectionListener2 would throw
            // ClassCastException here.
            store = (SelectionListener2) result;
            // Only a store with data is saved. A null store, or one without data, still clears
            // loadTask and opens the basket, as a failure does.
            if (store != null && store.getData() != null) {
                saveSelection(store);
            }
            // Cleared last, so openBasket sees that no load is still running and starts
            // BasketNavigator.
            loadTask = null;
            openBasket();
        }
    }

}
