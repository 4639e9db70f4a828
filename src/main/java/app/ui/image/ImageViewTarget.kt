/*
 * Adapts an ImageView to ImageTarget by reading and writing its drawable.
 */
package app.ui.image

import android.graphics.drawable.Drawable
import android.widget.ImageView

open class ImageViewTarget(
    override val imageView: ImageView,
) : ImageTarget() {

    /**
     * Two targets are equal when they wrap equal ImageViews, which matches hashCode.
     */
    override fun equals(other: Any?) = this === other || other is ImageViewTarget && imageView == other.imageView

    override fun getDrawable(): Drawable? {
        return imageView.drawable
    }

    override fun setDrawable(drawable: Drawable?) {
        imageView.setImageDrawable(drawable)
    }

    override fun hashCode() = imageView.hashCode()
}
