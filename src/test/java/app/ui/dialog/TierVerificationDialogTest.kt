package app.ui.dialog

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.di2.getDefault
import app.language.LanguagePreferences
import app.translation.TranslatorHolder
import app.localization.StringResolver
import app.theme2.AppTheme
import localization.LocalizableString
import org.junit.Assert.assertNotEquals
import org.junit.Before
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class TierVerificationDialogTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    @Before
    fun setUp() {
        TranslatorHolder.initialize(LanguagePreferences(compose.activity))
    }

    private fun verification(key: String) = StringResolver.resolve(LocalizableString(getDefault().verification().screen, key))

    @Test
    fun aThirdPartyNoticeWinsOverTheTierAndOnlyTierOneGetsTheEnhancedText() {
        val thirdParty = StringResolver.resolve(
            LocalizableString(getDefault().thirdPartyVerification().category, "THIRD_PARTY_VERIFICATION_REQUIRED_NOTICE"),
        )
        val enhanced = verification("VERIFICATION_ENHANCED_REQUIRED_TEXT")
        val generic = verification("VERIFICATION_REQUIRED_TEXT")
        assertNotEquals(enhanced, generic)

        var args by mutableStateOf(true to 1)
        compose.setContent {
            AppTheme { TierVerificationDialog(fromThirdParty = args.first, tier = args.second, onVerifiedClicked = {}) }
        }
        compose.onNodeWithText(thirdParty).assertIsDisplayed()
        compose.onNodeWithText(enhanced).assertDoesNotExist()

        args = false to 1
        compose.onNodeWithText(enhanced).assertIsDisplayed()

        args = false to 2
        compose.onNodeWithText(generic).assertIsDisplayed()
        compose.onNodeWithText(enhanced).assertDoesNotExist()
    }
}
