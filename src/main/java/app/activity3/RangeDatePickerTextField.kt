/*
 * Shows two read-only "from" and "to" date fields that open a Material date range picker dialog
 * and report the chosen range through a callback. RangeDatePickerTextFields keeps an isOpen flag,
 * and while it is true it composes DateRangePickerModal. DateRangePickerModal shows the dialog
 * fragment inside a DisposableEffect and removes it by tag when it leaves composition.
 * showRangePicker limits the selectable days to the last two years up to today, preselects the
 * given dates or the past week, and wires the dismiss and button listeners. A confirmed end date
 * is pushed to the last second of its day, and formatDate renders the UTC millis as MM/dd/yyyy.
 */
package app.activity3

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.OutlinedTextField
import androidx.compose.material.Text
import androidx.compose.material.TextFieldDefaults
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.filled.DateRange
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.core.util.Pair
import androidx.fragment.app.FragmentManager
import com.google.android.material.datepicker.CalendarConstraints
import com.google.android.material.datepicker.DateValidatorPointBackward
import com.google.android.material.datepicker.MaterialDatePicker
import app.compose.LocalActivity
import app.di2.appComponent
import app.localization.localized
import localization.LocalizableString
import app.theme2.AppColors
import app.theme2.LocalDimensions
import app.theme2.appTypography
import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

@Composable
private fun DateRangePickerModal(
    onDateRangeSelected: (Pair<Long?, Long?>) -> Unit,
    initialStartDate: Long? = null,
    initialEndDate: Long? = null,
    onDismiss: () -> Unit,
) {
    // With no activity from LocalActivity the modal composes nothing and no dialog is shown.
    val fragmentManager = LocalActivity.current?.supportFragmentManager ?: return

    // Keyed on the initial dates, so if either changes while open, the effect disposes (removing
    // the old fragment) and shows a new dialog.
    DisposableEffect(initialStartDate, initialEndDate) {
        showRangePicker(initialStartDate, initialEndDate, fragmentManager, onDismiss, onDateRangeSelected)
        onDispose {
            // The tag must match the one passed to show below; when the caller stops composing
            // this modal, any dialog still attached is removed, and commitAllowingStateLoss avoids
            // an exception if the activity state is already saved.
            fragmentManager.findFragmentByTag("RangeDatePickerTextField")?.let {
                fragmentManager.beginTransaction().remove(it).commitAllowingStateLoss()
            }
        }
    }
}

private fun showRangePicker(
    startDate: Long?,
    endDate: Long?,
    fragmentManager: FragmentManager,
    onDismiss: () -> Unit,
    onDateRangeSelected: (Pair<Long?, Long?>) -> Unit,
) {
    // This is UTC midnight of today, matching the UTC-day values the picker works with.
    val todayMillis = MaterialDatePicker.todayInUtcMilliseconds()
    val calUtc = Calendar.getInstance(TimeZone.getTimeZone("UTC"))
    // Default start is exactly seven days earlier; if today is day D at 00:00 UTC, the start is D
    // minus 7 at 00:00 UTC.
    calUtc.timeInMillis = todayMillis - 7L * 24L * 60L * 60L * 1000L
    val defaultStart = calUtc.timeInMillis

    calUtc.timeInMillis = todayMillis
    // Calendar subtracts two calendar years, so leap days are handled rather than subtracting a
    // fixed count of milliseconds.
    calUtc.add(Calendar.YEAR, -2)
    val yearTwoYearsAgo = calUtc.timeInMillis

    // Start and end bound the months the dialog can browse, while the validator disables any day
    // after now.
    val constraints = CalendarConstraints.Builder()
        .setStart(yearTwoYearsAgo)
        .setEnd(todayMillis)
        .setValidator(DateValidatorPointBackward.now())
        .build()

    // A null start or end is replaced independently; if only endDate is given, the start still
    // defaults to seven days before today.
    val dialog = MaterialDatePicker.Builder.dateRangePicker()
        .setSelection(Pair(startDate ?: defaultStart, endDate ?: todayMillis))
        .setNegativeButtonText(localized(LocalizableString(appComponent().localization().language(), "CANCEL")))
        .setPositiveButtonText(localized(LocalizableString(appComponent().localization().language(), "CONTINUE")))
        .setCalendarConstraints(constraints)
        .build()

    // Any way the dialog closes calls onDismiss, which the caller uses to reset its open flag.
    dialog.addOnDismissListener { onDismiss() }
    dialog.addOnPositiveButtonClickListener { adjustRangeEnd(onDateRangeSelected, it) }
    // Cancel reports a (null, null) pair, so the caller receives null for both dates.
    dialog.addOnNegativeButtonClickListener { onDateRangeSelected(Pair(null, null)) }

    dialog.show(fragmentManager, "RangeDatePickerTextField")
}

// Moves the end of the range to the last second of the selected day.
private fun adjustRangeEnd(
    onDateRangeSelected: (Pair<Long?, Long?>) -> Unit,
    selection: Pair<Long, Long>
) = onDateRangeSelected(Pair(selection.first, selection.second + 24L * 60L * 60L * 1000L - 1000L))

/**
 * UTC formatting matches the UTC midnights from the picker; in a zone west of UTC a local
 * formatter would show the previous day. For example, an end at 23:59:59 UTC on day D still prints
 * as day D.
 */
private fun formatDate(timestamp: Long): String {
    val formatter = SimpleDateFormat("MM/dd/yyyy", Locale.getDefault())
    formatter.timeZone = TimeZone.getTimeZone("UTC")
    return formatter.format(Date(timestamp))
}

/**
 * The caller owns both dates and must feed the values from onValueChange back in for the fields to
 * update.
 */
@Composable
fun RangeDatePickerTextFields(
    startDate: Long?,
    endDate: Long?,
    onValueChange: (Long?, Long?) -> Unit,
    modifier: Modifier = Modifier,
) {
    val dimensions = LocalDimensions.current
    var isOpen by remember { mutableStateOf(false) }

    // Keyed on startDate so the text is recomputed when the value changes; null gives an empty
    // string, which lets the placeholder show.
    val fromText by remember(startDate) {
        mutableStateOf(startDate?.let { formatDate(it) } ?: "")
    }

    val toText by remember(endDate) {
        mutableStateOf(endDate?.let { formatDate(it) } ?: "")
    }

    Row(
        modifier = modifier,
        horizontalArrangement = Arrangement.spacedBy(dimensions.spacingMedium),
    ) {
        // Disabled text is given the primary color so the disabled fields do not look greyed out.
        val colors = TextFieldDefaults.outlinedTextFieldColors(disabledTextColor = AppColors.textPrimary)

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(dimensions.spacingSmall),
        ) {
            Text(
                text = localized(LocalizableString(appComponent().localization().language(), "FROM")),
                color = AppColors.textPrimary,
                fontWeight = FontWeight.Medium,
                style = appTypography.label,
            )
            // The field is disabled, so it takes no focus or keyboard, and clicks reach it only
            // through the clickable modifier and the icon button.
            OutlinedTextField(
                value = fromText,
                onValueChange = {},
                modifier = Modifier.clickable { isOpen = !isOpen },
                enabled = false,
                readOnly = true,
                placeholder = { Text(text = "MM/DD/YYYY") },
                leadingIcon = {
                    IconButton(onClick = { isOpen = !isOpen }) {
                        Icon(imageVector = Icons.Filled.DateRange, contentDescription = null)
                    }
                },
                singleLine = true,
                maxLines = 1,
                colors = colors,
            )
        }

        Column(
            modifier = Modifier.weight(1f),
            verticalArrangement = Arrangement.spacedBy(dimensions.spacingSmall),
        ) {
            Text(
                text = localized(LocalizableString(appComponent().localization().language(), "TO")),
                color = AppColors.textPrimary,
                fontWeight = FontWeight.Medium,
                style = appTypography.label,
            )
            // Same setup as the "from" field; both fields open the same range dialog.
            OutlinedTextField(
                value = toText,
                onValueChange = {},
                modifier = Modifier.clickable { isOpen = !isOpen },
                enabled = false,
                readOnly = true,
                placeholder = { Text(text = "MM/DD/YYYY") },
                leadingIcon = {
                    IconButton(onClick = { isOpen = !isOpen }) {
                        Icon(imageVector = Icons.Filled.DateRange, contentDescription = null)
                    }
                },
                singleLine = true,
                maxLines = 1,
                colors = colors,
            )
        }
    }

    // The trailing lambda passed as onDismiss flips isOpen back to false, so the modal leaves
    // composition and its onDispose removes the dialog fragment.
    if (isOpen) {
        DateRangePickerModal(
            { onValueChange(it.first, it.second) },
            startDate,
            endDate,
        ) { isOpen = !isOpen }
    }
}
