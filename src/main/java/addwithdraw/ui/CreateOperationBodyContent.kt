/*
 * Renders the body of the create-operation screen from the view model's state. When viewState
 * reports loading, it shows a helper text and a primary button that navigates back. Otherwise it
 * shows an optional C2C toggle row and a progress button that asks the view model for the C2C rate
 * sheet or to create the operation. The switch and the button send user input to the view model.
 * viewState and screenState are read during composition, so the UI follows their latest values.
 */
package addwithdraw.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Switch
import androidx.compose.material.SwitchDefaults
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.State
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.text.font.FontWeight
import androidx.navigation.NavController
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.CreateOperationViewModel
import com.torrerix.android.app.ui.component.primaryButton
import com.torrerix.android.app.ui.component.progressiveButton
import app.message.handler.LoadResult
import com.torrerix.android.app.di.LocaleSingleton
import app.theme2.AppTypographyTokens
import app.theme2.Dimensions
import com.torrerix.android.app.transition.goBack
import localization.LocalizableString
import com.torrerix.android.localization.StringResolver

/**
 * Holds read-only state holders and the view model for one screen; showC2CSwitch is fixed when the
 * class is built, so the toggle row cannot appear or vanish later without a new instance.
 */
internal class CreateOperationBodyContent(
    private val dimensions: Dimensions,
    private val viewState: State<CreateOperationViewModel.CreateOperationViewState>,
    private val navController: NavController,
    private val showC2CSwitch: Boolean,
    private val viewModel: CreateOperationViewModel,
    private val screenState: State<LoadResult<CreateOperationViewModel.CreateOperationViewState>?>
) {

    /**
     * Reads viewState.value and screenState.value inside composition, so Compose recomposes this
     * body whenever either state changes.
     */
    @Composable
    fun Content() {
        // The isLoading flag chooses between the two layouts; only one of them is composed at a
        // time.
        if (viewState.value.isLoading) {
            Column(
                modifier = Modifier.padding(
                    vertical = dimensions.mediumLarge,
                    horizontal = dimensions.medium
                ),
                verticalArrangement = Arrangement.spacedBy(dimensions.medium)
            ) {
                // The helper text is resolved from the operationsMessages namespace, while the
                // toggle label below uses operationDetailsMessages.
                val operationsMessages = LocaleSingleton.instance.operationsMessages
                Text(
                    text = StringResolver.resolve(
                        LocalizableString(operationsMessages.namespace, "VALIDATE_PHONE_HELPER_TEXT")
                    ),
                    style = MaterialTheme.typography.body2
                )

                // The button's content comes from CreateOperationSingletons, and its click only
                // pops the navigation back stack.
                primaryButton(
                    modifier = Modifier
                        .fillMaxWidth(),
                    onClick = { navigateBack(navController = navController) },
                    content = CreateOperationSingletons.instance.getPrimaryButtonLambda()
                )
            }
        } else {
            Column(
                modifier = Modifier.padding(
                    vertical = dimensions.mediumLarge,
                    horizontal = dimensions.medium
                )
            ) {
                if (showC2CSwitch) {
                    Row(
                        modifier = Modifier
                            .fillMaxWidth()
                            .padding(horizontal = dimensions.xSmall),
                        horizontalArrangement = Arrangement.Start,
                        verticalAlignment = Alignment.CenterVertically
                    ) {
                        val strings = LocaleSingleton.instance.operationDetailsMessages
                        // weight(1f) lets the label take the remaining row width, which pushes the
                        // switch to the end of the row.
                        Text(
                            modifier = Modifier
                                .weight(1f),
                            text = StringResolver.resolve(
                                LocalizableString(strings.namespace, "C2C_MATCH_WAITING_TOGGLE")
                            ),
                            style = MaterialTheme.typography.subtitle1.copy(
                                color = AppTypographyTokens.primary,
                                fontWeight = FontWeight.Medium
                            )
                        )
                        // The checked value comes only from view state, so a tap changes the
                        // switch only after the view model updates isClientToClientEnabled.
                        Switch(
                            checked = viewState.value.isClientToClientEnabled,
                            onCheckedChange = { value -> viewModel.onC2CSwitcherChecked(value) },
                            colors = SwitchDefaults.colors(
                                checkedThumbColor = AppTypographyTokens.primary,
                                uncheckedThumbColor = AppTypographyTokens.secondary,
                            ),
                        )
                    }
                }
                // Enabled only when isSubmitEnabled is true and screenState is not Loading. For
                // example, isSubmitEnabled true with screenState Loading gives a disabled button.
                // A null screenState counts as not Loading, so the button follows isSubmitEnabled.
                progressiveButton(
                    modifier = Modifier
                        .padding(top = dimensions.small)
                        .fillMaxWidth(),
                    onClick = { requestC2CRateSheet(viewModel = viewModel) },
                    enabled = viewState.value.isSubmitEnabled && screenState.value != LoadResult.Loading,
                    content = CreateOperationSingletons.instance.getProgressButtonLambda()
                )
            }
        }
    }

    /**
     * The view model decides whether to fetch C2C rate sheet data or create the operation
     * directly.
     */
    private fun requestC2CRateSheet(viewModel: CreateOperationViewModel) {
        viewModel.getC2CRateSheetInformationOrCreateOperation()
    }

    private fun navigateBack(navController: NavController) {
        navController.goBack()
    }
}
