/*
 * Copies a GIF drawable's backing buffer into a byte array resource without re-encoding any
 * frames.
 */
package app.image.transcode;

import java.nio.ByteBuffer;

import com.bumptech.glide.load.resource.gif.GifDrawable;

import com.bumptech.glide.load.resource.bytes.BytesResource;

import com.bumptech.glide.util.ByteBufferUtil;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

public class ByteBufferEncoder implements Transcoder {
    @Override
    public Resource transcode(Resource resource, Options transcodeOptions) {
        // The resource must hold a GifDrawable, or the cast fails. Unlike the bitmap compressor,
        // this transcoder does not recycle the source resource.
        ByteBuffer buffer = ((GifDrawable) resource.get()).getBuffer();
        return new BytesResource(ByteBufferUtil.toBytes(buffer));
    }
}
