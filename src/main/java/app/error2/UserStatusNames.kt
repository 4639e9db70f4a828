package app.error2

import com.torrerix.android.common.domain.model.me.MeUser

/** The account's status ("ACTIVE", "PARTIAL", ...), under the name the status rule reads it. */
internal val MeUser.accountStatus: String
    get() = status
