package app.statement.pdf2

import app.history2.ActivityPdfData
import com.torrerix.android.common.domain.model.me.MeUser
import java.time.LocalDate

/**
 * Groups the user, the chosen month and the activity data needed to build one statement PDF.
 */
data class ActivityPdfInfo(
    val me: MeUser,
    val selectedMonth: LocalDate,
    val data: ActivityPdfData
)

/** The statement's user, month and data, as the PDF sections and the download sheet name them. */
typealias PdfInfoState = ActivityPdfInfo
