/*
 * Base class for screens in the send flow that show a result. It decodes an operation from JSON,
 * fills the fee card and info cards through data-binding variables, and leaves the flow when Back
 * is pressed. A subclass must call loadOperationDetails before any bind method or
 * getOperationDetails, because those read the lateinit operationDetails. The popToHome flag is
 * stored in the same call and decides in exitFlow whether the whole back stack is popped or only
 * two destinations. When handleBack is true, onCreate registers a back callback that runs exitFlow
 * with the stored flag.
 */
package com.torrerix.android.presentation.ui.fragment.sendrequest.send

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.activity.addCallback
import androidx.annotation.LayoutRes
import androidx.databinding.ViewDataBinding
import androidx.navigation.fragment.NavHostFragment
import androidx.navigation.fragment.findNavController
import api.graphql.dto.OperationDto
import com.torrerix.android.databinding.CardInfoBinding
import com.torrerix.android.databinding.CardInfoBinding2
import com.torrerix.android.databinding.FeeCardBinding
import com.torrerix.android.presentation.ui.activity.MainFragment
import com.torrerix.android.presentation.ui.fragment.BaseFragment
import com.torrerix.android.presentation.ui.fragment.sendrequest.SelectPersonFragment
import com.torrerix.android.util.Localization.LocalizedStrings
import com.torrerix.android.util.ViewExtensions.hide
import com.torrerix.android.util.formatAmount
import com.torrerix.android.util.formatCurrencyCode
import com.google.gson.Gson

/**
 * layoutId is passed to BaseFragment and returned by getLayoutId. handleBack is read only in
 * onCreate, to decide whether back presses are intercepted.
 */
open class BaseTransactionFragment<T : ViewDataBinding>(
    @LayoutRes private val layoutId: Int,
    private val handleBack: Boolean
) : BaseFragment<T>(layoutId) {

    /**
     * Stays false until loadOperationDetails runs, so a back press before then pops only two
     * destinations.
     */
    private var popToHome = false
    /**
     * Reading this before loadOperationDetails has assigned it throws
     * UninitializedPropertyAccessException.
     */
    protected lateinit var operationDetails: OperationDto.OperationDetails

    /**
     * Public read-only views of the two fields, so code outside subclasses can read them.
     */
    val getOperationDetails: OperationDto.OperationDetails
        get() = operationDetails

    val getPopToHome: Boolean
        get() = popToHome

    fun exitFlow(popToHome: Boolean) {
        if (popToHome) {
            // The selected person is reset both before the pops and again through
            // clearSelectedPerson afterwards.
            SelectPersonFragment.selectedPerson = ""
            // Pop the whole back stack
            while(findNavController().popBackStack());
            // The refresh flag is set only on the pop-to-home path, not when just two destinations
            // are popped.
            MainFragment.setRefreshRequired(true)
            SelectPersonFragment.clearSelectedPerson()
        } else {
            // Goes back two destinations, one pop at a time. Each pop returns false and does
            // nothing if nothing is left to pop.
            NavHostFragment.findNavController(this).popBackStack()
            NavHostFragment.findNavController(this).popBackStack()
        }
    }

    /**
     * data is a JSON form of OperationDto.OperationDetails. Gson throws on malformed input, which
     * leaves operationDetails unset.
     */
    fun loadOperationDetails(data: String, popToHome: Boolean) {
        // The flag is stored before parsing, so it is kept even when fromJson throws.
        this.popToHome = popToHome
        operationDetails = Gson().fromJson(data, OperationDto.OperationDetails::class.java)
    }

    fun bindFeeCard(rootFeeView: View, binding: FeeCardBinding) {
        // This is a string comparison, so a null fee or any text other than "0" shows the card.
        if (getOperationDetails.operation?.torrerixFee == "0") {
            rootFeeView.hide()
        } else {
            val volume =
                LocalizedStrings.get("SEND_OR_REQUEST:SEND_FUNDS_FEE_VOLUME", "volume" to "2500".formatAmount(0))
            val amount =
                getOperationDetails.operation?.asOperations__Send?.netAmount?.toString()?.toDouble()
            val amountText = amount.toString().formatAmount(2)
            val feePercentage = LocalizedStrings.get("SEND_OR_REQUEST:SEND_FUNDS_FEE", "feePercentage" to "1")
            // 1% of the amount, at least 0.01
            val fee = amount?.let {
                // Example: an amount of 250.0 gives a fee of 2.5 and a total of 252.5. Amounts of
                // 0.5 or exactly 1 are not above 1, so they give a fee of 0.01 and totals of 0.51
                // and 1.01.
                if (it > 1) {
                    amount * (1 / 100.toDouble())
                } else {
                    1 / 100.toDouble()
                }
            }
            // The total is null whenever the fee is null, which happens exactly when amount is
            // null.
            val total = fee?.let {
                amount?.plus(fee)
            }
            val currencyData = getOperationDetails.operation?.walletCurrency?.fragments?.currencyData
            // The integer arguments are fixed binding variable ids of the fee card layout. All
            // three money strings share the same symbol prefix and currency-code suffix.
            binding.setVariable(24, volume)
            binding.setVariable(23, "${currencyData?.symbol}$amountText ${currencyData?.id?.formatCurrencyCode()}")
            binding.setVariable(22, feePercentage)
            binding.setVariable(21, "${currencyData?.symbol}${fee.toString().formatAmount(2)} ${currencyData?.id?.formatCurrencyCode()}")
            binding.setVariable(80, "${currencyData?.symbol}${total.toString().formatAmount(2)} ${currencyData?.id?.formatCurrencyCode()}")
        }
    }

    /**
     * Fills label and value pairs in order. bindFourRows reuses the same six ids for its first
     * three rows and adds two more ids for the fourth.
     */
    fun bindThreeRows(binding: CardInfoBinding,
                        labelOne: String,
                        valueOne: String?,
                        labelTwo: String,
                        valueTwo: String?,
                        labelThree: String,
                        valueThree: String?){
        binding.setVariable(28, labelOne)
        binding.setVariable(29, valueOne)
        binding.setVariable(58, labelTwo)
        binding.setVariable(61, valueTwo)
        binding.setVariable(73, labelThree)
        binding.setVariable(74, valueThree)
    }

    fun bindFourRows(binding: CardInfoBinding2,
                        labelOne: String,
                        valueOne: String?,
                        labelTwo: String,
                        valueTwo: String?,
                        labelThree: String,
                        valueThree: String?,
                        labelFour: String,
                        valueFour: String?){
        binding.setVariable(28, labelOne)
        binding.setVariable(29, valueOne)
        binding.setVariable(58, labelTwo)
        binding.setVariable(61, valueTwo)
        binding.setVariable(73, labelThree)
        binding.setVariable(74, valueThree)
        binding.setVariable(31, labelFour)
        binding.setVariable(32, valueFour)
    }
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        if (handleBack) {
            // The callback is tied to this fragment's lifecycle, so it is removed when the
            // fragment is destroyed. It reads getPopToHome at press time, not at registration.
            requireActivity().onBackPressedDispatcher.addCallback(this) {
                exitFlow(getPopToHome)
            }
        }
    }

    override fun onCreateView(
        inflater: LayoutInflater,
        container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return createView(inflater, container, savedInstanceState)
    }

    /**
     * Returns the constructor's layoutId.
     */
    override fun getLayoutId(): Int {
        return layoutId
    }
}
