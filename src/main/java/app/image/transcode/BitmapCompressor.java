/*
 * Transcodes a bitmap resource into an in-memory byte array, compressed with the configured format
 * and quality, then releases the source resource.
 */
package app.image.transcode;

import android.graphics.Bitmap;

import java.io.ByteArrayOutputStream;

import com.bumptech.glide.load.Options;

import com.bumptech.glide.load.engine.Resource;

import com.bumptech.glide.load.resource.bytes.BytesResource;

public class BitmapCompressor implements Transcoder {
    private static final int DEFAULT_COMPRESSION_QUALITY = 100;
    private final Bitmap.CompressFormat format;
    private final int quality;

    public BitmapCompressor() {
        // Defaults to JPEG at quality 100, the top of the 0 to 100 range that Bitmap.compress
        // accepts.
        this(Bitmap.CompressFormat.JPEG, DEFAULT_COMPRESSION_QUALITY);
    }

    public BitmapCompressor(Bitmap.CompressFormat compressFormat, int quality) {
        this.format = compressFormat;
        this.quality = quality;
    }

    @Override
    public Resource transcode(Resource resource, Options transcodeOptions) {
        Bitmap bitmap = (Bitmap) resource.get();
        ByteArrayOutputStream byteArrayOutputStream = new ByteArrayOutputStream();
        // Compression must finish before the recycle below, because recycling hands the bitmap
        // back for reuse while it is still being read.
        bitmap.compress(this.format, this.quality, byteArrayOutputStream);
        resource.recycle();
        // The source resource is already released at this point, so only the returned bytes stay
        // valid.
        return new BytesResource(byteArrayOutputStream.toByteArray());
    }
}
