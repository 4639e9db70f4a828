/*
 * Draws the statement sheet from a single state flow of
 * ActivityDownloadBottomSheetContentViewModel. Rendering never changes that state directly: the
 * month rows call onSelectDate, the button calls onDownloadActivity, and the first composition
 * calls loadDateList. When pdfInfoResponse turns into a success, an effect keyed on it writes the
 * file, calls onPdfResponseConsumed, opens the file in a viewer and then shows the snackbar.
 */
package sheet

import android.content.Intent
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.Button
import androidx.compose.material.RadioButton
import androidx.compose.foundation.layout.Row
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.unit.dp
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.canvas.PdfGenerator
import app.message.handler.LoadResult
import app.statement.pdf2.PdfInfoState
import com.torrerix.android.features.activity.presentation.viewmodel.sheet.ActivityDownloadBottomSheetContentViewModel
import java.time.LocalDate
import java.time.format.DateTimeFormatter
import app.di2.getDefault
import localization.LocalizableString
import localization.localize

/**
 * The activity history's statement sheet: the months that can be downloaded (from the account's
 * first month to the last one that ended), one to choose, and a button that writes the chosen
 * month's statement as a PDF (through [PdfGenerator]) and opens it; [snackbarHostState] tells
 * that it was saved.
 */
@Composable
fun ActivitySheetContent(
    snackbarHostState: SnackbarHostState,
    viewModel: ActivityDownloadBottomSheetContentViewModel = hiltViewModel(),
) {
    // Each field read below (dateListResponse, selectedDate, pdfInfoResponse) comes from this one
    // lifecycle-aware snapshot.
    val state by viewModel.state.collectAsStateWithLifecycle()
    val context = LocalContext.current
    // The text is resolved here, during composition, so the effect below only has to read a
    // finished string.
    val completed = localize(LocalizableString(getDefault().statementPdfStrings.screen, "DOWNLOAD_COMPLETED"))
    // Keyed on Unit, this runs once each time the sheet enters composition; recompositions do not
    // load the list again.
    LaunchedEffect(Unit) { viewModel.loadDateList() }
    // A statement's data arrived: write it, open it, then mark it handled.
    LaunchedEffect(state.pdfInfoResponse) {
        // Only a Success whose data is a PdfInfoState goes on; Loading, failures and other data
        // end the effect at once. The effect starts over each time pdfInfoResponse changes.
        val info = (state.pdfInfoResponse as? LoadResult.Success<*>)?.data as? PdfInfoState ?: return@LaunchedEffect
        // The file name uses the yyyy-MM pattern, so every month gets its own name and the names
        // sort by month.
        val uri = PdfGenerator(context, info).savePdf(context, "statement-${info.selectedMonth.format(MONTH_FILE)}.pdf")
        // Marked handled right after the file is written. If the same success stayed in state,
        // re-entering composition would start the effect again and write the file again.
        viewModel.onPdfResponseConsumed()
        // The read-grant flag lets the chosen viewer app open the uri that the generator returned.
        val view = Intent(Intent.ACTION_VIEW).setDataAndType(uri, "application/pdf").addFlags(Intent.FLAG_GRANT_READ_URI_PERMISSION)
        // NEW_TASK lets the chooser start even when the context is not an Activity.
        context.startActivity(Intent.createChooser(view, null).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK))
        // showSnackbar suspends until the snackbar is dismissed. It comes last so it does not hold
        // up opening the file.
        snackbarHostState.showSnackbar(completed)
    }
    Column(Modifier.fillMaxWidth().padding(16.dp)) {
        Text(localize(LocalizableString(getDefault().statementPdfStrings.screen, "DOWNLOAD_STATEMENT_TITLE")))
        // Anything other than a successful list, such as loading, a failure or other data, gives
        // an empty list, so no rows are shown.
        @Suppress("UNCHECKED_CAST")
        val months = (state.dateListResponse as? LoadResult.Success<*>)?.data as? List<LocalDate> ?: emptyList()
        // With weight and fill = false, the list shrinks to fit its rows but never pushes the
        // button off the sheet.
        LazyColumn(Modifier.weight(1f, fill = false)) {
            // The view model's order is reversed here, so a list that starts with the first month
            // puts the newest month at the top.
            items(months.reversed()) { month ->
                Row(
                    Modifier.fillMaxWidth().clickable { viewModel.onSelectDate(month) },
                    verticalAlignment = Alignment.CenterVertically,
                ) {
                    // The row and the radio button both select the month; the check is LocalDate
                    // equality with selectedDate.
                    RadioButton(selected = month == state.selectedDate, onClick = { viewModel.onSelectDate(month) })
                    // Shows the full month name and a four-digit year, in the default locale.
                    Text(month.format(MONTH_LABEL))
                }
            }
        }
        // Needs a chosen month, and stays off while a statement request is loading, so a second
        // tap cannot start a second download.
        Button(
            onClick = viewModel::onDownloadActivity,
            enabled = state.selectedDate != null && state.pdfInfoResponse !is LoadResult.Loading,
            modifier = Modifier.fillMaxWidth(),
        ) {
            Text(localize(LocalizableString(getDefault().statementPdfStrings.screen, "DOWNLOAD_PDF")))
        }
    }
}

/**
 * Both formatters are built once at file level instead of on every recomposition.
 */
private val MONTH_LABEL = DateTimeFormatter.ofPattern("MMMM yyyy")
private val MONTH_FILE = DateTimeFormatter.ofPattern("yyyy-MM")
