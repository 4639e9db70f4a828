/*
 * Builds a payment-method form at runtime from the schema of a payment method category, then
 * submits the entered values to create a payment method instance. On view creation the fragment
 * observes two view-model results, and it then asks for the category info. When the info arrives,
 * all form state is cleared, the required field names are loaded and one input view is added per
 * schema property. The text watchers and spinner listeners keep values and validFields current.
 * submitForm reads those two maps, and the create result either navigates back, opens the confirm
 * screen or shows an error.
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
import androidx.navigation.fragment.navArgs
import com.torrerix.android.R
import com.torrerix.android.SessionHolder
import com.torrerix.android.data.RegexFormFields
import com.torrerix.android.databinding.FragmentAddPaymentMethodSellBinding
import com.torrerix.android.databinding.ItemPaymentMethodFieldBinding
import com.torrerix.android.databinding.ItemSpinnerBinding
import app.payment.PaymentMethodField
import com.torrerix.android.data.model.Resource
import com.torrerix.android.presentation.ui.activity.MainFragment
import com.torrerix.android.presentation.ui.dialog.GenericDialog
import com.torrerix.android.presentation.ui.fragment.addwithdraw.AddWithdrawNavDirections
import com.torrerix.android.presentation.ui.fragment.addwithdraw.add.AddWithdrawArgs
import com.torrerix.android.presentation.viewmodel.auth.ConfigurePaymentMethodViewModel
import com.torrerix.android.util.presets.ChartPresets.CurrencyDefaults
import com.torrerix.android.util.extensions.hide
import com.torrerix.android.util.extensions.show
import com.torrerix.android.util.extensions.showMessage
import com.torrerix.android.util.ViewExtensions.textValue
import app.common.getJsonObjectOrNull
import com.torrerix.android.util.ResponseHandler
import com.torrerix.android.util.handle
import com.torrerix.android.util.localization.LocalizedStrings
import com.torrerix.android.util.matches
import com.torrerix.android.utils.navigateSafely
import com.torrerix.type.PaymentMethods__InstanceInput
import com.google.gson.Gson
import com.apollographql.apollo.api.Input
import app.mutations.CreatePaymentMethodInstanceMutation as CreatePaymentMethodModels
import app.graphql.operations.GetPaymentMethodInstancesQuery as PaymentMethodModels
import org.json.JSONArray
import org.json.JSONObject

class AddPaymentMethodSellFragment : Fragment() {

  /**
   * Resolved lazily from a provider scoped to this fragment, so the same view model survives
   * configuration changes for as long as the fragment does.
   */
  private val viewModel  by lazy { ViewModelProvider(this)[ConfigurePaymentMethodViewModel::class.java]}
  private lateinit var binding: FragmentAddPaymentMethodSellBinding
  private val args: AddWithdrawArgs by navArgs()
  private var paymentMethodCategory: PaymentMethodModels.PaymentMethodCategory? = null

  /**
   * Field titles that must be non-empty; the order only affects the error text shown by
   * submitForm.
   */
  private val requiredFields = mutableListOf<String>()
  /**
   * Current value per field title; submitForm serializes the whole map as the instance data, so
   * every key stored here is sent.
   */
  private val values = mutableMapOf<String, String>()
  /**
   * Validity per field title, written by validateField and the spinner listeners and checked as a
   * whole before submitting.
   */
  private val validFields = mutableMapOf<String, Boolean>()

  private var schema: JSONObject? = null

  companion object {
    /**
     * Held in the companion object, so it is shared by every instance; navigation after a create
     * result goes through it and is skipped while it is null.
     */
    private var currentFragment: Fragment? = null
    /**
     * Writes fromLoading into the caller's bundle itself before attaching that bundle as the
     * fragment's arguments.
     */
    fun newInstance(arguments: Bundle, fromLoading: Boolean): AddPaymentMethodSellFragment {
      return AddPaymentMethodSellFragment().apply {
        arguments.putBoolean("fromLoading", fromLoading)
        this.arguments = arguments
      }
    }
    fun setCurrentFragment(fragment: Fragment) {
      currentFragment = fragment
    }
  }

  private fun addFieldView(field: PaymentMethodField) {
    val uiField = DataBindingUtil.inflate<ItemPaymentMethodFieldBinding>(
      LayoutInflater.from(requireContext()), R.layout.item_payment_method_field, null, false
    )

    // Set label with replaced placeholder
    val labelText = LocalizedStrings.translate("FORM_FIELDS:" + field.translationTag)
    // The replace is case-sensitive, so only the exact lowercase placeholder is swapped for the
    // translated category name.
    val finalLabel = labelText.replace("{{paymentMethod}}", LocalizedStrings.translate(paymentMethodCategory?.translationTag), false)
    uiField.label.text = finalLabel

    val enumValues = field.enum
    if (enumValues == null) {
      // No enum: show EditText
      uiField.editText.hint = LocalizedStrings.translate("FORM_FIELDS:" + field.placeholder)

      val mustEqual = field.mustEqual
      // A mustEqual field is tied to a profile value: non-editable ones are prefilled from the
      // session user, editable ones start empty, and both start out marked valid.
      if (mustEqual != null) {
        if (field.title == "email") {
          addEmailSpinner(field)
          return // We handle email spinner differently
        }

        uiField.editText.apply {
          isEnabled = field.editable
          setText(if (field.editable) "" else getUserValue(mustEqual))
        }

        if (!field.editable) {
          uiField.textInputLayout.apply {
            isHelperTextEnabled = true
            helperText = LocalizedStrings.translate(getMustEqualTranslationKey(mustEqual))
          }
        }

        // Marked valid up front so a prefilled, disabled field never blocks submitForm, since its
        // text watcher may never fire.
        validFields[field.title] = true
        values[field.title] = if (field.editable) "" else getUserValue(mustEqual) ?: ""
      }

      // The currency default field is put at the front of the required list, so its name leads the
      // error text in submitForm.
      if (field.title == CurrencyDefaults.current().title) {
        requiredFields.add(0, field.title)
      }

      uiField.editText.addTextChangedListener(object : TextWatcher {
        // Runs after every edit, so validity and the stored value always follow the latest text.
        override fun afterTextChanged(s: Editable?) { validateField(uiField, field, finalLabel) }
        override fun beforeTextChanged(s: CharSequence?, start: Int, count: Int, after: Int) {}
        override fun onTextChanged(s: CharSequence?, start: Int, before: Int, count: Int) {}
      })
    } else {
      // Has enum: show Spinner
      uiField.textInputLayout.hide()
      uiField.spinner.show()

      // The user sees translated labels while the raw enum value is stored; for enum [checking,
      // savings], position 1 shows the translation of FORM_FIELDS:ENUM_SAVINGS but stores savings.
      val spinnerItems = enumValues.map { LocalizedStrings.translate("FORM_FIELDS:ENUM_${it.uppercase()}") }
      val adapter = ArrayAdapter(requireContext(), R.layout.item_textview, spinnerItems)
      uiField.spinner.adapter = adapter

      uiField.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener{
        override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
          validFields[field.title] = true
          values[field.title] = enumValues[position]
        }
        override fun onNothingSelected(parent: AdapterView<*>) {}
      }
    }

    binding.fieldsContainer.addView(uiField.root)
  }

  /**
   * Offers the user's primary and secondary emails in a spinner instead of a free-text field, with
   * a last entry that leads to settings to add another address.
   */
  private fun addEmailSpinner(field: PaymentMethodField) {
    val emailField = DataBindingUtil.inflate<ItemSpinnerBinding>(
      LayoutInflater.from(requireContext()), R.layout.item_spinner, null, false
    )

    // Marked valid before any selection; values gets the email only when onItemSelected runs.
    validFields[field.title] = true

    val emails = mutableListOf<String>().apply {
      SessionHolder.session()?.me?.email?.let { add(it) }
      SessionHolder.session()?.me?.secondaryEmails?.forEach {
        // Every secondary email is added, so positions keep lining up with the emails list.
        add(it)
      }
      add(LocalizedStrings.translate("FORM_FIELDS:SECONDARY_EMAIL_LINK"))
    }.toList()

    val adapter = ArrayAdapter(requireContext(), R.layout.item_textview, emails)
    emailField.spinner.adapter = adapter

    emailField.spinner.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
      override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // The last entry is the link for adding a secondary email
        if (position == emails.size - 1) {
          MainFragment.requestSettingsTab()
          // Choosing the link makes the field invalid, so the form cannot be submitted until a
          // real email is selected.
          validFields[field.title] = false
        } else {
          values[field.title] = emails[position]
          validFields[field.title] = true
        }
      }
      override fun onNothingSelected(parent: AdapterView<*>) {}
    }

    emailField.label.text = LocalizedStrings.translate("FORM_FIELDS:" + field.translationTag)
    emailField.helperText.text = LocalizedStrings.translate("PAYMENT_METHODS:MUST_EQUAL_EMAIL")

    binding.fieldsContainer.addView(emailField.root)
  }


  /**
   * The label parameter is the translated field label, used so error messages name the field as
   * the user sees it.
   */
  private fun validateField(binding: ItemPaymentMethodFieldBinding, field: PaymentMethodField, label: String) {
    var error: String? = null

    if(binding.editText.textValue().isEmpty()) {
      if( requiredFields.contains(field.title)) {
        validFields[field.title] = false
        error = LocalizedStrings.get("ERRORS:FORM_REQUIRED", "name" to label)
      }else {
        validFields[field.title] = true
      }
    }else {
      // A field without a pattern falls back to ".*", so any non-empty text passes.
      if(!RegexFormFields.formatPattern(field.pattern ?: ".*").toRegex().matches(binding.editText.textValue()) ) {
        error = RegexFormFields.getPatternText(field.pattern ?: ".*", binding.editText.textValue(), label)
        validFields[field.title] = false
      }else {
        validFields[field.title] = true
      }
    }

    // A null error clears any message shown earlier on the input layout.
    binding.textInputLayout.error = error
    // The text is stored even when invalid; validFields alone decides whether submission is
    // allowed.
    values[field.title] = binding.editText.textValue()

  }

  private fun submitForm() {
    // Submission needs every required name tracked in validFields, and none may be false.
    // For example, with 3 required fields and only 2 touched, the form is blocked even if both are
    // valid. A field that was never validated adds nothing to validFields.
    if(!validFields.keys.containsAll(requiredFields) || validFields.values.indexOf(false) != -1 ) {
      // The message lists all required names, for example "[a, b]", not only the ones that failed.
      binding.root.showMessage(LocalizedStrings.get("ERRORS:FORM_REQUIRED", "name" to requiredFields.toString()))
      return
    }

    // The version comes from the category's first version, or an empty string when there is none;
    // alias and belongsTo are also read from the values map, so they are sent both inside data and
    // as separate inputs.
    val configurePayment = PaymentMethods__InstanceInput(
      paymentMethodVersion = paymentMethodCategory?.versions?.firstOrNull()?.id ?: "",
      transient_ = false,
      data = JSONObject(values.toMap()),
      alias = Input.optional(values["alias"]),
      belongsTo =
       Input.optional(values["belongsTo"]),
      false,
      Input.absent(),
      Input.absent()
    )
    viewModel.configurePaymentMethod(configurePayment)
  }

  private fun getMustEqualTranslationKey(key: String): String {
    // Maps a user path to a translation suffix, so "user.fullAddress" gives
    // PAYMENT_METHODS:MUST_EQUAL_ADDRESS_LINE_1, while an unknown key such as x gives
    // PAYMENT_METHODS:MUST_EQUAL_x.
    val suffix = when(key) {
      "user.email" -> "EMAIL"
      "user.fullName" -> "FULL_NAME"
      "user.phoneNumber" -> "PHONE_NUMBER"
      "user.fullAddress" -> "ADDRESS_LINE_1"
      else -> key
    }

    return "PAYMENT_METHODS:MUST_EQUAL_$suffix"
  }

  private fun getUserValue(key: String): String? {
    val user = SessionHolder.session()?.me
    // Missing parts become empty strings while their separators stay, so a phone built from code
    // "+1" and number "123" is "+1123", and a user with only a first name yields that name plus a
    // trailing space.
    return when (key) {
      "user.email" -> user?.email
      "user.fullName" -> "${user?.firstName ?: ""} ${user?.lastName ?: ""}"
      "user.phoneNumber" -> "${user?.phoneNumberCountryCode ?: ""}${user?.phoneNumber ?: ""}"
      "user.fullAddress" -> "${user?.addressLine1 ?: ""} ${user?.addressLine2 ?: ""}, ${user?.city ?: ""} ${user?.postalCode ?: ""} ${user?.state ?: ""}, ${user?.country ?: ""}"
      else -> ""
    }
  }

  /**
   * Each property's JSON object is converted into a PaymentMethodField with Gson, and the fields
   * are then ordered by presentationOrder before their views are added.
   */
  private fun addFieldsFromSchema(properties: JSONObject?) {
    val paymentMethodField: MutableList<PaymentMethodField> = mutableListOf()

    properties?.keys()?.forEach {
      val obj = Gson().fromJson(properties.getJsonObjectOrNull(it)?.toString(), PaymentMethodField::class.java)
      paymentMethodField.add(obj)
    }

    if(paymentMethodField.size > 1) paymentMethodField.sortBy { it.presentationOrder }

    // When the first version's maxInstances check against 1 passes, the currency default field is
    // added before all schema fields.
    if(paymentMethodCategory?.versions?.firstOrNull()?.maxInstances.matches(1)) {
      addFieldView(CurrencyDefaults.current())
    }

    paymentMethodField.forEach {
      addFieldView(it)
    }
  }

  private fun loadRequiredFields() {
    // "required" is either a plain array or an object holding the array under "all"
    val requiredJson = paymentMethodCategory?.versions?.firstOrNull()?.schema?.opt("required")
    val requiredArray: JSONArray = when (requiredJson) {
      is JSONObject -> requiredJson.optJSONArray("all") ?: JSONArray()
      is JSONArray -> requiredJson
      else -> JSONArray()
    }
    repeat(requiredArray.length()) {
      requiredFields.add(requiredArray.getString(it))
    }
  }

  private fun observeViewModel() {
    viewModel.dataPaymentMethodInfo.observe(viewLifecycleOwner) { onPaymentMethodInfoResult(it) }
    viewModel.dataConfigurePayment.observe(viewLifecycleOwner) { onConfigureResult(it) }
  }

  private fun onPaymentMethodInfoResult(result: Resource<PaymentMethodModels.Data?>) {
    // Everything in this block runs only on a successful result; handle takes the root view and
    // the progress view for the other states.
    result.handle(binding.root, binding.content.progress) { response ->
      paymentMethodCategory = response?.paymentMethodCategory
      // All state and views are reset first, so a repeated info result rebuilds the form instead
      // of adding to stale entries.
      requiredFields.clear()
      validFields.clear()
      values.clear()
      binding.fieldsContainer.removeAllViews()

      // Loaded before the fields are added, so the currency title inserted by addFieldView lands
      // in front of the schema's required names.
      loadRequiredFields()

      schema = paymentMethodCategory?.versions?.firstOrNull()?.schema
      addFieldsFromSchema(schema?.getJsonObjectOrNull("properties"))
    }
  }

  private fun onConfigureResult(result: Resource<CreatePaymentMethodModels.Data?>) {
    ResponseHandler.handle(result, binding.content.progress, { response ->
      if(response?.createPaymentMethodInstance?.isThirdPartyInstance == true) {
        response.createPaymentMethodInstance?.let { onInstanceCreated(it) }
      }else  {
        currentFragment?.let { NavHostFragment.findNavController(it).navigateUp() }
      }
    }) { error ->
      val message = error.message ?: ""
      // The match is case-sensitive against the exact server text; only this error opens the
      // dialog whose action opens the send-request tab for the entered belongsTo value.
      if(message.contains("User tried to register a 3rd party payment method while 3rd party is already registered", false)) {
        val title = LocalizedStrings.translate("PAYMENT_METHODS:THIRD_PARTY_RECIPIENT_REGISTERED_TITLE")
        val bodyText = LocalizedStrings.translate("PAYMENT_METHODS:THIRD_PARTY_RECIPIENT_REGISTERED_MESSAGE")
        val actionText = LocalizedStrings.translate("PAYMENT_METHODS:THIRD_PARTY_RECIPIENT_REGISTERED_LINK")
        GenericDialog.newInstance(title, bodyText, actionText) {
          MainFragment.requestSendRequestTab(values["belongsTo"] ?: "")
        }.show(requireActivity().supportFragmentManager, "cancel_operation_dialog")
      }else {
        binding.root.showMessage(error.message.orEmpty())
      }
    }
  }

  /**
   * Takes a View so it can be passed as a click listener by function reference.
   */
  private fun onSubmitClick(view: View) = submitForm()



  /**
   * First pops this screen, then navigates to confirm with the original arguments plus the created
   * instance as JSON, both through the controller of the shared currentFragment.
   */
  private fun onInstanceCreated(obj: CreatePaymentMethodModels.PaymentMethodInstance) {
    currentFragment?.let { NavHostFragment.findNavController(it).navigateUp() }
    val action = AddWithdrawNavDirections.actionConfirm(
      args.methodType,
      args.paymentMethodId,
      args.direction,
      args.currencyCode,
      args.accountId,
      args.countryCode,
      Gson().toJson(obj)
    )
    currentFragment?.let { NavHostFragment.findNavController(it).navigateSafely(action) }
  }

  override fun onActivityCreated(savedInstanceState: Bundle?) {
    super.onActivityCreated(savedInstanceState)
    // The observers registered in onViewCreated are already attached here, since the view is
    // created before this callback runs.
    viewModel.getPaymentMethodInfo(args.paymentMethodId)
  }

  override fun onCreateView(inflater: LayoutInflater, container: ViewGroup?, savedInstanceState: Bundle?): View {
    binding = DataBindingUtil.inflate(inflater, R.layout.fragment_add_payment_method_sell, container, false)
    return binding.root
  }

  override fun onDestroy() {
    super.onDestroy()
    // Any instance being destroyed clears the shared reference, including one set for another
    // instance.
    currentFragment = null
  }

  override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
    super.onViewCreated(view, savedInstanceState)
    binding.submitButton.setOnClickListener(this::onSubmitClick)

    observeViewModel()
  }
}
