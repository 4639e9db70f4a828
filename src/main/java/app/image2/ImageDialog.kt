package app.image2

import android.app.Dialog
import android.content.Context

/** The SDK's image dialog: a dialog that the user may or may not dismiss by hand. */
class ImageDialog private constructor(context: Context, cancelable: Boolean) : Dialog(context) {
    init {
        setCancelable(cancelable)
    }

    class Builder(private val context: Context) {
        private var cancelable = false

        fun setCancelable(cancelable: Boolean): Builder = apply { this.cancelable = cancelable }

        fun build(): ImageDialog = ImageDialog(context, cancelable)
    }
}
