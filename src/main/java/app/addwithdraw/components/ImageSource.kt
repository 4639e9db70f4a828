/*
 * Models an image as either a drawable resource id or a nullable URL string, both read through
 * value.
 */
package app.addwithdraw.components

sealed interface ImageSource {
    val value: Any?

    data class Drawable(val iconResId: Int) : ImageSource {
        override val value: Int = iconResId
    }

    data class Url(val url: String?) : ImageSource {
        override val value: String? = url
    }
}
