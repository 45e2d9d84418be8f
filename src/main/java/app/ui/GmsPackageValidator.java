/*
 * Checks that a uid owns the Google Play services package and that the installed package carries a
 * Google public signature.
 */
package app.ui;

import android.content.Context;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;

import com.google.android.gms.common.GoogleSignatureVerifier;
import com.google.android.gms.common.util.UidVerifier;

public final class GmsPackageValidator {
    /**
     * Returns false early when the uid does not own the package, and also when the package is not
     * installed.
     */
    public static boolean isValidGmsPackage(Context context, int i) {
        if (!isPackageAllowed(context, i, "com.google.android.gms")) {
            return false;
        }
        PackageManager packageManager = context.getPackageManager();
        try {
            // Flag 64 is PackageManager.GET_SIGNATURES, which is needed so the signature check has
            // signatures to inspect.
            PackageInfo packageInfo = packageManager.getPackageInfo("com.google.android.gms", 64);
            return GoogleSignatureVerifier.getInstance(context).isGooglePublicSignedPackage(packageInfo);
        } catch (PackageManager.NameNotFoundException e) {
            return false;
        }
    }

    public static boolean isPackageAllowed(Context context, int i, java.lang.String str) {
        return UidVerifier.uidHasPackageName(context, i, str);
    }
}
