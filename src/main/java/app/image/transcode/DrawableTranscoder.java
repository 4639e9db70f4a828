/*
 * Routes a drawable resource to one of two delegate transcoders based on its runtime type. A
 * BitmapDrawable's bitmap is rewrapped as a BitmapResource backed by bitmapPool and handed to the
 * bitmap delegate. A GifDrawable resource is passed unchanged to the second delegate. The
 * transcode options flow through untouched in both cases.
 */
package app.image.transcode;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.resource.bitmap.BitmapResource;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.engine.bitmap_recycle.BitmapPool;

public final class DrawableTranscoder implements Transcoder {
    private final BitmapPool bitmapPool;
    private final Transcoder bitmapTranscoder;
    private final Transcoder drawableTranscoder;

    public DrawableTranscoder(BitmapPool bitmapPool, Transcoder bitmapTranscoder, Transcoder drawableTranscoder) {
        this.bitmapPool = bitmapPool;
        this.bitmapTranscoder = bitmapTranscoder;
        this.drawableTranscoder = drawableTranscoder;
    }

    private static Resource unwrap(Resource resource) {
        return resource;
    }

    @Override
    public Resource transcode(Resource resource, Options transcodeOptions) {
        Drawable drawable = (Drawable) resource.get();
        if (drawable instanceof BitmapDrawable) {
            // Wrapping ties the bitmap to bitmapPool, so when the delegate recycles the new
            // resource the bitmap returns to that pool.
            return this.bitmapTranscoder.transcode(BitmapResource.obtain(((BitmapDrawable) drawable).getBitmap(), this.bitmapPool), transcodeOptions);
        }
        if (drawable instanceof GifDrawable) {
            return this.drawableTranscoder.transcode(unwrap(resource), transcodeOptions);
        }
        // Any other drawable type, for example a ColorDrawable, yields null rather than an
        // exception, so callers must handle a null result.
        return null;
    }
}
