package session

/** The signed-in session has expired or is missing (the backend refused the JWT); [cause] is the refused request's failure. */
class SessionExpiredException(cause: Throwable) : Exception(cause)
