package mapping

import app.currency2.Currency
import com.torrerix.android.common.domain.model.me.MeUser
import app.mapping.toUserProfile as localCurrency

/** The user's local currency (app.mapping's toUserProfile), where the amount step imports it from. */
fun MeUser.toUserProfile(): Currency? = localCurrency()
