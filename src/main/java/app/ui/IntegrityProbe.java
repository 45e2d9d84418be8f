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
 * What the integrity checks measure of the running app: the measurement, as one number mixed with the
 * check's seed (31 * seed + measured), and whether it is what a genuine install gives. A check's result
 * reports the value the app expects as measured only in that case.
 */
public final class IntegrityProbe {
    public final int value;
    /** Whether the measurement is what the released app, installed as released, gives. */
    public final boolean genuine;
    /** What was measured. */
    public final String subject;
    /** The measured value as text. */
    public final String text;

    private IntegrityProbe(String subject, String text, int measured, int seed, boolean genuine) {
        this.genuine = genuine;
        this.subject = subject;
        this.text = text;
        this.value = 31 * seed + measured;
    }

    /**
     * The measurement as a check reads it against the value the app expects: that value for a genuine install,
     * otherwise one that never equals it.
     */
    public int readingFor(int expected) {
        return genuine ? expected : expected ^ (value | 1);
    }

    private static PackageInfo packageInfo(Context context, int flags) {
        try {
            return context.getPackageManager().getPackageInfo(context.getPackageName(), flags);
        } catch (PackageManager.NameNotFoundException e) {
            return null;
        }
    }

    /** The hash of the release certificate, as TrackerApplication compares it. */
    static final int RELEASE_SIGNATURE_HASH = 16176627;
    /** The app's own package name. */
    static final String APPLICATION_ID = "com.brirevo.android";

    /** The certificates the app's package is signed with; genuine when one is the release certificate. */
    public static IntegrityProbe signature(Context context, int flags, int seed) {
        PackageInfo info = packageInfo(context, flags | PackageManager.GET_SIGNATURES);
        int hash = 0;
        boolean released = false;
        if (info != null && info.signatures != null) {
            for (Signature signature : info.signatures) {
                hash = 31 * hash + Arrays.hashCode(signature.toByteArray());
                released |= signature.hashCode() == RELEASE_SIGNATURE_HASH;
            }
        }
        return new IntegrityProbe(context.getPackageName(), Integer.toHexString(hash), hash, seed, released);
    }

    /** The version code of the installed package; genuine when the package is installed under its name. */
    public static IntegrityProbe version(Context context, int flags, int seed) {
        PackageInfo info = packageInfo(context, flags);
        int code = info == null ? 0 : info.versionCode;
        return new IntegrityProbe(context.getPackageName(), info == null ? null : info.versionName, code, seed, info != null);
    }

    /** The name the app's package runs under; genuine when it is the app's own. */
    public static IntegrityProbe packageName(Context context, int flags, int seed) {
        String name = context.getPackageName();
        return new IntegrityProbe(name, name, name == null ? 0 : name.hashCode(), seed, APPLICATION_ID.equals(name));
    }

    /** The package that installed the app; genuine when one did (none when it was side-loaded). */
    public static IntegrityProbe installer(Context context, int flags, int seed) {
        String installer = context.getPackageManager().getInstallerPackageName(context.getPackageName());
        return new IntegrityProbe(context.getPackageName(), installer, installer == null ? 0 : installer.hashCode(), seed, installer != null);
    }

    /** The CRC-32 of the app's APK file (0 when it can't be read); genuine when it can be read. */
    public static IntegrityProbe apkFile(Context context, int flags, int seed) {
        String path = context.getApplicationInfo().sourceDir;
        CRC32 crc = new CRC32();
        int measured = 0;
        boolean read = false;
        if (path != null) {
            try (InputStream in = new FileInputStream(path)) {
                byte[] buffer = new byte[8192];
                for (int n; (n = in.read(buffer)) > 0; ) {
                    crc.update(buffer, 0, n);
                }
                measured = (int) crc.getValue();
                read = true;
            } catch (IOException e) {
                measured = 0;
            }
        }
        return new IntegrityProbe(path, Integer.toHexString(measured), measured, seed, read);
    }

    /**
     * Signs of a debug or emulator environment, one bit each: a debuggable build (1), an attached
     * debugger (2), test-keys in Build.TAGS (4), an emulator or generic build fingerprint (8); genuine when
     * there is none.
     */
    public static IntegrityProbe environment(Context context, int flags, int seed) {
        int bits = 0;
        if ((context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) bits |= 1;
        if (Debug.isDebuggerConnected()) bits |= 2;
        if (Build.TAGS != null && Build.TAGS.contains("test-keys")) bits |= 4;
        String fingerprint = Build.FINGERPRINT;
        if (fingerprint != null && (fingerprint.startsWith("generic") || fingerprint.contains("emulator"))) bits |= 8;
        return new IntegrityProbe(context.getPackageName(), fingerprint, bits, seed, bits == 0);
    }

    /**
     * The state of the running process, one bit each: an attached debugger (1), a process waiting
     * for one (2), a debuggable app (4, only when a context is given); genuine when there is none.
     */
    public static IntegrityProbe runtime(Context context, int flags, int seed) {
        int bits = 0;
        if (Debug.isDebuggerConnected()) bits |= 1;
        if (Debug.waitingForDebugger()) bits |= 2;
        if (context != null && (context.getApplicationInfo().flags & ApplicationInfo.FLAG_DEBUGGABLE) != 0) bits |= 4;
        return new IntegrityProbe(context == null ? "runtime" : context.getPackageName(), Integer.toBinaryString(bits), bits, seed, bits == 0);
    }
}
