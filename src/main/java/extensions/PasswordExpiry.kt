package extensions

import app.flowstate.parsePasswordExpiry

/**
 * Days left before the password expires, read from the session token's passwordExpiry claim (0 or
 * less: expired, as the log-in reads it); null when the token carries no such claim.
 */
fun String.daysUntilPasswordExpiry(): Int? = parsePasswordExpiry()
