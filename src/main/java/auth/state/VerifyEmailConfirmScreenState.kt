/*
 * Immutable screen state with two star-projected load results, both starting Empty.
 */
package auth.state

import app.message.handler.LoadResult

data class VerifyEmailConfirmScreenState(
    val verifyEmailResponse: LoadResult<*> = LoadResult.Empty,
    val confirmSecondaryEmailResponse: LoadResult<*> = LoadResult.Empty,
)
