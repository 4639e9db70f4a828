/*
 * Keeps one image loader for the whole process. getImageLoader returns the cached loader when it
 * is set, and otherwise goes into a synchronized build that creates the loader through
 * ImageLoaderFactory and stores it. After the first build, every call returns that same loader,
 * whatever context it is given.
 */
package app.image2;

import coil.ImageLoader;

import android.content.Context;

public final class ImageLoaderHolder {
    private static ImageLoader cachedLoader;
    public static final ImageLoaderHolder instance = new ImageLoaderHolder();

    private ImageLoaderHolder() {
    }

    public static final ImageLoader getImageLoader(Context context) {
        ImageLoader inquiryUiRenderer = cachedLoader;
        // The fast path reads the field without taking the lock, so only a null read pays for the
        // monitor.
        return inquiryUiRenderer == null ? instance.buildImageLoader(context) : inquiryUiRenderer;
    }

    // Creates the shared loader once; the cached value is checked again under the lock.
    private final synchronized ImageLoader buildImageLoader(Context context) {
        ImageLoader inquiryUiRenderer;
        inquiryUiRenderer = cachedLoader;
        if (inquiryUiRenderer == null) {
            context.getApplicationContext();
            inquiryUiRenderer = ImageLoaderFactory.createImageLoader(context);
            cachedLoader = inquiryUiRenderer;
        }
        return inquiryUiRenderer;
    }
}
