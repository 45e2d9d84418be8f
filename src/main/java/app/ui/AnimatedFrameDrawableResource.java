/*
 * Wraps an animated GIF drawable as a Glide drawable resource, reporting its byte size from the
 * drawable and stopping and recycling it when Glide releases the resource.
 */
package app.ui;

import com.bumptech.glide.load.resource.drawable.DrawableResource;
import com.bumptech.glide.load.resource.gif.GifDrawable;

public class AnimatedFrameDrawableResource extends DrawableResource<GifDrawable> {
    public AnimatedFrameDrawableResource(GifDrawable drawable) {
        super(drawable);
    }

    @Override
    public Class<GifDrawable> getResourceClass() {
        return GifDrawable.class;
    }

    @Override
    public int getSize() {
        return ((GifDrawable) drawable).getSize();
    }

    @Override
    public void recycle() {
        ((GifDrawable) drawable).stop();
        ((GifDrawable) drawable).recycle();
    }

    /**
     * Calls prepareToDraw on the first frame's bitmap so it is ready before the first draw.
     */
    @Override
    public void initialize() {
        ((GifDrawable) drawable).getFirstFrame().prepareToDraw();
    }
}
