package drawables

import com.torrerix.android.R

/** The pictures the intro screens show. */
object ImageResources {
    val sendRequestIntro: Int = R.drawable.send_request_intro
}
