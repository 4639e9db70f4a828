/*
 * Shows three lists of payment methods (recent, recommended, most popular) for an add or a
 * withdraw operation, chosen by a switch, and sends the user on to a conversion screen once a
 * method is picked. Lists are requested from a fragment-scoped view model using the session
 * country. Each list response triggers a bulk-permissions request tagged with its section, and
 * that result is routed back to the matching adapter. Tapping a method either navigates to
 * conversion directly or opens a payment methods screen for a result, which then also leads to
 * conversion. The companion exposes the resumed instance so other screens can reload the lists,
 * switch the operation or clear the pending selection.
 */
package com.torrerix.android.presentation.ui.fragment.addwithdraw

import android.app.Activity
import android.content.Intent
import android.os.Bundle
import android.transition.TransitionManager
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.CompoundButton
import androidx.constraintlayout.widget.ConstraintSet
import androidx.databinding.DataBindingUtil
import androidx.fragment.app.activityViewModels
import androidx.lifecycle.ViewModelProvider
import androidx.navigation.fragment.NavHostFragment
import com.torrerix.android.R
import com.torrerix.android.SessionHolder
import com.torrerix.android.data.model.Resource
import com.torrerix.android.databinding.FragmentAddWithdrawPaymentMethodBinding
import com.torrerix.android.presentation.ui.activity.GenericActivity
import com.torrerix.android.presentation.ui.adapter.PaymentMethodAdapter
import com.torrerix.android.presentation.ui.adapter.PaymentMethodOption
import com.torrerix.android.presentation.ui.fragment.home.HomeOperationsFragment
import com.torrerix.android.presentation.viewmodel.UniversalViewModel
import com.torrerix.android.presentation.viewmodel.auth.PaymentMethodsViewModel
import com.torrerix.android.util.Localization.LocalizedStrings
import com.torrerix.android.util.logging.LogLevel
import com.torrerix.android.util.logging.Logger
import com.torrerix.android.util.NavigationUtils
import com.torrerix.android.util.ResponseHandler
import app.flowstate.hideProgress
import com.torrerix.android.util.extensions.hide as setGone
import com.torrerix.android.util.extensions.hideText as setInvisible
import com.torrerix.android.util.extensions.show as setVisible
import extensions.showErrorSnackbar as showError
import com.torrerix.android.utils.formatNumber
import com.torrerix.android.utils.mapCurrencyCode
import com.torrerix.type.OperationType
import com.google.gson.Gson
import dagger.hilt.android.AndroidEntryPoint
import app.graphql.adapter.CurrencyData
import app.graphql.adapter.PaymentMethod
import graphql.generated.query.AccountInfoQuery.AccountData
import app.graphql.operations.LedgerAccountQuery.Data as LedgerResult
import graphql.api.query.BulkPermissionsQuery.BulkPermission as AccountEntry
import app.graphql.operations.MeQuery.Data as UserSession

/**
 * Implements the adapter listener so all three lists report taps through onItemClick.
 */
@AndroidEntryPoint
class AddWithdrawPaymentMethodFragment : Hilt_AddWithdrawPaymentMethodFragment(), PaymentMethodAdapter.Listener {

    companion object {

        /**
         * Set only between onResume and onPause; while it is null every companion call does
         * nothing and returns null.
         */
        var instance: AddWithdrawPaymentMethodFragment? = null
            private set

        /**
         * Returns Unit when a resumed fragment reloaded its lists, null when none was resumed.
         */
        fun reloadPaymentMethods(): Unit? {
            return instance?.loadPaymentMethods()
        }

        /**
         * ADD maps to an unchecked switch and anything else to a checked one; a real change fires
         * the switch listener, which reloads the lists.
         */
        fun applyOperation(operation: HomeOperationsFragment.OperationType): Unit? {
            return instance?.applyOperationType(operation)
        }

        /** After a finished operation: the method picked last is forgotten (a late depth result opens nothing). */
        fun clearState(): Unit? {
            return instance?.run { selectedItem = null }
        }
    }

    /**
     * Tags bulk-permission requests so results arriving on the single dataBulkPermissionsTriple
     * stream can be sent back to the right adapter and progress layout.
     */
    enum class OperationSection {
        RECOMMENDED,
        RECENT,
        POPULAR
    }

    private lateinit var binding: FragmentAddWithdrawPaymentMethodBinding

    /**
     * Method tapped last, read by navigateToConversion and onByDepth; it is cleared after
     * navigating or opening the methods screen, and onByDepth ignores results while it is null.
     */
    private var selectedItem: PaymentMethod? = null

    /**
     * Matches the result of the payment methods screen in onActivityResult.
     */
    private val requestCode = 123

    /**
     * Activity-scoped, so shared with other fragments of the same activity; it supplies the ledger
     * and me queries.
     */
    private val universalViewModel: UniversalViewModel by activityViewModels()

    /**
     * Scoped to this fragment, unlike universalViewModel.
     */
    private val paymentMethodsViewModel: PaymentMethodsViewModel by lazy {
        ViewModelProvider(this).get(PaymentMethodsViewModel::class.java)
    }

    /**
     * Each section has its own adapter instance, all with this fragment as listener.
     */
    private val recentAdapter: PaymentMethodAdapter by lazy {
        PaymentMethodAdapter(this)
    }

    private val recommendedAdapter: PaymentMethodAdapter by lazy {
        PaymentMethodAdapter(this)
    }

    private val popularAdapter: PaymentMethodAdapter by lazy {
        PaymentMethodAdapter(this)
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View {
        // attachToRoot is false because the fragment manager adds the returned view to the
        // container.
        binding = DataBindingUtil.inflate(
            inflater,
            R.layout.fragment_add_withdraw_payment_method,
            container,
            false
        )

        return binding.root
    }

    override fun onPause() {
        super.onPause()

        instance = null
    }

    override fun onResume() {
        super.onResume()

        instance = this
    }

    /**
     * The switch listener and adapters are in place before loadPaymentMethods fires the first
     * requests; observers use viewLifecycleOwner, so they are registered again each time the view
     * is recreated.
     */
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        setupViews()

        observeViewModels()

        setupAdapters()

        loadPaymentMethods()
    }

    /**
     * isLocked is true only for a non-null method whose versions list is non-null and empty. A
     * null method or null versions also go to conversion, where a null selection shows an error
     * snackbar.
     */
    override fun onItemClick(name: String, paymentMethod: PaymentMethod?) {
        selectedItem = paymentMethod

        val isLocked = paymentMethod?.versions?.isEmpty()
        if (isLocked != true) {
            navigateToConversion()
        } else {
            openPaymentMethodsScreen(selectedItem?.id)
        }
    }

    /**
     * Unchecked means Add (BUY) and checked means Withdraw (SELL); the lists are reloaded for the
     * new operation after the card animates.
     */
    private fun onOperationChanged(isChecked: Boolean) {
        if (!isChecked) {
            /* Add */
            binding.withdrawText.setInvisible()
            binding.addText.setVisible()
            animateToAdd()
        } else {
            /* Withdraw */
            binding.withdrawText.setVisible()
            binding.addText.setInvisible()
            animateToWithdraw()
        }
        loadPaymentMethods()
    }

    /**
     * Builds conversion arguments from selectedItem, with a fixed USD currency filling the side
     * the method does not supply.
     */
    private fun navigateToConversion() {
        val defaultCurrency = CurrencyData(
            "USD",
            "USD",
            "$",
            "CURRENCIES:USD",
            2
        )
        // Prefers the method's own currency and falls back to its first version's currency; if
        // both are missing the value is null and Gson encodes it as "null".
        val paymentCurrencyItem = selectedItem?.currency?.currencyData
            ?: selectedItem?.versions?.firstOrNull()?.currency?.currencyData

        if (selectedItem == null) {
            Logger.log(LogLevel.ERROR, Throwable(selectedItem?.toString()), "payment method cast failed on navigateToConversion")
            requireActivity().window.decorView.rootView?.let {
                showError(it, getString(R.string.error_unexpected_message))
            }
            return
        }

        // The two currency arguments swap with the operation: for BUY the method currency comes
        // first and USD second; for SELL, USD first and the method currency second.
        val action = AddWithdrawPaymentMethodFragmentDirections.actionToConversion(
            operationType().rawValue,
            Gson().toJson(selectedItem),
            if (operationType() == OperationType.BUY) {
                Gson().toJson(paymentCurrencyItem)
            } else {
                Gson().toJson(defaultCurrency)
            },
            if (operationType() == OperationType.BUY) {
                Gson().toJson(defaultCurrency)
            } else {
                Gson().toJson(paymentCurrencyItem)
            },
            LocalizedStrings.translate(selectedItem?.translationTag)
        )

        NavigationUtils.navigateSafe(NavHostFragment.findNavController(this), action)
        // Cleared so a later dataByDepth result cannot trigger a second navigation.
        selectedItem = null
    }

    /**
     * Only an OK result from the payment methods screen started with requestCode is handled; any
     * other result is ignored.
     */
    override fun onActivityResult(requestCode: Int, resultCode: Int, data: Intent?) {
        super.onActivityResult(requestCode, resultCode, data)

        if (requestCode == this.requestCode && resultCode == Activity.RESULT_OK) {

            val defaultCurrency = CurrencyData(
                    "USD",
                "USD",
                "$",
                "CURRENCIES:USD",
                2
            )

            // Without a payment_method_id extra the error is logged, a snackbar is shown and no
            // navigation happens.
            val paymentMethodId = data?.extras?.getString("payment_method_id") ?: run {
                Logger.log(LogLevel.ERROR, Throwable(data.toString()), "payment method cast failed on ${data?.extras?.getString("payment_method_id")}")
                requireActivity().window.decorView.rootView?.let {
                    showError(it, getString(R.string.error_unexpected_message))
                }
                return
            }

            // Here the extras are passed as the returned strings, with the same BUY/SELL swap of
            // the currency slots; a missing payment_currency becomes an empty string.
            val action = AddWithdrawPaymentMethodFragmentDirections.actionToConversion(
                operationType().rawValue,
                data?.extras?.getString("payment_method_id") ?: "",
                if (operationType() == OperationType.BUY) {
                    data?.extras?.getString("payment_currency") ?: ""
                } else {
                    Gson().toJson(defaultCurrency)
                },
                if (operationType() == OperationType.BUY) {
                    Gson().toJson(defaultCurrency)
                } else {
                    data?.extras?.getString("payment_currency") ?: ""
                },
                data?.extras?.getString("payment_method_name")
            )

            NavigationUtils.navigateSafe(NavHostFragment.findNavController(this), action)
        }
    }

    /**
     * startAt is the id the methods screen should open at and is left out when null; the current
     * operation is sent along with it.
     */
    private fun openPaymentMethodsScreen(startAt: String? = null) {
        val intent = Intent(requireActivity(), GenericActivity::class.java).apply {
            putExtra("fragment", "fragment_payment_methods")
            startAt?.let { putExtra("start_at", it) }
            putExtra("operation_type", operationType())
        }

        // The result comes back to onActivityResult; the new screen slides up while this one
        // holds.
        startActivityForResult(intent, requestCode)
        activity?.overridePendingTransition(R.anim.slide_in_up, R.anim.hold)

        selectedItem = null
    }

    /**
     * Derived from the switch on every call rather than stored, so it always matches the visible
     * state.
     */
    private fun operationType(): OperationType {
        return if (!binding.operationSwitch.isChecked) {
            OperationType.BUY
        } else {
            OperationType.SELL
        }
    }

    /**
     * Three independent requests whose results arrive on dataRecent, dataRecommended and
     * dataMostPopular; country is null when there is no session.
     */
    private fun loadPaymentMethods() {
        val operation = operationType()
        val country = SessionHolder.session()?.me?.country

        paymentMethodsViewModel.getRecentPaymentMethods(
            operationType = operation,
            categoryId = country
        )

        paymentMethodsViewModel.getRecommendedPaymentMethods(
            operationType = operation,
            categoryId = country
        )

        paymentMethodsViewModel.getMostPopularPaymentMethods(
            operationType = operation,
            categoryId = country
        )
    }

    /**
     * Attached in setupViews.
     */
    private val checkedChangeListener: CompoundButton.OnCheckedChangeListener =
        CompoundButton.OnCheckedChangeListener { _, isChecked ->
            onOperationChanged(isChecked)
        }

    /**
     * CompoundButton notifies only when the checked state changes, so passing the current
     * operation again reloads nothing.
     */
    private fun applyOperationType(operation: HomeOperationsFragment.OperationType) {
        binding.operationSwitch.isChecked = operation != HomeOperationsFragment.OperationType.ADD
    }

    private fun observeViewModels() {
        paymentMethodsViewModel.dataBulkPermissionsTriple.observe(this.viewLifecycleOwner,
            ::onBulkPermissions)

        universalViewModel.ledgerAccountQuery.observe(this.viewLifecycleOwner,
            ::onLedgerAccount)

        universalViewModel.meQuery.observe(this.viewLifecycleOwner,
            ::onMe)

        paymentMethodsViewModel.dataAccountInfo.observe(this.viewLifecycleOwner,
            ::onAccountInfo)

        paymentMethodsViewModel.dataRecent.observe(this.viewLifecycleOwner,
            ::onRecent)

        paymentMethodsViewModel.dataRecommended.observe(this.viewLifecycleOwner,
            ::onRecommended)

        paymentMethodsViewModel.dataMostPopular.observe(this.viewLifecycleOwner,
            ::onPopular)

        paymentMethodsViewModel.dataByDepth.observe(this.viewLifecycleOwner,
            ::onByDepth
        )
    }

    /**
     * Runs only while a selection is pending. With an id list of size 0 it navigates with the
     * current selection. With size 1 it replaces the selection with the first item's payload (null
     * if that payload is not a PaymentMethod) and repeats the locked check. A larger or null list
     * opens the methods screen at the first id, or at no id when the list is null.
     */
    private fun onByDepth(resource: Resource<Pair<List<String?>?, List<PaymentMethodOption.Item?>>>) {
        ResponseHandler.handle(resource, binding.root, binding.layoutProgress.progressLayout) {
            if (selectedItem == null) {return@handle}

            when(it.first?.size) {
                0 -> {
                    navigateToConversion()
                }
                1 -> {
                    selectedItem = it.second.firstOrNull()?.payload as? PaymentMethod
                    val isLocked = selectedItem?.versions?.isEmpty()
                    if (isLocked != true) {
                        navigateToConversion()
                    } else {
                        openPaymentMethodsScreen(it.first?.firstOrNull())
                    }
                }
                else -> {
                    openPaymentMethodsScreen(it.first?.firstOrNull())
                }
            }
        }
    }

    /**
     * The logo URL is read from the account image's "logo" key; when it is missing, toString turns
     * the null into the text "null".
     */
    private fun onAccountInfo(resource: Resource<AccountData?>) {
        ResponseHandler.handle(resource, binding.root, null) {
            val account = it?.account
            val img = account?.image
            val url: Any? = img?.urls?.get("logo")

            // Data binding variable of the card that holds the logo url
            binding.operationCard.setVariable(36, url.toString())
        }
    }

    /**
     * Progress is hidden before the response is handled, whatever its outcome. An empty or null
     * list hides the Recent section; otherwise items reach the adapter only later, through
     * onBulkPermissions.
     */
    private fun onRecent(resource: Resource<Pair<List<String>?, List<PaymentMethod>>?>) {
        binding.layoutProgressRecent.progressLayout.hideProgress()

        ResponseHandler.handle(resource, binding.root, null) { response ->
            when (response?.second?.isNotEmpty() == true) {
                true -> {
                    binding.recentLabel.visibility = View.VISIBLE
                    binding.recentRecycler.visibility = View.VISIBLE

                    paymentMethodsViewModel.getBulkPermissions(
                    changedPaymentMethods = response?.first,
                    location = OperationSection.RECENT,
                    extra = response?.second)
                }
                false -> {
                    binding.recentLabel.setGone()
                    binding.recentRecycler.setGone()
                }
            }
        }
    }

    /**
     * Items are shown at once without permissions, then set again by applySectionData once the
     * permissions for this section arrive.
     */
    private fun onRecommended(resource: Resource<Pair<List<String>?, List<PaymentMethod>?>>) {
        binding.layoutProgressRecommended.progressLayout.hideProgress()

        ResponseHandler.handle(resource, binding.root, null) {
            val operation = operationType()

            paymentMethodsViewModel.getBulkPermissions(
                changedPaymentMethods = it.first,
                location = OperationSection.RECOMMENDED,
                extra = it.second)

            this.recommendedAdapter.setOperation(operation)

            this.recommendedAdapter.setItems(paymentMethods = it.second)
        }
    }

    /**
     * Same flow as onRecommended, for the popular section.
     */
    private fun onPopular(resource: Resource<Pair<List<String>?, List<PaymentMethod>?>>) {
        binding.layoutProgressPopular.progressLayout.hideProgress()

        ResponseHandler.handle(resource, binding.root, null) {
            val operation = operationType()

            paymentMethodsViewModel.getBulkPermissions(
                changedPaymentMethods = it.first,
                location = OperationSection.POPULAR,
                extra = it.second)

            this.popularAdapter.setOperation(operation)

            this.popularAdapter.setItems(paymentMethods = it.second)
        }
    }

    /**
     * Only the balance whose currency id is "USD" is shown, with the amount formatted to 2
     * decimals and followed by the mapped currency code.
     */
    private fun onLedgerAccount(resource: Resource<LedgerResult?>) {
        ResponseHandler.handle(resource, binding.root, null) {
            val balance = it?.ledgerAccount?.balances
                ?.find { filterBalance -> filterBalance?.currency?.id == "USD" }

            // Data binding variable of the card that holds the USD balance text
            binding.operationCard.setVariable(6, balance?.currency?.symbol + "${balance?.amount.toString().formatNumber(2) } " +
                "${balance?.currency?.id?.let {
                    it.mapCurrencyCode()
                }}"
            )

            // When there is no USD balance the id becomes empty, and account info is still
            // requested with it.
            val cuentaId = it?.ledgerAccount?.id?.takeIf { balance != null } ?: ""

            paymentMethodsViewModel.getAccountInfo(cuentaId)
        }
    }

    /**
     * setupViews already sets the title from the cached session; this updates it when the me query
     * delivers a country.
     */
    private fun onMe(resource: Resource<UserSession?>) {
        ResponseHandler.handle(resource, binding.root, null) {
            it?.me?.country?.let { country ->
                this.updateMostPopularTitle(country)
            }
        }
    }

    /**
     * The country code is prefixed with "COUNTRIES:", translated and passed as the "location"
     * argument of the title string.
     */
    private fun updateMostPopularTitle(country: String) {
        binding.mostPopularLabel.text =
            LocalizedStrings.get("FUNDS:MOST_POPULAR", "location" to LocalizedStrings.translate("COUNTRIES:" + country))
    }

    /**
     * Error resources can still carry data, so the section and its progress layout are resolved
     * for them too. Loading yields no triple, so no section and no progress layout are passed.
     */
    private fun onBulkPermissions(resource: Resource<Triple<OperationSection, Map<String?, AccountEntry?>?, Any?>>) {
        val operation = this.operationType()

        val triple = when (resource) {
            is Resource.Success -> resource.data
            is Resource.Error -> resource.data
            is Resource.Loading -> null
        }

        val section = when (triple?.first) {
            OperationSection.RECOMMENDED -> this.recommendedAdapter to binding.layoutProgressRecommended.progressLayout
            OperationSection.RECENT -> this.recentAdapter to binding.layoutProgressRecent.progressLayout
            OperationSection.POPULAR -> this.popularAdapter to binding.layoutProgressPopular.progressLayout
            else -> null
        }

        ResponseHandler.handle(resource, binding.root, section?.second) {
            section?.first?.let {
                applySectionData(adapter = it, operation = operation, triple = triple)
            }
        }
    }

    /**
     * The lookup is merged with putAll, not replaced, so entries from earlier responses stay. A
     * third element that is not a list is cast to null.
     */
    @Suppress("UNCHECKED_CAST")
    private fun applySectionData(
        adapter: PaymentMethodAdapter,
        operation: OperationType,
        triple: Triple<OperationSection, Map<String?, AccountEntry?>?, Any?>?
    ) {
        triple?.second?.let {
            adapter.lookup.putAll(it)
        }
        adapter.setOperation(operation)
        adapter.setItems(paymentMethods = triple?.third as? List<PaymentMethod>)
    }

    /**
     * The title is set from the session country if one is cached, and line breaks are stripped
     * from the translated Recent label.
     */
    private fun setupViews() {
        SessionHolder.session()?.me?.country?.let {
            this.updateMostPopularTitle(it)
        }

        binding.recentLabel.text = LocalizedStrings.translate("FUNDS:MOST_RECENT").replace("\n", "")

        binding.operationSwitch.setOnCheckedChangeListener(checkedChangeListener)

        // Opens the methods screen without a start id.
        binding.operationCard.paymentMethodButton.setOnClickListener {
            this.openPaymentMethodsScreen()
        }
    }

    private fun setupAdapters() {
        binding.recentRecycler.adapter = recentAdapter
        binding.recommendedRecycler.adapter = recommendedAdapter
        binding.popularRecycler.adapter = popularAdapter
    }

    /**
     * Takes the constraints defined in the item_add layout and applies them to the operation card
     * container.
     */
    private fun animateToAdd() {
        val constraints = ConstraintSet()
        constraints.clone(context, R.layout.item_add)
        constraints.applyTo(binding.operationCard.cardContainer)
        TransitionManager.beginDelayedTransition(binding.operationCard.cardContainer)
    }

    /**
     * Same as animateToAdd, using the item_withdraw layout.
     */
    private fun animateToWithdraw() {
        val constraints = ConstraintSet()
        constraints.clone(context, R.layout.item_withdraw)
        constraints.applyTo(binding.operationCard.cardContainer)
        TransitionManager.beginDelayedTransition(binding.operationCard.cardContainer)
    }
}
