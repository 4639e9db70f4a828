/*
 * Semantics block that sets the ConstraintLayout Measurer as the node's designInfoProvider. This
 * exposes the layout's measuring data through semantics.
 */
package app.addwithdraw.alvotra

import androidx.compose.ui.semantics.SemanticsPropertyReceiver
import androidx.constraintlayout.compose.Measurer
import androidx.constraintlayout.compose.designInfoProvider

private class SemanticsLambda(private val measurer: Measurer): (SemanticsPropertyReceiver) -> Unit {
    override fun invoke(p1: SemanticsPropertyReceiver) {
        p1.designInfoProvider = measurer
    }
}
