/*
 * Treats a user as active when the status is ACTIVE and the phone is not verified.
 */
package app.error2

import com.torrerix.android.common.domain.model.me.MeUser

fun MeUser.isActiveUser(): Boolean {
    return accountStatus == "ACTIVE" && !isPhoneVerified
}
