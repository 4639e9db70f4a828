package app.home.header

import app.di2.locale
import app.home2.PayoutMethod
import localization.LocalizableString

/** The payout method's name on the limited home. */
val PayoutMethod.title: LocalizableString
    get() = LocalizableString(
        locale().dashboardMessages.source,
        when (this) {
            PayoutMethod.VIRTUAL_CARD -> "US_USER_VIRTUAL_CARD_TITLE"
            PayoutMethod.STABLECOIN -> "US_USER_STABLECOINS_TITLE"
            PayoutMethod.US_BANK_ACCOUNT -> "US_USER_US_BANK_TITLE"
            PayoutMethod.NON_US_TORRERIX_USER -> "US_USER_RESEND_TITLE"
        },
    )

/** A US bank account can't be chosen yet (the limited home shows it as coming soon and ignores its click). */
fun PayoutMethod.isFeatureAvailable(): Boolean = this != PayoutMethod.US_BANK_ACCOUNT
