package app.ui;

import com.google.android.gms.maps.GoogleMap;
import com.google.android.gms.maps.OnMapReadyCallback;
import com.google.android.gms.maps.internal.IGoogleMapDelegate;
import com.google.android.gms.maps.internal.zzaq;

/** The map-ready binder callback that MapFragment hands its delegate: wraps the map and passes it on. */
final class MapReadyCallbackAdapter extends zzaq {
    private final OnMapReadyCallback callback;

    MapReadyCallbackAdapter(MapFragment.DelegateImpl delegate, OnMapReadyCallback callback) {
        this.callback = callback;
    }

    @Override
    public final void zza(IGoogleMapDelegate map) {
        this.callback.onMapReady(new GoogleMap(map));
    }
}
