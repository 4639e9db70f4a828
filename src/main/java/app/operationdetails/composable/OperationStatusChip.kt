/*
 * Counts down from the clock: a launched effect refreshes the remaining milliseconds every second
 * until none remain, then fires the finish callback, while the text shows what is left as minutes
 * and seconds.
 */
package app.operationdetails.composable

import androidx.compose.foundation.clickable
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableLongStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import java.util.Date
import kotlinx.coroutines.delay

/**
 * The time left until the operation's deadline: counts down
 * once a second, calls [onTimerFinished] once the deadline has passed, and opens the timer details on a tap.
 */
@Composable
fun OperationStatusChip(
    endDate: Date,
    startDate: Date?,
    size: ButtonSize,
    onTimerFinished: () -> Unit,
    onTimerDetailClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    // A new endDate resets the remaining time.
    var left by remember(endDate) { mutableLongStateOf(endDate.time - System.currentTimeMillis()) }
    LaunchedEffect(endDate) {
        // Reading the clock on each pass, instead of subtracting 1000, absorbs delay drift, and a
        // deadline already past finishes at once.
        while (left > 0) {
            delay(1000)
            left = endDate.time - System.currentTimeMillis()
        }
        onTimerFinished()
    }
    // Negative values clamp to zero, so 125400 ms shows as 02:05.
    val seconds = maxOf(left, 0) / 1000
    Text(
        text = "%02d:%02d".format(seconds / 60, seconds % 60),
        modifier = modifier.clickable(onClick = onTimerDetailClick),
        style = if (size == ButtonSize.SMALL) MaterialTheme.typography.labelMedium else MaterialTheme.typography.labelLarge,
    )
}
