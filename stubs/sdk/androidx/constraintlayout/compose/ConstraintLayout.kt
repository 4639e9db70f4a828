package androidx.constraintlayout.compose

import androidx.compose.foundation.layout.Column
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import androidx.compose.ui.layout.layoutId as uiLayoutId

/*
 * Stand-in for constraintlayout-compose (not served by the registry this build reaches): the home's
 * layout scope and the layout-id modifier. Children are placed one under the other; no constraints.
 */

class ConstraintLayoutScope internal constructor()

@Composable
fun ConstraintLayout(modifier: Modifier = Modifier, content: @Composable ConstraintLayoutScope.() -> Unit) {
    val scope = ConstraintLayoutScope()
    Column(modifier) { scope.content() }
}

fun Modifier.layoutId(layoutId: String): Modifier = uiLayoutId(layoutId)
