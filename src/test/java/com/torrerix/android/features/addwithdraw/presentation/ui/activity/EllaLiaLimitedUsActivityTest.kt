package com.torrerix.android.features.addwithdraw.presentation.ui.activity

import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onAllNodesWithText
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextInput
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasText
import app.home.header.title
import app.home2.PayoutMethod
import app.localization.StringResolver
import com.torrerix.android.features.prepaidcard.presentation.ui.BackendJobTest
import com.torrerix.android.features.prepaidcard.presentation.ui.CardJobs
import localization.LocalizableString
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config

/**
 * The limited home's stablecoin auto-withdraw (EllaLiaLimitedUsActivity, started by the limited home's stablecoins
 * payout method through LimitedUsLauncher) for a user logged in through the app's log-in: it opens at the stablecoins list that
 * the stand-in's categories fill, where only the coins open to limited US users can be picked (Tether is coming
 * soon); the USD Coin group opens its blockchains, Stellar among them.
 */
@RunWith(RobolectricTestRunner::class)
@Config(qualifiers = "w360dp-h640dp")
class EllaLiaLimitedUsActivityTest : BackendJobTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val jobs = CardJobs(backend, compose)

    /** The user's saved USD Coin (Stellar) wallet at [address]. */
    private fun stellarWallet(user: backend.User, address: String, alias: String) = backend.state.savePaymentMethod(user,
        mapOf("paymentMethodVersion" to "torrerix:crypto:usd-coin:stellar-v1", "data" to mapOf("address" to address), "alias" to alias))

    /** A verified US user whom the app shows the limited home (simplified payouts). */
    private fun limitedUser(email: String) = jobs.user(email, tier = 1).apply { simplifiedPayoutsView = true }

    /** Logs [user] in and clicks the limited home's stablecoins payout method: the intent it starts. */
    private fun fromLimitedHome(user: backend.User) = jobs.intentFromHome(user, hasText(StringResolver.resolve(PayoutMethod.STABLECOIN.title)) and hasClickAction(), EllaLiaLimitedUsActivity::class.java)

    @Test
    fun theStablecoinAutoWithdrawOpensAtTheCoinsALimitedUserMayPick() {
        val activity = Robolectric.buildActivity(EllaLiaLimitedUsActivity::class.java, fromLimitedHome(limitedUser("uma@example.com"))).setup().get()
        val tether = StringResolver.resolve(LocalizableString("PAYMENT_METHOD_torrerix:crypto:tether:tether-erc20"))
        val soon = StringResolver.resolve(LocalizableString(localization.currentLocale().dashboardMessages.namespace, "US_USER_PM_COMING_SOON"))
        val usdCoin = StringResolver.resolve(LocalizableString(di.getDefault().cryptoTranslations.namespace, "TORRERIX_CRYPTO_USD_COIN"))
        jobs.waitUntil(60) { jobs.shows(tether) && jobs.shows(usdCoin) }
        assertEquals(true, jobs.shows(soon))

        compose.onAllNodesWithText(usdCoin).onFirst().performClick()
        val stellar = StringResolver.resolve(LocalizableString("PAYMENT_METHOD_torrerix:crypto:usd-coin:stellar"))
        jobs.waitUntil(60) { jobs.shows(stellar) }
        assertEquals(false, activity.isFinishing)
    }

    /**
     * Opened from the limited home for a user with a configured automatic withdraw (its instance): the step shows that
     * wallet's address; "configure a new stablecoin" leads to the coins list in its place.
     */
    @Test
    fun theConfiguredAutoWithdrawShowsItsWalletAndLeadsToTheCoins() {
        val user = limitedUser("ivo@example.com")
        val address = "GD7WXI7AOAK2CIPZVBEFYLS2NQZI2J4WN4HFYQQ4A2OMFVWGWAL3IW7K"
        val wallet = stellarWallet(user, address, "Stellar")
        user.automaticWithdraw = wallet.puri
        Robolectric.buildActivity(EllaLiaLimitedUsActivity::class.java, fromLimitedHome(user)).setup()
        jobs.waitUntil(60) { jobs.shows(address) }
        val configureNew = StringResolver.resolve(LocalizableString(localization.currentLocale().dashboardMessages.namespace, "US_USER_CONFIGURE_NEW_STABLECOIN"))
        compose.onAllNodesWithText(configureNew).onFirst().performClick()
        val usdCoin = StringResolver.resolve(LocalizableString(di.getDefault().cryptoTranslations.namespace, "TORRERIX_CRYPTO_USD_COIN"))
        jobs.waitUntil(60) { jobs.shows(usdCoin) }
        assertEquals(false, jobs.shows(address))
    }

    /**
     * A limited user without an automatic withdraw picks USD Coin (Stellar) in the coins list: the instances step
     * lists the user's Stellar wallet; picked, the confirm step shows its address and sets it as the automatic withdraw on the stand-in and
     * the flow ends.
     */
    @Test
    fun aPickedCoinsWalletBecomesTheAutoWithdraw() {
        val user = limitedUser("lea@example.com").apply { mfa["editPaymentMethods"] = true }
        val address = "GBX4WJ2NPZ7KXJHSFOAZ5RVQ3C6RKIVNKQ4CYVMPZFH6YJ4O3KDQUSDC"
        val wallet = stellarWallet(user, address, "Savings")
        val activity = Robolectric.buildActivity(EllaLiaLimitedUsActivity::class.java, fromLimitedHome(user)).setup().get()
        val usdCoin = StringResolver.resolve(LocalizableString(di.getDefault().cryptoTranslations.namespace, "TORRERIX_CRYPTO_USD_COIN"))
        jobs.waitUntil(60) { jobs.shows(usdCoin) }
        compose.onAllNodesWithText(usdCoin).onFirst().performClick()
        val stellar = StringResolver.resolve(LocalizableString("PAYMENT_METHOD_torrerix:crypto:usd-coin:stellar"))
        jobs.waitUntil(60) { jobs.shows(stellar) }
        compose.onAllNodesWithText(stellar).onFirst().performClick()
        jobs.waitUntil(60) { jobs.shows("Savings") }
        val confirm = StringResolver.resolve(LocalizableString(localization.currentLocale().dashboardMessages.namespace, "US_USER_CONFIRM_PM"))
        // the list may be laid out again as the step's rates arrive: the card is tapped until the confirm step shows
        jobs.clickPastCoachMarks({ jobs.shows(confirm) && jobs.shows(address) }) { compose.onAllNodesWithText("Savings").onFirst().performClick() }
        compose.onAllNodesWithText(confirm).onFirst().performClick()
        // MFA guards the user's payment methods: the refusal opens the two-factor sheet, and its code sets the choice
        val codeField = compose.onNode(hasSetTextAction())
        jobs.waitUntil(60) { runCatching { codeField.assertIsDisplayed() }.isSuccess }
        assertEquals(null, user.automaticWithdraw)
        codeField.performTextInput(backend.state.mfaCode(user))
        jobs.waitUntil(60) { activity.isFinishing }
        assertEquals(wallet.puri, user.automaticWithdraw)
    }
}
