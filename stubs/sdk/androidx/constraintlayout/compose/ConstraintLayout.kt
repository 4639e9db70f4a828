package androidx.constraintlayout.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId as uiLayoutId

/*
 * Stand-in for constraintlayout-compose (not served by the registry this build reaches): the home's
 * layout scope and the layout-id modifier. Children are placed one under the other; no constraints.
 * [home] The references and constrain block the featured options' cards name (`createRefs`, `constrainAs`,
 * `centerAround`, `centerHorizontallyTo`, `parent`, `top`): each child keeps its reference as its layout id;
 * the constraints themselves are not applied (children stay one under the other).
 */

class ConstraintLayoutScope internal constructor() {
    private var created = 0

    fun createRefs(): ConstrainedLayoutReferences = ConstrainedLayoutReferences { ConstrainedLayoutReference(++created) }

    fun Modifier.constrainAs(ref: ConstrainedLayoutReference, constrainBlock: ConstrainScope.() -> Unit): Modifier =
        also { ConstrainScope(ref.id).constrainBlock() }.uiLayoutId(ref.id)
}

class ConstrainedLayoutReference(val id: Any) {
    val top = HorizontalAnchor(id, "top")
    val bottom = HorizontalAnchor(id, "bottom")
}

class HorizontalAnchor(val id: Any, val side: String)

class ConstrainedLayoutReferences(private val next: () -> ConstrainedLayoutReference) {
    operator fun component1() = next()
    operator fun component2() = next()
    operator fun component3() = next()
    operator fun component4() = next()
}

class ConstrainScope(val id: Any) {
    val parent = ConstrainedLayoutReference("parent")

    fun centerAround(anchor: HorizontalAnchor) = Unit

    fun centerHorizontallyTo(other: ConstrainedLayoutReference, bias: Float = 0.5f) = Unit
}

@Composable
fun ConstraintLayout(modifier: Modifier = Modifier, content: @Composable ConstraintLayoutScope.() -> Unit) {
    val scope = ConstraintLayoutScope()
    Column(modifier) { scope.content() }
}

fun Modifier.layoutId(layoutId: String): Modifier = uiLayoutId(layoutId)
