package app.operationdetails.timer

import androidx.compose.runtime.Composable
import app.operation.details.OperationDetails
import app.timer.ui.TimerDetailBottomContentWithOp

/** [overlays] The timer's explanation as the details call it: [TimerDetailBottomContentWithOp] of the operation, [onGotIt] on its button. */
@Composable
fun TimerDetailBottomSheet(operationDetails: OperationDetails, onGotIt: () -> Unit) =
    TimerDetailBottomContentWithOp(operationDetails = operationDetails, onActionClicked = onGotIt)
