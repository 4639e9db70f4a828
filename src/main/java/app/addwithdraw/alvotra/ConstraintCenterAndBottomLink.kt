/*
 * Constraint block that links a child's top to ref's bottom and its bottom to the parent's bottom,
 * with medium margins. Linking both edges centres a shorter child in that gap.
 */
package app.addwithdraw.alvotra

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import app.theme2.Dimensions

private class ConstraintCenterAndBottomLink(private val ref: ConstrainedLayoutReference, private val dimensions: Dimensions) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        p1.top.linkTo(ref.bottom, margin = dimensions.medium)
        p1.bottom.linkTo(p1.parent.bottom, margin = dimensions.medium)
    }
}
