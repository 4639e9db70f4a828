package users

import app.error2.isActiveUser as activeUser
import com.torrerix.android.common.domain.model.me.MeUser

/** app.error2's rule (an active account whose phone is not verified yet), read as a property. */
val MeUser.isActiveUser: Boolean
    get() = activeUser()
