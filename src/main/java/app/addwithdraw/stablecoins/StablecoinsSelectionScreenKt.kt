/*
 * Shows a Scaffold with a back-arrow title toolbar and the stablecoin selection content inside its
 * padding. The scaffold's snackbar host state goes to the content, so snackbars raised there
 * appear in the scaffold's host. Clicks from the content reach exactly one of two callbacks,
 * chosen by a boolean flag. Category clicks and the selected transaction type pass straight
 * through to the content.
 */
package app.addwithdraw.stablecoins

import androidx.compose.foundation.layout.padding
import androidx.compose.material.Scaffold
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.ui.Modifier
import app.di.appComponent
import app.domain.enums.TransactionType
import app.stablecoin.StablecoinCategory
import app.strings.localize
import app.ui.component.TitleToolbars
import localization.LocalizableString

/**
 * When no title is passed, it is localized from the STABLECOIN_HEADER key using the locale from
 * appComponent() at the time of the call.
 */
@Composable
fun StablecoinsSelectionScreen(
    type: StablecoinCategory,
    onStablecoinSelected: (String) -> Unit,
    onNavigateBack: () -> Unit,
    onNavigateToStablecoinsVerification: (String, String) -> Unit,
    modifier: Modifier = Modifier,
    onCategorySelected: (StablecoinCategory) -> Unit = {},
    title: String = localize(
        LocalizableString(appComponent().localeProvider().locale(), "STABLECOIN_HEADER")
    ),
    transactionType: TransactionType? = null,
    providers: List<JaltaTorProviderModel>? = null,
    cardBrands: List<String>? = null,
    allowedCategoryIds: List<String>? = null,
) {
    // Remembered so it keeps the same snackbar host across recompositions; the snackbarHost slot
    // and the content use this one state.
    val scaffoldState = rememberScaffoldState()
    Scaffold(
        modifier = modifier,
        scaffoldState = scaffoldState,
        topBar = {
            TitleToolbars.showTitleToolbarWithBack(
                title = title,
                onBack = onNavigateBack,
            )
        },
        snackbarHost = StablecoinsSelectionSingletons.lambda1,
    ) { paddingValues ->
        val paddingModifier = Modifier.padding(paddingValues)
        // Categories that need verification open the verification flow instead of being selected directly
        val onStablecoinClick: (String, String, Boolean) -> Unit = { categoryId, categoryTranslationTag, verified ->
            if (verified) {
                // When the flag is true, both the category id and its translation tag go to the
                // verification navigation callback.
                onNavigateToStablecoinsVerification(categoryId, categoryTranslationTag)
            } else {
                // When the flag is false, only the category id is passed on and the translation
                // tag is dropped.
                onStablecoinSelected(categoryId)
            }
        }
        // The content gets the padded modifier so it sits below the top bar.
        StablecoinsSelectionContentScreen(
            type = type,
            modifier = paddingModifier,
            snackbarHostState = scaffoldState.snackbarHostState,
            onCategoryClick = onCategorySelected,
            onStablecoinClick = onStablecoinClick,
            selectedTransactionType = transactionType,
            allowedCategoryIds = allowedCategoryIds,
        )
    }
}
