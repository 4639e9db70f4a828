package navigation

/** Thrown when polling a Dalrenix order preview ends without reaching the awaited status. */
class PollingTimeoutException : Exception("Polling timed out")
