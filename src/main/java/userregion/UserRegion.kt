package userregion

import app.common.isInUsTerritory as inUsTerritory
import com.torrerix.android.common.domain.model.me.MeUser

/** app.common's rule: the user's country is the USA or one of its territories. */
val MeUser.isInUsTerritory: Boolean
    get() = inUsTerritory()
