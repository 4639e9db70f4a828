package app.camera.output;

import imageutils.ExifData;
import imageutils.ImageUtil;
import imaging.ImageFormatUtil;
import app.pool.Preconditions;

import android.graphics.Bitmap;
import android.graphics.Matrix;
import android.graphics.Rect;
import android.util.Size;

import androidx.camera.core.ImageProxy;

/** Image payload together with its format, size, crop rect, rotation and transform. */
public abstract class ProcessedImage {

    /** Returns the image data buffer. */
    public abstract Object getPayload();

    /** Returns the image format. */
    public abstract int getFormat();

    /** Returns the size of the image in the payload. */
    public abstract Size getSize();

    /** Returns the EXIF data associated with the image. */
    public abstract ExifData getExif();

    /** Returns the crop rect of the image. */
    public abstract Rect getCropRect();

    /** Returns the rotation degrees of the image. */
    public abstract int getRotationDegrees();

    /** Returns the sensor to buffer transform. */
    public abstract Matrix getMatrix();

    /** Returns the tags associated with the image. */
    public abstract androidx.camera.core.impl.u_2 getTags();

    /**
     * Wraps a bitmap whose size always comes from its own width and height. Unlike
     * fromImageWithSize, it makes no Exif check, so exif may be null.
     */
    public static ProcessedImage fromBitmap(Bitmap bitmap, ExifData exif,
                                            Rect cropRect, int rotation, Matrix matrix,
                                            androidx.camera.core.impl.u_2 tagBundle) {
        // 42 is the format code used for bitmap payloads
        return new ProcessedImageData(bitmap, exif, 42,
                new Size(bitmap.getWidth(), bitmap.getHeight()), cropRect, rotation, matrix, tagBundle);
    }

    /**
     * Creates a new {@link ProcessedImage} from the provided {@link ImageProxy}, using the size of the
     * {@link ImageProxy}.
     */
    public static ProcessedImage fromImageProxy(ImageProxy image,
                                                ExifData exif,
                                                Rect cropRect,
                                                int rotationDegrees,
                                                Matrix sensorToBufferTransform,
                                                androidx.camera.core.impl.u_2 tagBundle) {
        // Delegates so that the JPEG Exif check in fromImageWithSize also applies here.
        return fromImageWithSize(image, exif, new Size(image.getWidth(), image.getHeight()), cropRect,
                rotationDegrees, sensorToBufferTransform, tagBundle);
    }

    /**
     * Creates a new {@link ProcessedImage} from the provided {@link ImageProxy} with the given {@link
     * Size}.
     *
     * <p>This method gives caller the ability to override size information.
     */
    public static ProcessedImage fromImageWithSize(ImageProxy image,
                                                   ExifData exif,
                                                   Size size, Rect cropRect,
                                                   int rotationDegrees, Matrix sensorToBufferTransform,
                                                   androidx.camera.core.impl.u_2 tagBundle) {
        // Only JPEG input has to carry Exif; other formats accept a null exif.
        if (ImageFormatUtil.isJpeg(image.getFormat())) {
            // Fails before the wrapper is built, so a JPEG ProcessedImage never holds null Exif
            // through this path.
            Preconditions.checkNotNull(exif, "JPEG image must have Exif.");
        }
        // The format always comes from the image itself and never from the caller, while the size
        // is the caller's override.
        return new ProcessedImageData(image, exif, image.getFormat(), size, cropRect, rotationDegrees,
                sensorToBufferTransform, tagBundle);
    }

    /** Creates a new {@link ProcessedImage} from a byte array. */
    public static ProcessedImage fromBytes(byte[] image,
                                           ExifData exif,
                                           int format,
                                           Size size,
                                           Rect cropRect,
                                           int rotationDegrees,
                                           Matrix sensorToBufferTransform,
                                           androidx.camera.core.impl.u_2 tagBundle) {
        // No Exif check is made here, so a JPEG format code with null exif is accepted.
        return new ProcessedImageData(image, exif, format, size, cropRect, rotationDegrees,
                sensorToBufferTransform, tagBundle);
    }

    /** Compares the crop rect with the image size. */
    public boolean isCropFullSize() {
        // Uses getSize(), which may be a caller-supplied size rather than the buffer's own
        // dimensions.
        return ImageUtil.isFullSize(getCropRect(), getSize());
    }
}
