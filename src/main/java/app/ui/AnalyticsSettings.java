/*
 * Answers configuration questions for analytics code. It works out once, through a
 * ContextProvider, whether the running process counts as the main process, and caches the answer.
 * Its static getters read AnalyticsFlags on every call. The comma-separated PID flag is parsed
 * into a set of integers and parsed again only when its text changes.
 */
package app.ui;

import android.content.pm.ApplicationInfo;
import android.text.TextUtils;

import java.util.HashSet;
import java.util.Set;

public final class AnalyticsSettings {
    /**
     * Text of the PID flag that cachedPids was parsed from; getPidList compares it with the
     * current flag to decide whether to parse again.
     */
    private String cachedPidsString;
    private Set<Integer> cachedPids;
    /**
     * Null until the first isMainProcess call; volatile so that the first check outside the lock
     * sees a value another thread wrote inside it.
     */
    private volatile Boolean mainProcess;
    private final ContextProvider provider;

    protected AnalyticsSettings(ContextProvider provider2) {
        Checks.checkNotNull(provider2);
        this.provider = provider2;
    }

    public final boolean isMainProcess() {
        if (this.mainProcess == null) {
            synchronized (this) {
                // Checked again under the lock so that threads racing past the outer check compute
                // the value only once.
                if (this.mainProcess == null) {
                    ApplicationInfo applicationInfo = this.provider.getContext().getApplicationInfo();
                    String processName = ProcessUtils.getCurrentProcessName();
                    if (applicationInfo != null) {
                        String packageName = applicationInfo.processName;
                        // Main only when the app's declared process name equals the current
                        // process name; a null declared name, or a different name such as one with
                        // a suffix, gives false.
                        this.mainProcess = Boolean.valueOf((packageName == null || !packageName.equals(processName)) ? false : true);
                    }
                    // The analytics process also counts as main, whether the first test said no or
                    // never ran because there was no ApplicationInfo.
                    if ((this.mainProcess == null || !this.mainProcess.booleanValue()) && "com.google.android.gms.analytics".equals(processName)) {
                        this.mainProcess = true;
                    }
                    // Still null only when there was no ApplicationInfo and the process is not the
                    // analytics one; the code then falls back to true and logs that.
                    if (this.mainProcess == null) {
                        this.mainProcess = true;
                        this.provider.getMonitor().logMessage("My process not in the list of running processes");
                    }
                }
            }
        }
        return this.mainProcess.booleanValue();
    }

    public static boolean getBooleanFlag() {
        return AnalyticsFlags.BOOLEAN_FLAG.get().booleanValue();
    }

    public static int getIntFlag() {
        return AnalyticsFlags.INT_FLAG.get().intValue();
    }

    public static long getLongFlag() {
        return AnalyticsFlags.LONG_FLAG.get().longValue();
    }

    public static long getLongValue() {
        return AnalyticsFlags.LONG_VALUE.get().longValue();
    }

    public static int getIntValue() {
        return AnalyticsFlags.INT_VALUE.get().intValue();
    }

    public static int getIntValue2() {
        return AnalyticsFlags.INT_VALUE_2.get().intValue();
    }

    public static String getStringFlag() {
        return AnalyticsFlags.STRING_FLAG.get();
    }

    public static String getStringFlag2() {
        return AnalyticsFlags.STRING_FLAG_2.get();
    }

    public static String getStringFlag3() {
        return AnalyticsFlags.STRING_FLAG_3.get();
    }

    public final Set<Integer> getPidList() {
        String pids = AnalyticsFlags.PID_LIST.get();
        // Parses again when nothing is cached yet or the flag text differs from the text last
        // parsed; equal text returns the same Set instance.
        if (this.cachedPids == null || this.cachedPidsString == null || !this.cachedPidsString.equals(pids)) {
            // For example "12,abc,34" gives {12, 34}, and an empty flag gives no parts and so an
            // empty set.
            String[] pidStrings = TextUtils.split(pids, ",");
            Set<Integer> newPids = new HashSet<>();
            for (String pid : pidStrings) {
                try {
                    newPids.add(Integer.valueOf(Integer.parseInt(pid)));
                } catch (NumberFormatException e) {
                    // entries that are not numbers are skipped
                }
            }
            // Text and set are stored together so that the next comparison matches the set being
            // returned.
            this.cachedPidsString = pids;
            this.cachedPids = newPids;
        }
        return this.cachedPids;
    }

    public static long getLongFlag2() {
        return AnalyticsFlags.LONG_FLAG_2.get().longValue();
    }
}
