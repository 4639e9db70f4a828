package app.flowstate

/** A link as the browser opens it: one without a scheme is an https address (none stays empty). */
fun String?.normalizeLink(): String = orEmpty().let { if (it.isEmpty() || "://" in it) it else "https://$it" }
