package app.ui;

import com.google.android.gms.common.api.Api;

/**
 * A marker with no members of its own. It only tags a type as Play services Api.ApiOptions.
 */
public interface DialogHolder extends Api.ApiOptions {}
