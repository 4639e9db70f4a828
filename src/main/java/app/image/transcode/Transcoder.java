package app.image.transcode;

import options.TranscodeOptions;

import engine.Resource;

/**
 * Converts one resource into another; implementations may recycle the input.
 */
public interface Transcoder {
    Resource transcode(Resource resource, TranscodeOptions transcodeOptions);
}
