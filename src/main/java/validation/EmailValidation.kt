package validation

import app.flowstate.isValidEmail as matchesEmailPattern

/** Whether [email] is an e-mail address (app.flowstate's pattern check). */
fun isValidEmail(email: String): Boolean = email.matchesEmailPattern()
