/*
 * Lays out one row with the operation's status badge at the start and, only when a start date is
 * present, a small timer pushed to the far end. The timer's finish and click callbacks are passed
 * straight through. When a tag is given, the timer's modifier is also registered as an anchor with
 * the coach mark controller read from the composition.
 */
package app.operationdetails.composable

import java.util.Date
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.runtime.Composable
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import app.domain.enums.TransactionStatus
import app.domain.enums.TransactionType
import app.operationdetails.composable.StatusTimer
import app.ui.operation.OperationStatusBadge
import coachmark.LocalCoachMarkController

@Composable
fun StatusTimerSection(
    isActive: Boolean,
    status: TransactionStatus,
    operationType: TransactionType,
    startDate: Date?,
    endDate: Date?,
    modifier: Modifier = Modifier,
    onTimerFinished: () -> Unit = {},
    onTimerClick: () -> Unit,
    tag: Any? = null
) {
    Row(modifier = modifier, verticalAlignment = Alignment.CenterVertically) {
        // isActive is forwarded as the badge's isMaker flag.
        OperationStatusBadge(
            isMaker = isActive,
            status = status,
            operationType = operationType
        )

        // The weighted spacer takes all leftover width so the timer sits at the row's end; with a
        // null startDate the badge stands alone.
        Spacer(modifier = Modifier.fillMaxWidth().weight(1f))

        startDate?.let {
            StatusTimer(
                startDate = it,
                endDate = endDate,
                textStyle = TimerStyle.SMALL,
                onTimerFinished = onTimerFinished,
                onTimerClick = onTimerClick,
                // Con un tag, il timer fa da ancora per il coach mark
                modifier = Modifier
                    .let { mod ->
                        val controller = LocalCoachMarkController.current
                        // The controller is read even without a tag; if anchor returns null, the
                        // plain modifier is kept, so the timer still renders.
                        if (tag != null)
                            controller.anchor(mod, tag) ?: mod
                        else mod
                    },
            )
        }
    }
}
