package app.inquiry.binding

import android.view.LayoutInflater
import android.widget.TextView
import androidx.viewbinding.ViewBinding
import com.torrerix.android.R

/** The view binding of layout `inquiry_title_text`: a UI step's title, one text view. */
class TitleTextBinding private constructor(private val rootView: TextView) : ViewBinding {
    val textView: TextView get() = rootView

    override fun getRoot(): TextView = rootView

    companion object {
        fun inflate(inflater: LayoutInflater): TitleTextBinding =
            TitleTextBinding(inflater.inflate(R.layout.inquiry_title_text, null, false) as TextView)
    }
}
