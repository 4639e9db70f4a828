/*
 * Wraps an Activity to expose its application context, its window and a dialog factory.
 */
package inquiry.support

import android.app.Activity
import android.content.Context
import android.view.Window
import app.image2.ImageDialog

internal class ActivityHelper(private val activity: Activity) {

    val appContext: Context
        get() = activity.applicationContext

    /**
     * The dialog is built from the context passed in, not from the wrapped activity.
     */
    fun createAlertDialog(context: Context): ImageDialog = ImageDialog.Builder(context)
        .setCancelable(true)
        .build()

    val activityWindow: Window
        get() = activity.window
}
