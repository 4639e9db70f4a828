/*
 * A () -> Unit callback that asks the coach-mark controller to hide its coach mark.
 */
package app.sendrequest.peer

import sh.CoachMarkController

class HideCoachMarkRef(private val coachMarkController: CoachMarkController) :
    Function0<Unit> {
    override fun invoke() {
        coachMarkController.hideCoachMark()
    }
}
