/*
 * Suspend-shaped callback that uploads a Bitmap under a file name and yields a String result.
 */
package app.images;

import android.graphics.Bitmap;

import kotlin.coroutines.Continuation;

public interface ImageUploader {

    Object uploadImage(Bitmap bitmap, String fileName, Continuation<? super String> continuation);
}
