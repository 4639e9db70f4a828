/*
 * Constraint block that places a child after the end of ref and pins its top to the parent's top,
 * with the small spacing for both margins.
 */
package app.addwithdraw.alvotra

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import app.theme2.Dimensions

private class ConstraintBaselineLink(private val ref: ConstrainedLayoutReference, private val dimensions: Dimensions) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        p1.start.linkTo(ref.end, margin = dimensions.small)
        p1.top.linkTo(p1.parent.top, margin = dimensions.small)
    }
}
