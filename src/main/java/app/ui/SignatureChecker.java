/*
 * Decides whether a package's signing certificate is one of the entries in KnownCertificates.
 * There is a single instance, created once under a class lock after CertificateLoader.initialize,
 * and it keeps the application context. isValid accepts a match with the first entry outright. A
 * match with any other entry is accepted only if DebugCertificatePolicy allows it for that
 * context.
 */
package app.ui;

import android.content.Context;
import android.content.pm.PackageInfo;

import javax.annotation.CheckReturnValue;

@CheckReturnValue
public class SignatureChecker {
    private static SignatureChecker instance;
    private final Context appContext;

    private SignatureChecker(Context context) {
        // Keeps the application context rather than the one passed in, so the long-lived instance
        // does not hold on to a shorter-lived context.
        this.appContext = context.getApplicationContext();
    }

    public static SignatureChecker getInstance(Context context) {
        ContextChecks.check(context);
        // The lock makes concurrent first calls create only one instance and run
        // CertificateLoader.initialize once. Later calls ignore their context argument.
        synchronized (SignatureChecker.class) {
            if (instance == null) {
                CertificateLoader.initialize(context);
                instance = new SignatureChecker(context);
            }
        }
        return instance;
    }

    public boolean isValid(PackageInfo packageInfo) {
        if (packageInfo == null) {
            return false;
        }
        if (matchesKnownSignature(packageInfo, false)) {
            return true;
        }
        // Reached only when the package did not match entries[0]. For example, a signature equal
        // to entries[1] fails the first check and passes this one, so the debug policy decides the
        // result.
        if (matchesKnownSignature(packageInfo, true)) {
            return DebugCertificatePolicy.honorsDebugCertificates(this.appContext);
        }
        return false;
    }

    /**
     * With matchAll set to false, only entries[0] is compared; with true, every entry is compared
     * in order.
     */
    public static boolean matchesKnownSignature(PackageInfo packageInfo, boolean matchAll) {
        if (packageInfo == null || packageInfo.signatures == null) {
            return false;
        }
        return (matchAll ? findMatch(packageInfo, KnownCertificates.entries) : findMatch(packageInfo, KnownCertificates.entries[0])) != null;
    }

    private static CertData findMatch(PackageInfo packageInfo, CertData... candidates) {
        if (packageInfo.signatures == null) {
            return null;
        }
        // A package with zero signatures, or with more than one, never matches any entry.
        if (packageInfo.signatures.length != 1) {
            return null;
        }
        // Only the single signature's bytes are compared, using each candidate's equals against
        // this RawCertData.
        RawCertData rawCertData = new RawCertData(packageInfo.signatures[0].toByteArray());
        for (int i = 0; i < candidates.length; i++) {
            if (candidates[i].equals(rawCertData)) {
                return candidates[i];
            }
        }
        return null;
    }
}
