/*
 * Constraint block that uses two references. It puts the child just below ref with the extra-small
 * margin and aligns its start with other's start.
 */
package app.addwithdraw.alvotra

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import app.theme2.Dimensions

private class ConstraintTopAndStart(
    private val ref: ConstrainedLayoutReference,
    private val dimensions: Dimensions,
    private val other: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        p1.top.linkTo(ref.bottom, margin = dimensions.xSmall)
        p1.start.linkTo(other.start, margin = 0.dp)
    }
}
