/*
 * Loads avatar and general images into ImageViews with Glide, showing a bundled placeholder while
 * loading. When the url is the default avatar path, it sets the placeholder directly instead.
 */
package app.image3

import android.widget.ImageView
import app.avatar.DefaultAvatarResources
import com.bumptech.glide.Glide

object AvatarLoader {

    private const val DEFAULT_AVATAR_URL = "/assets/default-avatar.png"

    /**
     * JvmStatic exposes this as a static method for Java and binding callers.
     */
    @JvmStatic
    fun loadAvatar(view: ImageView, url: String?) {
        // A null url does not equal the default path, so it still goes to Glide with the
        // placeholder.
        if (url != DEFAULT_AVATAR_URL) {
            Glide.with(view.context)
                .load(url)
                .placeholder(DefaultAvatarResources.avatarPlaceholder)
                .into(view)
        } else {
            view.setImageResource(DefaultAvatarResources.avatarPlaceholder)
        }
    }

    /**
     * Same flow as loadAvatar, but with the alternate placeholder.
     */
    @JvmStatic
    fun loadImage(view: ImageView, url: String?) {
        if (url != DEFAULT_AVATAR_URL) {
            Glide.with(view.context)
                .load(url)
                .placeholder(DefaultAvatarResources.avatarPlaceholderAlt)
                .into(view)
        } else {
            view.setImageResource(DefaultAvatarResources.avatarPlaceholderAlt)
        }
    }

}
