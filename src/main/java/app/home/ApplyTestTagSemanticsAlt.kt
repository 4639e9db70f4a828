/*
 * Same semantics block as ApplyTestTagSemantics: it stores the given ConstraintLayout Measurer as
 * the node's design-info provider for a semantics modifier.
 */
package app.home

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal class ApplyTestTagSemanticsAlt(private val testTag: Measurer) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = testTag
    }
}
