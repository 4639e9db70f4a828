package app.resources

import com.torrerix.android.R

/** The drawables that components pick by role. */
object DefaultAvatarResources {
    /** The paste action under the MFA code field. */
    val ic_paste: Int get() = R.drawable.ic_paste
}
