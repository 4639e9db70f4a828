package com.torrerix.android.features.auth.presentation.ui.activity

import android.app.Activity
import android.app.Dialog
import android.view.View
import android.widget.Button
import android.widget.EditText
import androidx.fragment.app.DialogFragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavController
import com.torrerix.android.data.model.Resource
import com.torrerix.android.presentation.viewmodel.auth.SignUpViewModel
import androidx.navigation.fragment.NavHostFragment
import com.torrerix.android.R
import com.torrerix.android.presentation.ui.activity.SplashActivity
import androidx.compose.ui.test.hasClickAction
import androidx.compose.ui.test.hasSetTextAction
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.compose.ui.test.onFirst
import androidx.compose.ui.test.performClick
import androidx.compose.ui.test.performTextReplacement
import androidx.test.core.app.ActivityScenario
import app.actions2.ActionType
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.torrerix.android.features.prepaidcard.presentation.ui.homeAction
import com.torrerix.android.features.prepaidcard.presentation.ui.BackendJobTest
import com.torrerix.android.features.prepaidcard.presentation.ui.CardJobs
import com.torrerix.android.features.prepaidcard.presentation.ui.CardJobs.Companion.PASSWORD
import backend.issueProviderToken
import localization.LocalizableString
import localization.translate
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import java.time.LocalDate
import java.time.ZoneId

/**
 * Complete profile, as the home starts it: a PARTIAL user who signed in with Facebook on the app's log-in screen taps
 * the home's add action, which gives such a user the complete-profile dialog in place of the add flow; its button has
 * the stand-in verify the Facebook address and starts the profile steps with the home's launcher. The two steps take
 * the address (with the state the stand-in lists for the country) and then the phone and birth date; sending them
 * makes the stand-in's account ACTIVE with that data.
 */
@RunWith(AndroidJUnit4::class)
@Config(qualifiers = "w411dp-h1600dp") // the profile steps' lazy list composes every field (filled by position) on one screen
class CompleteProfileJobTest : BackendJobTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    private val jobs = CardJobs(backend, compose)

    @Test
    fun aNewUserCompletesTheProfileStepsAndTheStandInHoldsTheData() {
        val user = backend.state.signUpPartial(mapOf("email" to "lucia@example.com", "firstName" to "Lucia", "lastName" to "Mora",
            "accountType" to "individual", "country" to "COL", "password" to PASSWORD, "passwordConfirmation" to PASSWORD)).first
        // the token Facebook's SDK (its stand-in) hands the app for Lucia's Facebook account
        val facebook = backend.state.issueProviderToken("FACEBOOK", user.email, "Lucia", "Mora")
        val profile = jobs.intentFromHome(user, homeAction(ActionType.ADD), CompleteProfileStepsActivity::class.java, facebook) { home ->
            var dialog: Dialog? = null
            jobs.waitUntil {
                dialog = (home as FragmentActivity).supportFragmentManager.findFragmentById(R.id.fragment_container_view)!!
                    .childFragmentManager.primaryNavigationFragment?.childFragmentManager
                    ?.findFragmentByTag("complete_profile_dialog")?.let { (it as DialogFragment).dialog }
                dialog?.isShowing == true
            }
            dialog!!.findViewById<View>(R.id.action_button).performClick()
        }
        assertTrue(user.emailVerification.verified)

        ActivityScenario.launchActivityForResult<CompleteProfileStepsActivity>(profile).use {
            val next = translate(LocalizableString(LocalizableString.signupMessages.screen, "CONFIRMATION_BUTTON_PROFILE_MOBILE"))
            // step one: the names come filled in; address, city, the listed state and postal code
            jobs.waitUntil { fields() >= 7 }
            // the fields' labels are the sign-up table's texts
            for (field in listOf("FIRST_NAME", "LAST_NAME", "ADDRESS_LINE_1", "CITY", "POSTAL_CODE"))
                assertTrue(field, jobs.shows(translate(LocalizableString(LocalizableString.signupMessages.screen, "CONFIRMATION_LABEL_$field"))))
            fill(3, "Calle 10 # 5-20")
            fill(5, "Bogota")
            fill(6, "110111")
            compose.onAllNodes(hasText(translate(LocalizableString(LocalizableString.signupMessages.screen, "CONFIRMATION_LABEL_STATE")), substring = true))
                .onFirst().performClick()
            val state = app.di2.translate("STATES:COL_DC")
            jobs.waitUntil { jobs.shows(state) }
            compose.onAllNodes(hasText(state) and hasClickAction()).onFirst().performClick()
            compose.onNode(hasText(next) and hasClickAction()).performClick()

            // step two: the phone (its country is the user's) and the birth date
            jobs.waitUntil { fields() == 3 && !jobs.shows("Calle 10") }
            assertTrue(jobs.shows(translate(LocalizableString(LocalizableString.signupMessages.screen, "CONFIRMATION_LABEL_BIRTH_DATE"))))
            fill(0, "3001234567")
            fill(1, "15/04/1990")
            compose.onNode(hasText(next) and hasClickAction()).performClick()
            jobs.waitUntil { user.status == "ACTIVE" && jobs.finished(it) }
            assertEquals(Activity.RESULT_OK, it.result.resultCode)
        }
        assertEquals(listOf("Lucia", "Mora", "Calle 10 # 5-20", "Bogota", "CO-DC", "110111", "57", "3001234567"),
            listOf(user.firstName, user.lastName, user.addressLine1, user.city, user.state, user.postalCode, user.phoneCountryCode, user.phone))
        assertEquals(LocalDate.of(1990, 4, 15), user.birthDate!!.atZone(ZoneId.systemDefault()).toLocalDate())
    }

    /** A PARTIAL user with a verified e-mail who signs in by password: the home's redirect opens the profile steps. */
    @Test
    fun aPartialUserSignedInByPasswordIsTakenFromTheHomeToTheProfileSteps() {
        val user = backend.state.signUpPartial(mapOf("email" to "sara@example.com", "firstName" to "Sara", "lastName" to "Vega",
            "accountType" to "individual", "country" to "COL", "password" to PASSWORD, "passwordConfirmation" to PASSWORD)).first
            .apply { emailVerification.verified = true }
        val profile = jobs.intentFromHome(user, CompleteProfileStepsActivity::class.java) { }
        ActivityScenario.launchActivityForResult<CompleteProfileStepsActivity>(profile).use {
            jobs.waitUntil { fields() >= 7 && jobs.shows("Vega") }
        }
    }

    /**
     * The older profile form in the splash's graph (a destination nothing in the tree navigates to, so the test
     * opens it by its id): step one's Continue hands the address to step two, whose submit completes the sign-up.
     */
    @Test
    fun theOlderProfileStepsHandTheAddressOnAndCompleteTheSignUp() {
        val user = backend.state.signUpPartial(mapOf("email" to "pablo@example.com", "firstName" to "Pablo", "lastName" to "Gil",
            "accountType" to "individual", "country" to "MEX", "password" to PASSWORD, "passwordConfirmation" to PASSWORD)).first
        jobs.logIn(user) { scenario ->
            lateinit var nav: NavController
            scenario.onActivity {
                nav = (it.supportFragmentManager.findFragmentById(R.id.fragment_container_view) as NavHostFragment).navController
                nav.navigate(R.id.profileStepOneFragment)
            }
            // step one: Mexico has no state list, so the state is typed
            jobs.waitUntil { view<View>(scenario, R.id.state_edit)?.visibility == View.VISIBLE }
            scenario.onActivity {
                it.findViewById<EditText>(R.id.state_edit).setText("MX-JAL")
                it.findViewById<EditText>(R.id.address1_edit).setText("Av. Vallarta 1200")
                it.findViewById<EditText>(R.id.city_edit).setText("Guadalajara")
                it.findViewById<EditText>(R.id.zip_code_edit).setText("44100")
                it.findViewById<Button>(R.id.continue_button).performClick()
            }
            jobs.waitUntil { nav.currentDestination?.id == R.id.profileStepTwoFragment && view<View>(scenario, R.id.phone_edit) != null }
            scenario.onActivity {
                it.findViewById<EditText>(R.id.birth_date_edit).setText("15/04/1990")
                it.findViewById<EditText>(R.id.phone_edit).setText("3312345678")
            }
            // the phone's country code comes with the enabled countries, which the step loads first
            jobs.waitUntil {
                var loaded = false
                scenario.onActivity {
                    val step = it.supportFragmentManager.findFragmentById(R.id.fragment_container_view)!!.childFragmentManager.primaryNavigationFragment!!
                    loaded = ViewModelProvider(step)[SignUpViewModel::class.java].dataEnabledCountries.value is Resource.Success
                }
                loaded
            }
            scenario.onActivity { it.findViewById<Button>(R.id.finish_button).performClick() }
            jobs.waitUntil { user.status == "ACTIVE" }
        }
        assertEquals(listOf("Pablo", "Gil", "Av. Vallarta 1200", "Guadalajara", "44100", "52", "3312345678", "MX-JAL"),
            listOf(user.firstName, user.lastName, user.addressLine1, user.city, user.postalCode, user.phoneCountryCode, user.phone, user.state))
        assertEquals(LocalDate.of(1990, 4, 15), user.birthDate!!.atZone(ZoneId.systemDefault()).toLocalDate())
    }

    private fun <V : View> view(scenario: ActivityScenario<SplashActivity>, id: Int): V? {
        var found: V? = null
        scenario.onActivity { found = it.findViewById(id) }
        return found
    }

    private fun fields() = compose.onAllNodes(hasSetTextAction()).fetchSemanticsNodes().size

    private fun fill(index: Int, text: String) {
        compose.onAllNodes(hasSetTextAction())[index].performTextReplacement(text)
        compose.waitForIdle()
    }
}
