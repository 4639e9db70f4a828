/*
 * Wraps a GifDrawable as a Glide resource. Its size comes from the drawable, initialize prepares
 * the first frame for drawing, and recycle stops playback before the drawable is recycled.
 */
package app.image.gif;

import android.graphics.Bitmap;

import com.bumptech.glide.load.engine.Initializable;
import com.bumptech.glide.load.resource.gif.GifDrawable;

public class GifDrawableResource extends com.bumptech.glide.load.resource.drawable.DrawableResource<GifDrawable>
        implements Initializable {

    public GifDrawableResource(GifDrawable drawable) {
        super(drawable);
    }

    @Override
    public int getSize() {
        return drawable.getSize();
    }

    @Override
    public Class<GifDrawable> getResourceClass() {
        return GifDrawable.class;
    }

    @Override
    public void initialize() {
        Bitmap firstFrame = drawable.getFirstFrame();
        firstFrame.prepareToDraw();
    }

    @Override
    public void recycle() {
        drawable.stop();
        drawable.recycle();
    }
}
