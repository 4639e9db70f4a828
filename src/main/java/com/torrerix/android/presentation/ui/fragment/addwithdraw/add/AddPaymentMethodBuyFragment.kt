/*
 * Loads a payment method category by id through the view model, then builds a form from its first
 * version's JSON schema, with each property shown as a text input, a dropdown or an email
 * selector. Edits and selections write into the shared formValues and validity maps, keyed by
 * field title, and the schema's required list fills requiredFields. Submit checks those maps and
 * sends every value as one JSON object in the create-instance input. A successful result opens the
 * confirm screen or pops back, and an error shows a dialog or a message. renderPaymentMethodInfo
 * must load requiredFields before building fields, because building can add the default currency
 * title to that list.
 */
package com.torrerix.android.presentation.ui.fragment.addwithdraw.add

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.activity.addCallback
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.NavArgsLazy
import androidx.navigation.fragment.findNavController
import com.torrerix.android.R
import com.torrerix.android.SessionHolder
import com.torrerix.android.data.RegexFormFields
import com.torrerix.android.databinding.FragmentAddPaymentMethodBuyBinding
import com.torrerix.android.databinding.ItemPaymentMethodFieldBinding
import com.torrerix.android.databinding.ItemSpinnerBinding
import app.payment.PaymentMethodField
import com.torrerix.android.data.model.Resource
import com.torrerix.android.presentation.ui.dialog.GenericDialog
import com.torrerix.android.presentation.ui.fragment.addwithdraw.AddWithdrawNavDirections
import com.torrerix.android.presentation.viewmodel.auth.ConfigurePaymentMethodViewModel
import com.torrerix.android.util.ResponseHandler
import com.torrerix.android.util.extensions.hide
import com.torrerix.android.util.extensions.setupToolbar
import com.torrerix.android.util.extensions.show
import com.torrerix.android.util.extensions.showMessage
import com.torrerix.android.util.ViewExtensions.textValue
import app.common.getJsonObjectOrNull
import com.torrerix.android.util.localization.LocalizedStrings
import com.torrerix.android.util.matches
import com.torrerix.android.util.presets.ChartPresets
import com.torrerix.android.utils.navigateSafe
import com.torrerix.type.PaymentMethods__InstanceInput
import com.google.gson.Gson
import app.mutations.CreatePaymentMethodInstanceMutation as PaymentMethodMutations
import app.graphql.operations.GetPaymentMethodInstancesQuery as PaymentMethodsQuery
import com.apollographql.apollo.api.Input
import org.json.JSONArray
import org.json.JSONObject
import java.util.Locale

class AddPaymentMethodBuyFragment : Fragment() {

    /**
     * Parsed on first access, in onActivityCreated; ArgumentsProvider throws if the fragment has
     * no arguments bundle.
     */
    private val args: AddWithdrawArgs by NavArgsLazy(AddWithdrawArgs::class, ArgumentsProvider(this))

    private lateinit var binding: FragmentAddPaymentMethodBuyBinding

    private val configureViewModel by lazy {
        ViewModelProvider(this).get(ConfigurePaymentMethodViewModel::class.java)
    }

    /**
     * Stays null until the info query result arrives, and is then read for labels, the version id
     * and maxInstances.
     */
    private var category: PaymentMethodsQuery.PaymentMethodCategory? = null
    private var schema: JSONObject? = null

    /**
     * Titles that must be non-empty: the schema's required list plus, when shown, the default
     * currency title at index 0.
     */
    private val requiredFields = mutableListOf<String>()
    /**
     * Title to current value for every field that has recorded one; the whole map becomes the
     * submitted data JSON, and BelongsToNavigation reads it.
     */
    internal val formValues = mutableMapOf<String, String>()
    /**
     * A title with no entry counts as invalid in submit only if the field is required; any false
     * entry blocks submit.
     */
    internal val validity = mutableMapOf<String, Boolean>()
    /**
     * Holds only text and dropdown fields; the email selector returns before being stored, so
     * showRequiredErrors never marks it.
     */
    private val fieldBindings = mutableMapOf<String, ItemPaymentMethodFieldBinding>()

    override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
        binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_payment_method_buy, container, false)
        return binding.root
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        // Tied to this fragment's lifecycle, so the system back press also pops two screens in a
        // nested flow.
        requireActivity().onBackPressedDispatcher.addCallback(
                this
        ) {
            navigateBack()
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        binding.submitButton.setOnClickListener {
            submit()
        }

        observeViewModel()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)

        // The result arrives through dataPaymentMethodInfo, which onViewCreated has already
        // started observing.
        configureViewModel.getPaymentMethodInfo(args.paymentMethodId)
    }

    private fun addFieldView(paymentField: PaymentMethodField) {
        val paymentView: ItemPaymentMethodFieldBinding = DataBindingUtil.inflate(
                LayoutInflater.from(requireContext()), R.layout.item_payment_method_field, null, false
        )
        // Fills the {{paymentMethod}} placeholder with the category's translated name; the
        // category is already set when fields are built.
        val fieldName = LocalizedStrings
                .translate("FORM_FIELDS:${paymentField.translationTag}")
                .replace("{{paymentMethod}}", LocalizedStrings.translate(category?.translationTag))

        paymentView.label.text = fieldName

        if (paymentField.enum != null) {
            // dropdown
            paymentView.textInputLayout.hide()
            paymentView.spinner.show()

            // Display labels come from upper-cased enum values, e.g. "iban" gives
            // FORM_FIELDS:ENUM_IBAN, while the spinner position maps back to the raw enum value.
            val itemsString = paymentField.enum.map { LocalizedStrings.translate("FORM_FIELDS:ENUM_${it.uppercase(Locale.ROOT)}") }
            paymentView.spinner.setAdapter(
                    ArrayAdapter(
                            requireContext(),
                            R.layout.item_textview,
                            itemsString
                    )
            )

            paymentView.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
                    // Every selection is valid, since it can only be one of the enum values.
                    validity[paymentField.title] = true
                    formValues[paymentField.title] = paymentField.enum[position]
                }

                override fun onNothingSelected(parent: AdapterView<*>) {}
            }
        } else {
            paymentView.editText.hint = LocalizedStrings.translate("FORM_FIELDS:${paymentField.placeholder}")

            if (paymentField.mustEqual != null) {
                // The email field returns early, so it gets no text view and no fieldBindings
                // entry; the selector replaces it.
                if (paymentField.title == "email") {
                    addEmailSpinner(paymentField)
                    return
                }

                paymentView.editText.isEnabled = paymentField.editable
                // Non-editable fields are disabled and prefilled with the profile value; editable
                // ones start empty.
                paymentView.editText.setText(if (!paymentField.editable) mustEqualValue(paymentField.mustEqual) else "")

                if (!paymentField.editable) {
                    paymentView.textInputLayout.isHelperTextEnabled = true
                    paymentView.textInputLayout.helperText = LocalizedStrings.translate(mustEqualKey(paymentField.mustEqual))
                }

                // Marked valid up front; editable fields are revalidated by the text watcher once
                // the user types.
                validity[paymentField.title] = true
                formValues[paymentField.title] = if (!paymentField.editable) mustEqualValue(paymentField.mustEqual) ?: "" else ""
            }

            // The default currency field is required; it is shown only when buildFields adds it.
            if (paymentField.title == ChartPresets.CurrencyDefaults.current().title) {
                requiredFields.add(0, paymentField.title)
            }

            // setText above runs before this watcher is attached, so a prefilled value is not
            // validated until the next edit.
            paymentView.editText.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(s: Editable?) {
                    validateField(paymentView, paymentField, fieldName)
                }

                override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}

                override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
            })
        }

        fieldBindings[paymentField.title] = paymentView
        binding.container.addView(paymentView.root)
    }

    /**
     * Options are the primary email, then the secondary emails, then a link entry; validity starts
     * true, but formValues gets a value only when a selection event fires.
     */
    private fun addEmailSpinner(paymentField: PaymentMethodField) {
        val emailSelectionView: ItemSpinnerBinding = DataBindingUtil.inflate(
                LayoutInflater.from(requireContext()), R.layout.item_spinner, null, false
        )

        validity[paymentField.title] = true

        val emails = mutableListOf<String>()
        SessionHolder.session()?.me?.email?.let { emails.add(it) }
        SessionHolder.session()?.me?.secondaryEmails?.forEach {
            emails.add(it)
        }
        // The link must stay last, because EmailSelectionListener recognises it by position.
        emails.add(LocalizedStrings.translate("FORM_FIELDS:SECONDARY_EMAIL_LINK"))

        val arrayAdapter = ArrayAdapter(requireContext(), R.layout.item_textview, emails)
        emailSelectionView.spinner.setAdapter(arrayAdapter)
        emailSelectionView.spinner.onItemSelectedListener = EmailSelectionListener(emails, this, paymentField)

        emailSelectionView.label.text = LocalizedStrings.translate("FORM_FIELDS:${paymentField.translationTag}")
        emailSelectionView.helperText.text = LocalizedStrings.translate("PAYMENT_METHODS:MUST_EQUAL_EMAIL")

        binding.container.addView(emailSelectionView.root)
    }

    private fun buildFields(properties: JSONObject?) {
        val fieldsProps = mutableListOf<PaymentMethodField>()
        // Each schema property is parsed with Gson into a PaymentMethodField; null properties
        // produce no fields.
        properties?.keys()?.forEach { key ->
            val field: PaymentMethodField = Gson().fromJson(properties.getJsonObjectOrNull(key)?.toString(),
                    PaymentMethodField::class.java)
            fieldsProps.add(field)
        }

        if (fieldsProps.size > 1) {
            fieldsProps.sortWith(FieldOrderComparator())
        }

        // When matches(1) holds for the first version's maxInstances, the default currency field
        // goes above all schema fields.
        if ((category?.versions?.firstOrNull()?.maxInstances).matches(1)) {
            val defaultCurrency = ChartPresets.CurrencyDefaults.current()
            addFieldView(defaultCurrency)
        }

        fieldsProps.forEach { field ->
            addFieldView(field)
        }
    }

    private fun validateField(paymentView: ItemPaymentMethodFieldBinding,
                              field: PaymentMethodField,
                              name: String) {
        val fieldLayout = paymentView.textInputLayout
        val fieldEditText = paymentView.editText

        var errorMessage: String? = null

        // Empty text fails only for required fields; non-empty text must match the field pattern,
        // with ".*" when the field has none.
        if (fieldEditText.textValue().isEmpty()) {
            if (requiredFields.contains(field.title)) {
                // Example: a required field named "IBAN" left empty gets the FORM_REQUIRED message
                // with name "IBAN", and its validity becomes false.
                errorMessage = LocalizedStrings.get("ERRORS:FORM_REQUIRED", "name" to name)
                validity[field.title] = false
            } else {
                validity[field.title] = true
            }
        } else {
            val text = fieldEditText.textValue()
            val pattern = RegexFormFields.formatPattern(field.pattern ?: ".*")
            if (!text.matches(pattern.toRegex())) {
                errorMessage = RegexFormFields.getPatternText(field.pattern ?: ".*", fieldEditText.textValue(), name)
                validity[field.title] = false
            } else {
                validity[field.title] = true
            }
        }

        fieldLayout.error = errorMessage
        // The text is stored even when it is invalid; validity decides whether submit proceeds.
        formValues[field.title] = fieldEditText.textValue()
    }

    private fun showRequiredErrors() {
        // Every shown required text field without a true validity entry gets a "required" error,
        // including ones that were never edited.
        val showErrors = fieldBindings.toMutableMap()
        // Removing every title with a true entry leaves bindings whose validity is false or
        // missing.
        validity.keys.forEach { key ->
            if (validity[key] == true) {
                showErrors.remove(key)
            }
        }

        showErrors.filterKeys { requiredFields.contains(it) }.values.forEach { binding ->
            val errorMsg = LocalizedStrings.get("ERRORS:FORM_REQUIRED", "name" to binding.label.text.toString())
            // Sets the EditText's own error, which is separate from the layout error that
            // validateField sets.
            binding.editText.error = errorMsg
        }
    }

    private fun submit() {
        // Every required field needs a true entry; any false entry blocks submit.
        if (requiredFields.all { validity[it] == true }
            && validity.values.indexOf(false) == -1) {
            // The version id falls back to "" when there are no versions; alias and belongsTo are
            // also sent on their own, besides being inside the data JSON.
            configureViewModel.configurePaymentMethod(
                PaymentMethods__InstanceInput(
                    category?.versions?.firstOrNull()?.id ?: "",
                    false,
                    JSONObject(formValues.toMutableMap().toMap()),
                    Input.optional(formValues["alias"]),
                    Input.optional(formValues["belongsTo"]),
                    false,
                    Input.absent(),
                    Input.absent()
                )

            )
        } else {
            showRequiredErrors()
        }
    }

    private fun observeViewModel() {
        // Both observers follow the view lifecycle, so results reach only a live view.
        configureViewModel.dataPaymentMethodInfo.observe(viewLifecycleOwner, {
            renderPaymentMethodInfo(it)
        })

        configureViewModel.dataConfigurePayment.observe(viewLifecycleOwner, {
            handleConfigureResult(it)
        })
    }

    private fun renderPaymentMethodInfo(response: Resource<PaymentMethodsQuery.Data?>) {
        ResponseHandler.handle(response, binding.root, binding.content.progress) {
            category = it?.paymentMethodCategory

            // Must run before buildFields, because clear() would drop the currency title that
            // addFieldView inserts.
            loadRequiredFields()

            val title = LocalizedStrings.translate("FUNDS:CONFIGURE_PAYMENT_METHOD")
                    .replace("{{name}}", LocalizedStrings.translate(it?.paymentMethodCategory?.translationTag))
            setupToolbar(binding.toolbarLayout.toolbar, title, true)
            binding.toolbarLayout.toolbar.setNavigationOnClickListener {
                navigateBack()
            }

            // The schema is kept, and its properties object drives which fields are built.
            schema = category?.versions?.firstOrNull()?.schema
            buildFields(schema?.getJsonObjectOrNull("properties"))
        }
    }

    private fun handleConfigureResult(response: Resource<PaymentMethodMutations.Data?>) {
        ResponseHandler.handle(
                response,
                binding.content.progress,
                onSuccess = {
                    if (it?.createPaymentMethodInstance?.isThirdPartyInstance == true) {
                        navigateToSuccess(it.createPaymentMethodInstance)
                    } else {
                        findNavController().popBackStack()
                    }
                },
                onError = {
                    if (it.message?.contains("User tried to register a 3rd party payment method while 3rd party is already registered") == true) {
                        val dialog = GenericDialog.newInstance(
                                LocalizedStrings.translate("PAYMENT_METHODS:THIRD_PARTY_RECIPIENT_REGISTERED_TITLE"),
                                LocalizedStrings.translate("PAYMENT_METHODS:THIRD_PARTY_RECIPIENT_REGISTERED_MESSAGE"),
                                LocalizedStrings.translate("PAYMENT_METHODS:THIRD_PARTY_RECIPIENT_REGISTERED_LINK"),
                                onConfirm = BelongsToNavigation(this@AddPaymentMethodBuyFragment)
                        )
                        dialog.show(requireActivity().supportFragmentManager, "cancel_operation_dialog")
                    } else {
                        binding.root.showMessage(it.message.orEmpty())
                    }
                })
    }

    /**
     * Returns the profile text a field has to equal; missing profile parts come out empty inside
     * the template.
     */
    private fun mustEqualValue(field: String?) : String? {
        val me = SessionHolder.session()?.me

        // Example: firstName "A" with lastName missing gives "A " for user.fullName; unknown keys
        // give "", and user.email gives null if there is no email.
        return when (field) {
            "user.fullName" -> "${me?.firstName ?: ""} ${me?.lastName ?: ""}"
            "user.email" -> me?.email
            "user.phoneNumber" -> "${me?.phoneNumberCountryCode ?: ""}${me?.phoneNumber ?: ""}"
            "user.fullAddress" -> "${me?.addressLine1 ?: ""} ${me?.addressLine2 ?: ""}, ${me?.city ?: ""} ${me?.postalCode ?: ""} ${me?.state ?: ""}, ${me?.country ?: ""}"
            else -> ""
        }
    }

    private fun mustEqualKey(field: String?) : String? {
        // Example: "user.fullAddress" gives PAYMENT_METHODS:MUST_EQUAL_ADDRESS_LINE_1; unknown
        // keys are used as they are, and null becomes "null".
        return when (field) {
            "user.fullName" -> "FULL_NAME"
            "user.email" -> "EMAIL"
            "user.phoneNumber" -> "PHONE_NUMBER"
            "user.fullAddress" -> "ADDRESS_LINE_1"
            else -> field
        }.let {
            "PAYMENT_METHODS:MUST_EQUAL_${it}"
        }
    }

    private fun loadRequiredFields() {
        requiredFields.clear()
        val schemaRequired = category?.versions?.firstOrNull()?.schema?.opt("required")
        // Accepts either an array or an object with an "all" array, e.g. {"all":["iban"]} gives
        // ["iban"]; any other shape leaves the list empty.
        val jsonArray = when (schemaRequired) {
            is JSONArray -> schemaRequired
            is JSONObject -> schemaRequired.optJSONArray("all") ?: JSONArray()
            else -> JSONArray()
        }
        for (i in 0 until jsonArray.length()) {
            requiredFields.add(jsonArray.getString(i))
        }
    }

    private fun navigateBack() {
        if (args.isNestedFlow) {
            // Nested flow: leave this screen and the one below it
            findNavController().popBackStack()
            findNavController().popBackStack()
        } else {
            findNavController().popBackStack()
        }
    }

    private fun navigateToSuccess(instance: PaymentMethodMutations.PaymentMethodInstance?) {
        // Pops this screen before navigating, so back from the confirm screen skips the form; the
        // created instance travels as Gson JSON.
        findNavController().popBackStack()

        val action = AddWithdrawNavDirections.actionConfirm(
                args.methodType,
                args.paymentMethodId,
                args.direction,
                args.currencyCode,
                args.accountId,
                args.countryCode,
            Gson().toJson(instance)
        )
        findNavController().navigateSafe(action)
    }

}
