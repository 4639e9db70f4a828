/*
 * Receives each available camera Image together with an integer orientation.
 */
package app.camera2;

import android.media.Image;

public interface ImageFrameListener {
    void onImageAvailable(Image image, int orientation);
}
