package app.ui;

public class AnimatedFrameDrawableResource extends DrawableResourceBase<AnimatedFrameDrawable> {
    public AnimatedFrameDrawableResource(AnimatedFrameDrawable drawable) {
        super(drawable);
    }

    @Override
    public Class<AnimatedFrameDrawable> getDataClass() {
        return AnimatedFrameDrawable.class;
    }

    @Override
    public int getSize() {
        return ((AnimatedFrameDrawable) drawable).getSize();
    }

    @Override
    public void recycle() {
        ((AnimatedFrameDrawable) drawable).stop();
        ((AnimatedFrameDrawable) drawable).recycle();
    }

    @Override
    public void prepare() {
        ((AnimatedFrameDrawable) drawable).getFirstFrame().prepareToDraw();
    }
}
