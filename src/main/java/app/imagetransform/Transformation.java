package app.imagetransform;

import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;

import coil.size.Size;

/**
 * An image transformation; key() identifies its output for caching.
 */
public interface Transformation {
    String key();

    Object transform(Bitmap bitmap, Size sizeSpec, Continuation continuation);
}
