/*
 * Shows the home screen's featured actions as a centred grid of up to six cards, three per row,
 * driven by the view model's screen state. While the state reports loading, shimmer placeholder
 * cards fill every slot. Otherwise each option becomes a clickable card, which may carry a pill
 * label straddling its top edge. The grid also calls its visibility callback once loaded options
 * exist. On every lifecycle resume it asks the view model either to reload the options or only to
 * check whether they need updating, depending on the bridge option's label.
 */
package app.actions2

import androidx.compose.foundation.background
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.layout.size
import androidx.compose.foundation.layout.width
import androidx.compose.foundation.shape.RoundedCornerShape
import androidx.compose.material.Card
import androidx.compose.material.ContentAlpha
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.rememberUpdatedState
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.draw.clip
import androidx.compose.ui.draw.shadow
import androidx.compose.ui.graphics.DefaultShadowColor
import androidx.compose.ui.platform.LocalLifecycleOwner
import androidx.compose.ui.platform.testTag
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.text.style.TextAlign
import androidx.compose.ui.unit.sp
import androidx.constraintlayout.compose.ConstraintLayout
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torrerix.android.common.presentation.viewmodel.HomeFeaturedOptionsViewModel
import app.di2.getDefault
import app.theme2.LocalDimensions
import app.theme2.AppTypographyTokens
import app.ui.loading.LoadingPlaceholder
import app.ui.loading.shimmerBrush
import localization.LocalizableString
import localization.resolver.resolve

/**
 * Draws one option as an icon-and-title card, with an optional coloured label pill laid over its
 * top edge by the enclosing ConstraintLayout.
 */
@Composable
private fun FeatureOptionCard(
    modifier: Modifier,
    option: HomeFeaturedOption,
    onClick: () -> Unit
) {
    val dimensions = LocalDimensions.current
    ConstraintLayout(modifier = modifier) {
        // A disabled option dims the whole card through alpha rather than hiding it, so the grid
        // layout stays the same for enabled and disabled options.
        val contentAlpha = if (!option.isEnabled) ContentAlpha.disabled else 1f
        val (card, label) = createRefs()
        Card(
            modifier = Modifier
                .clickable {
                    // The clickable modifier is attached in both states, so a disabled card still
                    // takes the tap but does nothing with it.
                    if (option.isEnabled) {
                        onClick.invoke()
                    }
                }
                .constrainAs(card) {}
                .testTag("homeAction_${option.homeMenuFeaturedOption.name}")
                .fillMaxWidth()
                .shadow(
                    elevation = if (option.isEnabled) dimensions.smallSize else dimensions.xxSmallSize,
                    ambientColor = if (option.isEnabled) AppTypographyTokens.shadow.copy(alpha = 0.6f) else DefaultShadowColor
                )
                .alpha(contentAlpha)
        ) {
            Column(horizontalAlignment = Alignment.CenterHorizontally) {
                Icon(
                    painter = painterResource(option.icon),
                    contentDescription = null,
                    modifier = Modifier
                        .padding(top = dimensions.xSmallSize)
                        .size(dimensions.iconSize)
                )
                Text(
                    modifier = Modifier.padding(top = dimensions.mediumSize, bottom = dimensions.xSmallSize),
                    text = option.title(),
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body2
                )
            }
        }
        // Labels are told apart by comparing the displayed text with freshly resolved localized
        // strings, so any label whose text equals one of those strings gets the matching colours.
        if (option.labelText != null) {
            // Order matters: the KYC status text wins first, then a disabled auto-withdrawals
            // label, then the enabled state. For example, an enabled card labelled with the KYC
            // text still gets the surface-variant colour, not primary.
            val labelBackground = when {
                option.labelText == LocalizableString(getDefault().layoutMessages.category, "BRIDGE_CARD_STATUS_KYC")
                    .resolve() -> AppTypographyTokens.surfaceVariant
                option.homeMenuFeaturedOption == ActionType.AUTO_WITHDRAWALS &&
                    option.labelText == LocalizableString(getDefault().withdrawalMessages.status, "DISABLED")
                        .resolve() -> AppTypographyTokens.errorContainer
                option.isEnabled -> AppTypographyTokens.primary
                else -> AppTypographyTokens.surfaceVariant
            }
            // The label sits centred on the card's top edge.
            Box(
                modifier = Modifier
                    .alpha(1f)
                    .constrainAs(label) {
                        // Centring the label on the card's top edge makes the pill sit half above
                        // and half over the card.
                        centerAround(card.top)
                        centerHorizontallyTo(parent)
                    }
                    .clip(RoundedCornerShape(100))
                    .background(labelBackground)
            ) {
                // This mirrors the background branches case for case, so each text colour pairs
                // with its container colour; change both together.
                val labelColor = when {
                    option.labelText == LocalizableString(getDefault().layoutMessages.category, "BRIDGE_CARD_STATUS_KYC")
                        .resolve() -> AppTypographyTokens.onSurfaceVariant
                    option.homeMenuFeaturedOption == ActionType.AUTO_WITHDRAWALS &&
                        option.labelText == LocalizableString(getDefault().withdrawalMessages.status, "DISABLED")
                            .resolve() -> AppTypographyTokens.onErrorContainer
                    option.isEnabled -> AppTypographyTokens.onPrimary
                    else -> AppTypographyTokens.onSurfaceVariant
                }
                if (option.isEnabled) AppTypographyTokens.onPrimary else AppTypographyTokens.onSurfaceVariant
                // Labels on disabled cards stretch to the full width inside their pill, while
                // enabled ones wrap their text.
                Text(
                    modifier = if (option.isEnabled) {
                        Modifier.padding(horizontal = dimensions.smallSize, vertical = dimensions.mediumSize)
                    } else {
                        Modifier
                            .padding(horizontal = dimensions.smallSize, vertical = dimensions.mediumSize)
                            .fillMaxWidth()
                    },
                    text = option.labelText,
                    fontWeight = FontWeight.Bold,
                    color = labelColor,
                    textAlign = TextAlign.Center,
                    style = MaterialTheme.typography.body2
                )
            }
        }
    }
}

/**
 * Entry point that lays out the featured options grid and ties refreshes to the host lifecycle;
 * option clicks are passed out as their action type.
 */
@Composable
fun HomeFeaturedOptionCards(
    modifier: Modifier = Modifier,
    model: HomeFeaturedOptionsViewModel = hiltViewModel(),
    onClickOption: (ActionType) -> Unit,
    onVisible: () -> Unit = {},
    lifecycleOwner: LifecycleOwner = LocalLifecycleOwner.current
) {

    val screenState by model.screenState.collectAsStateWithLifecycle()

    // The resume observer below is created once per lifecycle owner, so it reads the list through
    // this updated state to see the latest options rather than the list from its first
    // composition.
    val options by rememberUpdatedState(screenState.featuredOptions)

    val isLoading = screenState.isLoading

    val maxItems = 6

    val realItemCount = options.size

    // While loading, six placeholder slots are always shown; once loaded, the real count is used,
    // capped at six. For example, 4 loaded options give 4 slots and 9 give 6.
    val totalItems = if(!isLoading && realItemCount <= maxItems) realItemCount else maxItems

    val columns = 3

    // Rounds up so a partial last row still renders, for example 5 slots / 3 columns = 1.67,
    // giving 2 rows.
    val rows = Math.ceil(totalItems.toDouble() / columns).toInt()

    val dimensions = LocalDimensions.current

    // Keyed on the loading flag, so this runs on entry and again each time loading flips. It fires
    // the callback only after a load that ends with a non-empty list.
    LaunchedEffect(isLoading) {
        if (screenState.isLoading.not() && screenState.featuredOptions.isNotEmpty()) {
            onVisible.invoke()
        }
    }

    DisposableEffect(lifecycleOwner) {
        // The bridge option's label decides how much work a resume triggers. A "new" or KYC tag
        // forces a full fetch of the options; any other label, or no bridge option at all, only
        // asks the view model to check whether an update is needed.
        val observer = LifecycleEventObserver { _, event ->
            if (event == Lifecycle.Event.ON_RESUME) {
                val bridgeOption =
                    options
                        .firstOrNull { it.homeMenuFeaturedOption == ActionType.BRIDGE }

                if (bridgeOption != null) {
                    val labelText = bridgeOption.labelText
                    val newTag = LocalizableString(getDefault().dashboardMessages.screen, "NEW__TAG")
                        .resolve()

                    val kycTag = LocalizableString(getDefault().layoutMessages.category, "BRIDGE_CARD_STATUS_KYC")
                        .resolve()
                    if (labelText == newTag || labelText == kycTag) {
                        model.getHomeFeaturedOptions()
                    } else {
                        model.validateIfHomeItemsNeedsUpdate()
                    }
                } else {
                    model.validateIfHomeItemsNeedsUpdate()
                }
            }
        }
        // Registering inside the effect and removing the observer in onDispose ties it to this
        // lifecycle owner. A new owner replaces the observer instead of stacking a second one.
        lifecycleOwner.lifecycle.addObserver(observer)
        onDispose {
            lifecycleOwner.lifecycle.removeObserver(observer)
        }
    }

    Column(
        modifier = modifier
    ) {
        // Each row is built on its own so a short last row can be centred with weighted spacers.
        for (rowIndex in 0 until rows) {
            Row(
                horizontalArrangement = Arrangement.spacedBy(dimensions.xSmallSize),
            ) {
                val startIndex = rowIndex * columns
                // The end is clamped to the slot count. For example, with 5 slots, row 1 spans
                // indices 3 to 5 and holds 2 cards.
                val endIndex = minOf(startIndex + columns, totalItems)
                val itemsInRow = endIndex - startIndex

                // Empty cells are split evenly on both sides. One missing card gives two spacers
                // of weight 0.5 beside cards of weight 1, which centres the row at the same card
                // width as a full row.
                val emptySpaces = columns - itemsInRow

                Spacer(modifier = Modifier.width(dimensions.smallSize))
                if (emptySpaces > 0) {
                    Spacer(
                        modifier = Modifier.fillMaxWidth().weight(
                            weight = emptySpaces /2f
                        )
                    )
                }
                // Placeholders take the same slots, padding and weight as real cards, so the grid
                // does not shift when data arrives.
                if (isLoading) {
                    repeat((startIndex until endIndex).count()) {
                        LoadingOptionCard(
                            modifier = Modifier
                                .padding(top = dimensions.defaultSize, bottom = dimensions.defaultSize)
                                .fillMaxWidth()
                                .weight(1f)
                        )
                    }
                } else {
                    // The slot bounds come from the capped total, so the view never reads past the
                    // sixth option.
                    for (option in options.subList(startIndex, endIndex)) {
                        FeatureOptionCard(
                            modifier = Modifier
                                .padding(top = dimensions.defaultSize, bottom = dimensions.defaultSize)
                                .fillMaxWidth()
                                .weight(1f),
                            option = option
                        ) {
                            // Only the option's action type leaves this composable; deciding what
                            // the action does is up to the caller.
                            onClickOption(option.homeMenuFeaturedOption)
                        }
                    }
                }

                if (emptySpaces > 0) {
                    Spacer(
                        modifier = Modifier.fillMaxWidth().weight(
                            weight = emptySpaces / 2f
                        )
                    )
                }
                Spacer(modifier = Modifier.width(dimensions.smallSize))
            }
        }
    }
}


/**
 * Skeleton card shown while options load, sized and shadowed like an enabled option card.
 */
@Composable
private fun LoadingOptionCard(
    modifier: Modifier,
) {
    val dimensions = LocalDimensions.current
    Card(
        modifier = modifier
            .fillMaxWidth()
            .shadow(
                elevation = dimensions.smallSize,
                ambientColor = AppTypographyTokens.shadow.copy(alpha = 0.6f)
            )
    ) {
        Box(contentAlignment = Alignment.Center) {
            Column(
                modifier = Modifier.padding(dimensions.xSmallSize),
                horizontalAlignment = Alignment.CenterHorizontally
            ) {
                // Shimmering square standing in for the option icon, at the same icon size.
                Box(
                    modifier = Modifier
                        .background(brush = shimmerBrush(), shape = MaterialTheme.shapes.medium)
                        .size(dimensions.iconSize)
                )
                // Text placeholder standing in for the option title, with the same top gap as the
                // real title.
                LoadingPlaceholder(
                    modifier = Modifier
                        .padding(top = dimensions.mediumSize)
                        .width(dimensions.largeSize),
                    fontSize = 12.sp
                )
            }
        }
    }
}
