package validation

/** Whether this text is an e-mail address (the activity search's form of [isValidEmail]). */
fun String.isEmail(): Boolean = isValidEmail(this)
