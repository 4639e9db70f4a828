/*
 * Applies a bitmap transformation to a GIF by running it once on the first frame and then handing
 * it to the drawable for the remaining frames. The input resource itself is returned, changed in
 * place. Equality, hashing and the disk cache key all defer to the wrapped transformation, so
 * wrappers around equal transformations share cache entries.
 */
package app.image.gif;

import com.bumptech.glide.util.Preconditions;

import android.content.Context;
import android.graphics.Bitmap;

import java.security.MessageDigest;

import com.bumptech.glide.load.Transformation;
import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.engine.Resource;

public class GifFrameTransformation implements Transformation {

    private final Transformation wrappedTransformation;

    public GifFrameTransformation(Transformation wrapped) {
        this.wrappedTransformation = Preconditions.checkNotNull(wrapped);
    }

    @Override
    public Resource transform(Context context, Resource input, int outWidth, int outHeight) {
        // Assumes the input holds a GifDrawable; any other content throws ClassCastException.
        GifDrawable gifDrawable = (GifDrawable) input.get();

        com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool pool = com.bumptech.glide.Glide.get(context).getBitmapPool();

        // The first frame is wrapped in a pooled bitmap resource so the wrapped transformation can
        // treat it like any other bitmap.
        Resource bitmapResource =
                new com.bumptech.glide.load.resource.bitmap.BitmapResource(gifDrawable.getFirstFrame(), pool);


        Resource transformed =
                wrappedTransformation.transform(context, bitmapResource, outWidth, outHeight);


        // The temporary wrapper is recycled only when the transformation produced a different
        // resource; if it returned the same one, that bitmap is the result read on the next line.
        if (!bitmapResource.equals(transformed)) {
            bitmapResource.recycle();
        }

        Bitmap firstFrame = (Bitmap) transformed.get();

        // The drawable keeps the transformation for later frames and takes the transformed bitmap
        // as its first frame.
        gifDrawable.setFrameTransformation(wrappedTransformation, firstFrame);

        return input;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest md) {
        wrappedTransformation.updateDiskCacheKey(md);
    }

    @Override
    public boolean equals(Object o) {
        if (o instanceof GifFrameTransformation) {
            GifFrameTransformation transformation = (GifFrameTransformation) o;
            return wrappedTransformation.equals(transformation.wrappedTransformation);
        }
        return false;
    }

    @Override
    public int hashCode() {
        return wrappedTransformation.hashCode();
    }
}
