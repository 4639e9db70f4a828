package app.image.transcode;

import bitmap.DrawableResourceFactory;

import util.Preconditions;

import android.content.res.Resources;

import options.TranscodeOptions;

import engine.Resource;

/**
 * Wraps the incoming resource through DrawableResourceFactory, using the Resources given at
 * construction.
 */
public class ResourceResolver implements Transcoder {
    private final Resources resources;

    public ResourceResolver(Resources resources) {
        // A null Resources is rejected here, at construction, not at the first transcode.
        this.resources = (Resources) Preconditions.checkNotNull(resources);
    }

    @Override
    public Resource transcode(Resource resource, TranscodeOptions transcodeOptions) {
        return DrawableResourceFactory.obtain(this.resources, resource);
    }
}
