/*
 * Marker for binder interfaces; declares nothing beyond IInterface.
 */
package app.ui;

import android.os.IInterface;

public interface BinderInterface extends IInterface {
}
