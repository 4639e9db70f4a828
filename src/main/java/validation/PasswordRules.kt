package validation

import app.auth.password.hasDigit
import app.auth.password.hasLetter
import app.auth.password.hasMinLength
import app.auth.password.hasSpecialChar

/* The password rules of app.auth.password, as the sign-up's create-password step calls them. */

fun String.containsLetter(): Boolean = hasLetter(this)

fun String.containsNumber(): Boolean = hasDigit(this)

fun String.containsSpecialChar(): Boolean = hasSpecialChar(this)

fun String.minLength(): Boolean = hasMinLength(this)

fun validateNewPassword(password: String, email: String): String? = app.auth.password.validateNewPassword(password, email)
