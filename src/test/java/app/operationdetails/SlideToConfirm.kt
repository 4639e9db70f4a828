package app.operationdetails

import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.test.hasText
import androidx.compose.ui.test.junit4.ComposeTestRule
import androidx.compose.ui.test.onRoot
import androidx.compose.ui.test.performTouchInput
import androidx.compose.ui.unit.dp

/** Drags a confirm sheet's slider handle (at the start of the track, under its hint) to the track's end. */
fun ComposeTestRule.slideToConfirm() {
    val hint = onNode(hasText("Slide to confirm") or hasText("SLIDE_TO_CONFIRM")).fetchSemanticsNode().boundsInRoot
    val root = onRoot().fetchSemanticsNode().boundsInRoot
    val start = with(density) { 44.dp.toPx() }
    val end = root.right - with(density) { 8.dp.toPx() }
    onRoot().performTouchInput {
        down(Offset(start, hint.center.y))
        (1..20).forEach { moveTo(Offset(start + (end - start) * it / 20, hint.center.y)) }
        up()
    }
}
