/*
 * Compose pieces of the payment-method screens: a navigation host for the stored-methods list and
 * its edit screen, and the field inputs of the edit and new-method forms. Both forms draw each
 * field through ValidatedFieldInput, which validates every change and reports the value and an
 * error flag by the field's key. The edit form keeps each value in its own remembered state, while
 * the new-method form reads values from fieldsValues, so the caller must write changes back for
 * typed text to show.
 */
package app.paymentmethod.ui

import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Row
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.items
import androidx.compose.material.SnackbarHostState
import androidx.compose.material.Switch
import androidx.compose.material.Text
import androidx.compose.runtime.Composable
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.runtime.snapshots.SnapshotStateMap
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.navigation.NavHostController
import androidx.navigation.compose.NavHost
import app.auth.state.CreateNewPaymentMethodConfigurationScreenState
import app.auth.state.PaymentMethodDisplayData
import app.flowstate.localizePaymentMethod
import app.payment.PaymentMethodField
import app.payment.PaymentMethodInstance
import app.payment.methods.PaymentMethodFieldResolver
import app.paymentmethod.component.BanksWithOptionsComponent
import app.paymentmethod.component.PaymentMethodFieldInputComponent
import app.theme2.Dimensions
import com.torrerix.android.common.domain.model.me.MeUser
import paymentmethod.navigation.editPaymentMethodScreen
import paymentmethod.navigation.myPaymentMethodScreen

/**
 * The user's payment methods: the list, and from it the edit screen of one method, in [navController]'s
 * graph. A method edited or deleted brings the list back, reloaded.
 */
@Composable
fun PaymentMethodDetails(
    paymentMethods: List<PaymentMethodDisplayData>,
    onPaymentMethodClicked: (String) -> Unit,
    onAddNew: () -> Unit,
    onDelete: (String) -> Unit,
    onRefresh: () -> Unit,
    snackbarHostState: SnackbarHostState,
    navController: NavHostController,
) {
    // The start destination is the same route the update handler pops back to, so both strings
    // must stay equal.
    NavHost(navController = navController, startDestination = "paymentMethods/myPaymentMethods") {
        myPaymentMethodScreen(paymentMethods, onPaymentMethodClicked, onAddNew, onRefresh, navController)
        // On a successful update the stack is popped to the list while keeping the list itself
        // (inclusive = false), then onRefresh reloads it; deletion goes straight to onDelete with
        // no navigation here.
        editPaymentMethodScreen(
            onDelete = onDelete,
            onUpdateSuccess = {
                navController.popBackStack("paymentMethods/myPaymentMethods", inclusive = false)
                onRefresh()
            },
            snackbarHostState = snackbarHostState,
        )
    }
}

/** One field of a stored payment method on its edit screen, starting from the stored value. */
@Composable
fun PaymentMethodListItem(
    instance: PaymentMethodInstance?,
    field: PaymentMethodField,
    isThirdParty: Boolean,
    onValueChange: (String, String) -> Unit,
    onErrorChange: (String, Boolean) -> Unit,
) {
    // Keyed on field.key, so a different field in this slot restarts from its own stored value
    // while recompositions keep what was typed; a null stored value starts empty.
    var value by remember(field.key) { mutableStateOf(field.value.orEmpty()) }
    // The local value is set before the caller hears of the change; isThirdParty locks the input.
    ValidatedFieldInput(
        field = field,
        value = value,
        user = null,
        instance = instance,
        isFormLocked = isThirdParty,
        onOptionsRequested = null,
        onValueChange = { key, text ->
            value = text
            onValueChange(key, text)
        },
        onErrorChange = onErrorChange,
    )
}

/**
 * The fields of a new payment method's form: the bank (when the category lists banks), whether a
 * third party's method is saved, then each field the state shows, checked as it is typed.
 */
@Composable
internal fun PaymentMethodConfigurationForm(
    form: List<PaymentMethodField>,
    state: CreateNewPaymentMethodConfigurationScreenState,
    dimensions: Dimensions,
    fieldsValues: SnapshotStateMap<String, String>,
    onExchangeRateClick: () -> Unit,
    onBankClicked: () -> Unit,
    onTransientChanged: (Boolean) -> Unit,
    onValueChange: (String, String) -> Unit,
    onErrorChange: (String, Boolean) -> Unit,
    onSelectableOptionsFieldSelected: (String, List<String>) -> Unit,
) {
    // The state's fields win; form is used only when paymentMethodFieldsToDisplay is empty, e.g.
    // an empty list with a three-field form shows those three.
    val fields = state.paymentMethodFieldsToDisplay.ifEmpty { form }
    LazyColumn(
        modifier = Modifier.padding(horizontal = dimensions.contentPadding),
        verticalArrangement = Arrangement.spacedBy(dimensions.itemSpacing),
    ) {
        // Tapping the bank row only calls onBankClicked; the chosen bank comes back through
        // state.selectedBank.
        if (state.paymentMethodBanks.isNotEmpty()) {
            item {
                BanksWithOptionsComponent(state.paymentMethodBanks, state.selectedBank, Modifier.padding(top = dimensions.itemSpacing)) {
                    onBankClicked()
                }
            }
        }
        // The switch's checked value comes from state, so it flips only once onTransientChanged
        // updates isSaveThirdPartyPaymentMethod.
        if (state.isThirdParty) {
            item {
                Row(verticalAlignment = Alignment.CenterVertically, modifier = Modifier.fillMaxWidth()) {
                    Text(text = "SAVE_PAYMENT_METHOD".localizePaymentMethod().orEmpty(), modifier = Modifier.weight(1f))
                    Switch(checked = state.isSaveThirdPartyPaymentMethod, onCheckedChange = onTransientChanged)
                }
            }
        }
        // Items are keyed by field.key, else by title; keys must be unique in the list. A field
        // with a null key takes a slot but draws nothing, since ValidatedFieldInput returns early.
        items(fields, key = { it.key ?: it.title }) { field ->
            ValidatedFieldInput(
                field = field,
                value = fieldsValues[field.key].orEmpty(),
                user = state.user,
                instance = null,
                isFormLocked = false,
                onOptionsRequested = { options -> field.key?.let { onSelectableOptionsFieldSelected(it, options) } },
                onValueChange = onValueChange,
                onErrorChange = onErrorChange,
            )
        }
    }
}

/**
 * A form field that shows the validator's error for what is typed (a required field left empty,
 * or text that does not match the field's pattern) and reports it by the field's key.
 */
@Composable
private fun ValidatedFieldInput(
    field: PaymentMethodField,
    value: String,
    user: MeUser?,
    instance: PaymentMethodInstance?,
    isFormLocked: Boolean,
    onOptionsRequested: ((List<String>) -> Unit)?,
    onValueChange: (String, String) -> Unit,
    onErrorChange: (String, Boolean) -> Unit,
) {
    // Without a key nothing could be reported, so the field is not drawn.
    val key = field.key ?: return
    val title = field.translationTag.localizePaymentMethod().orEmpty()
    // The error starts null per key, so a prefilled value shows no error until its first edit.
    var error by remember(key) { mutableStateOf<String?>(null) }
    // On each change the error is computed first, then the value and the flag (true for any
    // non-empty message) are reported. The options component is used only when an options callback
    // is given.
    PaymentMethodFieldInputComponent(
        user = user,
        paymentMethodField = field,
        title = title,
        helperText = "",
        selectedOption = value,
        isFormLocked = isFormLocked,
        formText = error,
        instance = instance,
        useOptionsComponent = onOptionsRequested != null,
        onOptionListChanged = { options -> onOptionsRequested?.invoke(options) },
        onSelectedOptionChanged = { text ->
            error = PaymentMethodFieldResolver().getValidationError(title, text, field)
            onValueChange(key, text)
            onErrorChange(key, !error.isNullOrEmpty())
        },
    )
}
