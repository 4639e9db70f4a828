/*
 * Renders a selectable list of stablecoin cards and stablecoin group cards, each enabled or
 * disabled by category-id prefixes. The public overload obtains a Hilt view model, starts it with
 * the category and transaction type, collects its state with lifecycle awareness, and hands that
 * state to the internal overload. The internal overload holds no state of its own: it hides
 * excluded items, disables cards that are not allowed, and reports clicks through callbacks.
 * Before a stablecoin click reaches the caller, the public overload adds a verification flag
 * computed from the collected state.
 */
package app.addwithdraw.stablecoins

import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Surface
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.remember
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.text.font.FontWeight
import androidx.compose.ui.tooling.preview.Preview
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.stablecoins.StablecoinsSelectionContentViewModel
import localization.LocalizableString
import localization.currentLocale
import app.domain.enums.TransactionType
import app.stablecoin.SelectionContentState
import app.stablecoin.SelectionContentState.SelectionItem
import app.stablecoin.StablecoinCategory
import app.addwithdraw.components.PaymentMethodCardContent
import app.ui.component.ResponseHandler
import app.ui.component.localize
import app.theme2.TorrerixColors
import app.theme2.TorrerixTheme
import app.theme2.LocalDimensions

/**
 * Whether a transaction type is given decides both the detail mode and whether the verification
 * flag can ever be true. The allowed and excluded lists are passed through to the internal
 * overload without change.
 */
@Composable
fun StablecoinsSelectionContentScreen(
    type: StablecoinCategory,
    modifier: Modifier = Modifier,
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    onCategoryClick: (StablecoinCategory) -> Unit = {},
    onStablecoinClick: (
        categoryId: String,
        categoryTranslationTag: String,
        requiresVerification: Boolean
    ) -> Unit = { _, _, _ -> },
    selectedTransactionType: TransactionType? = null,
    allowedCategoryIds: List<String>? = null,
    excludedCategoryIds: List<String>? = null
) {
    // Returns before hiltViewModel() is reached, so tooling previews render the empty themed
    // surface and need no injected view model.
    if (LocalInspectionMode.current) {
        Preview(modifier)
        return
    }

    val viewModel: StablecoinsSelectionContentViewModel = hiltViewModel()

    val uiState by viewModel.state.collectAsStateWithLifecycle()

    // Re-runs initWithType only when type or selectedTransactionType changes; changing the allowed
    // or excluded lists does not restart loading.
    LaunchedEffect(type, selectedTransactionType) {
        viewModel.initWithType(type, selectedTransactionType)
    }

    // Adapts the internal two-argument click callback to the caller's three-argument one. For
    // example, with BUY selected, an unverified e-mail, and a USDC_CATEGORY id other than the
    // Stellar one, the third argument is true; with any non-BUY type it is always false.
    StablecoinsSelectionContentScreen(
        state = uiState,
        modifier = modifier,
        snackbarHostState = snackbarHostState,
        onCategoryClick = onCategoryClick,
        onStablecoinClick = { categoryId, categoryTranslationTag ->
            // Flags a USDC purchase outside Stellar made by a user without a verified e-mail
            onStablecoinClick(
                categoryId,
                categoryTranslationTag,
                selectedTransactionType == TransactionType.BUY && !uiState.isUserEmailVerified &&
                    categoryId != "torrerix:crypto:usd-coin:stellar" &&
                    StablecoinCategory.USDC_CATEGORY.categoryIds.contains(categoryId)
            )
        },
        showDetails = selectedTransactionType != null,
        allowedCategoryIds = allowedCategoryIds,
        excludedCategoryIds = excludedCategoryIds
    )
}

/**
 * Stateless renderer. Exclusion hides items before any rendering; allowance decides the enabled
 * and selected look of each card and whether it responds to clicks.
 */
@Composable
internal fun StablecoinsSelectionContentScreen(
    state: SelectionContentState,
    modifier: Modifier = Modifier,
    snackbarHostState: SnackbarHostState = remember { SnackbarHostState() },
    onCategoryClick: (StablecoinCategory) -> Unit = {},
    onStablecoinClick: (
        categoryId: String,
        categoryTranslationTag: String
    ) -> Unit = { _, _ -> },
    showDetails: Boolean = true,
    allowedCategoryIds: List<String>? = null,
    excludedCategoryIds: List<String>? = null
) {
    val dimensions = LocalDimensions.current
    Column(
        modifier = modifier.padding(dimensions.contentPadding),
        verticalArrangement = Arrangement.spacedBy(dimensions.itemSpacing)
    ) {
        Text(
            text = state.title,
            fontWeight = FontWeight.Bold,
            style = MaterialTheme.typography.h6
        )

        // With details on, the label explains the amount columns; otherwise a spacer keeps the gap
        // under the title.
        if (showDetails) {
            Text(
                text = localize(
                    LocalizableString(currentLocale().amountMessages.namespace, "TABLE_EXCHANGE_AMOUNTS_LABEL")
                ),
                modifier = Modifier.padding(vertical = dimensions.contentPadding),
                color = TorrerixColors.textSecondary,
                style = MaterialTheme.typography.body2
            )
        } else {
            // A padded Spacer has no content, so its height is twice itemSpacing, on top of the
            // Column's own spacing.
            Spacer(modifier = Modifier.padding(vertical = dimensions.itemSpacing))
        }

        // The trailing lambda receives the loaded items as List<SelectionItem>. What appears for
        // other response states is decided inside ResponseHandler.
        ResponseHandler(state.stablecoinItemsResponse, snackbarHostState, false, {}) { stablecoinItems: List<SelectionItem> ->
            // Drops stablecoins and groups whose category ids are all excluded
            val filteredItems = remember(stablecoinItems, excludedCategoryIds) {
                // Matching is by prefix: an exclusion "x:y" removes a stablecoin with id "x:y:z".
                // A group stays as long as at least one of its category ids escapes every prefix.
                if (excludedCategoryIds != null) {
                    stablecoinItems.filter { item ->
                        when (item) {
                            is SelectionItem.SelectionGroup -> item.type.categoryIds.filter { categoryId ->
                                excludedCategoryIds.none { categoryId.startsWith(it) }
                            }.isNotEmpty()

                            is SelectionItem.StablecoinItem -> excludedCategoryIds.none { item.paymentMethodCategoryId.startsWith(it) }
                        }
                    }
                } else {
                    stablecoinItems
                }
            }

            filteredItems.forEach { item ->
                when (item) {
                    is SelectionItem.SelectionGroup -> {
                        // The prefix check runs the other way from stablecoins: an allowed id
                        // "x:y:z" enables a group whose categoryIds contain "x:y". A null list
                        // enables everything.
                        val isEnabled = remember(item, allowedCategoryIds) {
                            allowedCategoryIds == null || item.type.categoryIds.any { categoryId ->
                                allowedCategoryIds.any { it.startsWith(categoryId) }
                            }
                        }
                        // The subtitle is picked in order. Detail mode shows the blockchain helper
                        // text even for disabled groups; otherwise a disabled group shows the
                        // coming-soon text, and an enabled one shows none.
                        PaymentMethodCardContent(
                            paymentMethodName = item.title,
                            paymentMethodIcon = item.icon,
                            subtitle = if (showDetails) {
                                localize(
                                    LocalizableString(currentLocale().amountMessages.namespace, "BLOCKCHAIN_HELPER_TEXT")
                                )
                            } else if (!isEnabled) {
                                localize(
                                    LocalizableString(currentLocale().dashboardMessages.namespace, "US_USER_PM_COMING_SOON")
                                )
                            } else {
                                null
                            },
                            modifier = Modifier
                                .clickable(enabled = isEnabled) { onCategoryClick(item.type) }
                                .fillMaxWidth(),
                            isSelected = isEnabled
                        )
                    }

                    is SelectionItem.StablecoinItem -> {
                        // Enabled when the item's id starts with any allowed prefix; for example,
                        // "x:y:z" is enabled by an allowed "x:y".
                        val isEnabled = remember(item, allowedCategoryIds) {
                            allowedCategoryIds == null || allowedCategoryIds.any { item.paymentMethodCategoryId.startsWith(it) }
                        }
                        // Fees appear only in detail mode, and the coming-soon subtitle only
                        // outside it, for disabled items. The click passes the untranslated title
                        // as the translation tag.
                        PaymentMethodCardContent(
                            paymentMethodName = localize(LocalizableString(item.title)),
                            paymentMethodIcon = item.icon,
                            p2pFee = item.p2pFee.takeIf { showDetails },
                            directFee = item.directFee.takeIf { showDetails },
                            subtitle = localize(
                                LocalizableString(currentLocale().dashboardMessages.namespace, "US_USER_PM_COMING_SOON")
                            ).takeIf { !showDetails && !isEnabled },
                            modifier = Modifier
                                .clickable(enabled = isEnabled) { onStablecoinClick(item.paymentMethodCategoryId, item.title) }
                                .fillMaxWidth(),
                            isSelected = isEnabled
                        )
                    }
                }
            }
        }
    }
}

/**
 * Draws only the theme's background color. Because of the early return, the public screen shows
 * this in inspection mode as well.
 */
@Preview
@Composable
private fun Preview(modifier: Modifier = Modifier) {
    TorrerixTheme {
        Surface(
            modifier = modifier,
            color = MaterialTheme.colors.background
        ) {}
    }
}
