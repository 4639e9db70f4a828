/*
 * Renders one payment method form field, picking the input widget from the field's own settings
 * and sending the chosen value back through callbacks. PaymentMethodFieldInputComponent tests the
 * field in a fixed order: enum options, a must-equal email rule, the account holder state key, a
 * date picker flag, and otherwise free text, so the first rule that matches wins. Free text goes
 * through FormEditText. Dates go through ShowCalendarDialog, which shows the platform picker for
 * as long as a local flag keeps it in composition. Values flow back as strings through
 * onSelectedOptionChanged, except in the options component, which reports through
 * onOptionListChanged.
 */
package app.paymentmethod.component

import android.app.DatePickerDialog
import android.widget.DatePicker
import androidx.compose.foundation.clickable
import androidx.compose.foundation.layout.Arrangement
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.text.KeyboardActions
import androidx.compose.material.ContentAlpha
import androidx.compose.material.LocalContentColor
import androidx.compose.material.MaterialTheme
import androidx.compose.material.Text
import androidx.compose.material.TextField
import androidx.compose.material.TextFieldDefaults
import androidx.compose.runtime.Composable
import androidx.compose.runtime.DisposableEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Alignment
import androidx.compose.ui.Modifier
import androidx.compose.ui.focus.FocusDirection
import androidx.compose.ui.graphics.Color
import androidx.compose.ui.platform.LocalContext
import androidx.compose.ui.platform.LocalFocusManager
import androidx.compose.ui.platform.LocalSoftwareKeyboardController
import com.torrerix.android.common.domain.model.me.MeUser
import dates.formatApiDate
import dates.toDisplayDate
import designsystem.DropdownField
import app.ui.component.FormTextField
import formatting.formatOption
import formatting.formatOptionOrNull
import i18n.messageCatalog
import i18n.translate
import messages.MessageCategory
import app.payment.PaymentMethodField
import app.payment.PaymentMethodInstance
import app.payment.StateFromCountry
import app.payments.PayoutFieldDefinitions
import localization.LocalizableString
import theme.AppTheme
import theme.LocalDimensions
import translation.resolveString
import java.util.Calendar
import java.util.Date

/**
 * Draws the field's title and then its input. selectedOption is the current value as a string, and
 * formText is shown as the error text under the free text input. isReadOnly only decides whether
 * the keyboard action on the text input hides the keyboard or moves focus on.
 */
@Composable
fun PaymentMethodFieldInputComponent(
    user: MeUser?,
    paymentMethodField: PaymentMethodField,
    title: String,
    helperText: String,
    selectedOption: String,
    isFormLocked: Boolean,
    formText: String?,
    instance: PaymentMethodInstance?,
    modifier: Modifier = Modifier,
    options: List<StateFromCountry>? = null,
    isReadOnly: Boolean = false,
    useOptionsComponent: Boolean = false,
    onOptionListChanged: (List<String>) -> Unit = {},
    onSelectedOptionChanged: (String) -> Unit
) {
    val dimensions = LocalDimensions.current
    // Recomputed only when the field, the instance or the lock changes. For a new method (instance
    // null), or a field that is editable or needs an update, the field is disabled just when the
    // form is unlocked and mustEqual is set; for example, mustEqual "user.email" with an unlocked
    // form gives true. A non-editable field of an existing instance that needs no update is always
    // disabled.
    val isDisabled by remember(paymentMethodField, instance, isFormLocked) {
        // Fields that need an update stay editable, except the two exempt payout fields
        val requiresUpdate = instance != null && instance.requiresUpdate &&
            paymentMethodField.key != PayoutFieldDefinitions.thirdPartyFirstNameDefinition.key &&
            paymentMethodField.key != PayoutFieldDefinitions.thirdPartyLastNameDefinition.key
        mutableStateOf(
            if (instance == null || requiresUpdate || paymentMethodField.editable) {
                !isFormLocked && !paymentMethodField.mustEqual.isNullOrEmpty()
            } else {
                true
            }
        )
    }
    // remember has no keys, so this value is fixed at first composition. The title is hidden only
    // when the options component is used and the field has enum values.
    val showTitle by remember {
        mutableStateOf(!useOptionsComponent || paymentMethodField.enum.isNullOrEmpty())
    }
    Column(
        modifier = modifier,
        verticalArrangement = Arrangement.Top,
        horizontalAlignment = Alignment.Start
    ) {
        if (showTitle) {
            Text(
                text = title,
                modifier = Modifier.padding(top = dimensions.small),
                color = MaterialTheme.colors.onSurface.copy(alpha = ContentAlpha.medium),
                style = MaterialTheme.typography.h6
            )
        }
        // Enum values are checked first, so a field with options never reaches the mustEqual,
        // state or date branches.
        if (!paymentMethodField.enum.isNullOrEmpty()) {
            if (useOptionsComponent) {
                // Here the selection is passed already formatted, and changes go out through
                // onOptionListChanged, not onSelectedOptionChanged.
                PaymentMethodFieldWithOptionsComponent(
                    paymentMethodField,
                    Modifier.padding(vertical = dimensions.fieldSpacing),
                    formatOption(selectedOption),
                    !isDisabled,
                    onOptionListChanged
                )
            } else {
                val optionLabel: (String) -> String = { formatOption(it) }
                // A null selection from the dropdown is dropped, so the value can't be cleared
                // from here.
                DropdownField(
                    items = paymentMethodField.enum!!,
                    selectedItem = selectedOption,
                    placeholder = formatOptionOrNull(paymentMethodField.placeholder) ?: "",
                    onItemSelected = { it?.let(onSelectedOptionChanged) },
                    enabled = !isDisabled,
                    itemLabel = optionLabel,
                    selectedLabel = optionLabel
                )
            }
        } else if (paymentMethodField.mustEqual == "user.email" && !isFormLocked) {
            // The primary email comes first, and a null primary email is kept as an empty entry.
            // With no user the list is empty.
            val emails = buildList {
                if (user != null) {
                    add(user.email ?: "")
                    addAll(user.secondaryEmails)
                }
            }
            // On this branch isDisabled always comes out true, since mustEqual is set and the form
            // is unlocked, so the dropdown is enabled directly rather than from that flag.
            DropdownField(
                items = emails,
                selectedItem = selectedOption,
                placeholder = resolveString(
                    LocalizableString(messageCatalog().paymentMethods.category, "MUST_EQUAL_EMAIL")
                ),
                onItemSelected = { it?.let(onSelectedOptionChanged) },
                enabled = true
            )
        } else if (paymentMethodField.mustEqual == "user.primaryEmail" && !isFormLocked) {
            // The primary email rule shows the current value as plain text, with no control to
            // change it.
            Text(
                text = selectedOption,
                modifier = Modifier.padding(top = dimensions.small),
                style = MaterialTheme.typography.body2
            )
        } else if (paymentMethodField.key == "accountHolderState") {
            // With null or empty state options, nothing is drawn below the title.
            if (!options.isNullOrEmpty()) {
                val selectPrompt = resolveString(
                    LocalizableString(messageCatalog().common.category, "SELECT")
                ) + "..."
                // A state reads as its translated name followed by its id in brackets; for
                // example, a state with id "CA" shows its translated name and then "(CA)". A null
                // state shows the select prompt ending in three dots.
                val stateLabel: (StateFromCountry?) -> String = { state ->
                    if (state != null) "${translate(state.translationTag)} (${state.id})" else selectPrompt
                }
                // The selection is looked up by id, so a value that matches none of the options
                // shows as no selection.
                DropdownField(
                    items = options,
                    selectedItem = options.firstOrNull { it.id == selectedOption },
                    placeholder = resolveString(
                        LocalizableString(MessageCategory.FORM_FIELDS, paymentMethodField.placeholder)
                    ),
                    onItemSelected = { state: StateFromCountry? ->
                        if (state != null) {
                            onSelectedOptionChanged(state.id)
                        }
                    },
                    enabled = !isDisabled,
                    itemLabel = stateLabel,
                    selectedLabel = stateLabel
                )
            }
        } else if (paymentMethodField.datePicker == true) {
            // Local to this composition. While true, ShowCalendarDialog stays in composition and
            // so the dialog stays open.
            var showCalendar by remember { mutableStateOf(false) }
            val displayDate = selectedOption.toDisplayDate()
            val colors = TextFieldDefaults.textFieldColors(
                backgroundColor = if (isDisabled) AppTheme.disabledFieldBackground else Color.Transparent
            )
            // enabled is false, so nothing can be typed into the field. Taps are handled by the
            // clickable modifier, which honours isDisabled, and the background colour marks the
            // disabled state.
            TextField(
                value = displayDate,
                onValueChange = {},
                modifier = Modifier
                    .padding(top = dimensions.fieldSpacing)
                    .fillMaxWidth()
                    .clickable(enabled = !isDisabled) { showCalendar = true },
                enabled = false,
                colors = colors
            )
            Text(
                text = resolveString(
                    LocalizableString(MessageCategory.FORM_FIELDS, paymentMethodField.placeholder)
                ),
                color = LocalContentColor.current.copy(alpha = ContentAlpha.high),
                style = MaterialTheme.typography.body2
            )
            if (showCalendar) {
                // Picking a date flips the flag back to false, which drops the dialog from
                // composition, and sends the date in API format. Cancelling only clears the flag.
                ShowCalendarDialog(onDateSelected = {
                    showCalendar = !showCalendar
                    onSelectedOptionChanged(formatApiDate(it))
                }, onDismiss = { showCalendar = false })
            }
        } else {
            // A disabled free text field becomes plain text. Otherwise formText becomes the error
            // line under the input.
            if (isDisabled) {
                Text(
                    text = selectedOption,
                    modifier = Modifier.padding(top = dimensions.small),
                    style = MaterialTheme.typography.body2
                )
            } else {
                FormEditText(
                    paymentMethodField = paymentMethodField,
                    helperText = helperText,
                    formText = selectedOption,
                    errorText = formText,
                    isLastField = isReadOnly,
                    onFormTextChanged = onSelectedOptionChanged
                )
            }
        }
    }
}

/**
 * Shows the platform date dialog, starting on today's date, while this stays in composition;
 * [onDismiss] runs once the dialog closes, whether a date was set or it was cancelled.
 */
@Composable
fun ShowCalendarDialog(onDateSelected: (Date) -> Unit, onDismiss: () -> Unit) {
    // The calendar and listener are rebuilt on each recomposition, but the effect below runs only
    // once, so the dialog keeps the listener and start date from the first composition.
    val context = LocalContext.current
    val calendar = Calendar.getInstance()
    calendar.time = Date()
    val year = calendar.get(Calendar.YEAR)
    val month = calendar.get(Calendar.MONTH)
    val day = calendar.get(Calendar.DAY_OF_MONTH)
    // set changes only the year, month and day, so the returned Date keeps the time of day at
    // which this composition ran. Months are zero-based in both Calendar and the dialog, so they
    // pass through unchanged.
    val listener = DatePickerDialog.OnDateSetListener { _: DatePicker, selectedYear, selectedMonth, selectedDay ->
        calendar.set(selectedYear, selectedMonth, selectedDay)
        onDateSelected(calendar.time)
    }
    // Keyed on Unit, so one dialog is created each time this enters composition. Leaving
    // composition dismisses the dialog, which is how it closes when the caller's flag turns false.
    DisposableEffect(Unit) {
        val dialog = DatePickerDialog(context, listener, year, month, day)
        dialog.setOnDismissListener { onDismiss() }
        dialog.show()
        onDispose { dialog.dismiss() }
    }
}

/**
 * Free text input for a payment field. It is labelled with the field's translated placeholder and
 * shows errorText as an error when that text isn't empty.
 */
@Composable
fun FormEditText(
    paymentMethodField: PaymentMethodField,
    helperText: String,
    formText: String,
    errorText: String?,
    isLastField: Boolean = false,
    onFormTextChanged: (String) -> Unit
) {
    val focusManager = LocalFocusManager.current
    val keyboardController = LocalSoftwareKeyboardController.current
    val dimensions = LocalDimensions.current
    // The last field closes the keyboard, any other field moves focus on
    val keyboardActions = KeyboardActions(onAny = {
        if (isLastField) {
            keyboardController?.hide()
        } else {
            focusManager.moveFocus(FocusDirection.Next)
        }
    })
    val isError = !errorText.isNullOrEmpty()
    // Only the otherInformation field may wrap onto several lines.
    val singleLine = paymentMethodField.key != "otherInformation"
    FormTextField(
        value = formText,
        onValueChange = { textWritten -> onFormTextChanged(textWritten) },
        modifier = Modifier.padding(top = dimensions.fieldSpacing),
        enabled = true,
        label = {
            Text(
                resolveString(
                    LocalizableString(MessageCategory.FORM_FIELDS, paymentMethodField.placeholder)
                )
            )
        },
        isError = isError,
        errorContent = {
            Text(errorText ?: "")
        },
        keyboardActions = keyboardActions,
        singleLine = singleLine,
        helperContent = {
            if (!paymentMethodField.mustEqual.isNullOrEmpty()) {
                // The helper text is shown only for fields with a mustEqual rule, and helperText
                // goes through translate before it is displayed.
                Text(translate(helperText))
            }
        }
    )
}
