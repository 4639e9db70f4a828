/*
 * Describes one featured home-menu option; title is a function, so it is evaluated each time it is
 * called.
 */
package app.actions2

import androidx.annotation.DrawableRes

data class HomeFeaturedOption(
    val title: () -> String,
    @DrawableRes
    val icon: Int,
    val isNew: Boolean,
    val isVisible: Boolean,
    val isBeta: Boolean,
    val isEnabled: Boolean = true,
    val labelText: String? = null,
    val homeMenuFeaturedOption: ActionType
)
