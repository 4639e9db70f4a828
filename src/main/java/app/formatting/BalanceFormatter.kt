package app.formatting

import app.common.formatBigDecimal
import com.torrerix.android.features.zalrovio.presentation.viewmodel.ZalroVioUserDomain
import java.math.BigDecimal

/** The investments account's balance as the dashboard shows it (two decimals; zero with no account). */
object BalanceFormatter {
    fun format(user: ZalroVioUserDomain?): String = formatBigDecimal(amount = user?.balance ?: BigDecimal.ZERO, decimals = 2)
}
