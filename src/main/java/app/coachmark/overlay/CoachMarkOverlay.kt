/*
 * Draws a full-size tinted overlay with a highlight-shaped hole punched over the active coach
 * mark, and lays out that mark's content bubble through CoachMarkMeasurePolicy. The drawn mark
 * trails the controller's activeCoachMark by 150 ms whenever one is already shown, which gives the
 * bubble time to play its exit transition. The hole's padding animates once from
 * highlightAppearStartPadding to zero and then hands over to an endless idle animation. Each
 * change of the highlight's layout is tweened, so the hole glides from one target to the next.
 */
package app.coachmark.overlay

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.Animatable
import androidx.compose.animation.core.animateFloat
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.animateIntAsState
import androidx.compose.animation.core.rememberInfiniteTransition
import androidx.compose.animation.core.tween
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.drawBehind
import androidx.compose.ui.geometry.Offset
import androidx.compose.ui.geometry.Size
import androidx.compose.ui.graphics.BlendMode
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.graphics.drawOutline
import androidx.compose.ui.graphics.graphicsLayer
import androidx.compose.ui.layout.Layout
import androidx.compose.ui.layout.onGloballyPositioned
import androidx.compose.ui.layout.positionInParent
import androidx.compose.ui.platform.LocalDensity
import androidx.compose.ui.unit.Dp
import kotlinx.coroutines.delay
import kotlin.time.Duration.Companion.milliseconds
import coachmark.HighlightView
import coachmark.OverlayAnimationStyle
import sh.CoachMarkController

@Composable
fun CoachMarkController.CoachMarkOverlay(
  offset: Dp,
  overlayAnimationStyle: OverlayAnimationStyle,
  backgroundColor: Color,
  coachMarkContent: @Composable CoachMarkController.(key: String) -> Unit,
  modifier: Modifier = Modifier
) {
  val density = LocalDensity.current
  // Holds the mark actually drawn and measured; it only changes after the delay in the keyed
  // effect below.
  val activeCoachMarkState = remember { mutableStateOf(activeCoachMark) }
  // Takes the new mark at once, so its key differs from the drawn one during the 150 ms gap.
  val previousCoachMarkState = remember { mutableStateOf(activeCoachMark) }
  val anchorOffsetState = remember { mutableStateOf(Offset.Zero) }

  val animationPhase = remember { mutableStateOf(AnimationPhase.ON_APPEAR) }
  val initialAnimatableValue = with(density) { overlayAnimationStyle.highlightAppearStartPadding.toPx() }
  val startPaddingAnimatable = remember { Animatable(initialAnimatableValue) }
  // The infinite transition only joins composition once the phase is IDLE; before that the appear
  // animation supplies the padding.
  val idleAnimationValue = if (animationPhase.value == AnimationPhase.IDLE) {
    val infiniteTransition = rememberInfiniteTransition(label = "highlightIdleInfiniteTransition")
    infiniteTransition.animateFloat(
      initialValue = 0f,
      targetValue = with(density) { overlayAnimationStyle.highlightIdlePadding.toPx() },
      animationSpec = overlayAnimationStyle.highlightIdleAnimationSpec,
      label = "highlightIdleAnimation"
    )
  } else null


  // Runs once; after the padding reaches 0f the phase flips to IDLE, and the idle animation starts
  // from 0f, so the padding does not jump.
  LaunchedEffect(Unit) {
    if (animationPhase.value == AnimationPhase.ON_APPEAR) {
      startPaddingAnimatable.animateTo(
        targetValue = 0f,
        animationSpec = overlayAnimationStyle.highlightAppearAnimationSpec
      )

      animationPhase.value = AnimationPhase.IDLE
    }
  }

  // Example: A is shown and B arrives; previous becomes B, the keys differ, the bubble exits, and
  // after 150 ms the drawn mark becomes B, so the keys match and it enters. A further change
  // within 150 ms restarts this effect and cancels the pending update.
  LaunchedEffect(activeCoachMark) {
    previousCoachMarkState.value = activeCoachMark
    if (activeCoachMarkState.value != null) delay(150.milliseconds) // wait for exit animation to play out
    activeCoachMarkState.value = activeCoachMark
  }

  // ANIMATED LAYOUT TRANSFORM
  val layout = activeCoachMarkState.value?.layout

  // Null while no mark is drawn; then the drawing below skips the hole.
  val switchingAnimation = layout?.let {
    val animationSpecInt = tween<Int>(durationMillis = overlayAnimationStyle.highlightSwitchViewsAnimationDurationMillis)
    val animationSpecFloat = tween<Float>(durationMillis = overlayAnimationStyle.highlightSwitchViewsAnimationDurationMillis)
    val stateX = animateIntAsState(layout.width, animationSpecInt, label = "highlightSwitchingAnimation")
    val stateY = animateIntAsState(layout.height, animationSpecInt, label = "highlightSwitchingAnimation")
    val stateWidth = animateFloatAsState(layout.startX, animationSpecFloat, label = "highlightSwitchingAnimation")
    val stateHeight = animateFloatAsState(layout.startY, animationSpecFloat, label = "highlightSwitchingAnimation")
    HighlightView.Layout2(stateX.value, stateY.value, stateWidth.value, stateHeight.value)
  }
  // ANIMATED LAYOUT TRANSFORM

  Layout(content = {
    AnimatedVisibility(
      visible = previousCoachMarkState.value?.coachMarkKey == activeCoachMarkState.value?.coachMarkKey,
      enter = overlayAnimationStyle.coachMarkViewEnterTransition,
      exit = overlayAnimationStyle.coachMarkViewExitTransition
    ) {
      // When the drawn mark is null nothing is emitted, even though the keys then match.
      activeCoachMarkState.value?.let {
        coachMarkContent(it.coachMarkKey)
      }
    }
  }, modifier = modifier.graphicsLayer(
    // drawing rect with PorterDuff Mode
    alpha = 0.99f
  ).drawBehind {
    // The graphicsLayer alpha below 1 draws into an offscreen layer, so the Clear blend below
    // removes only this tint and the content underneath shows through.
    drawRect(backgroundColor)
    // Falls back to the appear padding until the idle animation exists.
    val animatedPadding = if (animationPhase.value == AnimationPhase.IDLE && idleAnimationValue != null) idleAnimationValue.value else startPaddingAnimatable.value
    if (switchingAnimation != null) {
      activeCoachMarkState.value?.highlightStyle?.also { highlight ->
        val size = Size(
          switchingAnimation.width + animatedPadding,
          switchingAnimation.height + animatedPadding
        )
        // The padding widens each side by half; a 100 px wide target with 8 px padding gives a 108
        // px outline.
        val outline = highlight.shape.createOutline(size, layoutDirection, this)

        // Centres the enlarged outline on the target, then subtracts this node's position in its
        // parent to move it into local draw space.
        val relativeLeft = switchingAnimation.centerX - size.width * 0.5f - anchorOffsetState.value.x
        val relativeTop = switchingAnimation.centerY - size.height * 0.5f - anchorOffsetState.value.y

        drawContext.transform.translate(relativeLeft, relativeTop)
        drawOutline(outline, Color.Black, blendMode = BlendMode.Clear)
        // Undoes the translation so later drawing in this scope is not shifted.
        drawContext.transform.translate(-relativeLeft, -relativeTop)
      }
    }
  }.onGloballyPositioned {
    // Offset.Zero until the first positioning pass.
    anchorOffsetState.value = it.positionInParent()
  }, measurePolicy = remember(activeCoachMarkState.value, offset) {
    // Built from the raw, untweened mark, so the bubble moves straight to the new target while the
    // hole animates.
    CoachMarkMeasurePolicy(
      coachMark = activeCoachMarkState.value,
      offset = offset
    )
  })
}
