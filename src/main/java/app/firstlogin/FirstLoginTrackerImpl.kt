/*
 * Sends the first-Android-login tracking event once, when the stored first Android login is less
 * than MINIMUM_NEW_LOGIN before now. Now is captured once, before collection starts. Each emitted
 * value is checked as it arrives, and values without a first login time are skipped. Any error
 * from the source or the tracker is swallowed, and collect suspends until the source completes.
 */
package app.firstlogin

import app.firstoperation.NoArgAction
import app.firstoperation.StringAction
import app.usage.FirstLoginEvent
import java.util.Calendar
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.collect
import kotlinx.coroutines.flow.onEach

class FirstLoginTrackerImpl(
    private val getFirstUserOperationDataUseCase: NoArgAction,
    private val leanPlumEventTrackerUseCase: StringAction
) : FirstLoginTracker {

    override suspend operator fun invoke() {
        val loginDate = Calendar.getInstance().timeInMillis
        getFirstUserOperationDataUseCase()
            .onEach { firstUserOperationsData ->
                firstUserOperationsData.firstLoginInAndroid
                    ?.also { firstLoginInAndroid ->
                        val isFirstLoginEvent =
                            loginDate - firstLoginInAndroid.time < MINIMUM_NEW_LOGIN
                        if (isFirstLoginEvent) {
                            leanPlumEventTrackerUseCase(FirstLoginEvent.FIRST_LOGIN_ANDROID.event)
                        }
                    }
            }
            .catch {
                // errors are ignored
            }
            .collect()
    }

    companion object {
        /**
         * Compared with a timeInMillis difference, so this is 60,000 milliseconds, one minute.
         */
        private const val MINIMUM_NEW_LOGIN = 60_000L
    }
}
