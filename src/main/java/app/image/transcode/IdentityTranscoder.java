/*
 * Pass-through transcoder, shared as one static instance, that returns the input resource itself
 * unchanged.
 */
package app.image.transcode;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

public class IdentityTranscoder implements Transcoder {
    private static final IdentityTranscoder INSTANCE = new IdentityTranscoder();

    public static Transcoder get() {
        return INSTANCE;
    }

    @Override
    public Resource transcode(Resource resource, Options transcodeOptions) {
        return resource;
    }
}
