/*
 * Shows a card for editing a phone number and wires it to a view model. The public overload gets
 * the view model, reads its state in a lifecycle-aware way, and passes each valid-phone event to
 * onPhoneUpdated. It then hands that state and the view model's handlers to the internal overload.
 * Typing, country picks and the continue tap go to the view model, which sends back new state that
 * redraws the card. A local flag set by the country selector hides the header and phone field.
 */
package phoneverify

import androidx.compose.animation.AnimatedVisibility
import androidx.compose.animation.ExperimentalAnimationApi
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardOptions
import androidx.compose.material.Card
import androidx.compose.material.Icon
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.platform.LocalInspectionMode
import androidx.compose.ui.res.painterResource
import androidx.compose.ui.text.input.ImeAction
import androidx.compose.ui.text.input.KeyboardType
import androidx.compose.ui.tooling.preview.Preview
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import androidx.lifecycle.viewmodel.compose.viewModel
import com.torrerix.android.features.addwithdraw.presentation.viewmodel.EditYourPhoneNumberScreenViewModel
import java.util.Locale
import app.currency2.Country
import app.phoneverify.EditPhoneNumberScreenState
import app.theme2.AppColors
import app.theme2.LocalDimensions
import app.ui.component.FormTextField
import app.ui.flow.collectAsEffectWithLifecycle
import com.torrerix.android.R
import component.primaryButton
import localization.LocalizableString
import resolver.localize
import theme.AppTheme

@Composable
fun EditYourPhoneNumberScreen(
    onClose: () -> Unit,
    onPhoneUpdated: (countrycode: String, phone: String) -> Unit,
    modifier: Modifier = Modifier
) {
    // In inspection mode the preview content is rendered instead of the real screen
    if (LocalInspectionMode.current) {
        Preview()
        // Returning here means the view model is never requested while previewing.
        return
    }
    // viewModel() is scoped to the nearest store owner, so recomposition reuses the same instance
    // instead of creating a new one.
    val viewModel: EditYourPhoneNumberScreenViewModel = viewModel()
    // The delegated read subscribes this composable, so every new state emitted by the view model
    // recomposes the screen.
    val state by viewModel.state.collectAsStateWithLifecycle()
    // Each event is a pair: first is the country code and second is the phone, matching the order
    // of onPhoneUpdated's parameters.
    viewModel.onValidPhone.collectAsEffectWithLifecycle { countryCodeAndPhone ->
        onPhoneUpdated(countryCodeAndPhone.first, countryCodeAndPhone.second)
    }
    // The close action goes straight to onClose, while the other handlers are method references
    // into the view model.
    EditYourPhoneNumberScreen(
        state = state,
        modifier = modifier,
        onCountryChange = viewModel::onCountryChange,
        onBack = onClose,
        onContinue = viewModel::onUpdatePhoneNumber,
        onPhoneChange = viewModel::onPhoneChange
    )
}

@Composable
@Preview
private fun Preview() {
    // The preview content is wrapped in AppTheme so it renders with the app's theme.
    AppTheme { EditPhoneNumberComposables.editPhoneNumberPreview() }
}

/**
 * Stateless form: it shows only what state and its callbacks provide, apart from the local
 * isPhoneValid flag.
 */
@OptIn(ExperimentalAnimationApi::class)
@Composable
internal fun EditYourPhoneNumberScreen(
    state: EditPhoneNumberScreenState,
    onBack: () -> Unit,
    onContinue: () -> Unit,
    onCountryChange: (Country) -> Unit,
    onPhoneChange: (String) -> Unit,
    modifier: Modifier = Modifier,
) {
    val dimensions = LocalDimensions.current
    // This flag lives only in this composition and is not in state. It starts false so the header
    // and field show at first, and only the selector's onValidChange changes it.
    var isPhoneValid by remember { mutableStateOf(false) }
    Card(
        modifier = modifier.fillMaxWidth(),
        shape = MaterialTheme.shapes.large,
        elevation = dimensions.small
    ) {
        Column(
            modifier = Modifier.padding(dimensions.medium, dimensions.medium, dimensions.medium, dimensions.mediumLarge)
        ) {
            // When isPhoneValid turns true, the close icon, edit icon, title and body all animate
            // out together.
            AnimatedVisibility(
                visible = !isPhoneValid
            ) {
                Column {
                    // Tapping the close icon calls onBack. It is aligned to the end of the column.
                    Icon(
                        painter = painterResource(id = R.drawable.ic_floating_close),
                        "",
                        modifier = Modifier
                            .align(Alignment.End)
                            .clickable(onClick = onBack),
                        tint = AppColors.iconTint
                    )
                    Icon(
                        painter = painterResource(id = R.drawable.ic_edit_phone),
                        "",
                        modifier = Modifier.align(Alignment.Start),
                        tint = AppColors.iconTint
                    )
                    // Uppercasing with Locale.ROOT makes the title's casing independent of the
                    // device language.
                    Text(
                        localize(
                            LocalizableString(LocalizableString.operationsMessages.category, "VALIDATE_PHONE_SECTION_EDIT_PHONE_TITLE")
                        ).uppercase(Locale.ROOT),
                        modifier = Modifier.padding(top = dimensions.large),
                        color = AppColors.titleText,
                        style = MaterialTheme.typography.h4
                    )
                    RichText(
                        Modifier
                            .fillMaxWidth()
                            .padding(top = dimensions.small),
                        RichTextModel(
                            RichTextStyle.Body(false),
                            null,
                            localize(
                                LocalizableString(LocalizableString.operationsMessages.category, "VALIDATE_PHONE_SECTION_EDIT_PHONE_BODY")
                            )
                        )
                    )
                }
            }
            Row(
                modifier = Modifier.padding(top = dimensions.medium),
                horizontalArrangement = Arrangement.spacedBy(dimensions.small)
            ) {
                // With the field visible, the weights 0.5 and 1 give the selector one third of the
                // space left after spacing.
                CountryCodeSelector(
                    onCountrySelected = onCountryChange,
                    modifier = Modifier.weight(0.5f),
                    onValidChange = {
                        isPhoneValid = it
                    }
                )
                AnimatedVisibility(
                    visible = !isPhoneValid,
                    modifier = Modifier.weight(1f)
                ) {
                    // An empty phoneError means no error. Any other text marks the field as failed
                    // and is shown below it.
                    FormTextField(
                        value = state.phone,
                        isError = state.phoneError.isNotEmpty(),
                        errorContent = { Text(state.phoneError) },
                        singleLine = true,
                        keyboardOptions = KeyboardOptions(
                            keyboardType = KeyboardType.Number,
                            imeAction = ImeAction.Done
                        ),
                        onValueChange = onPhoneChange,
                        label = EditPhoneNumberComposables.phoneLabelContent
                    )
                }
            }
            // The button stays visible even when isPhoneValid hides the rest. Only
            // state.isContinueEnabled decides whether it can be tapped.
            primaryButton(
                onClicked = onContinue,
                enabled = state.isContinueEnabled,
                modifier = Modifier
                    .fillMaxWidth()
                    .padding(top = dimensions.mediumLarge),
                content = EditPhoneNumberComposables.continueButtonContent
            )
        }
    }
}
