package app.addwithdraw.alvotra

import androidx.compose.runtime.State
import coachmark.CoachMarkController
import kotlinx.coroutines.CoroutineScope

/**
 * Runs the block and then starts every withdraw step in enum order; nothing runs at all when coach
 * marks are not to be shown.
 */
suspend fun CoroutineScope.SuspendStepsCoroutine(
    block: suspend CoroutineScope.() -> Unit,
    coachMarkController: CoachMarkController,
    screenState: State<CardScreenState>,
)
{
 // The check reads the state once before the block, so a change during the block does not stop the
 // tour.
 if (!screenState.value.shouldShowCoachMarks) return

    block()

    coachMarkController.start(*WithdrawStep.entries.toTypedArray())
}
