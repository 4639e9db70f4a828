/*
 * A () -> Unit callback that tells the coach-mark controller to move to the next coach mark.
 */
package app.sendrequest.peer

import sh.CoachMarkController

class MoveToNextCoachMarkRef(
    private val coachMarkController: CoachMarkController
) : Function0<Unit> {
    override fun invoke() {
        coachMarkController.moveToNextCoachMark()
    }
}
