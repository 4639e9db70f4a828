/*
 * Exposes five banner icon ids, one per kind. Each getter reads its R constant on every access,
 * and each property name is the same as its drawable's resource name.
 */
package app.resources

import com.torrerix.android.R

/** The banner icons, by kind (placeholder art in res/drawable). */
object DrawableResources {
    val error_icon_light_transparent: Int get() = R.drawable.error_icon_light_transparent
    val caution_icon_light_transparent: Int get() = R.drawable.caution_icon_light_transparent
    val check_icon_light_transparent: Int get() = R.drawable.check_icon_light_transparent
    val info_icon_light_transparent: Int get() = R.drawable.info_icon_light_transparent
    val misc_icon_light_transparent: Int get() = R.drawable.misc_icon_light_transparent
}
