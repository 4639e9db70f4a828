package com.torrerix.android.features.addwithdraw.presentation.ui.activity

import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.onLast
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import app.actions2.ActionType
import app.di2.getDefault
import app.localization.StringResolver
import app.di2.StringsProvider
import localization.core.Localizer
import com.torrerix.android.features.prepaidcard.presentation.ui.BackendJobTest
import com.torrerix.android.features.prepaidcard.presentation.ui.CardJobs
import com.torrerix.android.features.prepaidcard.presentation.ui.homeAction
import localization.LocalizableString
import messages.messageSources
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The stablecoins direct add from its entry, the home's stablecoins action (the intent the home starts; the stablecoins
 * list opens on its add side): past the intro, USD Coin (Stellar), the amount and the direct add; the user has no wallet yet, so the step asks
 * to create one; created, the stand-in holds the user's wallet and the step shows its address to send the coins to.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class StablecoinDirectAddJobTest : BackendJobTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val jobs = CardJobs(backend, compose)

    @Test
    fun aDirectAddCreatesTheUsersWalletAndShowsItsAddress() {
        val user = jobs.user("nora@example.com", tier = 2, usd = "10")
        user.completedOperations = 1
        Robolectric.buildActivity(AddWithdrawActivity::class.java,
            jobs.intentFromHome(user, homeAction(ActionType.TRANSFER_USDC))).setup()
        val start = StringResolver.resolve(getDefault().operationsMessages.TRANSFER_STABLECOINS_INTERSTITIAL_CTA())
        jobs.waitUntil(60) { jobs.shows(start) }
        compose.onAllNodesWithText(start).onFirst().performClick()
        val coin = StringResolver.resolve(LocalizableString("PAYMENT_METHOD_torrerix:crypto:usd-coin:stellar"))
        val usdCoin = StringResolver.resolve(LocalizableString(getDefault().cryptoTranslations.namespace, "TORRERIX_CRYPTO_USD_COIN"))
        // the screen starts on the withdraw side, as for a limited account, until the user's account has loaded
        val limited = StringResolver.resolve(LocalizableString(messageSources().alertMessages.category, "LIMITED_WITHDRAWAL_ACCOUNT_TITLE"))
        jobs.waitUntil(60) { jobs.shows(usdCoin) && !jobs.shows(limited) }
        compose.onAllNodesWithText(usdCoin).onFirst().performClick()
        jobs.waitUntil(60) { jobs.shows(coin) }
        compose.onAllNodesWithText(coin).onFirst().performClick()

        jobs.waitUntil(60) { compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().isNotEmpty() }
        compose.onAllNodes(hasSetTextAction()).onFirst().performTextInput("20")
        val next = StringResolver.resolve(LocalizableString(LocalizableString.staticTracker.continueString(), "CONTINUE"))
        jobs.waitUntil(60) { jobs.shows("Direct") && jobs.shows(next) }
        jobs.clickPastCoachMarks({ !jobs.shows(" of ") }) { }
        compose.onAllNodesWithText("Direct").onFirst().performClick()
        val create = Localizer.localize(LocalizableString(StringsProvider.strings().addWithdraw.table, "WALLET_DETAILS_VALIDATION_CTA"))
        jobs.clickPastCoachMarks({ jobs.shows(create) }) { compose.onAllNodesWithText(next).onLast().performClick() }
        compose.onAllNodesWithText(create).onFirst().performClick()
        jobs.waitUntil(60) { user.cryptoWallets.isNotEmpty() }
        val wallet = user.cryptoWallets.values.single()
        assertEquals("USDC", wallet.currency)
        assertEquals("torrerix:crypto:usd-coin:stellar", wallet.categoryId)
        jobs.waitUntil(60) { jobs.shows(wallet.address) }
        assertEquals(emptyList<Any>(), backend.state.operationsOf(user)) // the coins arrive from outside: no operation yet
    }
}
