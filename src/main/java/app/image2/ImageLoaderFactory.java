package app.image2;

import android.content.Context;

public abstract class ImageLoaderFactory {

    /**
     * Builds a loader with the builder's default settings; ImageLoaderHolder caches the result.
     */
    public static final InquiryUiRenderer createImageLoader(Context context) {
        return new InquiryUiRenderer.Builder(context).build();
    }
}
