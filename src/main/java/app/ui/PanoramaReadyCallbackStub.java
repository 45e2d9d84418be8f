package app.ui;

import com.google.android.gms.maps.OnStreetViewPanoramaReadyCallback;
import com.google.android.gms.maps.StreetViewPanorama;
import com.google.android.gms.maps.internal.IStreetViewPanoramaDelegate;
import com.google.android.gms.maps.internal.zzbq;

/** The panorama-ready binder callback that StreetViewFragment hands its delegate: wraps the panorama and passes it on. */
final class PanoramaReadyCallbackStub extends zzbq {
    private final OnStreetViewPanoramaReadyCallback callback;

    PanoramaReadyCallbackStub(StreetViewFragment.StreetViewDelegate delegate, OnStreetViewPanoramaReadyCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void zza(IStreetViewPanoramaDelegate panorama) {
        this.callback.onStreetViewPanoramaReady(new StreetViewPanorama(panorama));
    }
}
