/*
 * Constraint block that stretches a child over a region running from ref's start to the parent's
 * end, and covering ref's full height. All margins are zero.
 */
package app.addwithdraw.alvotra

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import androidx.constraintlayout.compose.Dimension

private class ConstraintFillParent(private val ref: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        p1.start.linkTo(ref.start, margin = 0.dp)
        p1.end.linkTo(p1.parent.end, margin = 0.dp)
        p1.top.linkTo(ref.top, margin = 0.dp)
        p1.bottom.linkTo(ref.bottom, margin = 0.dp)

        // Without fillToConstraints the child would keep its own size, and these links would only
        // position it instead of sizing it to the region.
        p1.width = Dimension.fillToConstraints
        p1.height = Dimension.fillToConstraints
    }
}
