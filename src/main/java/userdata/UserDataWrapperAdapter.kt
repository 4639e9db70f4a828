package userdata

import app.di.UserAttributes

/** Reads the signed-in user's data that formatting needs outside the user flow. */
object UserDataWrapperAdapter {

    /** The user's time zone ID; null when no user is stored (callers then use the device zone). */
    val userTimeZone: String?
        get() = UserAttributes.timezone
}
