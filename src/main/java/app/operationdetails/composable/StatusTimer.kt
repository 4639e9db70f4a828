package app.operationdetails.composable

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import coachmark.CoachMarkController
import java.util.Date

/*
 * The status row's countdown and its coach-mark anchor.
 */

/** The countdown's text size. */
enum class TimerStyle { SMALL, DEFAULT }

/** The time left until [endDate] (the details' status chip); nothing while the operation has no deadline. */
@Composable
fun StatusTimer(
    startDate: Date,
    endDate: Date?,
    textStyle: TimerStyle,
    onTimerFinished: () -> Unit,
    onTimerClick: () -> Unit,
    modifier: Modifier = Modifier,
) {
    endDate?.let {
        OperationStatusChip(
            endDate = it,
            startDate = startDate,
            size = if (textStyle == TimerStyle.SMALL) ButtonSize.SMALL else ButtonSize.DEFAULT,
            onTimerFinished = onTimerFinished,
            onTimerDetailClick = onTimerClick,
            modifier = modifier,
        )
    }
}

/** [modifier] marked as the coach-mark target of [key]. */
fun CoachMarkController.anchor(modifier: Modifier, key: Any): Modifier? = with(this) { modifier.coachMarkTarget(key) }
