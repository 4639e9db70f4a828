package userrules

import app.common.isInUsTerritory as inUsTerritory
import app.common.isLimitedDirectWithdrawal as limitedDirectWithdrawal
import com.torrerix.android.common.domain.model.me.MeUser

/* app.common's user rules, read as properties by the conversion step that imports them from here. */

val MeUser.isLimitedDirectWithdrawal: Boolean
    get() = limitedDirectWithdrawal

val MeUser.isInUsTerritory: Boolean
    get() = inUsTerritory()
