package errors

/** The fail-over wrapper the earn questionnaire repository throws: the app's WrappedException. */
typealias FailOverException = app.error.WrappedException
