/*
 * Wraps a bitmap resource in a lazily created BitmapDrawable resource that is bound to the given
 * Android Resources.
 */
package app.image.transcode;

import com.bumptech.glide.load.resource.bitmap.LazyBitmapDrawableResource;

import com.bumptech.glide.util.Preconditions;

import android.content.res.Resources;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

public class ResourceResolver implements Transcoder {
    private final Resources resources;

    public ResourceResolver(Resources resources) {
        // A null Resources fails here, at construction, rather than later during transcode.
        this.resources = (Resources) Preconditions.checkNotNull(resources);
    }

    @Override
    public Resource transcode(Resource resource, Options transcodeOptions) {
        return LazyBitmapDrawableResource.obtain(this.resources, resource);
    }
}
