package assets

import androidx.annotation.DrawableRes
import com.torrerix.android.R

/** The pictures the screens name by their use (the conversion intro's picture). */
object ImageAssets {
    @DrawableRes val convertIcon: Int = R.drawable.conversion_intro
}
