/*
 * Validates a payment method field's input against its required flag and pattern, fills field
 * values from the user's profile, and builds the error key for a field that must equal a profile
 * value. The three overrides share no state and can be called in any order. Validation hands
 * pattern failures to PatternMapper for the message, and autofill and the must-equal key both
 * switch on the same "user.*" match strings.
 */
package app.payment.methods

import app.common.isBusinessAccount
import app.common.toIsoUtcString
import app.di.getDefault
import app.payment.PaymentMethodField
import app.payments.PatternMapper
import app.text.resolve
import com.torrerix.android.common.domain.model.me.MeUser

internal class PaymentMethodFieldResolver : PaymentMethodFieldValidator {

    override fun getValidationError(
        title: String,
        text: String,
        paymentMethodField: PaymentMethodField,
    ): String? {
        // An empty value is an error only when requiredFor contains "all"; otherwise an empty
        // value returns null and no pattern is checked.
        return if ("all" in paymentMethodField.requiredFor && text.isEmpty()) {
            getDefault().validation.formRequired(title).resolve()
        } else if (text.isNotEmpty()) {
            // matches needs the whole text to fit the normalized pattern. A missing pattern or a
            // full match ends the chain in null, so only a failed match reaches validateInput,
            // which supplies the message.
            paymentMethodField.pattern?.let {
                text.matches(Regex(PatternMapper.normalizePattern(it)))
            }?.takeUnless {
                it
            }?.let {
                PatternMapper.validateInput(
                    paymentMethodField.pattern,
                    text,
                    title,
                )
            }
        } else {
            null
        }
    }

    override fun getAutofillValue(
        user: MeUser?,
        match: String,
    ): String? {
        // A null user gives null, while an unknown match string gives an empty string. The full
        // name joins both parts with a space, so first name "Ana" with no last name gives "Ana ".
        return user?.let { meUser ->
            when (match) {
                "user.firstName" -> meUser.firstName.orEmpty()
                "user.lastName" -> meUser.lastName.orEmpty()
                "user.fullName" -> "${meUser.firstName.orEmpty()} ${meUser.lastName.orEmpty()}"
                "user.country" -> meUser.country.orEmpty()
                "user.city" -> meUser.city.orEmpty()
                "user.addressLine1" -> meUser.address
                "user.fullAddress" -> meUser.address
                "user.birthDate" -> meUser.birthdate?.toIsoUtcString().orEmpty()
                "user.primaryEmail" -> meUser.email.orEmpty()
                "user.email" -> meUser.email.orEmpty()
                "user.phoneNumber" -> "${meUser.phoneNumberCountryCode}${meUser.phoneNumber}"
                "user.role" -> meUser.getAccountRole()
                else -> ""
            }
        }
    }

    private fun MeUser.getAccountRole(): String {
        return if (isBusinessAccount) {
            "BUSINESS"
        } else {
            "INDIVIDUAL"
        }
    }

    override fun getMustEqualErrorKey(rule: String?): String {
        val ruleValue = when (rule) {
            "user.firstName" -> "FIRST_NAME"
            "user.lastName" -> "LAST_NAME"
            "user.fullName" -> "FULL_NAME"
            "user.fullAddress" -> "FULL_ADDRESS"
            "user.email" -> "EMAIL"
            "user.phoneNumber" -> "PHONE_NUMBER"
            else -> {
                // "user.someField" becomes "SOME_FIELD"; other rules are kept as they are
                rule?.takeIf {
                    // Example: "user.birthDate" keeps "birthDate", becomes "birth_Date", then
                    // "BIRTH_DATE". A digit also gets an underscore, so "user.address2" gives
                    // "ADDRESS_2".
                    it.startsWith("user.")
                }?.split(".")?.last()?.replace(
                    Regex("[A-Z0-9]"),
                    "_\$0",
                )?.uppercase() ?: rule
            }
        }
        return "PAYMENT_METHODS:MUST_EQUAL_$ruleValue"
    }
}
