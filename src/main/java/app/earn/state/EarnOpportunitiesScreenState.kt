/*
 * Immutable state whose download result, search input and username all start out empty.
 */
package app.earn.state

import app.message.handler.LoadResult

data class EarnOpportunitiesScreenState(
    val downloadW8PdfResponse: LoadResult<EarnDownloadW8pdfResponse> = LoadResult.Empty,
    val searchInput: String = "",
    val username: String = ""
)
