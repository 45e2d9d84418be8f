package app.ui;

import com.google.android.gms.common.api.GoogleApiClient;
import com.google.android.gms.common.api.PendingResult;
import com.google.android.gms.location.LocationSettingsRequest;
import com.google.android.gms.location.LocationSettingsResult;

/**
 * Deprecated. apply returns a pending result, not a finished LocationSettingsResult.
 */
@Deprecated
public interface Transformer
{
  PendingResult<LocationSettingsResult> apply(final GoogleApiClient client , final LocationSettingsRequest request);
}
