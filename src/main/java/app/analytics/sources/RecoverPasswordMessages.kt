/*
 * Builds labels for the email and phone code steps of password recovery under RECOVER_PASSWORD,
 * each with one literal argument.
 */
package app.analytics.sources

import categories.MessageCategory
import localization.LocalizableString
import localization.MessageArg.Literal

class RecoverPasswordMessages : localization.TextNamespace() {
    override val category = MessageCategory.RECOVER_PASSWORD

    /**
     * The address arrives already masked. This builder puts maskedMail into the map as given and
     * does no masking itself.
     */
    fun recoverMfaEmailCodeLabel(maskedMail: String): LocalizableString = LocalizableString(
        category = category,
        key = "RECOVER_MFA_EMAIL_CODE_LABEL",
        args = mapOf("maskedMail" to Literal(maskedMail))
    )

    fun recoverMfaPhoneCodeLabel(maskedPhone: String): LocalizableString = LocalizableString(
        category = category,
        key = "RECOVER_MFA_PHONE_CODE_LABEL",
        args = mapOf("maskedPhone" to Literal(maskedPhone))
    )

}
