/*
 * Exposes the cancel-request sheet's pieces as lambdas stored on an object, so each lambda is
 * created once and every caller gets the same instance. The two label lambdas need a RowScope
 * receiver, and each resolves one fixed key from the operationDetailsMessages category. The
 * preview lambda renders AcceptCancelRequestBottomSheet with callbacks that do nothing.
 */
package app.operationdetails2

import androidx.compose.foundation.layout.RowScope as C_2
import strings.resolve
import staticdata.staticDataMessageHolder
import localization.LocalizableString
import androidx.compose.runtime.Composable
import androidx.compose.material.Text

internal object AcceptCancelSingletons {
  /**
   * Calls the extension inside run, so the private object supplies the function and the RowScope
   * receiver comes from the caller.
   */
  val destructiveButtonContent: @Composable C_2.() -> Unit = {
    AcceptCancelLabelContent.run {
      drawAcceptLabel()
    }
  }

  val secondaryButtonContent: @Composable C_2.() -> Unit = {
    DontCancelLabelContent.run {
      drawDontCancelLabel()
    }
  }

  val previewContent: @Composable () -> Unit = {
    AcceptCancelPreviewContent.run { drawPreview() }
  }

  private object AcceptCancelLabelContent {
    @Composable
    fun C_2.drawAcceptLabel() {
      // The category comes from operationDetailsMessages and the key is fixed; resolve() runs each
      // time this label composes.
      val stringsSource = staticDataMessageHolder().operationDetailsMessages
      Text(
        text = LocalizableString(
          category = stringsSource.category,
          message = "COMMON_ACCEPT_CANCEL_LABEL",
        ).resolve(),
      )
    }
  }
  
  private object DontCancelLabelContent {
    @Composable
    fun C_2.drawDontCancelLabel() {
      val stringsSource = staticDataMessageHolder().operationDetailsMessages
      Text(
        text = LocalizableString(
          stringsSource.category,
          "COMMON_DONT_CANCEL"
        ).resolve()
      )
    }
  }

  private object AcceptCancelPreviewContent {
    @Composable
    fun drawPreview() {
      // Both handlers are empty, so the sheet draws but taps have no effect.
      AcceptCancelRequestBottomSheet(
        onAcceptCancelClick = ::onConfirmNoOp,
        onDeclineCancel = ::onDismissNoOp,
      )
    }

    private fun onDismissNoOp() {}

    private fun onConfirmNoOp() {}
  }
}
