package bitmap

import android.graphics.Bitmap
import kotlinx.coroutines.flow.MutableStateFlow

/** The image a signature input shows (none until drawn), shared by the component's copies. */
class BitmapController(initial: Bitmap?) {
    val value = MutableStateFlow(initial)

    fun setValue(image: Bitmap?) {
        value.value = image
    }
}
