/*
 * Builds the Compose screen for configuring a payment method. It is driven by a view model that
 * exposes field definitions, the user, banks, states and the save-choice flag as flows or
 * LiveData. Once fields and user are known, the form-values map is seeded. Each field input then
 * writes back through assignFieldValue and updateErrors, which fill model.paymentMethodFormValues
 * and model.errors, both read again while composing. Save runs full validation before
 * configurePaymentMethod, and that call's result drives navigation through the navigate callback.
 * BankDropDown maps a chosen translated bank name back to its PaymentMethodBank.
 */
package app.paymentmethod.ui

import androidx.compose.foundation.layout.Box
import androidx.compose.foundation.layout.Column
import androidx.compose.foundation.layout.fillMaxWidth
import androidx.compose.foundation.layout.padding
import androidx.compose.foundation.lazy.LazyColumn
import androidx.compose.foundation.lazy.itemsIndexed
import androidx.compose.material.Icon
import androidx.compose.material.IconButton
import androidx.compose.material.Scaffold
import androidx.compose.material.Text
import androidx.compose.material.icons.Icons
import androidx.compose.material.icons.automirrored.filled.ArrowBack
import androidx.compose.material.rememberScaffoldState
import androidx.compose.runtime.Composable
import androidx.compose.runtime.LaunchedEffect
import androidx.compose.runtime.getValue
import androidx.compose.runtime.livedata.observeAsState
import androidx.compose.runtime.mutableStateOf
import androidx.compose.runtime.remember
import androidx.compose.runtime.setValue
import androidx.compose.ui.Modifier
import androidx.hilt.navigation.compose.hiltViewModel
import androidx.lifecycle.compose.collectAsStateWithLifecycle
import com.torrerix.android.features.paymentmethod.presentation.viewmodel.ConfigurePaymentMethodViewModel
import app.di2.locale
import app.di2.translate
import app.flowstate.ObserveAsEvents
import app.payment.PaymentMethodBank
import app.paymentmethod.component.PaymentMethodFieldInputComponent
import app.theme2.LocalDimensions
import app.ui.component.LoadResultContent
import app.ui.component.PrimaryButton
import app.ui.component.RadioGroup
import app.ui.component.SectionTitle
import app.ui.component.StringDropdown
import app.ui.component.TitleToolbar
import app.ui.dialog.LinkAlertDialog
import localization.LocalizableString
import localization.MessageArg
import localization.category.MessageCategory
import localization.resolver.resolve

/**
 * The screen never navigates itself; it only passes Destinations to the navigate callback.
 * isBelongsToSet controls four things: whether the save-choice radio group shows, whether helper
 * text is shown, how form values are seeded, and how each field input behaves.
 */
@Composable
fun PaymentMethodConfigurationScreen(
    model: ConfigurePaymentMethodViewModel = hiltViewModel(),
    navigate: (Destinations) -> Unit,
    isBelongsToSet: Boolean,
) {
    // Flows are collected with lifecycle awareness, while LiveData is read with observeAsState.
    // Values from observeAsState stay null until the first emission, which is why user and banks
    // are read with let below.
    val fieldsResponse by model.paymentMethodFieldsResponse.collectAsStateWithLifecycle()
    val fields by model.paymentMethodFields.collectAsStateWithLifecycle()
    val user by model.me.observeAsState()
    val banks by model.bankList.observeAsState()
    val states by model.statesList.observeAsState()
    val saveThirdParty by model.saveThirdParty.collectAsStateWithLifecycle()
    val configure by model.configurePaymentMethod.observeAsState()
    val alvoTraUrl = model.args.alvoTraRoute
    val dimensions = LocalDimensions.current
    val scaffoldState = rememberScaffoldState()
    // This is remembered with no key and never reassigned, so it keeps the isBelongsToSet value
    // from the first composition.
    val paymentMethodConfiguredAlertDialog by remember { mutableStateOf(isBelongsToSet) }
    // Editing means the navigation args carry an existing instance; in that case the save-choice
    // radio group is disabled.
    val isEditing = model.args.paymentMethodInstance != null
    var isAlerted by remember { mutableStateOf(false) }

    // Only true events open the dialog. False events leave it unchanged, and dismissing it clears
    // the flag.
    ObserveAsEvents(model.thirdPartyAlreadyRegistered) { registered ->
        if (registered) {
            isAlerted = true
        }
    }

    if (isAlerted) {
        // The link opens the belongs-to form with the current "belongsTo" form value, or an empty
        // string when that key is absent.
        LinkAlertDialog(
            onDismissRequest = { isAlerted = false },
            title = resolve(
                LocalizableString(locale().thirdPartyRecipients.namespace, "THIRD_PARTY_RECIPIENT_REGISTERED_TITLE")
            ),
            message = resolve(
                LocalizableString(locale().thirdPartyRecipients.namespace, "THIRD_PARTY_RECIPIENT_REGISTERED_MESSAGE")
            ),
            link = resolve(
                LocalizableString(locale().thirdPartyRecipients.namespace, "THIRD_PARTY_RECIPIENT_REGISTERED_LINK")
            ),
            onLinkClick = {
                navigate(Destinations.BelongsToFormFields(model.paymentMethodFormValues["belongsTo"] ?: ""))
            },
        )
    }

    Scaffold(
        scaffoldState = scaffoldState,
        topBar = {
            TitleToolbar(
                title = resolve(LocalizableString(locale().paymentMethodScreens.namespace, "CONFIGURE_PAYMENT_METHOD")),
                navigationIcon = {
                    IconButton(onClick = { navigate(Destinations.Back) }) {
                        Icon(imageVector = Icons.AutoMirrored.Filled.ArrowBack, contentDescription = null)
                    }
                },
            )
        },
    ) { contentPadding ->
        Box(
            modifier = Modifier
                .padding(contentPadding),
        ) {
            LoadResultContent(fieldsResponse, scaffoldState.snackbarHostState) {
                // The effect is keyed on fields, user and states, so form values are seeded again
                // whenever any of them changes. While user is null nothing runs, but because user
                // is a key, the seeding happens as soon as the user arrives.
                LaunchedEffect(fields, user, states) {
                    user?.let { currentUser ->
                        model.initFormValuesMap(fields, currentUser, states, isBelongsToSet)
                    }
                }

                LazyColumn {
                    item {
                        if (paymentMethodConfiguredAlertDialog) {
                            SectionTitle(
                                resolve(LocalizableString(locale().paymentMethods.namespace, "SAVE_PAYMENT_METHOD"))
                            )
                            // The radio group works on localized labels. The callback compares the
                            // picked label with the resolved "YES" string, and any other label
                            // saves false.
                            val selectedAnswer = resolve(
                                if (saveThirdParty) {
                                    LocalizableString(locale().common.namespace, "YES")
                                } else {
                                    LocalizableString(locale().common.namespace, "NO")
                                }
                            )
                            // An existing payment method keeps its saved choice
                            RadioGroup(selectedAnswer, !isEditing) { selected ->
                                model.updateSaveThirdParty(
                                    selected == resolve(LocalizableString(locale().common.namespace, "YES"))
                                )
                            }
                        }
                        // The bank dropdown appears only after the bank LiveData has emitted. It
                        // shows the translation of lazyBank's tag as the current choice.
                        banks?.let { bankList ->
                            BankDropDown(
                                bankList,
                                translate(model.lazyBank.value?.translationTag),
                            ) { paymentMethodBank ->
                                model.updateLazyBankName(paymentMethodBank)
                            }
                        }
                    }

                    // Each label is resolved from the field's own tag, with a "paymentMethod"
                    // argument set to that tag's translation.
                    itemsIndexed(fields) { index, field ->
                        val label = resolve(
                            LocalizableString(
                                MessageCategory.FORM_FIELDS,
                                field.translationTag,
                                mapOf("paymentMethod" to MessageArg.Text(translate(field.translationTag))),
                            )
                        )
                        // Helper text derived from the field's mustEqual is shown only outside the
                        // belongs-to flow; otherwise it is empty.
                        val helperText = if (!isBelongsToSet) model.getHelperText(field.mustEqual) else ""
                        // The value comes from the form-values map and falls back to an empty
                        // string; the error comes from the errors map under the same key.
                        PaymentMethodFieldInputComponent(
                            user,
                            field,
                            label,
                            helperText,
                            model.paymentMethodFormValues[field.key] ?: "",
                            isBelongsToSet,
                            model.errors[field.key],
                            model.args.paymentMethodInstance,
                            Modifier.padding(horizontal = dimensions.defaultPadding),
                            states,
                            onSelectedOptionChanged = { option ->
                                val key = field.key
                                if (key != null) {
                                    // A field with a null key ignores input. The value is stored
                                    // first, then that single field is checked again, so its error
                                    // reflects the new value.
                                    model.assignFieldValue(key, option)
                                    model.updateErrors(label, option, field)
                                }
                            },
                        )
                    }

                    item {
                        // checkForErrors must run before the emptiness test, because it fills
                        // model.errors for every field. If any error remains, the configure call
                        // is skipped.
                        PrimaryButton(
                            modifier = Modifier
                                .padding(dimensions.defaultPadding)
                                .fillMaxWidth(),
                            onClick = {
                                model.checkForErrors(fields)
                                if (model.errors.isEmpty()) {
                                    model.configurePaymentMethod()
                                }
                            },
                        ) {
                            Text(text = resolve(LocalizableString(locale().common.namespace, "SAVE")))
                        }
                    }
                }
            }

            // Navigation runs once per save result, from an effect keyed on it. The
            // branches are exclusive. A null instance goes back. Otherwise a quick-withdraw URL,
            // when given, wins over the configured screen.
            LoadResultContent(configure, scaffoldState.snackbarHostState) { instance ->
              LaunchedEffect(instance) {
                if (instance != null) {
                    // The "{alvoTraPaymentMethodInstancePuri}" placeholder is replaced with
                    // the new instance's puri. If the URL lacks the placeholder, it is passed on
                    // unchanged.
                    if (alvoTraUrl != null) {
                        // For example, with a route of
                        // "pay/{alvoTraPaymentMethodInstancePuri}/start" and an instance puri of
                        // "p1", navigation goes to "pay/p1/start".
                        navigate(
                            Destinations.AlvoTra(
                                alvoTraUrl.replace("{alvoTraPaymentMethodInstancePuri}", instance.puri)
                            )
                        )
                    } else {
                        // With no quick-withdraw route, the saved instance itself is handed to the
                        // configured-method destination.
                        navigate(Destinations.PaymentMethodConfigured(instance))
                    }
                } else {
                    navigate(Destinations.Back)
                }
              }
            }
        }
    }
}

/**
 * Shows a label above a string dropdown of translated bank names. The expanded state is kept here,
 * and the chosen bank is reported through onBankSelected.
 */
@Composable
fun BankDropDown(
    banksList: List<PaymentMethodBank>,
    selectedOption: String,
    onBankSelected: (PaymentMethodBank) -> Unit,
) {
    val dimensions = LocalDimensions.current
    val label = resolve(LocalizableString(locale().paymentMethods.namespace, "BANK_NAME"))
    // Options are recomputed only when banksList changes, so translations are cached until the
    // list itself changes.
    val options = remember(banksList) { banksList.map { translate(it.translationTag) } }
    // The dropdown opens and closes through the callback passed as its last argument, which writes
    // this flag.
    var expanded by remember { mutableStateOf(false) }

    Column(
        modifier = Modifier.padding(
            start = dimensions.defaultPadding,
            top = dimensions.halfPadding,
            end = dimensions.defaultPadding,
        ),
    ) {
        Text(text = label)
        // If two banks translate to the same name, the first one in the list is chosen. A
        // selection that matches no bank is ignored.
        StringDropdown(
            selectedOption,
            options,
            { selected ->
                // Options are translated names, so map the choice back to its bank
                banksList.firstOrNull { selected == translate(it.translationTag) }?.let(onBankSelected)
            },
            expanded,
            { expanded = it },
        )
    }
}
