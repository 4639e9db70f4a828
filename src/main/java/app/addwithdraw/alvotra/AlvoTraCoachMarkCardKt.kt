/*
 * Renders the coach-mark card for one withdraw step, showing its position among all steps and a
 * localized hint; the next and close actions call back into the controller.
 */
package app.addwithdraw.alvotra

import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import app.ui.coachmark.CoachMarkCard
import app.ui.coachmark.CoachMarkCardState
import coachmark.CoachMarkController
import dependencies.appDependencies
import localization.LocalizableString
import translation.resolve

@Composable
fun CoachMarkController.AlvoTraCoachMarkCard(
    coachMarkKey: WithdrawStep,
    modifier: Modifier = Modifier,
) {
    val cardState =
        remember(coachMarkKey) {
            // The total is the count of WithdrawStep entries, while each step's index is set by
            // hand, e.g. AMOUNT shows 2 of stepCount.
            val stepCount = WithdrawStep.entries.size
            when (coachMarkKey) {
                WithdrawStep.CARD ->
                    CoachMarkCardState(
                        1,
                        stepCount,
                        LocalizableString(appDependencies().localeSettings.language, "QUICK_WITHDRAW_STEP_1").resolve(),
                    )

                WithdrawStep.AMOUNT ->
                    CoachMarkCardState(
                        2,
                        stepCount,
                        LocalizableString(appDependencies().localeSettings.language, "QUICK_WITHDRAW_STEP_2").resolve(),
                    )

                WithdrawStep.PAYMENT_METHOD ->
                    CoachMarkCardState(
                        3,
                        stepCount,
                        LocalizableString(appDependencies().localeSettings.language, "QUICK_WITHDRAW_STEP_3").resolve(),
                    )
            }
        }
    CoachMarkCard(cardState, { moveToNextCoachMark() }, { hideCoachMark() }, modifier)
}
