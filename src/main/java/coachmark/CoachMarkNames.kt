package coachmark

import androidx.compose.runtime.staticCompositionLocalOf

/** The coach-mark controller under the package these screens import it from. */
typealias CoachMarkController = sh.CoachMarkController

/** The controller of the enclosing CoachMarkLayout; outside one, a controller whose marks never show. */
val LocalCoachMarkController = staticCompositionLocalOf<CoachMarkController> { sh.CoachMarkHost {} }
