package operationdetails.ui.timer

import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.operationdetails.composable.ButtonSize
import app.operationdetails.composable.OperationStatusChip
import java.util.Date

/**
 * The pending screen's countdown to the operation's deadline:
 * the details' status chip at its default size; [onTimerFinished] once the deadline has passed, [onTimerDetailClick] on a tap.
 */
@Composable
fun TimerDetail(
    deadline: Date,
    modifier: Modifier = Modifier,
    onTimerFinished: () -> Unit,
    onTimerDetailClick: () -> Unit,
) = OperationStatusChip(
    endDate = deadline,
    startDate = null,
    size = ButtonSize.DEFAULT,
    onTimerFinished = onTimerFinished,
    onTimerDetailClick = onTimerDetailClick,
    modifier = modifier,
)
