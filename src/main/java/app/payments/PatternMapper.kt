/*
 * Turns a field's validation regex into a localized error message. normalizePattern rewrites known
 * legacy pattern strings into normalized forms by exact text match, and validateInput always runs
 * the pattern through it first. Plain length patterns get a generic message keyed by type and
 * bound count, one fixed character-class pattern is checked against title directly, and every
 * other normalized pattern picks a builder from getDefault().getFormMessages(), with formPattern
 * as fallback. Every message is produced by StringResolver.resolve.
 */
package app.payments

import app.di2.getDefault
import localization.LocalizableString
import localization.MessageArg
import localization.MessageCategory
import localization.StringResolver

object PatternMapper {

    /**
     * Maps legacy patterns to their normalized equivalents.
     * Unknown patterns are returned unchanged.
     */
    fun normalizePattern(pattern: String): String {
        // Matching is on exact string text, so any escaping or spacing difference falls to else,
        // and the first listed entry wins. Some entries map to themselves. Others change meaning:
        // "[0-9]+" and "[0-9]{10}" both become the phone pattern "^[\\+|\\d][0-9]+$", which
        // validateInput answers with the phone number message.
        return when (pattern) {
            "^([A-Za-z0-9]){42}\$" -> "^[A-Za-z0-9]{42}\$"
            "^[^\\s]+\$" -> "^[^\\s]+$"
            "[0-9]+" -> "^[\\+|\\d][0-9]+$"
            "^([A-Za-z0-9]){26,35}$" -> "^[A-Za-z0-9]{26,71}$"
            "^[0-9]{8,14}\$" -> "^[0-9]{8,14}$"
            "^\\d{10,20}\$" -> "^\\d{10,20}$"
            "^([0-9]{16}|[0-9]{10})\$" -> "^[0-9]{10}$"
            ".*@.*..*" -> "^.+@.+\\..+$"
            "[0-9]{10}" -> "^[\\+|\\d][0-9]+$"
            "[0-9]{13}" -> "^[0-9]{13}$"
            "^[\\+|\\d][0-9]{7,16}$" -> "^[\\+|\\d][0-9]+$"
            "^[0-9]{11}$" -> "^[0-9]{11}$"
            "^[0-9]{18}$" -> "^[0-9]{18}$"
            "^[0-9]{20}$" -> "^[0-9]{20}$"
            "^[0-9]{22}$" -> "^[0-9]{22}$"
            ".*" -> "^.+$"
            ".*@.*" -> "^.+@.+\\..+$" 
            "^[0-9]+" -> "^[0-9]{5,10}\$"
            "^[A-Za-z0-9]{3,8}\$" -> "^[A-Za-z0-9]{3,8}\$"
            "[0-9]{10,15}" -> "^[0-9]{10,15}\$"
            "^[A-Za-z0-9]{34}\$" -> "^[A-Za-z0-9]{34}\$"
            "^[A-Za-z0-9]{42}\$" -> "^[A-Za-z0-9]{42}\$"
            "^[A-Za-z0-9]{56}\$" -> "^[A-Za-z0-9]{56}\$"
            ".*@.*\\..*" -> "^.+@.+\\..+$"
            "^(bitcoincash->){0,1}[A-Za-z0-9]{26,42}\$" -> "^(bitcoincash:){0,1}[A-Za-z0-9]{26,42}$"
            "^\\d{1,17}\$" -> "^\\d{1,17}\$"
            "^[V|v|E|e|J|j|P|p|G|g][0-9]{7,9}\$" -> "^[V|v|E|e|J|j|P|p|G|g][0-9]{7,9}\$"
            "^[0-9]{2}\\.[0-9]{3}\\.[0-9]{3}-[A-Za-z0-9]{1}\$" -> "^[0-9]{2}\\.[0-9]{3}\\.[0-9]{3}-[A-Za-z0-9]{1}\$"
            "^[A-Za-z0-9]{25,34}\$" -> "^[A-Za-z0-9]{25,34}\$"
            "^[A-Za-z0-9]{1,13}\$" -> "^[A-Za-z]{4}0[A-Za-z0-9]{6}\$"
             "^[A-Za-z0-9]+" -> "^[A-Za-z0-9]+\$"
             "^[A-Za-z0-9]{26,42}\$" -> "^[A-Za-z0-9]{26,42}\$"
            else -> pattern
        }
    }

    /**
     * Returns a message, not a pass/fail result. text fills the name in the length and email
     * messages, and title fills it in the other builders.
     */
    fun validateInput(pattern: String, title: String, text: String): String {
        val message = normalizePattern(pattern)

        // Plain length patterns such as ^[0-9]{n}$ or ^[A-Za-z0-9]{min,max}$ get a generic length message
        val isNumber = Regex("^\\^(\\[0-9\\]|\\\\d)\\{(\\d+|\\d+,\\d+)\\}\\\$\$").matches(message)
        val isText = Regex("^\\^\\[A-Za-z0-9\\]\\{(\\d+|\\d+,\\d+)\\}\\\$\$").matches(message)

        if (isNumber || isText) {
            val type = if (isNumber) "NUMBER" else "ALPHANUMERIC"
            // The checks above guarantee one pair of braces, so splitting the text between them on
            // commas gives one or two parts. "^[0-9]{8,14}$" yields ["8","14"] and
            // FORM_REGEXP_NUMBER_2, while "^[0-9]{13}$" yields ["13"] and FORM_REGEXP_NUMBER_1.
            val length = message
                .substring(message.indexOf('{') + 1, message.indexOf('}'))
                .split(',')

            val messageId = "FORM_REGEXP_${type}_${length.size}"

            // length, min and max go in as literal placeholder tokens and are swapped for the real
            // numbers after resolving, so one resolved string serves either bound count.
            var result = StringResolver.resolve(
                LocalizableString(
                    category = MessageCategory.ERRORS,
                    messageId = messageId,
                    params = mapOf(
                        "name" to MessageArg.Literal(text),
                        "length" to MessageArg.Literal("{{length}}"),
                        "min" to MessageArg.Literal("{{min}}"),
                        "max" to MessageArg.Literal("{{max}}")
                    )
                )
            )

            result = if (length.size == 1) {
                result.replace("{{length}}", length[0])
            } else {
                // Only the two-bound branch also swaps a remaining {{name}} token for title.
                result.replace("{{min}}", length[0]).replace("{{max}}", length[1])
                    .replace("{{name}}", title)
            }

            return result
        }

        // Compares the raw pattern, which has no normalizePattern entry. It returns the 2-to-30
        // message when title matches or its length is outside 2..30. Otherwise it falls through to
        // the when below, whose else builds formPattern.
        if (pattern == "^[A-Za-z0-9 !#$%&()\\[\\]{|}~:;<=>?@*+,./^_`\\'\\\"\\\\ -]{2,30}$") {
            if ((pattern.toRegex().matches(title) || title.length < 2 || title.length > 30))
                return StringResolver.resolve(
                    LocalizableString(
                        MessageCategory.ERRORS,
                        "FORM_REGEXP_ALPHANUMERIC_2",
                        mapOf("name" to MessageArg.Literal(title), "min" to MessageArg.Literal("2"), "max" to MessageArg.Literal("30"))
                    )
                )
        }

        // Chosen by exact text of the normalized pattern. The IBAN, SWIFT/BIN and UPI branches
        // resolve a bare message id in the form messages' category with no parameters. Unmatched
        // patterns reach formPattern with the raw pattern.
        return when (message) {
            "^[A-Za-z0-9-]{3,20}\$" -> StringResolver.resolve(
                getDefault().getFormMessages().formRegexNationalIdentificationNumberColombia(title)
            )
            "^[A-Za-z]{4}0[A-Za-z0-9]{6}\$" -> StringResolver.resolve(getDefault().getFormMessages().formRegexIfsc(title))
            "^[^\\s]+\$" -> StringResolver.resolve(getDefault().getFormMessages().formRegexWebsite(title))
            "^([A-Z]{2}[ \\-]?[0-9]{2})(?=(?:[ \\-]?[A-Z0-9]){9,30}\$)((?:[ \\-]?[A-Z0-9]{3,5}){2,7})([ \\-]?[A-Z0-9]{1,3})?\$" -> StringResolver.resolve(
                LocalizableString(
                    getDefault().getFormMessages().category, "FORM_REGEX_IBAN"
                )
            )
            "^[A-Za-z][0-9]{7,8}\$" -> StringResolver.resolve(
                getDefault().getFormMessages().formRegexPerfectMoneyAccount(
                    title
                )
            )
            "^(bitcoincash:){0,1}[A-Za-z0-9]{26,42}\$" -> StringResolver.resolve(
                getDefault().getFormMessages().formRegexAddressBitcoinCash(
                    title
                )
            )
            "^[A-Z]{6}[A-Z0-9]{2}([A-Z0-9]{3})?\$" -> StringResolver.resolve(LocalizableString(getDefault().getFormMessages().category, "FORM_REGEX_SWIFT_BIN_CODE"))
            "^[\\+|\\d][0-9]+\$" -> StringResolver.resolve(
                getDefault().getFormMessages().formRegexpPhoneNumber(
                    title
                )
            )
            "^[0-9]{10}@ybl\$" -> StringResolver.resolve(
                LocalizableString(
                    getDefault().getFormMessages().category, "FORM_REGEX_UPI_ADDRESS"
                )
            )
            "^.+@.+\\..+\$" -> StringResolver.resolve(getDefault().getFormMessages().formRegexEmail(text))
            "^[V|v|E|e|J|j|P|p|G|g][0-9]{7,9}\$" -> StringResolver.resolve(getDefault().getFormMessages().formRegexIdVenezuela(title))
            "^\\d{6,15}\$" -> StringResolver.resolve(
                LocalizableString(
                    MessageCategory.ERRORS, "FORM_REGEX_PHONE", mapOf(
                        "name" to MessageArg.Literal(title),
                        "min" to MessageArg.Literal("6"),
                        "max" to MessageArg.Literal("15")
                    )
                )
            )
            "^[0-9]{2}\\.[0-9]{3}\\.[0-9]{3}-[A-Za-z0-9]{1}\$" -> StringResolver.resolve(getDefault().getFormMessages().formRegexRut(title))
            else -> StringResolver.resolve(getDefault().getFormMessages().formPattern(title, pattern))
        }
    }
}
