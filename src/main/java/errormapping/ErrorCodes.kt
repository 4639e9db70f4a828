package errormapping

import app.error2.getErrorCode as errorCode
import com.apollographql.apollo3.api.Error

/** The error's code (its `code` extension), as app.error2 reads it. */
fun Error.getErrorCode(): String? = errorCode()
