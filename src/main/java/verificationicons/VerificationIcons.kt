package verificationicons

import com.torrerix.android.R

/** The badges of the verification home's items (drawable ids): what each verification's status asks of the user. */
object VerificationIcons {
    val UNVERIFIED: Int = R.drawable.caution_icon_light_transparent
    val PROGRESS: Int = R.drawable.ic_verification_progress
    val FAILED: Int = R.drawable.error_icon_light_transparent
    val REJECTED: Int = R.drawable.ic_verification_rejected
    /** The user can go on (start or enhance the verification). */
    val ACTION: Int = R.drawable.chevron_right
}
