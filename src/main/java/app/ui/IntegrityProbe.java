package app.ui;

import android.content.Context;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.content.pm.Signature;
import android.os.Build;
import android.os.Debug;

import java.io.FileInputStream;
import java.io.IOException;
import java.io.InputStream;
import java.util.Arrays;
import java.util.zip.CRC32;

/**
 * What the integrity checks measure of the running app, as one number mixed with the check's seed
 * (31 * seed + measured). The checks compare it with the value the app expects.
 */
public final class IntegrityProbe {
    public final int value;
    /** What was measured. */
    public final String subject;
    /** The measured value as text. */
    public final String text;

    private IntegrityProbe(String subject, String text, int measured, int seed) {
        this.subject = subject;
        this.text = text;
        this.value = 31 * seed + measured;
    }

    private static PackageInfo packageInfo(Context context, int flags) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), flags);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The certificates the app's package is signed with. */
    public static IntegrityProbe signature(Context context, int flags, int seed) {
        PackageInfo info = packageInfo(context, flags | PackageManager.GET_SIGNATURES);
        int hash = 0;
        if (info != null && info.signatures != null) {
            for (Signature signature : info.signatures) {
                hash = 31 * hash + Arrays.hashCode(signature.toByteArray());
            }
        }
        return new IntegrityProbe(context.getPackageName(), Integer.toHexString(hash), hash, seed);
    }

    /** The version code of the installed package. */
    public static IntegrityProbe version(Context context, int flags, int seed) {
        PackageInfo info = packageInfo(context, flags);
        int code = info == null ? 0 : info.versionCode;
        return new IntegrityProbe(context.getPackageName(), info == null ? null : info.versionName, code, seed);
    }

    /** The name the app's package runs under. */
    public static IntegrityProbe packageName(Context context, int flags, int seed) {
        String name = context.getPackageName();
        return new IntegrityProbe(name, name, name == null ? 0 : name.hashCode(), seed);
    }

    /** The package that installed the app (none when it was not installed from a store). */
    public static IntegrityProbe installer(Context context, int flags, int seed) {
        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return new IntegrityProbe(context.getPackageName(), installer, installer == null ? 0 : installer.hashCode(), seed);
    }

    /** The CRC-32 of the app's APK file (0 when it can't be read). */
    public static IntegrityProbe apkFile(Context context, int flags, int seed) {
        String path = context.getApplicationInfo().sourceDir;
        CRC32 crc = new CRC32();
        int measured = 0;
        if (path != null) {
            try (InputStream in = new FileInputStream(path)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    crc.update(buffer, 0, n);
                }
                measured = (int) crc.getValue();
            } catch (IOException e) {
                measured = 0;
            }
        }
        return new IntegrityProbe(path, Integer.toHexString(measured), measured, seed);
    }

    /**
     * Signs of a debug or emulator environment, one bit each: a debuggable build (1), an attached
     * debugger (2), test-keys in Build.TAGS (4), an emulator or generic build fingerprint (8).
     */
    public static IntegrityProbe environment(Context context, int flags, int seed) {
        int bits = 0;
        if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) bits |= 1;
        if (Debug.isDebuggerConnected()) bits |= 2;
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) bits |= 4;
        String fingerprint = Build.FINGERPRINT;
        if (fingerprint != null && (fingerprint.startsWith("generic") || fingerprint.contains("emulator")
                || fingerprint.contains("robolectric"))) bits |= 8;
        return new IntegrityProbe(context.getPackageName(), fingerprint, bits, seed);
    }

    /**
     * The state of the running process, one bit each: an attached debugger (1), a process waiting
     * for one (2), a debuggable app (4, only when a context is given).
     */
    public static IntegrityProbe runtime(Context context, int flags, int seed) {
        int bits = 0;
        if (Debug.isDebuggerConnected()) bits |= 1;
        if (Debug.waitingForDebugger()) bits |= 2;
        if (context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) bits |= 4;
        return new IntegrityProbe(context == null ? "runtime" : context.getPackageName(), Integer.toBinaryString(bits), bits, seed);
    }
}
