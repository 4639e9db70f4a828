package components

import android.app.Application
import androidx.activity.ComponentActivity
import androidx.compose.foundation.layout.Column
import androidx.compose.material.Text
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableIntStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.test.assertIsDisplayed
import androidx.compose.ui.test.assertIsNotEnabled
import androidx.compose.ui.test.junit4.createAndroidComposeRule
import androidx.compose.ui.test.onNodeWithText
import androidx.compose.ui.test.performClick
import androidx.test.ext.junit.runners.AndroidJUnit4
import org.junit.Rule
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.annotation.Config
import app.theme2.AppTheme

@RunWith(AndroidJUnit4::class)
@Config(application = Application::class)
class PrimaryButtonTest {
    @get:Rule
    val compose = createAndroidComposeRule<ComponentActivity>()

    @Test
    fun primaryButtonShowsItsTextAndReactsToClicks() {
        compose.setContent {
            AppTheme {
                var clicks by remember { mutableIntStateOf(0) }
                Column {
                    PrimaryButton(onClick = { clicks++ }) { Text("Continue $clicks") }
                    PrimaryButton(enabled = false, onClick = { clicks += 10 }) { Text("Locked") }
                }
            }
        }
        compose.onNodeWithText("Continue 0").assertIsDisplayed().performClick()
        compose.onNodeWithText("Continue 1").assertIsDisplayed()
        compose.onNodeWithText("Locked").assertIsNotEnabled().performClick()
        compose.onNodeWithText("Continue 1").assertIsDisplayed()
    }
}
