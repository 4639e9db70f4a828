/*
 * Holds ready-made composable lambdas for the virtual account details UI: a back-arrow icon, a
 * tinted info icon and a complete details screen. The screen lambda builds one successfully loaded
 * VirtualAccountDetailScreenState from literal values and localized message keys, then passes it
 * to VirtualAccountDetailsContent with callbacks that do nothing.
 */
package app.virtualaccount.ui

import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material3.Icon
import androidx.compose.runtime.Composable
import androidx.compose.ui.res.painterResource
import app.activation.CopyableTitleBoxFieldComponentState
import app.activation.VirtualAccountDetailScreenState
import app.activation.VirtualAccountDetailScreenState.BottomSheetContent
import app.activation.VirtualAccountDetailScreenState.VirtualAccountFields
import app.di2.defaultLocale
import app.message.handler.LoadResult
import app.theme2.AppTypographyTokens
import localization.LocalizableString
import resolver.resolve
import resources.Drawables

object VirtualAccountDetailsComposables {

    /**
     * Uses the auto-mirrored arrow, which flips horizontally in right-to-left layouts, and gives
     * it an empty content description.
     */
    val iconComposable: @Composable () -> Unit = {
        Icon(
            imageVector = Icons.AutoMirrored.Filled.ArrowBack,
            contentDescription = ""
        )
    }

    /**
     * Loads the info drawable through painterResource, recolors it with the shared icon tint token
     * and labels it "Info".
     */
    val infoTextComposable: @Composable () -> Unit = {
        Icon(
            painter = painterResource(Drawables.infoIcon),
            contentDescription = "Info",
            tint = AppTypographyTokens.iconTint
        )
    }

    /**
     * The banner and the bottom sheet description both resolve the US_ACCOUNT_DETAILS_MOBILE key
     * to text, while the field titles stay unresolved LocalizableString values. Wrapping the
     * fields in LoadResult.Success selects the loaded branch. Only the beneficiary field can be
     * copied, and every callback ignores its input, with getResourceString always returning an
     * empty string.
     */
    val detailsScreenComposable: @Composable () -> Unit = {
        VirtualAccountDetailsContent(
            uiState = VirtualAccountDetailScreenState(
                infoBanner = LocalizableString(
                    defaultLocale.usBankAccountMessages.screen,
                    "US_ACCOUNT_DETAILS_MOBILE"
                ).resolve(),
                fieldsResponse = LoadResult.Success(
                    VirtualAccountFields(
                        listOf(
                            CopyableTitleBoxFieldComponentState(
                                title = LocalizableString(
                                    defaultLocale.usBankAccountMessages.screen,
                                    "US_ACCOUNT_DETAILS_TYPE_INPUT"
                                ),
                                value = "Checking",
                                canCopy = false
                            ),
                            CopyableTitleBoxFieldComponentState(
                                title = LocalizableString(
                                    defaultLocale.usBankAccountMessages.screen,
                                    "US_ACCOUNT_DETAILS_BENEFICIARY_INPUT"
                                ),
                                value = "Some User Name",
                                canCopy = true
                            )
                        )
                    )
                ),
                bottomSheetContent = BottomSheetContent.VirtualAccountInformationContent(
                    description = LocalizableString(
                        defaultLocale.usBankAccountMessages.screen,
                        "US_ACCOUNT_DETAILS_MOBILE"
                    ).resolve()
                )
            ),
            refresh = {},
            dismissError = {},
            selectOption = {},
            showMore = {},
            getResourceString = { _ -> "" },
            dismissInfoBottomSheet = {},
            copyClicked = {},
            attachmentClicked = {}
        )
    }
}
