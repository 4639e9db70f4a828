/*
 * Checks a signup password against a fixed list of rules and returns the localized message for the
 * first rule it breaks, or null when it passes. validatePassword runs its checks in a set order on
 * lowercased copies of the password and email, so letter case never matters to the later pattern
 * rules. validateNewPassword is the form entry point: it handles blank input and the four basic
 * rules itself, and only then calls validatePassword. Each message is looked up from a resource
 * bundle when the call is made.
 */
package app.auth.password

import app.di2.default
import localization.LocalizableString
import strings.asString

fun validatePassword(email: String, password: String): String? {
    val passwordLowercase = password.lowercase()
    val emailLowercase = email.lowercase()

    // The first failing branch wins, so order decides the message: "abc" has no digit and gets the
    // number message, even though it is also too short and sequential.
    return when {
        !hasLetter(passwordLowercase) -> LocalizableString(
            default.signupMessages().signupBundle(), "VALIDATION_PASSWORD_LETTER"
        ).asString()

        !hasDigit(passwordLowercase) -> LocalizableString(
            default.signupMessages().signupBundle(), "VALIDATION_PASSWORD_NUMBER"
        ).asString()

        !hasMinLength(passwordLowercase) -> LocalizableString(
            default.signupMessages().signupBundle(), "VALIDATION_PASSWORD_LENGTH"
        ).asString()

        !hasSpecialChar(passwordLowercase) -> LocalizableString(
            default.signupMessages().signupBundle(), "VALIDATION_PASSWORD_SPECIAL_CHAR"
        ).asString()

        // This compares whole strings, ignoring case, so a password that only contains the email
        // passes this rule.
        passwordLowercase == emailLowercase -> LocalizableString(
            default.signupMessages().signupBundle(), "VALIDATION_PASSWORD_NOT_EMAIL"
        ).asString()

        passwordLowercase.contains(Regex("Acmepay", RegexOption.IGNORE_CASE)) -> LocalizableString(
            default.signupMessages().signupBundle(), "VALIDATION_PASSWORD_NOT_TORRERIX"
        ).asString()

        // Three or more of the same letter or digit in a row, such as "aaa" or "1111"; because the
        // input is lowercased, "aAa" is caught too.
        passwordLowercase.containsMatch("([a-zA-Z0-9])\\1\\1+") -> LocalizableString(
            default.signupMessages().signupBundle(), "VALIDATION_PASSWORD_NOT_CONSECUTIVE_IDENTICAL_CHARS"
        ).asString()

        // Only ascending runs of three are listed, so "abc" and "789" fail while "cba" and "987"
        // pass.
        passwordLowercase.containsMatch(
            "(abc|bcd|cde|def|efg|fgh|ghi|hij|ijk|jkl|klm|lmn|mno|nop|opq|pqr|qrs|rst|stu|tuv|uvw|vwx|wxy|xyz|012|123|234|345|456|567|678|789)"
        ) -> LocalizableString(
            default.signupMessages().signupBundle(), "VALIDATION_PASSWORD_NOT_SEQUENTIAL_CHARS"
        ).asString()

        else -> null
    }
}

/**
 * Finds the pattern anywhere in the string, unlike matches, which needs the whole string to fit;
 * the regex is compiled again on every call.
 */
fun String.containsMatch(pattern: String): Boolean {
    val regex = pattern.toRegex()
    val matchResult = regex.find(this)
    return matchResult != null
}

fun hasLetter(password: String) = password.matches(".*[a-zA-Z].*".toRegex())
fun hasMinLength(password: String) = password.length >= 8
fun hasDigit(password: String) = password.matches(".*[0-9].*".toRegex())
/**
 * The set is spliced into one bracket class, so a space, quotes and a backslash count as special
 * along with the listed symbols.
 */
fun hasSpecialChar(password: String): Boolean {
    val specialChars = "!#\$%&()\\[\\]{|}~:;<=>?@*+,./^_`\\'\\\"\\\\ -"
    return password.containsMatch("[$specialChars]")
}

/**
 * Takes the password before the email, the reverse of validatePassword. If any of the four basic
 * rules fails, it returns an empty string instead of a message; only a password passing all four
 * reaches the full rule list.
 */
fun validateNewPassword(password: String, email: String): String? {
    return if (password.isBlank()) LocalizableString(default.formFields().formBundle(), "MANDATORY_LABEL")
        .asString()
    else if (!(hasSpecialChar(password) && hasLetter(password) && hasDigit(password) && hasMinLength(
            password
        ))
    ) ""
    else validatePassword(email, password)
}
