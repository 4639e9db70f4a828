/*
 * Builds the error-category texts for form validation. Each method wraps field names, lengths or
 * bounds as literal arguments under one fixed key in a new LocalizableString. Two aliases near the
 * top forward to formRequired and formRegexEmail, so those keys can be reached under more than one
 * method name.
 */
package app.analytics.sources

import localization.LocalizableString
import localization.MessageArg
import localization.category.MessageCategory

class FormMessages : localization.TextNamespace() {
    /**
     * Every form text here uses the errors category, not the funds category used by the amount
     * texts.
     */
    override val category = MessageCategory.ERRORS

    /**
     * Both values are sent as literals; the pattern is passed only as text and is never applied to
     * any input here.
     */
    fun formPattern(name: String, pattern: String): LocalizableString = LocalizableString(
        category,
        "FORM_PATTERN",
        mapOf("name" to MessageArg.Literal(name), "pattern" to MessageArg.Literal(pattern)),
    )

    fun formRegexAddressBitcoinCash(name: String): LocalizableString = LocalizableString(
        category,
        "FORM_REGEX_ADDRESS_BITCOINCASH",
        mapOf("name" to MessageArg.Literal(name)),
    )

    /** The required-field message for [name] (the send screen's name for formRequired). */
    fun fieldRequired(name: String): LocalizableString = formRequired(name)

    /** The invalid-e-mail message for [email] (the log-in screen's name for formRegexEmail). */
    fun invalidEmail(email: String): LocalizableString = formRegexEmail(email)

    /**
     * Its value is sent as the name argument. invalidEmail passes an e-mail address into it, so
     * this slot can hold either a field name or the address itself.
     */
    fun formRegexEmail(name: String): LocalizableString = LocalizableString(
        category,
        "FORM_REGEX_EMAIL",
        mapOf("name" to MessageArg.Literal(name)),
    )

    fun formRegexIdVenezuela(name: String): LocalizableString = LocalizableString(
        category,
        "FORM_REGEX_ID_VENEZUELA",
        mapOf("name" to MessageArg.Literal(name)),
    )

    fun formRegexIfsc(name: String): LocalizableString = LocalizableString(
        category,
        "FORM_REGEX_IFSC",
        mapOf("name" to MessageArg.Literal(name)),
    )

    fun formRegexName(name: String): LocalizableString = LocalizableString(
        category,
        "FORM_REGEX_NAME",
        mapOf("name" to MessageArg.Literal(name)),
    )

    fun formRegexNationalIdentificationNumberColombia(name: String): LocalizableString = LocalizableString(
        category,
        "FORM_REGEX_NATIONAL_IDENTIFICATION_NUMBER_COLOMBIA",
        mapOf("name" to MessageArg.Literal(name)),
    )

    fun formRegexPerfectMoneyAccount(name: String): LocalizableString = LocalizableString(
        category,
        "FORM_REGEX_PERFECT_MONEY_ACCOUNT",
        mapOf("name" to MessageArg.Literal(name)),
    )

    /**
     * The parameters come in the order max, min, name, and all three are Strings. Swapping two
     * arguments at the call site therefore compiles, but sends each value under the other's name.
     */
    fun formRegexPhone(max: String, min: String, name: String): LocalizableString = LocalizableString(
        category,
        "FORM_REGEX_PHONE",
        mapOf("max" to MessageArg.Literal(max), "min" to MessageArg.Literal(min), "name" to MessageArg.Literal(name)),
    )

    /**
     * Unlike its neighbours it takes no field name, only the expected length, sent under number.
     */
    fun formRegexPhoneExactLength(number: String): LocalizableString = LocalizableString(
        category,
        "FORM_REGEX_PHONE_EXACT_LENGTH",
        mapOf("number" to MessageArg.Literal(number)),
    )

    fun formRegexRut(name: String): LocalizableString = LocalizableString(
        category,
        "FORM_REGEX_RUT",
        mapOf("name" to MessageArg.Literal(name)),
    )

    fun formRegexWebsite(name: String): LocalizableString = LocalizableString(
        category,
        "FORM_REGEX_WEBSITE",
        mapOf("name" to MessageArg.Literal(name)),
    )

    /**
     * This key and the next two are spelled REGEXP, unlike the REGEX keys above. The length is
     * sent under length.
     */
    fun formRegexpNumber1(length: String, name: String): LocalizableString = LocalizableString(
        category,
        "FORM_REGEXP_NUMBER_1",
        mapOf("length" to MessageArg.Literal(length), "name" to MessageArg.Literal(name)),
    )

    fun formRegexpNumber2(max: String, min: String, name: String): LocalizableString = LocalizableString(
        category,
        "FORM_REGEXP_NUMBER_2",
        mapOf("max" to MessageArg.Literal(max), "min" to MessageArg.Literal(min), "name" to MessageArg.Literal(name)),
    )

    fun formRegexpPhoneNumber(name: String): LocalizableString = LocalizableString(
        category,
        "FORM_REGEXP_PHONE_NUMBER",
        mapOf("name" to MessageArg.Literal(name)),
    )

    /**
     * This is the target of fieldRequired, so editing its key or argument name also changes what
     * fieldRequired sends.
     */
    fun formRequired(name: String): LocalizableString = LocalizableString(
        category,
        "FORM_REQUIRED",
        mapOf("name" to MessageArg.Literal(name)),
    )
}
