/*
 * Immutable screen state: the entered Pix value and its evaluation result.
 */
package app.flags5

import app.message.handler.LoadResult

data class PixScreenState(
    val pix: String = "",
    val pixEvalResponse: LoadResult<*> = LoadResult.Empty
)
