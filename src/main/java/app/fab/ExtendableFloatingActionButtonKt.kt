/*
 * Draws a home-screen floating action button that expands into a column of three labelled action
 * buttons, with a dimming overlay behind them. The public overlay composable keeps the expanded
 * flag in remembered state and passes it down to the private button composable. Changes come back
 * through onExpandedChange, so the main button, the overlay and each action item all update that
 * single flag. Whether the coach mark shows comes from a Hilt view model's state flow, and the
 * coach mark is anchored on the main button by a shared target key. In inspection mode only a
 * static button is drawn.
 */
package app.fab

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.core.animateFloatAsState
import androidx.compose.animation.core.tween
import androidx.compose.animation.fadeIn
import androidx.compose.animation.fadeOut
import androidx.compose.animation.slideInVertically
import androidx.compose.animation.slideOutVertically
import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxSize
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.shape.CircleShape
import androidx.compose.material.FloatingActionButton
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.rotate
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import app.coachmark.CoachMarkShape
import app.config2.CoachMarkController
import app.di2.messages
import app.fontscale.AppTheme
import app.fontscale.LocalDimensions
import app.resources.R
import app.theme2.palette
import app.ui.modifier.exposeTestTags
import com.torrerix.android.features.jalvonia.presentation.viewmodel.component.ExtendableFloatingActionButtonViewModel
import localization.LocalizableString
import localization.text.resolve

/**
 * Plain button with the menu icon and a no-op click, drawn when LocalInspectionMode is set so
 * previews need neither the view model nor the coach mark controller.
 */
@Composable
fun AnimatedExpandableFABPreview() {
    MaterialTheme {
        FloatingActionButton(onClick = { }) {
            Icon(painterResource(R.drawable.ic_fab_menu), contentDescription = "")
        }
    }
}

/**
 * Expandable FAB that reveals the QR payment actions above it.
 *
 * @param onPayMerchantClick - pay merchant item on click
 * @param onShareTorrerixMeClick - share torrerix me item on click
 * @param onReceiveFundsClick - receive funds item on click
 * @param modifier - modifier applied to the column of FABs
 * @param expanded - whether the action items are shown
 * @param showCoachMarks - whether the coach mark of the FAB is shown
 * @param onExpandedChange - called with the requested expanded state
 */
@Composable
private fun CoachMarkController.HomeExpandableFloatingActionButton(
    onPayMerchantClick: () -> Unit,
    onShareTorrerixMeClick: () -> Unit,
    onReceiveFundsClick: () -> Unit,
    modifier: Modifier = Modifier,
    expanded: Boolean = false,
    showCoachMarks: Boolean = false,
    onExpandedChange: (Boolean) -> Unit = {}
) {
    // Keyed on showCoachMarks, so the effect restarts only when the flag changes; a false value
    // shows nothing, and each change to true calls showCoachMark once.
    LaunchedEffect(showCoachMarks) {
        if (showCoachMarks) {
            showCoachMark(AddWithdrawNavigationScreenState.FLOATING_ACTION_BUTTON)
        }
    }
    val dimensions = LocalDimensions.current
    val merchantIcon = painterResource(R.drawable.ic_fab_pay_merchant)
    val merchantButton = resolve(LocalizableString(messages().jalvoNia.namespace, "BUTTON_MERCHANT"))
    val merchantCountries = resolve(LocalizableString(messages().jalvoNia.namespace, "MERCHANT_COUNTRIES"))
    // The merchant label is two lines, the button text and then the country list, both
    // right-aligned by the label's TextAlign.End.
    val merchantTitle = buildString {
        append(merchantButton)
        append("\n")
        append(merchantCountries)
    }
    val linkIcon = painterResource(R.drawable.ic_fab_torrerix_link)
    val linkTitle = resolve(LocalizableString(messages().jalvoNia.namespace, "BUTTON_AIRTMLINK"))
    val receiveIcon = painterResource(R.drawable.ic_fab_receive)
    val receiveTitle = resolve(LocalizableString(messages().jalvoNia.namespace, "BUTTON_RECEIVE"))
    // Each Triple holds icon, label and click handler. List position is the index that drives
    // animation timing, bottom padding and the new tag, so reordering moves the tag to whichever
    // item comes first.
    val fabItems = listOf(
        Triple(merchantIcon, merchantTitle, onPayMerchantClick),
        Triple(linkIcon, linkTitle, onShareTorrerixMeClick),
        Triple(receiveIcon, receiveTitle, onReceiveFundsClick)
    )
    // Turns the icon from 0 to 90 degrees over 300 ms when expanding and back when collapsing,
    // while the drawable swaps between close and menu at the same moment.
    val rotation by animateFloatAsState(
        targetValue = if (expanded) 90f else 0f,
        animationSpec = tween(300),
        visibilityThreshold = 0.01f,
        label = "fab rotation"
    )
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.spacedBy(dimensions.sectionSpacing),
        horizontalAlignment = Alignment.End,
    ) {
        fabItems.forEachIndexed { index, (icon, label, onClick) ->
            // Enter animation gets longer for each following item
            val enterDelay = 300 + index * 100
            // Exit animation gets shorter for each following item
            val exitDelay = 300 - index * 100

            // The slide offset is the item's own height times index + 1, so the item starts that
            // far below. Item 0 starts one height down and enters and exits in 300 ms; item 2
            // starts three heights down, enters in 500 ms and exits in 100 ms.
            AnimatedVisibility(
                visible = expanded,
                enter = slideInVertically(animationSpec = tween(enterDelay)) { it * (index + 1) } +
                        fadeIn(animationSpec = tween(enterDelay)),
                exit = slideOutVertically(animationSpec = tween(exitDelay)) { it * (index + 1) } +
                        fadeOut(animationSpec = tween(exitDelay))
            ) {
                Row(
                    horizontalArrangement = Arrangement.spacedBy(dimensions.contentPadding),
                    verticalAlignment = Alignment.CenterVertically
                ) {
                    // Label colour is palette.surface, the same colour as the action buttons'
                    // background, so it is drawn over the dark overlay.
                    Text(
                        text = label,
                        color = palette.surface,
                        fontWeight = FontWeight.Medium,
                        textAlign = TextAlign.End,
                        style = MaterialTheme.typography.body1
                    )
                    Box {
                        // Collapses before running the item's handler, so the overlay and items
                        // start hiding whatever the handler does. The first item gets smallPadding
                        // below it and the others get itemSpacing.
                        FloatingActionButton(
                            onClick = {
                                onExpandedChange(false)
                                onClick()
                            },
                            modifier = Modifier.padding(
                                bottom = if (index == 0) dimensions.smallPadding else dimensions.itemSpacing
                            ),
                            shape = CircleShape,
                            backgroundColor = palette.surface,
                            contentColor = palette.primary
                        ) {
                            Icon(icon, contentDescription = label)
                        }
                        // The first item carries a "new" tag in its top corner
                        if (index == 0) {
                            // Aligned TopEnd inside the Box, so the tag overlaps the first
                            // button's corner instead of taking its own row.
                            Text(
                                text = resolve(LocalizableString(messages().dashboard.namespace, "NEW__TAG")),
                                modifier = Modifier
                                    .align(Alignment.TopEnd)
                                    .background(palette.accent, CircleShape)
                                    .padding(horizontal = dimensions.smallPadding, vertical = dimensions.tinyPadding),
                                color = palette.onAccent,
                                fontWeight = FontWeight.Bold,
                                style = MaterialTheme.typography.caption
                            )
                        }
                    }
                }
            }
        }

        // The main button toggles the flag. Its coachMarkTarget uses the same
        // FLOATING_ACTION_BUTTON key passed to showCoachMark, which ties the circular coach mark
        // to this button.
        FloatingActionButton(
            onClick = { onExpandedChange(!expanded) },
            modifier = Modifier
                .exposeTestTags(true)
                .coachMarkTarget(AddWithdrawNavigationScreenState.FLOATING_ACTION_BUTTON, CoachMarkShape.circle),
            shape = CircleShape,
            backgroundColor = AppTheme.fabContainerColor,
            contentColor = AppTheme.fabContentColor
        ) {
            // Uses an empty content description, so accessibility services get no name for the
            // toggle.
            Icon(
                painterResource(if (expanded) R.drawable.ic_fab_close else R.drawable.ic_fab_menu),
                contentDescription = "",
                modifier = Modifier.rotate(rotation)
            )
        }
    }
}

/**
 * Expandable FAB with overlay. The ViewModel is notified when the coach marks are finished
 * so it can adjust its state.
 */
@Composable
fun CoachMarkController.HomeExpandableFloatingActionButtonWithOverlay(
    onPayMerchantClick: () -> Unit,
    onShareTorrerixMeClick: () -> Unit,
    onReceiveFundsClick: () -> Unit,
    showCoachMarks: Boolean,
    modifier: Modifier = Modifier
) {
    // Previews have no ViewModel, so a static FAB is shown instead
    if (LocalInspectionMode.current) {
        AnimatedExpandableFABPreview()
        return
    }

    // Resolved through Hilt for the nearest ViewModelStoreOwner. Its state is collected with
    // collectAsStateWithLifecycle, so updates pause while the lifecycle is below STARTED.
    val viewModel = hiltViewModel<ExtendableFloatingActionButtonViewModel>()
    val state by viewModel.state.collectAsStateWithLifecycle()

    // Driven by the showCoachMarks parameter, while the inner button's coach mark is driven by
    // state.showCoachMark. A true parameter reports the coach mark as finished to the view model.
    LaunchedEffect(showCoachMarks) {
        if (showCoachMarks) {
            viewModel.onCoachMarkFinished()
        }
    }

    val dimensions = LocalDimensions.current

    Box(
        modifier = modifier.fillMaxSize()
    ) {
        // Held with remember, not rememberSaveable, so the menu starts collapsed again after the
        // composable leaves composition or the activity is recreated.
        var expanded by remember { mutableStateOf(false) }

        // Overlay (semi-transparent background), tapping it collapses the FAB
        AnimatedVisibility(
            visible = expanded,
            enter = fadeIn(animationSpec = tween(300)),
            exit = fadeOut(animationSpec = tween(300))
        ) {
            // The clickable is applied before background and over fillMaxSize, so a tap anywhere
            // on the overlay collapses the menu. The colour's alpha is 170 of 255, about
            // two-thirds opaque. The overlay comes before the button column in the Box, so the
            // buttons are drawn on top and get their own taps.
            Box(
                modifier = Modifier
                    .fillMaxSize()
                    .clickable { expanded = false }
                    .background(Color(5, 5, 5, 170))
            )
        }
        // Pinned to the bottom-end corner with contentPadding. It receives the view model's
        // showCoachMark flag and writes requested expansion changes straight into the remembered
        // flag.
        HomeExpandableFloatingActionButton(
            onPayMerchantClick = onPayMerchantClick,
            onShareTorrerixMeClick = onShareTorrerixMeClick,
            onReceiveFundsClick = onReceiveFundsClick,
            modifier = Modifier
                .align(Alignment.BottomEnd)
                .padding(end = dimensions.contentPadding, bottom = dimensions.contentPadding),
            expanded = expanded,
            showCoachMarks = state.showCoachMark,
            onExpandedChange = { expanded = it }
        )
    }
}
