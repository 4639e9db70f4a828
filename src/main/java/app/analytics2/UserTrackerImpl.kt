/*
 * Forwards session events to the shared Analytics instance: login identifies the user by id,
 * logout resets it.
 */
package app.analytics2

import app.analytics.Analytics
import com.torrerix.android.common.domain.model.me.MeUser

class UserTrackerImpl : LoginTracker {
    override fun stopTrackOnLogOut() {
        Analytics.getInstance().reset()
    }

    override fun trackOnLogin(meUser: MeUser) {
        Analytics.getInstance().identifyUser(
            userHashId = meUser.id
        )
    }
}
