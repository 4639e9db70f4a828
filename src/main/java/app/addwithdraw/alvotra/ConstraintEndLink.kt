/*
 * Constraint block that puts a child below ref with the small margin. It sets no horizontal link,
 * so horizontal placement is left to the caller.
 */
package app.addwithdraw.alvotra

import androidx.constraintlayout.compose.ConstrainScope
import androidx.constraintlayout.compose.ConstrainedLayoutReference
import app.theme2.Dimensions

private class ConstraintEndLink(private val ref: ConstrainedLayoutReference, private val dimensions: Dimensions) : (ConstrainScope) -> Unit {
    override fun invoke(p1: ConstrainScope) {
        p1.top.linkTo(ref.bottom, margin = dimensions.small)
    }
}
