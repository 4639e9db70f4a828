package app.avatar

import com.torrerix.android.R

/** The avatar placeholders the image loader shows while loading and for the default avatar. */
object DefaultAvatarResources {
    val avatarPlaceholder: Int get() = R.drawable.avatar_placeholder
    val avatarPlaceholderAlt: Int get() = R.drawable.avatar_placeholder_alt
}
