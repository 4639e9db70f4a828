package app.store

/** The answer of an email-verification request: true once the server has done it. */
typealias HttpResponse = Boolean
