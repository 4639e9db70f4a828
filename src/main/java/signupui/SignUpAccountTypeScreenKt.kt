/*
 * Shows a sign-up step where the user picks an individual or business account and reports the
 * choice through onAccountTypeSelect. Each option is drawn by the private row composable below.
 * Choosing individual reports at once. Choosing business first opens a modal bottom sheet with a
 * warning, and only that sheet's primary button hides the sheet and then reports BUSINESS. The
 * business row and the sheet buttons share one sheet state and one coroutine scope, because
 * showing and hiding the sheet are suspend calls. When countryId is one of the US territory codes,
 * both descriptions switch to US-specific strings and the business row is dimmed and not
 * clickable.
 */
package signupui

import androidx.annotation.DrawableRes
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.Spacer
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.height
import androidx.compose.foundation.layout.padding
import androidx.compose.material.ContentAlpha
import androidx.compose.material.ExperimentalMaterialApi
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.ModalBottomSheetValue
import androidx.compose.material.Text
import androidx.compose.material.rememberModalBottomSheetState
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.rememberCoroutineScope
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.draw.alpha
import androidx.compose.ui.res.painterResource
import com.torrerix.android.R
import com.torrerix.android.common.presentation.ui.component.bottomsheet.ModalBottomSheetScaffold
import com.torrerix.android.features.auth.domain.model.AccountType
import app.common.getUsTerritoryCodes
import app.di2.getDefault
import app.ui.component.TitleToolbars
import app.ui.component.primaryButton
import app.ui.component.secondaryButton
import app.ui.dialog.GenericTitleSheetContent
import app.theme2.LocalDimensions
import localization.LocalizableString
import localization.StringResolver
import kotlinx.coroutines.launch

/**
 * Draws one option row: a leading icon, the title above the description, and a trailing forward
 * arrow. The caller passes click handling and dimming through modifier. The row's own padding is
 * added after that modifier, so the whole padded area responds to taps and is dimmed.
 */
@Composable
private fun AccountTypeOption(
    @DrawableRes iconResId: Int,
    title: String,
    description: String,
    modifier: Modifier = Modifier,
) {
    val spacing = LocalDimensions.current
    Row(
        modifier = modifier.padding(spacing.medium),
        horizontalArrangement = Arrangement.spacedBy(spacing.medium),
        verticalAlignment = Alignment.CenterVertically,
    ) {
        // Both icons have a null contentDescription, so accessibility services only announce the
        // title and description text.
        Icon(
            painter = painterResource(id = iconResId),
            contentDescription = null,
        )

        // weight(1f) gives the text column whatever width the two icons leave free, which keeps
        // the arrow pinned to the row's end even when the text is short.
        Column(
            modifier = Modifier.fillMaxWidth().weight(1f),
            verticalArrangement = Arrangement.spacedBy(spacing.xxSmall),
            horizontalAlignment = Alignment.Start,
        ) {
            Text(
                text = title,
                style = MaterialTheme.typography.subtitle1,
            )
            Text(
                text = description,
                style = MaterialTheme.typography.body2,
            )
        }

        Icon(
            painter = painterResource(id = R.drawable.ic_arrow_forward_ios),
            contentDescription = null,
            modifier = Modifier.padding(spacing.small),
        )
    }
}

/**
 * countryId picks the US territory variant, onNavigateBack is wired to the toolbar's back action,
 * and onAccountTypeSelect receives either INDIVIDUAL or BUSINESS.
 */
@OptIn(ExperimentalMaterialApi::class)
@Composable
fun SignUpAccountTypeScreen(
    countryId: String,
    onNavigateBack: () -> Unit,
    onAccountTypeSelect: (AccountType) -> Unit,
    modifier: Modifier = Modifier
) {
    val spacing = LocalDimensions.current
    val scaffoldState = rememberScaffoldState()
    // Starting Hidden keeps the warning out of view until the business row is tapped. Setting
    // skipHalfExpanded to true makes show() open the sheet fully instead of stopping at half
    // height.
    val sheetState = rememberModalBottomSheetState(
        initialValue = ModalBottomSheetValue.Hidden,
        skipHalfExpanded = true
    )

    // hide() and show() on the sheet state are suspend functions, so click handlers launch them in
    // this scope, which is tied to the screen's composition, instead of calling them directly.
    val coroutineScope = rememberCoroutineScope()

    // The warning content is declared here but only appears once sheetState is shown by the
    // business row.
    ModalBottomSheetScaffold(
        sheetContent = {
            GenericTitleSheetContent(
                title = StringResolver.resolve(
                    LocalizableString(
                        code = "BUSINESS_WARNING_TITLE",
                        screenCode = getDefault().signupMessages().screen,
                    )
                ),
                content = {
                    Text(
                        text = StringResolver.resolve(
                            LocalizableString(
                                code = "BUSINESS_WARNING_BODY",
                                screenCode = getDefault().signupMessages().screen,
                            ),
                        )
                    )
                    primaryButton(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = {
                            coroutineScope.launch {
                                // hide() runs to completion before the selection is reported, so
                                // the sheet has finished closing before the caller reacts to
                                // BUSINESS, for example by leaving this screen.
                                sheetState.hide()
                                onAccountTypeSelect(AccountType.BUSINESS)
                            }
                        },
                        text = SignUpAccountTypeComposables.primaryButtonLambda,
                    )
                    secondaryButton(
                        modifier = Modifier.fillMaxWidth(),
                        onClick = {
                            coroutineScope.launch {
                                // Only dismisses the sheet and reports no selection, so the user
                                // stays on this screen and can pick again.
                                sheetState.hide()
                            }
                        },
                        text = SignUpAccountTypeComposables.secondaryButtonLambda,
                    )
                }
            )
        },
        modifier = modifier,
        scaffoldState = scaffoldState,
        topBar = {
            TitleToolbars.showTitleToolbarWithBack(
                title = StringResolver.resolve(
                    LocalizableString(
                        code = "CONFIRMATION_BUTTON_SUBMIT",
                        screenCode = getDefault().signupMessages().screen
                    )
                ),
                onBack = onNavigateBack,
                alpha = 0.2f
            )
        },
        sheetState = sheetState,
        content = { innerPadding ->
            Column(
                modifier = Modifier
                    .padding(innerPadding),
                horizontalAlignment = Alignment.Start
            ) {
                Spacer(modifier = Modifier.height(spacing.small))
                Text(
                    text = StringResolver.resolve(
                        LocalizableString(
                            code = "SELECT_ACCOUNT_TYPE",
                            screenCode = getDefault().signupMessages().screen
                        )
                    ),
                    modifier = Modifier.padding(spacing.medium),
                    style = MaterialTheme.typography.h3
                )
                // The in check relies on the collection's contains, which compares whole strings,
                // so countryId must use exactly the same code format as the entries returned by
                // getUsTerritoryCodes().
                val isUsTerritory = countryId in getUsTerritoryCodes()
                // The individual description is the only text on this row that changes with the
                // territory check; the title is the same for every country.
                val individualDescription = if (isUsTerritory) {
                    StringResolver.resolve(
                        LocalizableString(
                            code = "US_USER_PERSONAL_ACCOUNT",
                            screenCode = getDefault().signupMessages().screen
                        )
                    )
                } else {
                    StringResolver.resolve(
                        LocalizableString(
                            code = "REQUEST_LABEL_ACCOUNT_TYPE_INDIVIDUAL_DESCRIPTION",
                            screenCode = getDefault().signupMessages().screen
                        )
                    )
                }
                AccountTypeOption(
                    iconResId = R.drawable.individual_account,
                    title = StringResolver.resolve(
                        LocalizableString(code = "REQUEST_LABEL_ACCOUNT_TYPE_INDIVIDUAL", screenCode = getDefault().signupMessages().screen)
                    ),
                    description = individualDescription,
                    modifier = Modifier.clickable {
                        // Unlike the business row, this row reports its choice straight away and
                        // does not open the warning sheet.
                        onAccountTypeSelect(AccountType.INDIVIDUAL)
                    }
                )
                // This uses the same territory switch as the individual description. A US
                // territory user therefore sees the US business text on a row that cannot be
                // tapped.
                val businessDescription = if (isUsTerritory) {
                    StringResolver.resolve(
                        LocalizableString(
                            code = "US_USER_BUSINESS_ACCOUNT",
                            screenCode = getDefault().signupMessages().screen
                        )
                    )
                } else {
                    StringResolver.resolve(
                        LocalizableString(
                            code = "REQUEST_LABEL_ACCOUNT_TYPE_BUSINESS_DESCRIPTION",
                            screenCode = getDefault().signupMessages().screen
                        )
                    )
                }
                // The business option is shown disabled for US territory countries
                AccountTypeOption(
                    iconResId = R.drawable.business_account,
                    title = StringResolver.resolve(
                        LocalizableString(code = "REQUEST_LABEL_ACCOUNT_TYPE_BUSINESS", screenCode = getDefault().signupMessages().screen)
                    ),
                    description = businessDescription,
                    modifier = Modifier
                        .clickable(enabled = !isUsTerritory) {
                            // Tapping this row only opens the warning sheet. The BUSINESS choice
                            // is reported later, and only if the user confirms with the sheet's
                            // primary button.
                            coroutineScope.launch {
                                sheetState.show()
                            }
                        }
                        .alpha(
                            if (isUsTerritory) ContentAlpha.disabled
                            else ContentAlpha.high
                        )
                )
            }
        },
    )
}
