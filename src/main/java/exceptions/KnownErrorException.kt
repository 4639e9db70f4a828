package exceptions

/** An error the client's policy knows and wraps (app.error.WrappedException), as the repositories name it. */
typealias KnownErrorException = app.error.WrappedException
