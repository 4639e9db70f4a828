/*
 * Shows a confirmation screen for a payment method used in an add or withdraw operation, then
 * submits that operation. loadData asks the view model for the payment method category. The
 * observed result goes to onPaymentMethodInfoLoaded, which stores paymentMethodCategory, turns the
 * category's JSON schema into per-instance label lists in instanceMap and picks which section is
 * visible. A radio group switches between the read-only summary and two child fragments that share
 * one container and are swapped with hide/show transactions. The confirm button calls
 * requestOperation, and its observed result either opens the operation detail or, for the
 * two-factor error, opens a dialog that resubmits with the code.
 */
package com.torrerix.android.presentation.ui.fragment.addwithdraw.withdraw

import android.os.Bundle
import android.text.SpannableString
import android.text.method.LinkMovementMethod
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.AdapterView
import android.widget.ArrayAdapter
import android.widget.RadioGroup
import androidx.activity.addCallback
import androidx.core.content.ContextCompat
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.findNavController
import androidx.navigation.fragment.navArgs
import app.graphql.operations.GetPaymentMethodInstancesQuery.PaymentMethodCategory
import app.graphql.operations.GetPaymentMethodInstancesQuery.Data as PaymentMethodInfo
import app.graphql.operations.GetPaymentMethodInstancesQuery.Instance as PaymentMethodInstance
import app.mutations.RequestOperationMutation.Data as OperationResponse
import app.graphql.adapter.CurrencyData
import app.graphql.adapter.CurrencyData as Currency
import com.torrerix.android.R
import com.torrerix.android.SessionHolder
import app.payment.PaymentMethodField
import com.torrerix.android.data.model.PaymentMethodLabel
import com.torrerix.android.data.model.Resource
import com.torrerix.android.databinding.ConfirmPaymentMethodSellBinding
import com.torrerix.android.databinding.ItemPaymentMethodLabelBinding
import com.torrerix.android.databinding.ItemSpinnerBinding
import app.ui.binding2.PlainTextBinding as ItemTextViewBinding
import com.torrerix.android.presentation.fragment.addwithdraw.withdraw.AddPaymentMethodSellFragment
import com.torrerix.android.presentation.fragment.addwithdraw.withdraw.AddThirdPartyPaymentMethodFragment
import com.torrerix.android.presentation.ui.activity.MainFragment
import com.torrerix.android.presentation.ui.custom.span.ClickableLinkSpan
import com.torrerix.android.presentation.ui.dialog.TwoFactorSendRequestAuthenticationDialog
import com.torrerix.android.presentation.ui.fragment.BaseFragment
import com.torrerix.android.presentation.viewmodel.auth.ConfigurePaymentMethodViewModel
import app.common.JsonUtils as JsonUtil
import com.torrerix.android.util.OperationDetailsUtils
import com.torrerix.android.util.ResponseHandler
import com.torrerix.android.util.SpanUtils
import app.common.getStringOrNull
import com.torrerix.android.util.handle
import com.torrerix.android.util.isAtLeast
import com.torrerix.android.util.presets.ChartPresets
import com.torrerix.android.util.localization.LocalizedStrings
import com.torrerix.android.util.navigate
import app.ui.dialog.openHelpPage
import com.torrerix.android.util.extensions.collapse
import com.torrerix.android.util.extensions.hide
import com.torrerix.android.util.extensions.setupToolbar
import com.torrerix.android.util.extensions.show
import com.torrerix.android.util.extensions.showSnackbar
import com.torrerix.type.OperationType
import com.google.gson.Gson
import org.json.JSONObject

/**
 * Keeps paymentMethodCategory, selectedInstance and instanceMap as shared state between the load
 * callback, the instance spinner and requestOperation.
 */
class ConfirmPaymentMethodSellFragment : BaseFragment<ConfirmPaymentMethodSellBinding>(R.layout.fragment_confirm_payment_method_sell) {
    /**
     * Carries operationType, categoryId, currencyJson, label, amount and instanceId, which are
     * read again for rendering, navigation and the operation request.
     */
    private val navArgs: PaymentArgs by navArgs()

    private val viewModel: ConfigurePaymentMethodViewModel by lazy {
        ViewModelProvider(this).get(ConfigurePaymentMethodViewModel::class.java)
    }

    /**
     * Stays null until the category loads, and loadData uses that null to decide whether to fetch.
     */
    private var paymentMethodCategory: PaymentMethodCategory? = null
    /**
     * Its puri is sent with the operation, and an empty string is sent when this is null.
     */
    private var selectedInstance: PaymentMethodInstance? = null
    /**
     * Keyed by an instance's index in the category's instance list, which is also the index the
     * instance spinner reports, so a spinner position looks up its labels directly.
     */
    private val instanceMap: MutableMap<Int, List<PaymentMethodLabel>> = mutableMapOf()

    /**
     * The host is registered before the child is created, and both happen on first access, which
     * is in showSectionFragments.
     */
    private val thirdPartyFragment: AddThirdPartyPaymentMethodFragment by lazy {
        AddThirdPartyPaymentMethodFragment.rememberHostFragment(this@ConfirmPaymentMethodSellFragment)
        AddThirdPartyPaymentMethodFragment.newInstance(navArgs.toBundle(), false)
    }

    /**
     * Created the same way as the third-party child but through its own host setter.
     */
    private val addPaymentFragment: AddPaymentMethodSellFragment by lazy {
        AddPaymentMethodSellFragment.setCurrentFragment(this@ConfirmPaymentMethodSellFragment)
        AddPaymentMethodSellFragment.newInstance(navArgs.toBundle(), false)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?,
    ): View {
        return createView(inflater, container, savedInstanceState)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // When isRestoring is true, listeners and children are not set up again, but loadData
        // still runs so the observers attach to the current viewLifecycleOwner.
        if (!isRestoring) {
            binding.addPaymentMethod.setOnClickListener { openEditRedirect(it) }
            showSectionFragments()
            binding.buttonConfirm.setOnClickListener { onNextClicked(it) }
            binding.radioGroup.setOnCheckedChangeListener { group, checkedId -> onRadioChanged(group, checkedId) }
        }
        loadData()
    }

    private fun showSectionFragments() {
        // The isAdded checks keep a second copy of a child from being added to this fragment's
        // child fragment manager when the view is rebuilt.
        if (!thirdPartyFragment.isAdded) {
            childFragmentManager.beginTransaction()
                .add(R.id.fragment_container_view, thirdPartyFragment)
                .commit()
        }

        // Added hidden, so until updateSectionVisibility swaps them only the third-party child is
        // visible in the shared container.
        if (!addPaymentFragment.isAdded) {
            childFragmentManager.beginTransaction()
                .add(R.id.fragment_container_view, addPaymentFragment)
                .hide(addPaymentFragment)
                .commit()
        }
    }

    private fun onNextClicked(view: View) {
        // Submits with no MFA code; a code is only supplied later through the two-factor dialog.
        requestOperation()
    }

    private fun onRadioChanged(group: RadioGroup?, checkedId: Int) {
        updateSectionVisibility(checkedId)
    }

    /**
     * Every schema property that Gson can parse becomes a PaymentMethodField, and each saved
     * instance is matched against those fields to build its labels.
     */
    private fun buildForm(
        properties: JSONObject?,
        formInstances: List<PaymentMethodInstance?>?,
    ) {
        val fields = mutableListOf<PaymentMethodField>()
        properties?.keys()?.forEach { key ->
            val json = JsonUtil.getJsonObjectOrNull(properties, key)?.toString()
            Gson().fromJson(json, PaymentMethodField::class.java)?.let { fields.add(it) }
        }

        // With no saved instances, the raw schema properties are shown as labels, and instanceMap
        // stays empty.
        if (formInstances.isNullOrEmpty()) {
            addLabelsFromJson(properties)
        } else {
            // For each instance, an alias label comes first, then one label per field. The field
            // value is looked up in the instance data under the field's title.
            formInstances.forEachIndexed { index, instance ->
                val instanceLabels = mutableListOf<PaymentMethodLabel>()
                instance?.alias?.let { instanceLabels.add(ChartPresets.CurrencyDefaults.getLabel(it)) }
                fields.forEach { field ->
                    val id = field.id
                    val title = field.title
                    val translationTag = field.translationTag
                    // A field with an enum stores an option code, which is uppercased and
                    // translated. For example, "bank" becomes the key FORM_FIELDS:ENUM_BANK. A
                    // missing value gives ENUM_null.
                    val value = if (field.enum == null) {
                        instance?.data?.getStringOrNull(field.title) ?: ""
                    } else {
                        val option = instance?.data?.getStringOrNull(field.title)?.uppercase()
                        LocalizedStrings.translate("FORM_FIELDS:ENUM_$option")
                    }
                    val order = field.presentationOrder
                    instanceLabels.add(PaymentMethodLabel(id, title, translationTag, value, order))
                }
                // Sorting by presentationOrder decides where the alias label lands among the field
                // labels.
                instanceLabels.sortBy { it.presentationOrder }
                instanceMap[index] = instanceLabels
            }
        }

        if (!formInstances.isNullOrEmpty()) {
            // The summary starts on the first instance. With two instances, keys 0 and 1 are
            // filled, index 0 is rendered and the spinner is shown.
            renderSummary(instanceMap[0])
        }

        // Matches the summary shown for index 0. This must run after paymentMethodCategory is set,
        // because it reads that field rather than formInstances.
        selectedInstance = paymentMethodCategory?.instances?.getOrNull(0)
        // The instance spinner is shown only when more than one instance exists
        if ((formInstances?.size ?: 0) > 1) {
            binding.cardviewSpinner.show()
            bindSpinnerInstances()
        } else {
            binding.cardviewSpinner.hide()
        }
    }

    /**
     * Each property is parsed directly as a PaymentMethodLabel and appended to labelsContainer
     * without clearing it first, so no laundering notice or dry-run text is added on this path.
     */
    private fun addLabelsFromJson(properties: JSONObject?) {
        val labels = mutableListOf<PaymentMethodLabel>()
        properties?.keys()?.forEach { key ->
            val property = JsonUtil.getJsonObjectOrNull(properties, key)?.toString()
            labels.add(
                Gson().fromJson(
                    property, PaymentMethodLabel::class.java
                )
            )
        }
        labels.sortBy { it.presentationOrder }
        labels.forEach { addPaymentMethodLabel(it) }
    }

    /**
     * Picks one of three layouts from the checked radio id. Any other id, such as the -1 a cleared
     * group reports, leaves the views unchanged.
     */
    private fun updateSectionVisibility(checkedId: Int) {
        val instances = paymentMethodCategory?.instances
        val hasInstances = instances.isNullOrEmpty().not()
        // Only the first version's maxInstances is used as the limit.
        val maxInstance = paymentMethodCategory?.versions?.firstOrNull()?.maxInstances
        val shouldAdd = checkedId == binding.radioYes.id

        with(binding) {
            if (shouldAdd && hasInstances) {
                fragmentContainerView.hide()
                scrollView.show()
                // For example, with two instances and maxInstances 2, the add button is hidden.
                // This branch never shows it again.
                if (instances?.size?.isAtLeast(maxInstance) == true) addPaymentMethod.hide()
            } else if (shouldAdd && !hasInstances) {
                // Choosing "yes" with no saved instances falls back to the add-payment child form
                // instead of the empty summary.
                fragmentContainerView.show()
                scrollView.hide()
                cardviewSpinner.hide()
                swapFragments(addPaymentFragment, thirdPartyFragment)
            } else if (checkedId == binding.radioNo.id) {
                fragmentContainerView.show()
                scrollView.hide()
                cardviewSpinner.hide()
                // Choosing "no" shows the third-party child and hides the add-payment one.
                swapFragments(thirdPartyFragment, addPaymentFragment)
            }
        }
    }

    /**
     * Rebuilds labelsContainer from scratch on every call, including each spinner selection. It
     * adds the instance labels, then the laundering notice, then the dry-run sentence.
     */
    private fun renderSummary(labels: List<PaymentMethodLabel>?) {
        val currency = Gson().fromJson(navArgs.currencyJson, Currency::class.java)

        binding.labelsContainer.removeAllViews()
        labels?.forEach { addPaymentMethodLabel(it) }
        val operationType = OperationType.safeValueOf(navArgs.operationType)
        addLaunderingNotice(buildLaunderingNotice())
        val name = "name" to LocalizedStrings.translate(paymentMethodCategory?.translationTag)
        // For example, a symbol "$", amount 50 and id "USD" give "$50 USD".
        val amount = "amount" to "${currency.symbol}${navArgs.amount} ${currency.id}"
        // BUY uses the add wording, and every other operation type, including withdrawals, uses
        // the withdraw wording.
        val moneyDryRunText = if (operationType == OperationType.BUY) {
            LocalizedStrings.get("FUNDS:REQUEST_ADD_DRY_RUN", name, amount)
        } else {
            LocalizedStrings.get("FUNDS:REQUEST_WITHDRAW_DRY_RUN", name, amount)
        }
        // Strips the <0> markup tags from the translated text, whose name and amount placeholders
        // are filled.
        val dryRunText = moneyDryRunText
            .replace("<0>", "")
            .replace("</0>", "")
        renderLabels(dryRunText, R.color.colorSendRequestButton)
    }

    /**
     * The text is inflated into its own item view and appended below the current labels.
     */
    private fun addLaunderingNotice(text: SpannableString) {
        val binding = DataBindingUtil.inflate<ItemTextViewBinding>(
            LayoutInflater.from(requireContext()),
            R.layout.item_textview,
            null,
            false
        )
        with(binding.messageText) {
            setTextColor(ContextCompat.getColor(requireContext(), R.color.colorSettingsTitle))
            // LinkMovementMethod is what makes the ClickableLinkSpan react to taps. Without it the
            // link is drawn but inert.
            movementMethod = LinkMovementMethod.getInstance()
            highlightColor = ContextCompat.getColor(requireContext(), R.color.colorSendRequestButton)
            setText(text)
        }
        this.binding.labelsContainer.addView(binding.root)
    }

    /**
     * Appends plain coloured text, with no link handling.
     */
    private fun renderLabels(
        text: String,
        color: Int,
    ) {
        val binding = DataBindingUtil.inflate<ItemTextViewBinding>(
            LayoutInflater.from(requireContext()),
            R.layout.item_textview,
            null,
            false
        )
        with(binding.messageText) {
            setText(text)
            setTextColor(ContextCompat.getColor(context, color))
        }
        this.binding.labelsContainer.addView(binding.root)
    }

    /**
     * Each label becomes a title/content row. Its title is the translated field tag, with the
     * {{paymentMethod}} placeholder filled in from the category name.
     */
    private fun addPaymentMethodLabel(label: PaymentMethodLabel) {
        val labelBinding = DataBindingUtil.inflate<ItemPaymentMethodLabelBinding>(
            LayoutInflater.from(requireContext()),
            R.layout.item_payment_method_label,
            null,
            false
        )

        // Email fields are shown as a spinner of the user's addresses
        if (label.title == "email") {
            addEmailLabel(label)
            return
        }

        val title = LocalizedStrings.translate("FORM_FIELDS:${label.translationTag}")
            .replace("{{paymentMethod}}", LocalizedStrings.translate(paymentMethodCategory?.translationTag))
        labelBinding.title.text = title
        labelBinding.content.text = label.content
        binding.labelsContainer.addView(labelBinding.root)
    }

    /**
     * Replaces the plain row with a spinner of the signed-in profile's addresses, labelled with
     * the field tag and a translated helper text.
     */
    private fun addEmailLabel(label: PaymentMethodLabel) {
        val binding = DataBindingUtil.inflate<ItemSpinnerBinding>(
            LayoutInflater.from(requireContext()),
            R.layout.item_spinner,
            null,
            false
        )

        val itemList = mutableListOf<String>()
        val profile = SessionHolder.session()?.me
        profile?.email?.let { itemList.add(it) }
        // Every secondary address is listed, which keeps the positions aligned with the profile
        // list.
        profile?.secondaryEmails?.forEach { itemList.add(it) }
        // The last entry is a link item rather than an address. Selecting it calls
        // MainFragment.requestSettingsTab.
        itemList.add(LocalizedStrings.translate("FORM_FIELDS:SECONDARY_EMAIL_LINK"))
        val adapter = ArrayAdapter(requireContext(), R.layout.item_textview, itemList)

        with(binding.spinner) {
            this.adapter = adapter
            this.onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long,
                ) {
                    // itemList.size - 1 is the link item, because it was appended after every
                    // address.
                    if (position == itemList.size - 1) {
                        MainFragment.requestSettingsTab()
                    }
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {
                    // Do nothing
                }
            }
        }
        binding.label.text = LocalizedStrings.translate("FORM_FIELDS:${label.translationTag}")
        binding.helperText.text = LocalizedStrings.translate("PAYMENT_METHODS:MUST_EQUAL_EMAIL")
        this.binding.labelsContainer.addView(binding.root)
    }

    private fun openEditRedirect(view: View) {
        // Passes the current arguments through unchanged, with false as the first argument.
        val action =
            PaymentMethodDirections.actionToAddPaymentMethod(
                false,
                navArgs.operationType,
                navArgs.categoryId,
                navArgs.currencyJson,
                navArgs.label,
                navArgs.amount,
                navArgs.instanceId,
            )
        navigate(findNavController(), action)
    }

    /**
     * The whole translated notice is passed to SpanUtils together with the clickable span. Tapping
     * it opens openLaunderingNotice.
     */
    private fun buildLaunderingNotice(): SpannableString {
        val text = LocalizedStrings.translate("FUNDS:CONFIRM_MONEY_LAUNDERING_NOTICE")
        val clickable = ClickableLinkSpan(requireContext(), R.color.colorSendRequestButton) { openLaunderingNotice() }
        return SpanUtils.makeSpan(text, clickable)
    }

    /**
     * Opens the payment-methods settings page in the in-app web view, titled with the settings
     * tab's name.
     */
    private fun openLaunderingNotice() {
        val title = LocalizedStrings.translate("SETTINGS:TABS_PAYMENT_METHODS")
        val url = "https://cdn.example/api/redirector/settings/payment-methods"
        val action = PaymentMethodDirections.actionToWebView(title, url)
        navigate(findNavController(), action)
    }

    private fun bindSpinnerInstances() {
        // Instances without an alias show as empty entries. They keep their place so that
        // positions still line up with instanceMap.
        val itemList = paymentMethodCategory?.instances?.map { it?.alias ?: "" } ?: listOf()
        val adapter = ArrayAdapter(
            requireContext(),
            R.layout.item_textview, itemList,
        )
        with(binding.spinnerInstances) {
            this.adapter = adapter
            onItemSelectedListener = object : AdapterView.OnItemSelectedListener {
                override fun onItemSelected(
                    parent: AdapterView<*>?,
                    view: View?,
                    position: Int,
                    id: Long,
                ) {
                    // Updates both the instance to submit and the rendered summary, keeping the
                    // two in step.
                    selectedInstance = paymentMethodCategory?.instances?.getOrNull(position)
                    renderSummary(instanceMap[position])
                }

                override fun onNothingSelected(parent: AdapterView<*>?) {}
            }
        }
    }

    private fun loadData() {
        // The observer is attached first so the response from the request below is delivered to
        // this view.
        observePaymentMethodInfo()
        // When the category is already loaded and only the view was rebuilt, no new fetch is made.
        // The observer then receives the view model's current value.
        if (paymentMethodCategory == null) {
            viewModel.getPaymentMethodInfo(navArgs.categoryId)
        }
        observeRequestOperation()
    }

    private fun observePaymentMethodInfo() {
        viewModel.dataPaymentMethodInfo.observe(viewLifecycleOwner) { onPaymentMethodInfoLoaded(it) }
    }

    private fun onPaymentMethodInfoLoaded(result: Resource<PaymentMethodInfo?>) {
        result.handle(
            root = binding.root,
            progressIndicator = binding.loadingLayout.loadingView,
            onSuccess = {
                paymentMethodCategory = it?.paymentMethodCategory
                val statusVisibility = if (paymentMethodCategory?.instances?.size?.isAtLeast(paymentMethodCategory?.versions?.firstOrNull()?.maxInstances) == true) View.INVISIBLE else View.VISIBLE
                binding.addPaymentMethod.visibility = statusVisibility

                setupToolbar(
                    binding.toolbarLayout.toolbar,
                    title = LocalizedStrings.translate("FUNDS:CONFIGURE_PAYMENT_METHOD")
                        .replace("{{name}}", LocalizedStrings.translate(it?.paymentMethodCategory?.translationTag)),
                    showBackButton = true,
                )
                binding.toolbarLayout.toolbar.setNavigationOnClickListener {
                    // The toolbar back arrow takes the same two-step exit as the system back
                    // handler.
                    goBack()
                }
                buildForm(
                    JsonUtil.getJsonObjectOrNull(it?.paymentMethodCategory?.versions?.firstOrNull()?.schema, "properties"),
                    it?.paymentMethodCategory?.instances,
                )
                updateSectionVisibility(R.id.radio_yes)
                if (it?.paymentMethodCategory?.supportsThirdPartyInstance == false ||
                    !OperationDetailsUtils.isSupported(it?.paymentMethodCategory)
                ) {
                    binding.paymentMethodOwnerTitle.collapse()
                    binding.radioGroup.collapse()
                }
            },
        )
    }

    private fun observeRequestOperation() {
        viewModel.dataRequestOperation.observe(viewLifecycleOwner) { onRequestOperationResult(it) }
    }

    /**
     * The result is handled through ResponseHandler with the same loading view as the category
     * load.
     */
    private fun onRequestOperationResult(result: Resource<OperationResponse?>) {
        ResponseHandler.handle(
            result,
            progressIndicator = binding.loadingLayout.loadingView,
            onSuccess = {
                val title = LocalizedStrings.translate("FUNDS:WITHDRAW")
                val id = it?.operation?.id
                val hash = it?.operation?.hash
                val action = PaymentMethodDirections.actionToOperationDetail(
                    true,
                    title,
                    id,
                    "https://cdn.example/api/redirector/operations/$hash",
                )
                navigate(findNavController(), action)
            },
            onError = {
                if (it.message == "MFA code is required") {
                    showTwoFactorDialog()
                } else {
                    binding.root.showSnackbar(it.message)
                }
            },
        )
    }

    /**
     * The dialog is shown on the activity's fragment manager. Submitting calls requestOperation
     * with the entered code, and the result returns through the same observer.
     */
    private fun showTwoFactorDialog() {
        TwoFactorSendRequestAuthenticationDialog.newInstance(
            onLinkClick = {
                requireContext().openHelpPage()
            },
            onSubmitClick = {
                requestOperation(it)
            },
        ).show(requireActivity().supportFragmentManager, "dialog_2fa_send_request")
    }

    /**
     * Reads all values again on each call, so a resubmission with an MFA code sends the same
     * operation with the currently selected instance.
     */
    private fun requestOperation(mfaCode: String? = null) {
        val operationType = OperationType.safeValueOf(navArgs.operationType)
        val instanceId = navArgs.instanceId
        // The local currency is the id parsed from currencyJson, while the wallet currency is
        // always "USD".
        val currency = Gson().fromJson(navArgs.currencyJson, CurrencyData::class.java).id
        val puri = selectedInstance?.puri ?: ""
        viewModel.requestOperation(
            operationType = operationType,
            amount = navArgs.amount,
            walletCurrencyId = "USD",
            localCurrencyId = currency,
            paymentMethodInstancePuri = puri,
            paymentMethodInstanceId = instanceId,
            mfaCode = mfaCode,
        )
    }

    /**
     * Hiding and showing happen in one transaction, so the container never shows both children or
     * neither.
     */
    private fun swapFragments(
        show: Fragment,
        hide: Fragment,
    ) {
        childFragmentManager.beginTransaction().hide(hide).show(show).commit()
    }

    /**
     * Pops two back-stack entries, leaving both this screen and the entry beneath it.
     */
    private fun goBack() {
        findNavController().popBackStack()
        findNavController().popBackStack()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // The callback is bound to this fragment's lifecycle, so the system back button only takes
        // this path while the fragment is active.
        requireActivity().onBackPressedDispatcher.addCallback(this) {
            goBack()
        }
    }
}
