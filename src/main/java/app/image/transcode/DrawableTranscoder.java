package app.image.transcode;

import android.graphics.drawable.BitmapDrawable;
import android.graphics.drawable.Drawable;

import app.image.gif.GifDrawable;

import bitmap.BitmapResourceFactory;

import options.TranscodeOptions;

import engine.Resource;

import pool.BitmapPool;

/**
 * Dispatches on the drawable's runtime type. Bitmap drawables go to one delegate and GIF drawables
 * to the other.
 */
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
    public Resource transcode(Resource resource, TranscodeOptions transcodeOptions) {
        Drawable drawable = (Drawable) resource.get();
        // The bitmap is extracted and wrapped with the pool before delegating; the original
        // resource is not passed on.
        if (drawable instanceof BitmapDrawable) {
            return this.bitmapTranscoder.transcode(BitmapResourceFactory.obtain(((BitmapDrawable) drawable).getBitmap(), this.bitmapPool), transcodeOptions);
        }
        // GIF drawables pass the original resource through unchanged.
        if (drawable instanceof GifDrawable) {
            return this.drawableTranscoder.transcode(unwrap(resource), transcodeOptions);
        }
        // Any other drawable type yields null, and callers must handle that.
        return null;
    }
}
