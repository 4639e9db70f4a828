/*
 * Suspend-shaped callback that yields a Bitmap for a path and an integer size.
 */
package app.images;

import kotlin.coroutines.Continuation;

public interface CountLoader {

    Object loadCount(String path, int size, Continuation<? super android.graphics.Bitmap> continuation);
}
