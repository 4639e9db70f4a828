package app.operation

import app.error.HandledException

// True for handled errors whose message carries the code 493044.
fun isRetryableError(ex: Throwable): Boolean =
    ex is HandledException &&
            ex.messageHandler.message?.contains("493044") == true
