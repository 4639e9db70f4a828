package eligibility

import app.common.isArgentine as argentine
import app.common.isLimitedDirectWithdrawal as limitedDirectWithdrawal
import app.common.isEligibleForWithdrawal as eligibleForWithdrawal
import com.torrerix.android.common.domain.model.me.MeUser

/* app.common's user rules, read as properties by the home's featured options. */

val MeUser.isLimitedDirectWithdrawal: Boolean
    get() = limitedDirectWithdrawal

val MeUser.isArgentine: Boolean
    get() = argentine

val MeUser.isEligibleForWithdrawal: Boolean
    get() = eligibleForWithdrawal
