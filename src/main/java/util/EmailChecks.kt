package util

import app.flowstate.isValidEmail

/** Whether the text is an e-mail address (app.flowstate's check), as the e-mail sign-up step asks. */
fun String.isEmailValid(): Boolean = isValidEmail()
