/*
 * Holds the user sign-up screen's load result, starting as LoadResult.Empty.
 */
package app.onboarding2

import app.message.handler.LoadResult

data class SignUpUserScreenState(
    val signUpResponse: LoadResult<*> = LoadResult.Empty,
)
