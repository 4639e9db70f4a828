package com.torrerix.android.util.defaults

import app.payment.PaymentMethodField
import com.torrerix.android.data.RegexFormFields
import com.torrerix.android.util.presets.ChartPresets

/**
 * The fields the legacy payment-method forms add to a category's schema: the alias ([defaultField], the
 * same as `ChartPresets.CurrencyDefaults.current()`), and a third party's first name, last name and e-mail, which the
 * third-party form always shows and sends as the instance's `thirdPartyFirstName`, `thirdPartyLastName`, `belongsTo`.
 */
object CurrencyDefaults {
    fun defaultField(): PaymentMethodField = ChartPresets.CurrencyDefaults.current()

    fun primaryField() = field("thirdPartyFirstName", "FIRST_NAME", RegexFormFields.REGEX_REQUIRED, 0)

    fun secondaryField() = field("thirdPartyLastName", "LAST_NAME", RegexFormFields.REGEX_REQUIRED, 1)

    fun tertiaryField() = field("belongsTo", "EMAIL", RegexFormFields.REGEX_EMAIL, 2)

    private fun field(title: String, tag: String, pattern: String, order: Int) = PaymentMethodField(
        id = title, enum = null, type = "string", title = title, pattern = pattern, editable = true, mustEqual = null,
        placeholder = "${tag}_PLACEHOLDER", requiredFor = emptyList(), translationTag = tag, presentationOrder = order,
    )
}
