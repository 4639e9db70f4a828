/*
 * Creates a new MediaRecorder bound to the given Context on every call.
 */
package app.camera2;

import android.content.Context;
import android.media.MediaRecorder;

public abstract class MediaRecorderFactory {
    public static MediaRecorder createRecorder(Context context) {
        return new MediaRecorder(context);
    }
}
