package app.imagetransform;

import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;

import size.SizeSpec;

/**
 * An image transformation; key() identifies its output for caching.
 */
public interface Transformation {
    String key();

    Object transform(Bitmap bitmap, SizeSpec sizeSpec, Continuation continuation);
}
