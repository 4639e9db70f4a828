/*
 * Builds and submits a form for adding a third-party payment method whose fields come from a
 * payment-method schema loaded through ConfigurePaymentMethodViewModel. The info result fills
 * requiredFieldTitles, then renderFields inflates three default fields followed by the schema's
 * fields as text inputs or spinners. Typing or selecting writes into fieldValidity and
 * fieldValues, keyed by field title, and submitForm reads those maps to build a create-instance
 * request. The create result either opens the confirmation screen or pops the back stack, both
 * through the companion's hostFragment nav controller. rememberHostFragment must therefore be
 * called before a result arrives; otherwise every navigation step is skipped.
 */
package com.torrerix.android.presentation.fragment.addwithdraw.withdraw

import android.os.Bundle
import android.text.Editable
import android.text.TextWatcher
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.torrerix.android.R
import com.torrerix.android.data.RegexFormFields
import com.torrerix.android.databinding.FragmentAddThirdPartyPaymentMethodBinding
import com.torrerix.android.databinding.ItemPaymentMethodFieldBinding as PaymentMethodFieldBinding
import app.payment.PaymentMethodField
import com.torrerix.android.data.model.Resource
import com.torrerix.android.presentation.ui.activity.MainFragment
import com.torrerix.android.presentation.ui.dialog.GenericDialog
import com.torrerix.android.presentation.ui.fragment.addwithdraw.add.AddWithdrawArgs
import com.torrerix.android.presentation.ui.fragment.addwithdraw.AddWithdrawNavDirections
import com.torrerix.android.presentation.viewmodel.auth.ConfigurePaymentMethodViewModel
import app.common.JsonUtils as JsonUtil
import com.torrerix.android.util.Localization.LocalizedStrings
import com.torrerix.android.util.Localization.LocalizedStrings.localize
import com.torrerix.android.util.NavigationUtils
import com.torrerix.android.util.ResponseHandler
import com.torrerix.android.util.ViewExtensions.ViewUtils
import com.torrerix.android.util.defaults.CurrencyDefaults
import app.message.handler.MessageHandler
import com.torrerix.type.PaymentMethods__InstanceInput
import com.google.gson.Gson
import com.apollographql.apollo.api.Input
import app.mutations.CreatePaymentMethodInstanceMutation.Data as ConfigureResponse
import app.mutations.CreatePaymentMethodInstanceMutation.PaymentMethodInstance as CreatePaymentMethodInstance
import app.graphql.operations.GetPaymentMethodInstancesQuery.PaymentMethodCategory
import app.graphql.operations.GetPaymentMethodInstancesQuery.Data as PaymentMethodCategoryResponse
import org.json.JSONArray
import org.json.JSONObject

class AddThirdPartyPaymentMethodFragment : Fragment() {

    /**
     * hostFragment lives in the companion, so it is shared by every instance of this fragment
     * rather than owned by one.
     */
    companion object {
        private var hostFragment: Fragment? = null

        fun rememberHostFragment(fragment: Fragment) {
            hostFragment = fragment
        }

        /**
         * The caller's Bundle is modified in place: the "fromLoading" flag is written into it
         * before it becomes the new fragment's arguments.
         */
        fun newInstance(args: Bundle, fromLoading: Boolean): AddThirdPartyPaymentMethodFragment {
            val bundle = AddThirdPartyPaymentMethodFragment()
            args.putBoolean("fromLoading", fromLoading)
            bundle.arguments = args
            return bundle
        }
    }

    private lateinit var binding: FragmentAddThirdPartyPaymentMethodBinding
    private lateinit var args: AddWithdrawArgs

    private var paymentMethodCategory: PaymentMethodCategory? = null
    private var schema: JSONObject? = null

    private val requiredFieldTitles = arrayListOf<String>()
    private val fieldValues = mutableMapOf<String, String>()
    private val fieldValidity = mutableMapOf<String, Boolean>()
    private val fieldBindings = mutableMapOf<String, PaymentMethodFieldBinding>()

    private val viewModel by lazy {
        ViewModelProvider(this).get(ConfigurePaymentMethodViewModel::class.java)
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // requireArguments throws when no arguments were set, so the fragment has to be created
        // with a bundle such as the one newInstance attaches.
        args = AddWithdrawArgs.fromBundle(requireArguments())
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        binding = DataBindingUtil.inflate(
            inflater, R.layout.fragment_add_third_party_payment_method,
            container, false
        )
        return binding.root
    }

    override fun onDestroy() {
        super.onDestroy()
        // Any instance's destruction clears the shared host reference, and the null-safe calls
        // that navigate then do nothing.
        hostFragment = null
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // Observers use viewLifecycleOwner, so they are registered after the view exists and stop
        // delivering once it is destroyed.
        binding.submitButton.setOnClickListener { onSubmitClicked(it) }
        observeViewModel()
    }

    override fun onActivityCreated(savedInstanceState: Bundle?) {
        super.onActivityCreated(savedInstanceState)
        // The fetch is issued after onViewCreated has registered the observers; its result arrives
        // through dataPaymentMethodInfo.
        viewModel.getPaymentMethodInfo(args.paymentMethodId)
    }

    private fun observeViewModel() {
        viewModel.dataPaymentMethodInfo.observe(viewLifecycleOwner) {
            onPaymentMethodInfoResult(it)
        }
        viewModel.dataConfigurePayment.observe(viewLifecycleOwner) {
            onConfigureResult(it)
        }
    }

    /**
     * Both clears run before parseRequiredFields, and paymentMethodCategory must be assigned first
     * because parseRequiredFields reads it. Only the first schema version is used. When there is
     * no schema, renderFields receives null and still adds the default fields.
     */
    private fun onPaymentMethodInfoResult(result: Resource<PaymentMethodCategoryResponse?>) {
        val action: (data: PaymentMethodCategoryResponse?) -> Unit = {
            paymentMethodCategory = it?.paymentMethodCategory
            fieldValidity.clear()
            fieldValues.clear()
            parseRequiredFields()
            schema = it?.paymentMethodCategory?.versions?.firstOrNull()?.schema
            renderFields(schema?.let { schemaObject -> JsonUtil.getJsonObjectOrNull(schemaObject, "properties") })
        }
        ResponseHandler.handle(result, binding.root, binding.progressContainer.progressBar, action)
    }

    /**
     * A non-null created instance whose isThirdPartyInstance is exactly true leads to
     * confirmation. A null instance, or a flag that is false or null, only pops the host's back
     * stack.
     */
    private fun onConfigureResult(result: Resource<ConfigureResponse?>) {
        val action: (data: ConfigureResponse?) -> Unit = {
            val paymentMethodInstance = it?.createPaymentMethodInstance
            if ((paymentMethodInstance != null) && (paymentMethodInstance.isThirdPartyInstance == true)) {
                navigateToConfirmation(paymentMethodInstance)
            } else {
                hostFragment?.let { host -> NavHostFragment.findNavController(host).popBackStack() }
            }
        }
        // A known server error is recognised by a substring of its message. Its dialog's confirm
        // action passes the entered belongsTo value, or an empty string when none was entered, to
        // MainFragment.requestSendRequestTab. Every other error is shown as a message on the root
        // view.
        val actionError: ((error: MessageHandler) -> Unit) = {
            if (it.message?.contains("User tried to register a 3rd party payment method while 3rd party is already registered") == true) {
                val title = localize("PAYMENT_METHODS:THIRD_PARTY_RECIPIENT_REGISTERED_TITLE")
                val message = localize("PAYMENT_METHODS:THIRD_PARTY_RECIPIENT_REGISTERED_MESSAGE")
                val action = localize("PAYMENT_METHODS:THIRD_PARTY_RECIPIENT_REGISTERED_LINK")
                val onActionCallback: () -> Unit = {
                    MainFragment.requestSendRequestTab(fieldValues["belongsTo"] ?: "")
                }
                val dialog = GenericDialog.newInstance(
                    title, message, action, onConfirm = onActionCallback
                )
                dialog.show(requireActivity().supportFragmentManager, "cancel_operation_dialog")
            }else {
                ViewUtils.showMessage(binding.root, it.message.orEmpty())
            }
        }
        ResponseHandler.handle(result, binding.progressContainer.progressBar, action, actionError)
    }

    private fun navigateToConfirmation(createPaymentMethodInstance: CreatePaymentMethodInstance) {
        // The current screen is popped before the confirm action is navigated. The created
        // instance travels to the next screen as Gson JSON in the last argument.
        hostFragment?.let { NavHostFragment.findNavController(it).popBackStack() }
        val json = Gson().toJson(createPaymentMethodInstance)
        val action = AddWithdrawNavDirections.actionConfirm(
            args.methodType, args.paymentMethodId, args.direction, args.currencyCode, args.accountId,
            args.countryCode, json
        )
        hostFragment?.let { NavigationUtils.navigate(NavHostFragment.findNavController(it), action) }
    }

    private fun onSubmitClicked(v: View) {
        submitForm()
    }

    private fun submitForm() {
        // A required field counts as missing here when it has no true entry in fieldValidity, which
        // includes fields never edited; the error goes on the EditText, while typing validation
        // sets it on the TextInputLayout.
        fun showRequiredErrors() {
            // A copy is taken so removing validated titles leaves fieldBindings untouched. Only
            // required titles that have a rendered binding can receive an error.
            val descriptions = fieldBindings.toMutableMap()

            fieldValidity.keys.forEach {
                if (fieldValidity[it] == true) {
                    descriptions.remove(it)
                }
            }

            descriptions.filterKeys { requiredFieldTitles.contains(it) }.values.forEach { binding ->
                val field = LocalizedStrings.get("ERRORS:FORM_REQUIRED", "name" to binding.label.text.toString())
                binding.editText.error = field
            }
        }

        // Completeness is judged per title: every required title needs a true entry, so validated
        // optional fields cannot stand in for a required one that is still untouched.
        val allRequiredFieldsOk = requiredFieldTitles.all { fieldValidity[it] == true }
        // Any field whose last validation failed blocks submission even if the required check passes.
        val hasInvalid = fieldValidity.containsValue(false)

        if (allRequiredFieldsOk && !hasInvalid) {
            // Third-party details are sent as separate inputs, not inside the value map
            val values = fieldValues.toMutableMap()
            values.remove("belongsTo")
            values.remove("thirdPartyFirstName")
            values.remove("thirdPartyLastName")

            // The version id falls back to an empty string when the category has no versions. The
            // request is always transient and never marked as default, with no alias. data holds
            // the remaining entered values keyed by field title.
            viewModel.configurePaymentMethod(
                PaymentMethods__InstanceInput(
                    paymentMethodVersion = paymentMethodCategory?.versions?.firstOrNull()?.id ?: "",
                    transient_ = true,
                    data = JSONObject(values.toMap()),
                    alias = Input.absent(),
                    belongsTo = Input.optional(fieldValues["belongsTo"]),
                    markedAsDefault = false,
                    thirdPartyFirstName = Input.optional(fieldValues["thirdPartyFirstName"]),
                    thirdPartyLastName = Input.optional(fieldValues["thirdPartyLastName"])
                )
            )
        } else {
            showRequiredErrors()
        }
    }

    private fun parseRequiredFields() {
        val paymentMethodSchema = paymentMethodCategory?.versions?.firstOrNull()?.schema
        val required = paymentMethodSchema?.opt("required")

        // The schema's "required" entry may be an object holding an "all" array or a bare array;
        // any other type yields no titles. optJSONArray returns null when "all" is missing, which
        // is why the null check below is needed.
        val arr = when (required) {
            is JSONObject -> required.optJSONArray("all")
            is JSONArray -> required
            else -> JSONArray()
        }

        if (arr != null) {
            for (i in 0 until arr.length()) {
                val title = arr.getString(i)
                // Titles are appended, never cleared, so a second info result adds duplicates; the
                // submit check tests each title, so duplicates do not block it.
                requiredFieldTitles.add(title)
            }
        }
    }

    /**
     * Each property value is parsed into a PaymentMethodField by Gson. The property key itself is
     * not kept; later maps use field.title instead.
     */
    private fun renderFields(properties: JSONObject?) {
        val fields = mutableListOf<PaymentMethodField>()

        properties?.keys()?.forEach { key ->
            val paymentMethodField = Gson().fromJson(
                JsonUtil.getJsonObjectOrNull(properties, key)?.toString(), PaymentMethodField::class.java
            )
            fields.add(paymentMethodField)
        }

        if (fields.size > 1) {
            // sortBy is stable, so fields with equal presentationOrder keep their key iteration
            // order.
            fields.sortBy { it.presentationOrder }
        }

        // The outcome depends on the text. Empty text in a required field is marked false with a
        // required error, while empty text in an optional field is marked true. Non-empty text
        // must match the whole formatted pattern, and a field without a pattern passes ".*" to
        // formatPattern. For example, a required field that is typed in and then cleared ends up
        // false, with its value removed, so submission is blocked.
        fun validateFieldValue(
            fieldBinding: PaymentMethodFieldBinding, field: PaymentMethodField, fieldName: String
        ) {
            var fieldError: String? = null

            if (ViewUtils.textValue(fieldBinding.editText).isEmpty()) {
                if (requiredFieldTitles.contains(field.title)) {
                    fieldValidity[field.title] = false
                    fieldError = LocalizedStrings.get("ERRORS:FORM_REQUIRED", "name" to fieldName)
                } else {
                    fieldValidity[field.title] = true
                }
            } else {
                val fieldPattern = RegexFormFields.formatPattern(field.pattern ?: ".*")
                val matchPattern = Regex(fieldPattern).matches(
                    ViewUtils.textValue(fieldBinding.editText)
                )

                if (matchPattern) {
                    fieldValidity[field.title] = true
                } else {
                    fieldError = RegexFormFields.getPatternText(field.pattern ?: ".*",
                        ViewUtils.textValue(fieldBinding.editText), fieldName)
                    fieldValidity[field.title] = false
                }
            }

            // Assigning null when the field is valid clears an earlier error on the layout.
            fieldBinding.textInputLayout.error = fieldError

            // Empty text removes the key, so cleared fields are left out of the submitted data
            // rather than sent as empty strings.
            if (ViewUtils.textValue(fieldBinding.editText).isEmpty()) {
                fieldValues.remove(field.title)
            } else {
                fieldValues[field.title] = ViewUtils.textValue(fieldBinding.editText)
            }
        }

        fun addFieldView(field: PaymentMethodField) {
            val fieldBinding = DataBindingUtil.inflate<PaymentMethodFieldBinding>(
                LayoutInflater.from(requireContext()), R.layout.item_payment_method_field, null, false
            )
            // The label comes from the field's translation tag, with {{paymentMethod}} replaced by
            // the localized category tag.
            var fieldName = localize("FORM_FIELDS:${field.translationTag}")
            fieldName = fieldName.replace(
                "{{paymentMethod}}", localize(paymentMethodCategory?.translationTag)
            )

            fieldBinding.label.text = fieldName
            if (field.enum == null) { // Normal Edit field
                fieldBinding.editText.hint = localize(
                    "FORM_FIELDS:${field.placeholder}"
                )

                // A text field whose title equals the default field's title is inserted at the
                // front of the required list, which makes it required.
                if (field.title == CurrencyDefaults.defaultField().title) {
                    requiredFieldTitles.add(0, field.title)
                }

                // Text fields are validated only when their text changes, so a field never edited
                // has no fieldValidity entry until then.
                fieldBinding.editText.addTextChangedListener(object : TextWatcher {
                    override fun afterTextChanged(p0: Editable?) {
                        validateFieldValue(fieldBinding, field, fieldName)
                    }

                    override fun beforeTextChanged(
                        p0: CharSequence?, p1: Int, p2: Int, p3: Int
                    ) {}

                    override fun onTextChanged(
                        p0: CharSequence?, p1: Int, p2: Int, p3: Int
                    ) {}

                })
            } else { // Field Spinner selector
                ViewUtils.hide(fieldBinding.textInputLayout)
                ViewUtils.show(fieldBinding.spinner)

                // Options are displayed localized, but the raw enum value at the selected position
                // is what gets stored.
                val arr = field.enum.map {
                    localize( "FORM_FIELDS:ENUM_${it.uppercase()}" )
                }
                fieldBinding.spinner.adapter = ArrayAdapter(
                    requireContext(), R.layout.item_textview, arr
                )
                fieldBinding.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                    override fun onItemSelected(
                        parent: AdapterView<*>, view: View?, position: Int, id: Long
                    ) {
                        // Any spinner selection counts as valid, so spinner fields never produce a
                        // validation error.
                        fieldValidity[field.title] = true
                        fieldValues[field.title] = field.enum[position]
                    }

                    override fun onNothingSelected(p0: AdapterView<*>) {}
                }
            }

            // Bindings are keyed by title, so a later field with the same title replaces the
            // earlier map entry while both views stay in the container.
            fieldBindings[field.title] = fieldBinding
            // The item was inflated without a parent, so it is attached here in render order.
            binding.fieldsContainer.addView(fieldBinding.root)
        }

        // The three default fields are rendered before any schema field. Their titles are appended
        // to requiredFieldTitles afterwards, which makes all three required whatever the schema
        // says.
        fun addDefaultFields() {
            val primary = CurrencyDefaults.primaryField()
            val secondary = CurrencyDefaults.secondaryField()
            val tertiary = CurrencyDefaults.tertiaryField()
            addFieldView(primary)
            addFieldView(secondary)
            addFieldView(tertiary)

            requiredFieldTitles.add(primary.title)
            requiredFieldTitles.add(secondary.title)
            requiredFieldTitles.add(tertiary.title)
        }

        addDefaultFields()

        fields.forEach {
            addFieldView(it)
        }
    }
}
