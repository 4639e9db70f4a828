/*
 * Keeps prebuilt composable lambdas for the inactive virtual-card sheet and returns them through
 * getters. sheetContent shows VirtualCardInactiveSheet with an empty contact action. buttonContent
 * shows the localized call-to-action label within a RowScope. Each lambda lives in a single val,
 * so repeated getter calls return the same instance.
 */
package app.prepaidcard.sheet

import androidx.compose.foundation.layout.RowScope
import androidx.compose.material3.MaterialTheme
import androidx.compose.material3.Surface
import androidx.compose.material3.Text
import androidx.compose.runtime.Composable
import app.di2.getDefault as currentLocalization
import localization.LocalizableString
import localization.resolve

object VirtualCardInactiveSheetComposables {

  private object VirtualCardInactiveSheetSheetLambda {
    @Composable
    fun renderSheet() {
      // The contact callback is empty, so tapping contact from this entry has no effect.
      VirtualCardInactiveSheet(onContactUs = {})
    }
  }

  private object VirtualCardInactiveSheetTextLambda {
    @Composable
    fun renderText() {
      // The sheet lambda is fetched at composition time, after object initialization, and drawn on
      // a Surface in the theme's background color.
      Surface(color = MaterialTheme.colorScheme.background, content = getSheetContent())
    }
  }

  private object VirtualCardInactiveSheetButtonLambda {
    @Composable
    fun RowScope.renderButton() {
      // The text is looked up at composition time, so it follows whatever localization getDefault
      // returns then.
      Text(text = LocalizableString(currentLocalization().messages.screen, "INACTIVE_POPUP_CTA").resolve())
    }
  }

  private val sheetContent: @Composable () -> Unit = {
    VirtualCardInactiveSheetSheetLambda.renderSheet()
  }

  private val textContent: @Composable () -> Unit = {
    VirtualCardInactiveSheetTextLambda.renderText()
  }

  private val buttonContent: @Composable RowScope.() -> Unit = {
    with(VirtualCardInactiveSheetButtonLambda) { renderButton() }
  }

  fun getSheetContent(): @Composable () -> Unit = sheetContent

  fun getButtonContent(): @Composable RowScope.() -> Unit = buttonContent
}
