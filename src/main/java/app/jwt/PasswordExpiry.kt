package app.jwt

import app.flowstate.parsePasswordExpiry

/** The passwordExpiry claim of a session token (app.flowstate), under the name the log-in view model imports. */
fun getPasswordExpiry(jwt: String): Int? = jwt.parsePasswordExpiry()
