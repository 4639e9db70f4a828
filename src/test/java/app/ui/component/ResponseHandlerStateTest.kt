package app.ui.component

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.test.ext.junit.runners.AndroidJUnit4
import app.message.handler.LoadResult
import app.message.handler.MessageHandler
import app.theme2.AppTheme
import com.torrerix.android.common.presentation.ui.component.AppSnackbarHost
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class ResponseHandlerStateTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun failedResultShowsItsErrorTextAndKeepsTheLastData() {
        val balance = mutableStateOf<LoadResult<String>>(LoadResult.Loading)
        compose.setContent {
            AppTheme {
                val scaffoldState = rememberScaffoldState()
                Scaffold(scaffoldState = scaffoldState, snackbarHost = { AppSnackbarHost(it) }) {
                    ResponseHandlerState(balance.value, scaffoldState.snackbarHostState) { amount: String ->
                        Text("Balance $amount")
                    }
                }
            }
        }
        balance.value = LoadResult.Success("10.00")
        compose.onNodeWithText("Balance 10.00").assertIsDisplayed()

        balance.value = LoadResult.Error(MessageHandler("Service unavailable"))
        compose.onNodeWithText("Service unavailable").assertIsDisplayed()
        compose.onNodeWithText("Balance 10.00").assertIsDisplayed()
    }
}
