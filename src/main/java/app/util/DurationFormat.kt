package app.util

import app.flowstate.formatDuration

/** A countdown in milliseconds as "mm:ss" ([formatDuration]), under the name the MFA-reset screen calls. */
fun Long.format(): String = formatDuration(this)
