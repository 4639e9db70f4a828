/*
 * Holds a phone verification outcome: id, tier, status, validation flag and an optional captcha
 * requirement.
 */
package app.links

import app.captcha2.RequireCaptcha

data class PhoneVerified(
    val id: String,
    val tierLevel: Int,
    val status: String,
    val phoneValidated: Boolean,
    val requireCaptcha: RequireCaptcha? = null
) {

    companion object {
        /**
         * Sentinel value with "NA" strings, tier -1 and phoneValidated false.
         */
        val NOT_AVAILABLE = PhoneVerified("NA", -1, "NA", false)
    }
}
