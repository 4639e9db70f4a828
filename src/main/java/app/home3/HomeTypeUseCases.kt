/*
 * Suspends until the home-type flow produces a settled state and returns that first settled state.
 */
package app.home3

import app.home2.HomeState
import app.home2.isSettled
import kotlinx.coroutines.flow.filter
import kotlinx.coroutines.flow.first

internal suspend fun HomeTypeFlowUseCase.collectSettledHomeStates(): HomeState {
  return invoke()
    .filter {
      it.isSettled()
    }
    .first()
}
