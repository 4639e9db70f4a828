package app.strings2

/** The English FUNDS table, read through MoreTranslations. */
typealias FundStrings = MoreTranslations

/** The English FORM_FIELDS table, read through OtherTranslations. */
typealias FormFieldStrings = OtherTranslations

/** The FUNDS texts (amounts, fees, payment method steps). */
internal fun createMoreTranslations(): Map<String, String> = EnglishStrings()

/** The tree holds no English FORM_FIELDS table, so those texts resolve to their keys. */
internal fun createOtherTranslations(): Map<String, String> = emptyMap()
