package app.image.transcode;

import options.TranscodeOptions;

import engine.Resource;

public class IdentityTranscoder implements Transcoder {
    /**
     * One shared instance, since the class holds no state.
     */
    private static final IdentityTranscoder INSTANCE = new IdentityTranscoder();

    public static Transcoder get() {
        return INSTANCE;
    }

    @Override
    public Resource transcode(Resource resource, TranscodeOptions transcodeOptions) {
        // Returns the input itself, so ownership stays with the caller.
        return resource;
    }
}
