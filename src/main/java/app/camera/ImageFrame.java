package app.camera;

import android.graphics.Bitmap;
import android.media.Image;

import com.google.mlkit.vision.common.InputImage;

/**
 * A single camera frame.
 */
public interface ImageFrame {
    /**
     * Get underlying media image
     */
    Image getMediaImage();

    /**
     * Get image dimensions
     */
    int getWidth();

    /**
     * Height and format accompany the width and describe the same underlying frame.
     */
    int getHeight();

    int getFormat();

    /**
     * Convert to InputImage for ML Kit processing
     */
    InputImage toInputImage();

    /**
     * Convert to Bitmap
     */
    Bitmap toBitmap();
}
