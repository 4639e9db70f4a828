/*
 * Constraint block that aligns a child's text baseline with ref's baseline and starts it just
 * after ref's end. This keeps the two texts on one line even if their sizes differ.
 */
package app.addwithdraw.alvotra

import androidx.compose.ui.unit.dp
import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import app.theme2.Dimensions

private class ConstraintEdgesLink(private val ref: ConstrainedLayoutReference, private val dimensions: Dimensions) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        p1.baseline.linkTo(ref.baseline, margin = 0.dp)
        p1.start.linkTo(ref.end, margin = dimensions.small)
    }
}
