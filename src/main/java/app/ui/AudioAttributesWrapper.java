package app.ui;

import android.media.AudioAttributes;

public class AudioAttributesWrapper implements AudioAttributesDelegate {
    public AudioAttributes audioAttributes;
    public int legacyStreamType = -1;

    /**
     * Hash and equality use only audioAttributes and ignore legacyStreamType. A null
     * audioAttributes makes both throw.
     */
    public int hashCode() {
        return this.audioAttributes.hashCode();
    }

    public boolean equals(Object obj) {
        if (!(obj instanceof AudioAttributesWrapper)) {
            return false;
        }
        AudioAttributesWrapper audioAttributesWrapper = (AudioAttributesWrapper) obj;
        return this.audioAttributes.equals(audioAttributesWrapper.audioAttributes);
    }

    public String toString() {
        return "AudioAttributesCompat: audioattributes=" + this.audioAttributes;
    }
}
