package app.statement.pdf2

import app.message.handler.LoadResult
import java.time.LocalDate

/**
 * Defaults describe a sheet with nothing loaded yet and no month chosen.
 */
data class ActivityDownloadBottomSheetContentState(
    val dateListResponse: LoadResult<*> = LoadResult.Empty,
    val selectedDate: LocalDate? = null,
    val pdfInfoResponse: LoadResult<*> = LoadResult.Empty
)

/** The download sheet's state, as its view model names it. */
typealias DownloadSheetState = ActivityDownloadBottomSheetContentState
