/*
 * Constraint block that centres a child vertically on ref and leaves its horizontal placement to
 * other constraints.
 */
package app.addwithdraw.alvotra

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference

private class ConstraintStartLink(private val ref: ConstrainedLayoutReference) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        p1.centerVerticallyTo(ref)
    }
}
