/*
 * Holds one load result, createBlendUserResponse, which starts as Empty rather than Loading.
 */
package app.dashboard

import app.message.handler.LoadResult

data class InvestmentsImportantNoticeUiState(
  val createBlendUserResponse: LoadResult<*> = LoadResult.Empty
)
