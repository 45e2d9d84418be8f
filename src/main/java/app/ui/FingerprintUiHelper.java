package app.ui;

import android.hardware.fingerprint.FingerprintManager;
import android.os.CancellationSignal;
import android.widget.ImageView;
import android.widget.TextView;

/**
 * Listens for a fingerprint for FingerprintDialog: a match calls onFingerprintAuthenticated, an
 * unrecoverable error shows its message and calls onFallbackRequested.
 */
public class FingerprintUiHelper extends FingerprintManager.AuthenticationCallback {

    public interface Callback {
        void onFingerprintAuthenticated();

        void onFallbackRequested();
    }

    private final FingerprintManager fingerprintManager;
    private final TextView errorText;
    private final Callback callback;
    private CancellationSignal cancellationSignal;

    public FingerprintUiHelper(FingerprintManager fingerprintManager, ImageView icon, TextView errorText, Callback callback) {
        this.fingerprintManager = fingerprintManager;
        this.errorText = errorText;
        this.callback = callback;
    }

    public boolean isFingerprintAuthAvailable() {
        return fingerprintManager != null && fingerprintManager.isHardwareDetected()
                && fingerprintManager.hasEnrolledFingerprints();
    }

    public void startListening(FingerprintManager.CryptoObject cryptoObject) {
        if (!isFingerprintAuthAvailable()) {
            return;
        }
        cancellationSignal = new CancellationSignal();
        fingerprintManager.authenticate(cryptoObject, cancellationSignal, 0, this, null);
    }

    public void stopListening() {
        if (cancellationSignal != null) {
            cancellationSignal.cancel();
            cancellationSignal = null;
        }
    }

    @Override
    public void onAuthenticationSucceeded(FingerprintManager.AuthenticationResult result) {
        cancellationSignal = null;
        callback.onFingerprintAuthenticated();
    }

    @Override
    public void onAuthenticationError(int errorCode, CharSequence errString) {
        if (cancellationSignal == null) {
            return;
        }
        cancellationSignal = null;
        errorText.setText(errString);
        callback.onFallbackRequested();
    }

    @Override
    public void onAuthenticationHelp(int helpCode, CharSequence helpString) {
        errorText.setText(helpString);
    }
}
