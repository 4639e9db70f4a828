package app.image.gif;

import android.graphics.Bitmap;

import ui.r_2;

public class GifDrawableResource extends Di.j_2<AnimatedGifDrawable>
        implements r_2 {

    public GifDrawableResource(AnimatedGifDrawable drawable) {
        super(drawable);
    }

    @Override
    public int a() {
        return a.i();
    }

    @Override
    public Class<AnimatedGifDrawable> c() {
        return AnimatedGifDrawable.class;
    }

    @Override
    public void initialize() {
        // Preparing the first frame up front keeps that work out of the first draw.
        Bitmap firstFrame = a.e();
        firstFrame.prepareToDraw();
    }

    @Override
    public void b() {
        // Animation is stopped before k() runs.
        a.stop();
        a.k();
    }
}
