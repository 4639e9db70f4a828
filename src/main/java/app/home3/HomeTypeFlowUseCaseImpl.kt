package app.home3

import app.home2.HomeState
import app.user.GetMeUserUseCase
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.map
import kotlinx.coroutines.flow.onStart

class HomeTypeFlowUseCaseImpl(
  private val getMeUserUseCase: GetMeUserUseCase,
) : HomeTypeFlowUseCase {
  /**
   * Maps each user emission to a home layout; only the simplified-payouts flag picks the limited
   * US home. A failed user stream ends in the error state.
   */
  override fun invoke(): Flow<HomeState> {
    return getMeUserUseCase().map { user ->
      when {
        user.showSimplifiedPayoutsView -> HomeState.LIMITED_US_HOME
        else -> HomeState.REGULAR_HOME
      }
    }.catch {
      emit(HomeState.ERROR_LOADING_HOME)
    }.onStart {
      HomeState.LOADING
    }
  }
}
