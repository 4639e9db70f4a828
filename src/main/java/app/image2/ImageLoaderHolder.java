package app.image2;

import android.content.Context;

/**
 * Holds one shared loader for the process, created lazily on first request.
 */
public final class ImageLoaderHolder {
    private static InquiryUiRenderer cachedLoader;
    public static final ImageLoaderHolder instance = new ImageLoaderHolder();

    private ImageLoaderHolder() {
    }

    /**
     * Fast path without locking; only a null cache takes the synchronized build.
     */
    public static final InquiryUiRenderer getImageLoader(Context context) {
        InquiryUiRenderer inquiryUiRenderer = cachedLoader;
        return inquiryUiRenderer == null ? instance.buildImageLoader(context) : inquiryUiRenderer;
    }

    // Creates the shared loader once; the cached value is checked again under the lock.
    private final synchronized InquiryUiRenderer buildImageLoader(Context context) {
        InquiryUiRenderer inquiryUiRenderer;
        inquiryUiRenderer = cachedLoader;
        // Rechecked under the lock so that two racing callers build only one loader.
        if (inquiryUiRenderer == null) {
            context.getApplicationContext();
            inquiryUiRenderer = ImageLoaderFactory.createImageLoader(context);
            cachedLoader = inquiryUiRenderer;
        }
        return inquiryUiRenderer;
    }
}
