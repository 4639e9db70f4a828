/*
 * Constraint block that makes a child span vertically from ref's bottom to other's top. Its height
 * fills that gap, and it is centred horizontally on ref.
 */
package app.addwithdraw.alvotra

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class ConstraintTwoAnchors(
    private val ref: ConstrainedLayoutReference,
    private val other: ConstrainedLayoutReference
) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        p1.top.linkTo(ref.bottom, margin = 0.dp)
        p1.bottom.linkTo(other.top, margin = 0.dp)
        p1.height = Dimension.fillToConstraints
        // If other's top lies above ref's bottom, the gap is negative and the filled height can
        // collapse.
        p1.centerHorizontallyTo(ref)
    }
}
