package popup

import android.app.Activity
import android.view.Gravity
import android.view.View
import android.view.ViewGroup
import android.widget.ImageView
import android.widget.LinearLayout
import android.widget.PopupWindow
import android.widget.TextView
import coil.load

/**
 * Shows a chat attachment over [anchor]'s window: the picture at [attachmentUrl] (or its
 * [thumbnailUrl] while none is given) above the message sent with it. A tap closes it.
 */
class AttachmentPopup(
    activity: Activity,
    anchor: View,
    attachmentUrl: String?,
    thumbnailUrl: String?,
    message: String?,
) {
    private val popup: PopupWindow

    init {
        val content = LinearLayout(activity).apply {
            orientation = LinearLayout.VERTICAL
            setBackgroundColor(0xCC000000.toInt())
            gravity = Gravity.CENTER
            addView(ImageView(activity).apply { load(attachmentUrl ?: thumbnailUrl) })
            if (!message.isNullOrEmpty()) {
                addView(TextView(activity).apply { text = message; setTextColor(0xFFFFFFFF.toInt()) })
            }
        }
        popup = PopupWindow(content, ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.MATCH_PARENT, true)
        content.setOnClickListener { popup.dismiss() }
        popup.showAtLocation(anchor, Gravity.CENTER, 0, 0)
    }
}
