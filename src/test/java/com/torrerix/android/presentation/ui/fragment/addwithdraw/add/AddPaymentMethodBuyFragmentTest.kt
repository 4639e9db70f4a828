package com.torrerix.android.presentation.ui.fragment.addwithdraw.add

import android.widget.EditText
import androidx.compose.ui.test.junit4.createEmptyComposeRule
import androidx.core.os.bundleOf
import androidx.navigation.fragment.NavHostFragment
import androidx.test.core.app.ActivityScenario
import androidx.test.ext.junit.runners.AndroidJUnit4
import com.google.android.material.textfield.TextInputLayout
import com.torrerix.android.R
import com.torrerix.android.features.prepaidcard.presentation.ui.BackendJobTest
import com.torrerix.android.features.prepaidcard.presentation.ui.CardJobs
import com.torrerix.android.presentation.ui.activity.SplashActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith

/**
 * The legacy payment-method form (listed in `add_withdraw_nav`; nothing in the tree opens it): signed in, opened for a
 * category, it builds its fields from the stand-in's schema; Submit with a required field empty marks the field and
 * saves nothing, filled it saves the instance on the stand-in and leaves the form.
 */
@RunWith(AndroidJUnit4::class)
class AddPaymentMethodBuyFragmentTest : BackendJobTest() {
    @get:Rule
    val compose = createEmptyComposeRule()

    @Test
    fun theFormSavesTheMethodOnceItsRequiredFieldIsFilled() {
        val jobs = CardJobs(backend, compose)
        val user = jobs.user("leo@example.com", 2, country = "ARG")
        jobs.logIn(user)
        ActivityScenario.launch(SplashActivity::class.java).use { scenario ->
            lateinit var host: NavHostFragment
            scenario.onActivity { activity ->
                host = NavHostFragment()
                activity.supportFragmentManager.beginTransaction().add(android.R.id.content, host).commitNow()
                val graph = host.navController.navInflater.inflate(R.xml.add_withdraw_nav)
                graph.setStartDestination(R.id.addWithdrawRatesFragment)
                host.navController.setGraph(graph, null)
                host.navController.navigate(R.id.addPaymentMethodBuyFragment, bundleOf("categoryId" to "torrerix:bank:argentina"))
            }
            var field: EditText? = null
            jobs.waitUntil { scenario.onActivity { field = host.view?.findViewById(R.id.edit_text) }; field != null }

            scenario.onActivity { it.findViewById<android.view.View>(R.id.submit_button).performClick() }
            scenario.onActivity { assertTrue(field!!.error != null) }
            assertTrue(backend.state.instances.values.none { it.userId == user.id })

            scenario.onActivity {
                field!!.setText("0000003100010000000001")
                assertEquals(null, it.findViewById<TextInputLayout>(R.id.text_input_layout).error)
                it.findViewById<android.view.View>(R.id.submit_button).performClick()
            }
            jobs.waitUntil { scenario.onActivity { }; host.navController.currentDestination?.id == R.id.addWithdrawRatesFragment }
            val saved = backend.state.instances.values.single { it.userId == user.id }
            assertEquals("torrerix:bank:argentina", saved.categoryId)
            assertEquals("0000003100010000000001", saved.data["cbu"])
        }
    }
}
