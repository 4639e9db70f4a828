/*
 * A semantics block that stores the given ConstraintLayout Measurer as the node's design-info
 * provider, in the lambda shape that Modifier.semantics takes.
 */
package app.home

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

internal class ApplyTestTagSemantics(private val testTag: Measurer) : (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(receiver: SemanticsPropertyReceiver) {
        receiver.designInfoProvider = testTag
    }
}
