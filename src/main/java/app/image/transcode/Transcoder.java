/*
 * Single-method contract that converts one Glide resource into another, given the load's options.
 */
package app.image.transcode;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

public interface Transcoder {
    Resource transcode(Resource resource, Options transcodeOptions);
}
