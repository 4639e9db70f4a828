/*
 * Holds the code-entry screen's state: where and how the code was last sent, the open bottom
 * sheet, and the progress of checking the code.
 */
package app.phoneverify

import app.message.handler.LoadResult
import app.phoneverification.PhoneVerificationMethod

data class PhoneVerifyCodeScreenState(
    val lastSendCodeMethod: PhoneVerificationMethod,
    val countryCode: String,
    val phone: String,
    val bottomSheetContent: BottomSheetContent = BottomSheetContent.Empty,
    val validatingPhoneCodeResponse: LoadResult<*> = LoadResult.Empty,
) {
    /**
     * A number shorter than four characters is returned whole; "1155550000" gives "0000".
     */
    val lastFourPhoneDigits get() = if (phone.length >= 4) phone.substring(phone.length - 4) else phone

    interface BottomSheetContent {
        data object DidNotReceivePhoneCodeHelp : BottomSheetContent

        data object Empty : BottomSheetContent
    }

    companion object
}
