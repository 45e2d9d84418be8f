/*
 * Static helpers that take untyped objects and cast them to MediaDescription or its Builder to
 * read or set the media URI; an object of another type fails with ClassCastException.
 */
package app.ui;

import android.media.MediaDescription;
import android.net.Uri;

public class MediaDescriptionHelper {
    public static Uri getMediaUri(Object description) {
        return ((MediaDescription) description).getMediaUri();
    }

    public static class BuilderHelper {
        public static void setMediaUri(Object builder, Uri value) {
            ((MediaDescription.Builder) builder).setMediaUri(value);
        }
    }
}
