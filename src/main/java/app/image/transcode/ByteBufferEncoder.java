package app.image.transcode;

import java.nio.ByteBuffer;

import app.image.gif.GifDrawable;

import bytes.ByteArrayResource;

import util.ByteBufferUtils;

import options.TranscodeOptions;

import engine.Resource;

/**
 * Assumes the resource holds a GifDrawable; any other type throws ClassCastException.
 */
public class ByteBufferEncoder implements Transcoder {
    @Override
    public Resource transcode(Resource resource, TranscodeOptions transcodeOptions) {
        ByteBuffer buffer = ((GifDrawable) resource.get()).getBuffer();
        // The bytes come straight from the drawable's buffer, with no re-encoding.
        return new ByteArrayResource(ByteBufferUtils.toBytes(buffer));
    }
}
