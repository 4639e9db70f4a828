/*
 * Holds the phone verification screen's state: loading the current user, the number being
 * verified, whether it is being edited, sending a code, a pending captcha and the last send
 * method.
 */
package app.phoneverify

import app.captcha2.RequireCaptcha
import app.message.handler.LoadResult
import app.phoneverification.PhoneVerificationMethod

data class PhoneVerifyScreenState(
    val meUserResponse: LoadResult<*> = LoadResult.Empty,
    val countryCode: String = "",
    val phone: String = "",
    val isEditingPhoneNumber: Boolean = false,
    val sendingCodeToPhoneResponse: LoadResult<*> = LoadResult.Empty,
    val captcha: RequireCaptcha? = null,
    val lastSendCodeMethod: PhoneVerificationMethod? = null
) {
    /** The number as it is shown, with its country code: "+54 1155550000". */
    val fullPhoneNumber get() = "+${countryCode.removePrefix("+")} $phone"

    /**
     * A number shorter than four characters comes back unchanged, so "123" stays "123".
     */
    val lastFourPhoneDigits get() = if (phone.length >= 4) phone.substring(phone.length - 4) else phone

    companion object
}
