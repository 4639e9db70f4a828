package com.torrerix.android.features.activity.presentation.viewmodel.sheet

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewModelScope
import dates.toUtcLocalDate
import flowstate.resultFlowOf
import app.message.handler.LoadResult
import pdf.GetActivityPdfUseCase
import app.statement.pdf2.DownloadSheetState
import app.statement.pdf2.PdfInfoState
import app.user.GetMeUserUseCase
import java.time.LocalDate
import kotlinx.coroutines.flow.MutableStateFlow
import kotlinx.coroutines.flow.StateFlow
import kotlinx.coroutines.flow.asStateFlow
import kotlinx.coroutines.flow.first
import kotlinx.coroutines.flow.update
import kotlinx.coroutines.launch

class ActivityDownloadBottomSheetContentViewModel(
    private val getMeUserUseCase: GetMeUserUseCase,
    private val getActivityPdfUseCase: GetActivityPdfUseCase,
) : ViewModel() {

    private val _state = MutableStateFlow(DownloadSheetState())
    val state: StateFlow<DownloadSheetState> = _state.asStateFlow()

    /**
     * Minimum date allowed for downloading activity statements.
     */
    private val minimumExportDate = LocalDate.of(2019, 9, 1)

    /**
     * Generates a list of LocalDate objects, each representing the first day of each month within [minDate, maxDate].
     * The list is sorted in ascending order (oldest first).
     *
     * @param minDate The starting date for the period. Adjusted to the first day of its month.
     * @param maxDate The last date that may be included in the period.
     * @return A list of LocalDate objects, sorted in ascending order.
     */
    private fun generateMonthlyDates(
        minDate: LocalDate,
        maxDate: LocalDate,
    ): List<LocalDate> = buildList {
        var currentDate = minDate.withDayOfMonth(1)

        // The bound is inclusive: a max date on the first of a month still adds that month.
        while (currentDate <= maxDate) {
            add(currentDate)
            currentDate = currentDate.plusMonths(1)
        }
    }

    fun loadDateList() {
        viewModelScope.launch {
            resultFlowOf {
                val user = getMeUserUseCase().first()
                // [__createdAt] should not be empty
                val userCreationDateUTC = checkNotNull(user.createdAt)
                val userCreationDateLocal = userCreationDateUTC.toUtcLocalDate()

                val firstDayOfCreationMonth = userCreationDateLocal.withDayOfMonth(1)
                // Clamps the lower bound so no month before the fixed minimum is offered, e.g. an
                // account created in March 2018 still starts its list at September 2019.
                val actualMinDate = if (firstDayOfCreationMonth < minimumExportDate) {
                    minimumExportDate
                } else {
                    firstDayOfCreationMonth
                }

                // Last day of the previous month
                val actualMaxDate = LocalDate.now().withDayOfMonth(1).minusDays(1)

                // The current month is never included because the max date ends the previous
                // month. The list is empty when the min date is after that bound, e.g. an account
                // created this month.
                generateMonthlyDates(
                    minDate = actualMinDate,
                    maxDate = actualMaxDate,
                ).toList()
            }.collect { dateListResponse ->
                _state.update {
                    it.copy(
                        dateListResponse = dateListResponse,
                    )
                }
            }
        }
    }

    fun onDownloadActivity() {
        // Without a selected month there is nothing to request, so no download starts.
        val selectedDate = state.value.selectedDate ?: return

        viewModelScope.launch {
            resultFlowOf {
                // The user is loaded with the PDF data so the sheet state carries both for
                // rendering the statement.
                val meUser = getMeUserUseCase().first()

                val moneyPdfInfo = getActivityPdfUseCase(
                    month = selectedDate.monthValue,
                    year = selectedDate.year,
                ).first()

                PdfInfoState(
                    me = meUser,
                    selectedMonth = selectedDate,
                    data = moneyPdfInfo,
                )
            }.collect { pdfInfoResponse ->
                _state.update {
                    it.copy(
                        pdfInfoResponse = pdfInfoResponse,
                    )
                }
            }
        }
    }

    /**
     * Resets the PDF result after the UI has handled it, so the same download is not handled again
     * when the state is collected anew.
     */
    fun onPdfResponseConsumed() {
        _state.update {
            it.copy(
                pdfInfoResponse = LoadResult.Empty,
            )
        }
    }

    fun onSelectDate(date: LocalDate) {
        _state.update {
            it.copy(
                selectedDate = date,
            )
        }
    }
}
