package countdown

import androidx.compose.runtime.Composable
import app.operationdetails.composable.ButtonSize
import app.operationdetails.composable.OperationStatusChip
import java.util.Date

/** [overlays] The countdown to [deadline] (TimerDetailBottomContent's call): the details' status chip, [onFinished] once it has passed. */
@Composable
fun TimerCountdown(deadline: Date, startTime: Date?, size: ButtonSize, onFinished: () -> Unit) =
    OperationStatusChip(endDate = deadline, startDate = startTime, size = size, onTimerFinished = onFinished, onTimerDetailClick = {})
