/*
 * Horizontal row of five star images that shows a rating and lets the user pick one from 1 to 5.
 * Tapping a star sets rate to the star's index plus one, recolors the stars and reports the new
 * rate through onItemSelection; setting rate from code recolors them without calling the callback.
 * Stars up to the rate share one color chosen by the rate, and the others take the disabled color.
 */
package com.torrerix.android.presentation.ui.custom

import android.content.Context
import android.util.AttributeSet
import android.view.View
import android.widget.ImageView
import android.widget.LinearLayout
import androidx.core.content.ContextCompat
import com.torrerix.android.R

class RatingSelectorView @JvmOverloads constructor(context: Context, attrs: AttributeSet? = null, defStyleAttr: Int = 0) : LinearLayout(context, attrs, defStyleAttr) {

    private val disabledColor = ContextCompat.getColor(context, R.color.colorRateDisabled)
    private val lowColor = ContextCompat.getColor(context, R.color.colorRateLow)
    private val midColor = ContextCompat.getColor(context, R.color.colorRateMid)
    private val highColor = ContextCompat.getColor(context, R.color.colorRateHigh)

    /**
     * Declared before the init block, so the list already exists when buildStars runs; Kotlin runs
     * property initializers and init blocks in source order.
     */
    private val stars = listOf(createStarView(), createStarView(), createStarView(), createStarView(), createStarView())

    var rate: Int = 0
        set(value) {
            field = value
            updateStarColors(value)
        }

    var onItemSelection: ((Int) -> Unit)? = null


    private fun createStarView(): ImageView {
        val im = ImageView(context)
        im.setImageResource(R.drawable.ic_rating_star)
        return im
    }

    init {
        orientation = HORIZONTAL
        buildStars()
    }

    private fun updateStarColors(rate: Int) {
        stars.forEachIndexed { index: Int, view: ImageView ->
            if (rate > index) {
                // Rates 1 and 2 use lowColor, 3 uses midColor, and 4 or above use highColor.
                // Example: rate 3 colors indexes 0 to 2 with midColor and leaves 3 and 4 disabled;
                // rate 0 leaves all five disabled.
                val color = if (rate <= 2) lowColor else (if (rate >= 4) highColor else midColor)
                view.setColorFilter(color)
            }
            else {
                view.setColorFilter(disabledColor)
            }
        }
    }

    private fun buildStars() {
        stars.forEachIndexed { index: Int, view: ImageView ->
            addView(view)
            view.setOnClickListener { view: View -> onStarClicked(this, index, view) }
        }
        updateStarColors(rate)
    }

    private fun onStarClicked(selector: RatingSelectorView, i: Int, view: View) {
        selector.rate = i + 1
        selector.updateStarColors(selector.rate)
        selector.onItemSelection?.invoke(selector.rate)
    }

    override fun setEnabled(enabled: Boolean) {
        super.setEnabled(enabled)
        // Passes the enabled state down to every star, because each child view keeps its own
        // enabled flag.
        stars.onEach { it.isEnabled = enabled }
    }


}
