/*
 * Holds one required Strength, rejecting null at construction with a message naming delegate.
 */
package app.ui;

import com.google.android.gms.common.internal.Preconditions;

public class StrengthDelegate {
    private final Strength delegate;

    public StrengthDelegate(Strength delegate) {
        this.delegate = Preconditions.checkNotNull(delegate, "delegate");
    }
}
