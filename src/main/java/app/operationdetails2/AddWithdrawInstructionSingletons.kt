/*
 * Supplies the withdraw-instructions sheet's content. It provides a RowScope label that resolves
 * UNDERSTOOD from the staticTracker section, and a sheet body that SheetContent renders from an
 * AddWithdrawInstructionSheetState. loadInstructionsState builds that state by pairing the crypto
 * icon with a title and three step strings, all resolved from the operationsMessages category.
 */
package app.operationdetails2

import androidx.compose.foundation.layout.RowScope as C_2
import strings.resolve
import resources.R
import staticdata.staticDataMessageHolder
import app.flags.AddWithdrawInstructionSheetState
import localization.LocalizableString
import androidx.compose.runtime.Composable
import androidx.compose.runtime.remember
import androidx.compose.material.Text

internal object AddWithdrawInstructionSingletons {

  val primaryButtonContent: @Composable C_2.() -> Unit = {
    InstructionUnderstoodContent.run { drawUnderstoodLabel() }
  }

  val instructionsContent: @Composable () -> Unit = {
    InstructionsSheetContent.run { drawInstructionsContent() }
  }

  private object InstructionUnderstoodContent {
    @Composable
    fun C_2.drawUnderstoodLabel() {
      val stringsSource = staticDataMessageHolder().staticTracker
      Text(
        text = LocalizableString(
          category = stringsSource.section,
          message = "UNDERSTOOD",
        ).resolve(),
      )
    }
  }

  private object InstructionsSheetContent {

    @Composable
    fun drawInstructionsContent() {
      // This value is not remembered, so all four strings are resolved again whenever this body
      // recomposes.
      val instructionsState = loadInstructionsState()
      // remember keeps one function reference across recompositions, so SheetContent gets the same
      // onClickAction each time, and that handler does nothing.
      val onTrackerEvent = remember { ::noopAction }
      SheetContent(
        state = instructionsState,
        onClickAction = onTrackerEvent,
      )
    }

    private fun noopAction(): Unit = Unit

    private fun loadInstructionsState(): AddWithdrawInstructionSheetState {
      val cryptoIcon =
        R.drawable.ic_crypto
      // The title and all three steps use the same operationsMessages category and differ only in
      // key.
      val sheetTitle = LocalizableString(
        category = staticDataMessageHolder().operationsMessages.category,
        message = "MOBILE_WITHDRAW_INSTRUCTIONS_TITLE",
      ).resolve()
      val instructionStep1 = LocalizableString(
        category = staticDataMessageHolder().operationsMessages.category,
        message = "MOBILE_WITHDRAW_INSTRUCTIONS_1",
      ).resolve()
      val instructionStep2 = LocalizableString(
        category = staticDataMessageHolder().operationsMessages.category,
        message = "MOBILE_WITHDRAW_INSTRUCTIONS_2",
      ).resolve()
      val instructionStep3 = LocalizableString(
        category = staticDataMessageHolder().operationsMessages.category,
        message = "MOBILE_WITHDRAW_INSTRUCTIONS_3",
      ).resolve()

      // The steps keep key order 1, 2, 3, and the list length sets how many steps the state holds.
      return AddWithdrawInstructionSheetState(
        iconRes = cryptoIcon,
        title = sheetTitle,
        steps = listOf(
          instructionStep1,
          instructionStep2,
          instructionStep3,
        ),
      )
    }
  }
}
