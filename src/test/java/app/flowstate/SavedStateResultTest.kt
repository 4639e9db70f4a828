package app.flowstate

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Button
import androidx.compose.material.Text
import androidx.compose.runtime.collectAsState
import androidx.core.os.bundleOf
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.navigation.NavHostController
import androidx.navigation.NavType
import androidx.navigation.compose.NavHost
import androidx.navigation.compose.composable
import androidx.navigation.compose.rememberNavController
import androidx.navigation.navArgument
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Assert.assertEquals
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

/**
 * A result handed back between two destinations the way the selector screens do it (the currency
 * selector, the activity filters): the first opens the second by its route pattern with the
 * arguments in a bundle, the second leaves its choice in the first one's saved state and goes back,
 * and the first reads it as state.
 */
@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class SavedStateResultTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    private lateinit var navController: NavHostController

    private fun showGraph() {
        compose.setContent {
            navController = rememberNavController()
            NavHost(navController, startDestination = "currencies") {
                composable("currencies") { entry ->
                    val chosen = entry.savedStateHandle.getStateFlow<String?>("currencyResult", null).collectAsState()
                    Column {
                        Text("Chosen: ${chosen.stateValue ?: "none"}")
                        Button(onClick = {
                            navController.navigateToRoute("currencies/select/{currencyId}", bundleOf("currencyId" to "USD"))
                        }) { Text("Choose") }
                    }
                }
                composable(
                    "currencies/select/{currencyId}",
                    arguments = listOf(navArgument("currencyId") { type = NavType.StringType }),
                ) { entry ->
                    Column {
                        Text("Instead of ${entry.arguments?.getString("currencyId")}")
                        Button(onClick = {
                            navController.previousBackStackEntry?.setSavedStateValue("currencyResult", "EUR")
                            navController.popBackStack()
                        }) { Text("EUR") }
                    }
                }
            }
        }
    }

    @Test
    fun theChoiceMadeOnTheSecondDestinationReachesTheFirst() {
        showGraph()
        compose.onNodeWithText("Chosen: none").assertExists()

        compose.onNodeWithText("Choose").performClick()
        compose.onNodeWithText("Instead of USD").assertExists()

        compose.onNodeWithText("EUR").performClick()
        compose.onNodeWithText("Chosen: EUR").assertExists()
    }

    @Test
    fun aPatternTheGraphLacksLeavesTheUserWhereTheyAre() {
        showGraph()
        compose.runOnIdle {
            navController.navigateToRoute("currencies/pick/{currencyId}", bundleOf("currencyId" to "USD"))
            navController.navigateToRoute("currencies/pick/{currencyId}", "currencies/pick/USD")
        }
        compose.runOnIdle { assertEquals("currencies", navController.currentDestination?.route) }

        compose.runOnIdle { navController.navigateToRoute("currencies/select/{currencyId}", "currencies/select/ARS") }
        compose.onNodeWithText("Instead of ARS").assertExists()
    }
}
