/*
 * Builds a new Coil ImageLoader with the builder's defaults for the given context, a fresh one on
 * every call.
 */
package app.image2;

import coil.ImageLoader;

import android.content.Context;

public abstract class ImageLoaderFactory {

    public static final ImageLoader createImageLoader(Context context) {
        return new ImageLoader.Builder(context).build();
    }
}
