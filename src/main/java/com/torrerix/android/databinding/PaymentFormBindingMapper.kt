/*
 * Tells data binding which binding class to build for each of eight layout ids, so inflating or
 * binding one of these layouts yields these classes. Any other id yields null, which lets a
 * merging mapper ask its next mapper.
 */
package com.torrerix.android.databinding

import android.view.View
import androidx.databinding.DataBinderMapper
import androidx.databinding.DataBindingComponent
import androidx.databinding.ViewDataBinding
import com.torrerix.android.R

/** The data-binding mapper of the legacy payment-method form, confirm-sell and rates layouts (the app's generated mapper has no case for them). */
class PaymentFormBindingMapper : DataBinderMapper() {
    /**
     * The view goes to the binding's constructor unchecked, and the constructor's id lookups
     * assume it is that layout's root.
     */
    override fun getDataBinder(component: DataBindingComponent?, view: View, layoutId: Int): ViewDataBinding? = when (layoutId) {
        R.layout.fragment_add_payment_method_buy -> FragmentAddPaymentMethodBuyBinding(component, view)
        R.layout.fragment_add_payment_method_sell -> FragmentAddPaymentMethodSellBinding(component, view)
        R.layout.fragment_add_third_party_payment_method -> FragmentAddThirdPartyPaymentMethodBinding(component, view)
        R.layout.item_payment_method_field -> ItemPaymentMethodFieldBinding(component, view)
        R.layout.item_spinner -> ItemSpinnerBinding(component, view)
        R.layout.item_payment_method_label -> ItemPaymentMethodLabelBinding(component, view)
        R.layout.fragment_confirm_payment_method_sell -> ConfirmPaymentMethodSellBinding(component, view)
        R.layout.fragment_add_withdraw_rates -> FragmentAddWithdrawRatesBinding(component, view)
        else -> null
    }

    /**
     * Null for every layout, so none of these layouts is bound from several root views.
     */
    override fun getDataBinder(component: DataBindingComponent?, views: Array<out View>, layoutId: Int): ViewDataBinding? = null

    /**
     * Zero means this mapper knows no layout for any tag, so a tag lookup has to be answered by
     * another mapper.
     */
    override fun getLayoutId(tag: String?): Int = 0

    override fun convertBrIdToString(localId: Int): String? = null
}
