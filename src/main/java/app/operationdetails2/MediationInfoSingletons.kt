/*
 * Provides the mediation info sheet's pieces as lambdas stored on an object. One is a RowScope
 * label that resolves UNDERSTOOD from the staticTracker section. The other is a body that shows
 * MediationInfoSheetScreen with a button handler that does nothing.
 */
package app.operationdetails2

import androidx.compose.foundation.layout.RowScope as C_2
import strings.resolve
import staticdata.staticDataMessageHolder
import localization.LocalizableString
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.material.Text

internal object MediationInfoSingletons {
  /**
   * The key and section match the withdraw-instructions understood label, so both show the same
   * text.
   */
  val understoodButtonContent: @Composable C_2.() -> Unit = {
    MediationUnderstoodContent.run {
      drawMediationUnderstoodLabel()
    }
  }

  val infoContent: @Composable () -> Unit = {
    MediationInfoSheetContent.run { drawInfoContent() }
  }

  private object MediationUnderstoodContent {
    @Composable
    fun C_2.drawMediationUnderstoodLabel() {
      val stringsSource = staticDataMessageHolder().staticTracker
      Text(
        text = LocalizableString(
          category = stringsSource.section,
          message = "UNDERSTOOD",
        ).resolve(),
      )
    }
  }

  private object MediationInfoSheetContent {
    @Composable
    fun drawInfoContent() {
      // This is remembered so the callback stays one instance across recompositions, and tapping
      // it does nothing.
      val onUnderstoodNoOp = remember { ::noopInfoAction }
      MediationInfoSheetScreen(
        onClickAction = onUnderstoodNoOp,
      )
    }

    private fun noopInfoAction(): Unit = Unit
  }
}
