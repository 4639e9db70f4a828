/*
 * Keeps prebuilt composable lambdas for the frozen virtual-card sheet and returns them through
 * getters. sheetContent shows VirtualCardFrozenSheet with an empty contact action. buttonContent
 * shows the localized call-to-action label inside a RowScope. Because each lambda is stored once
 * in a val, every getter call returns the same instance.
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

object VirtualCardFrozenSheetComposables {

  private object VirtualCardFrozenSheetSheetLambda {
    @Composable
    fun renderSheet() {
      // onContactUs is a no-op, so the contact action does nothing when the sheet is shown through
      // this holder.
      VirtualCardFrozenSheet(onContactUs = {})
    }
  }

  private object VirtualCardFrozenSheetTextLambda {
    @Composable
    fun renderText() {
      // getSheetContent() is read during composition, when the object is already initialized, so
      // the Surface always receives the stored sheetContent and paints the theme background behind
      // it.
      Surface(color = MaterialTheme.colorScheme.background, content = getSheetContent())
    }
  }

  private object VirtualCardFrozenSheetButtonLambda {
    @Composable
    fun RowScope.renderButton() {
      // The label is resolved from the current localization's screen messages under the
      // INACTIVE_POPUP_CTA key.
      Text(
        text = LocalizableString(
          currentLocalization().messages.screen, "INACTIVE_POPUP_CTA"
        ).resolve()
      )
    }
  }

  private val sheetContent: @Composable () -> Unit = {
    VirtualCardFrozenSheetSheetLambda.renderSheet()
  }

  private val textContent: @Composable () -> Unit = {
    VirtualCardFrozenSheetTextLambda.renderText()
  }

  private val buttonContent: @Composable RowScope.() -> Unit = {
    with(VirtualCardFrozenSheetButtonLambda) { renderButton() }
  }

  fun getSheetContent(): @Composable () -> Unit = sheetContent

  fun getButtonContent(): @Composable RowScope.() -> Unit = buttonContent
}
