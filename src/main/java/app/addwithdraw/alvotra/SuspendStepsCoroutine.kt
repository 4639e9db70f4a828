/*
 * Runs the setup block and then shows every withdraw coach-mark step in declaration order, but
 * only if the current state asks for coach marks; otherwise neither one runs.
 */
package app.addwithdraw.alvotra

import androidx.compose.runtime.State
import coachmark.CoachMarkController
import kotlinx.coroutines.CoroutineScope
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.alvotra.AlvoTraCardState

suspend fun CoroutineScope.SuspendStepsCoroutine(
    block: suspend CoroutineScope.() -> Unit,
    coachMarkController: CoachMarkController,
    screenState: State<AlvoTraCardState>,
)
{
 if (!screenState.value.showCoachMarks) return

    block()

    coachMarkController.showCoachMarks(*WithdrawStep.entries.toTypedArray())
}
