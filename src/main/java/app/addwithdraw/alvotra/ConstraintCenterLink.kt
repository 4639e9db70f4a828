/*
 * Constraint block that puts a child below ref with the medium margin. It sets no horizontal
 * constraint, so the caller must add one.
 */
package app.addwithdraw.alvotra

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import app.theme2.Dimensions

private class ConstraintCenterLink(private val ref: ConstrainedLayoutReference, private val dimensions: Dimensions) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        p1.top.linkTo(ref.bottom, margin = dimensions.medium)
    }
}
