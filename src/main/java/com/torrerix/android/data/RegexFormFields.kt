/*
 * Holds validation regex strings for form fields and turns a field's pattern into a localized
 * error message. formatPattern first maps an incoming pattern to one of the constants.
 * getPatternText then sorts the result: plain digit or alphanumeric length patterns get a generic
 * length message built from the numbers inside the braces, while other listed constants get their
 * own message key. Any other pattern gets a generic message that quotes the formatted pattern
 * itself. Every member lives in the companion object, so no instance state is shared between
 * calls.
 */
package com.torrerix.android.data

import com.torrerix.android.util.Localization.LocalizedStrings
import java.util.regex.Pattern

/**
 * The class has no instance members; callers reach everything through the companion, as in
 * RegexFormFields.getPatternText(pattern, title, text).
 */
class RegexFormFields {
    companion object {
        /**
         * Inside these strings "\$" is a literal dollar sign, so the pattern ends with an end
         * anchor rather than a string template.
         */
        const val REGEX_REQUIRED = "^.+\$"
        const val REGEX_EMAIL = "^.+@.+\\..+\$"
        const val REGEX_NAME = "/^[A-Za-zÀ-ÿ][A-Za-zÀ-ÿ'-]+([ A-Za-zÀ-ÿ]+[A-Za-zÀ-ÿ'-]+)*\$/"
        const val REGEX_POSTAL_ADDRESS = "/^(w|s|,|.|(|)|-)+\$/s"
        const val REGEX_PHONE_NUMBER = "^[\\+|\\d][0-9]+\$"
        const val REGEX_PHONE_NUMBER_WITHOUT_CODE = "^\\d{6,15}\$"

        /**
         * Many of these have the shape ^[0-9]{n}$, ^\d{n,m}$ or ^[A-Za-z0-9]{n,m}$, which
         * getPatternText recognizes and turns into a length message without needing a dedicated
         * key.
         */
        const val REGEX_BANK_ACCOUNT = "^[0-9]{20}\$"
        const val REGEX_BANK_ACCOUNT_COLOMBIA = "^[A-Za-z0-9]{9,13}\$"
        const val REGEX_BANK_ACCOUNT_UK = "^[0-9]{1,8}\$"
        const val REGEX_BANK_ACCOUNT_PANAMA = "^[0-9]{8,14}\$"
        const val REGEX_BANK_ACCOUNT_USA = "^\\d{1,17}\$"
        const val REGEX_PLAID_ACCOUNT_MASK = "^[A-Za-z0-9]{2,4}\$"
        const val REGEX_CLABE = "^[0-9]{18}\$"
        const val REGEX_SORT_CODE = "^[0-9]{1,6}\$"
        const val REGEX_IBAN = "^[A-Za-z0-9]{1,22}\$"
        const val REGEX_IBAN_EUROPEAN_UNION = "^[A-Za-z0-9]{1,34}\$"
        const val REGEX_IFSC = "^[A-Za-z]{4}0[A-Za-z0-9]{6}\$"
        const val REGEX_ROUTING_US = "^[0-9]{9}\$"
        const val REGEX_NUBAN = "^[0-9]{10}\$"
        const val REGEX_BANK_ACCOUNT_DIRECT_USA = "^\\d{10,12}\$"
        const val REGEX_BANK_ACCOUNT_DIRECT_SELL_USA = "^\\d{6,17}\$"
        const val REGEX_BANK_ACCOUNT_INDIA = "^\\d{10,20}\$"
        const val REGEX_BRANCH_INDIA = "^[A-Za-z0-9]+\$"
        const val REGEX_CBU = "^[0-9]{22}\$"

        /**
         * Patterns from here on that are not plain length patterns get their own message only when
         * getPatternText lists them; the others get the generic pattern message.
         */
        const val REGEX_RUT = "^[0-9]{2}\\.[0-9]{3}\\.[0-9]{3}-[A-Za-z0-9]{1}\$"
        const val REGEX_RUT_DLOCAL = "^[A-Za-z0-9]{8,9}\$"
        const val REGEX_CURP = "^[A-Z][AEIOUX][A-Z]{2}\\d{6}[M,H][A-Z]{5}[0-9A-Z][0-9]\$"
        const val REGEX_RFC = "^[A-ZÑ&]{3,4}\\d{6}[A-V1-9][A-Z1-9][0-9A]\$"

        const val REGEX_TAX_ID_BRAZIL = "^[0-9]{11,14}\$"
        const val REGEX_TAX_ID_LATAM = "^[0-9]{11}\$"
        const val REGEX_CC_OR_NIT = "^[0-9]{10}\$"
        const val REGEX_TAX_ID_ECUADOR = "^[0-9]{13}\$"
        const val REGEX_AGENCY_BRAZIL = "^[A-Za-z0-9]{3,8}\$"

        const val REGEX_ID_URUGUAY = "^[0-9]{8,12}\$"
        const val REGEX_ID_PERU = "^[0-9]{8,11}\$"
        const val REGEX_BRANCH_URUGUAY = "^[0-9]{1,45}\$"
        const val REGEX_ID_ECUADOR = "^[0-9]{10,15}\$"
        const val REGEX_ID_VENEZUELA = "^[V|v|E|e|J|j|P|p|G|g][0-9]{7,9}\$"
        const val REGEX_NATIONAL_IDENTIFICATION_NUMBER_COLOMBIA = "^[A-Za-z0-9-]{3,20}\$"
        const val REGEX_RIPPLE_TAG = "^[0-9]{5,10}\$"
        const val REGEX_UPI_ADDRESS = "^[0-9]{10}@ybl\$"
        const val REGEX_PERFECT_MONEY_ACCOUNT = "^[A-Za-z][0-9]{7,8}\$"

        /**
         * Here the trailing "$" is unescaped; Kotlin treats a dollar sign followed by a closing
         * quote as literal text, so these end with the same anchor as the escaped ones.
         */
        const val REGEX_ADDRESS_CRYPTO = "^[A-Za-z0-9]{42}$"
        const val REGEX_ADDRESS_BITCOINCASH = "^(bitcoincash=){0,1}[A-Za-z0-9]{26,42}$"
        const val REGEX_ADDRESS_BINUSU = "[A-Za-z0-9]{26,42}$"
        const val REGEX_ADDRESS_LITECOIN = "^[A-Za-z0-9]{26,71}$"
        const val REGEX_ADDRESS_ZCASH = "^[A-Za-z0-9]{35,96}$"
        const val REGEX_ADDRESS_RIPPLE = "^[A-Za-z0-9]{25,34}$"
        const val REGEX_ADDRESS_TETHER = "^[A-Za-z0-9]{34}$"
        const val REGEX_ADDRESS_MONERO = "^[A-Za-z0-9]{95,106}$"
        const val REGEX_ADDRESS_STELLAR = "^[A-Za-z0-9]{56}$"

        const val REGEX_WEBSITE = "^[^\\s]+\$"

        // Maps known patterns to the canonical form used here; unknown ones are returned unchanged
        fun formatPattern(pattern: String): String {
            // The arms are tried in order and compare whole strings exactly, so a pattern that
            // differs by one anchor or bracket misses and is returned unchanged. Several arms map
            // a pattern to a constant with identical text. For example, "^[A-Za-z0-9]+" gains a
            // closing "$" as REGEX_BRANCH_INDIA, while "[0-9]{10}" becomes REGEX_PHONE_NUMBER
            // rather than a length pattern.
            return when(pattern) {
                ".*"-> REGEX_REQUIRED
                ".*@.*\\..*" -> REGEX_EMAIL
                ".*@.*" -> REGEX_EMAIL
                ".*@.*..*" -> REGEX_EMAIL
                "[0-9]{10}" -> REGEX_PHONE_NUMBER
                "[0-9]{10,15}" -> REGEX_ID_ECUADOR
                "[0-9]{13}" -> REGEX_TAX_ID_ECUADOR
                "^[\\+|\\d][0-9]{7,16}\$" -> REGEX_PHONE_NUMBER
                "^[A-Za-z0-9]{1,13}\$" -> REGEX_IFSC
                "^[0-9]{10}\$" -> REGEX_CC_OR_NIT
                "^[0-9]{11}\$" -> REGEX_TAX_ID_LATAM
                "^[0-9]{9}\$" -> REGEX_ROUTING_US
                "^[0-9]{18}\$" -> REGEX_CLABE
                "^[0-9]{20}\$" -> REGEX_BANK_ACCOUNT
                "^[0-9]{22}\$" -> REGEX_CBU
                "^\\d{10,20}\$" -> REGEX_BANK_ACCOUNT_INDIA
                "[0-9]+" -> REGEX_PHONE_NUMBER
                "^[A-Za-z0-9]+" -> REGEX_BRANCH_INDIA
                "^\\d{1,17}\$" -> REGEX_BANK_ACCOUNT_USA
                "^[0-9]{8,14}\$" -> REGEX_BANK_ACCOUNT_PANAMA
                "^[0-9]+" -> REGEX_RIPPLE_TAG
                "^[A-Za-z0-9]{3,8}\$" -> REGEX_AGENCY_BRAZIL

                "^[V|v|E|e|J|j|P|p|G|g][0-9]{7,9}\$" -> REGEX_ID_VENEZUELA
                "^[0-9]{2}\\.[0-9]{3}\\.[0-9]{3}-[A-Za-z0-9]{1}\$" -> REGEX_RUT
                "^([A-Za-z0-9]){26,35}\$" -> REGEX_ADDRESS_LITECOIN
                "^([A-Za-z0-9]){42}\$" -> REGEX_ADDRESS_CRYPTO
                "^[A-Za-z0-9]{42}\$" -> REGEX_ADDRESS_CRYPTO
                "^[A-Za-z0-9]{26,42}\$" -> REGEX_ADDRESS_BINUSU
                "^(bitcoincash->){0,1}[A-Za-z0-9]{26,42}\$" -> REGEX_ADDRESS_BITCOINCASH
                "^[A-Za-z0-9]{25,34}\$" -> REGEX_ADDRESS_RIPPLE
                "^[A-Za-z0-9]{34}\$" -> REGEX_ADDRESS_TETHER
                "^[A-Za-z0-9]{95,106}\$" -> REGEX_ADDRESS_MONERO
                "^[A-Za-z0-9]{56}\$" -> REGEX_ADDRESS_STELLAR
                "^[A-Za-z0-9]{35,96}\$" -> REGEX_ADDRESS_ZCASH
                "^[^\\s]+\$" -> REGEX_WEBSITE

                else -> pattern
            }
        }

        /**
         * title and text fill the {name} placeholder in different messages; pattern may be
         * either a canonical constant or an alias handled by formatPattern.
         */
        fun getPatternText(pattern: String, title: String, text: String): String {

            // Formatting first lets aliases reach the length branch; for example, "[0-9]{13}"
            // becomes ^[0-9]{13}$ and is then counted as a number pattern.
            val patternFormatted = formatPattern(pattern)

            // The doubly escaped source matches ^, [, ], {, } and $ literally, so this is true
            // only for ^[0-9]{n}$, ^[0-9]{n,m}$, ^\d{n}$ or ^\d{n,m}$. Anything with extra
            // characters, such as REGEX_PHONE_NUMBER, fails and goes to the keyed branch.
            val isNumber = patternFormatted.matches("^\\^(\\[0-9\\]|\\\\d)\\{(\\d+|\\d+,\\d+)\\}\\\$\$".toRegex())
            // This makes the same test for ^[A-Za-z0-9]{n}$ and ^[A-Za-z0-9]{n,m}$, so REGEX_IFSC,
            // which has more after its first character class, is not counted.
            val isAlphanumber = patternFormatted.matches("^\\^\\[A-Za-z0-9\\]\\{(\\d+|\\d+,\\d+)\\}\\\$\$".toRegex())

            if(!isNumber && !isAlphanumber) {
                // This pattern has no constant and is recognized only by exact text.
                val regexAlphanumericWithSpecialCharactersLength = "^[A-Za-z0-9 !#\$%&()\\[\\]{|}~:;<=>?@*+,./^_`\\'\\\"\\\\ -]{2,30}\$"

                if(pattern == regexAlphanumericWithSpecialCharactersLength) {
                    // The test compares the raw pattern, not the formatted one. The 2–30 message
                    // is returned when the title itself matches the pattern or its length is
                    // outside 2..30. Any other title falls through to the when below, which yields
                    // the generic pattern message.
                    if(Pattern.matches(regexAlphanumericWithSpecialCharactersLength, title) || title.length < 2 || title.length > 30) {
                        return LocalizedStrings.get("ERRORS:FORM_REGEXP_ALPHANUMERIC_2", "name" to title, "min" to "2", "max" to "30")
                    }
                }

                val name = "name" to title
                // The email key fills {name} with text, while every other key here uses title.
                // Keys with fixed limits, such as the phone number without code, pass 6 and 15 as
                // strings to match the constant's {6,15}.
                return when(patternFormatted) {
                    REGEX_EMAIL -> LocalizedStrings.get("ERRORS:FORM_REGEX_EMAIL", "name" to text)
                    REGEX_IFSC -> LocalizedStrings.get("ERRORS:FORM_REGEX_IFSC", name)
                    REGEX_RUT -> LocalizedStrings.get("ERRORS:FORM_REGEX_RUT", name)
                    REGEX_ID_VENEZUELA -> LocalizedStrings.get("ERRORS:FORM_REGEX_ID_VENEZUELA", name)
                    REGEX_ADDRESS_BITCOINCASH -> LocalizedStrings.get("ERRORS:FORM_REGEX_ADDRESS_BITCOINCASH", name)
                    REGEX_NATIONAL_IDENTIFICATION_NUMBER_COLOMBIA -> LocalizedStrings.get("ERRORS:FORM_REGEX_NATIONAL_IDENTIFICATION_NUMBER_COLOMBIA", name)
                    REGEX_PHONE_NUMBER_WITHOUT_CODE -> LocalizedStrings.get("ERRORS:FORM_REGEX_PHONE", name, "min" to "6", "max" to "15")
                    REGEX_PERFECT_MONEY_ACCOUNT -> LocalizedStrings.get("ERRORS:FORM_REGEX_PERFECT_MONEY_ACCOUNT", name)
                    REGEX_UPI_ADDRESS -> LocalizedStrings.get("ERRORS:FORM_REGEX_UPI_ADDRESS", name)
                    REGEX_PHONE_NUMBER -> LocalizedStrings.get("ERRORS:FORM_REGEXP_PHONE_NUMBER", name)
                    REGEX_WEBSITE -> LocalizedStrings.get("ERRORS:FORM_REGEX_WEBSITE", name)
                    else -> LocalizedStrings.get("ERRORS:FORM_PATTERN", name, "pattern" to patternFormatted)
                }
            } else {
                //Exact length, or minimum and maximum length
                val patternError = if(isNumber) "NUMBER" else "ALPHANUMERIC"
                // indexOf finds the first pair of braces, which for the two accepted shapes is the
                // only quantifier. For example, "^\d{10,12}$" gives "10,12".
                val initialPatternLength = patternFormatted.indexOf("{")
                val finalPatternLength = patternFormatted.indexOf("}")
                val patternLength = patternFormatted.substring(
                    initialPatternLength + 1,
                    finalPatternLength
                )
                // One element means an exact length and two mean a range, and that count becomes
                // the key suffix. For example, "^[0-9]{10}$" gives ERRORS:FORM_REGEXP_NUMBER_1
                // with length 10, while "^\d{10,12}$" gives ERRORS:FORM_REGEXP_NUMBER_2 with min
                // 10 and max 12.
                val listLength = patternLength.split(",")

                val errorKey = "ERRORS:FORM_REGEXP_${patternError}_${listLength.size}"

                // Exact lengths fill {length}; ranges fill {min} and {max}.
                return if (listLength.size == 1) {
                    LocalizedStrings.get(errorKey, "name" to text, "length" to listLength[0])
                } else {
                    LocalizedStrings.get(errorKey, "name" to text, "min" to listLength[0], "max" to listLength[1])
                }
            }
        }
    }
}
