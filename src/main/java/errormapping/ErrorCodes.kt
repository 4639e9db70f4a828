package errormapping

import app.error2.getErrorCode as errorCode
import app.graphql.runtime.GraphQLError

/** The error's code (its `code` extension), as app.error2 reads it. */
fun GraphQLError.getErrorCode(): String? = errorCode()
