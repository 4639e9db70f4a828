package com.torrerix.android.databinding

import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.FrameLayout
import android.widget.LinearLayout
import android.widget.RadioButton
import android.widget.RadioGroup
import android.widget.ScrollView
import android.widget.Spinner
import android.widget.TextView
import androidx.appcompat.widget.Toolbar
import androidx.databinding.DataBindingComponent
import androidx.fragment.app.FragmentContainerView
import app.ui.binding2.GeneratedBinding
import com.google.android.material.textfield.TextInputLayout
import com.torrerix.android.R

/*
 * The data bindings of the legacy payment-method form and confirm-sell screens (`fragment_add_payment_method_*`,
 * `fragment_add_third_party_payment_method`, `fragment_confirm_payment_method_sell`, their rows) and of the add/withdraw
 * rates screen (written for their layouts: the views the screens use; no variables).
 */

/** An included `layout_progress`: its overlay, shown while loading (under the three names the screens read it by). */
class ProgressInclude(root: View) {
    val progress: FrameLayout = root.findViewById(R.id.progress_container)
    val progressBar: FrameLayout get() = progress
    val loadingView: FrameLayout get() = progress
}

/** An included `torrerix_toolbar_layout`: its toolbar. */
class ToolbarInclude(root: View) {
    val toolbar: Toolbar = root.findViewById(R.id.toolbar)
}

/** `fragment_add_payment_method_buy`: the toolbar, the form's fields' container, Submit and the progress overlay. */
class FragmentAddPaymentMethodBuyBinding(component: DataBindingComponent?, root: View) : GeneratedBinding(component, root, 0) {
    val toolbarLayout = ToolbarInclude(root.findViewById(R.id.toolbar_layout))
    val container: LinearLayout = root.findViewById(R.id.container)
    val submitButton: Button = root.findViewById(R.id.submit_button)
    val content = ProgressInclude(root.findViewById(R.id.content))
}

/** `fragment_add_payment_method_sell`: the form's fields' container, Submit and the progress overlay. */
class FragmentAddPaymentMethodSellBinding(component: DataBindingComponent?, root: View) : GeneratedBinding(component, root, 0) {
    val fieldsContainer: LinearLayout = root.findViewById(R.id.fields_container)
    val submitButton: Button = root.findViewById(R.id.submit_button)
    val content = ProgressInclude(root.findViewById(R.id.content))
}

/** `fragment_add_third_party_payment_method`: the form's fields' container, Submit and the progress overlay. */
class FragmentAddThirdPartyPaymentMethodBinding(component: DataBindingComponent?, root: View) : GeneratedBinding(component, root, 0) {
    val fieldsContainer: LinearLayout = root.findViewById(R.id.fields_container)
    val submitButton: Button = root.findViewById(R.id.submit_button)
    val progressContainer = ProgressInclude(root.findViewById(R.id.progress_include))
}

/** `item_payment_method_field`: a form field: its label, its text field (in its layout) or its choice of values. */
class ItemPaymentMethodFieldBinding(component: DataBindingComponent?, root: View) : GeneratedBinding(component, root, 0) {
    val label: TextView = root.findViewById(R.id.label)
    val textInputLayout: TextInputLayout = root.findViewById(R.id.text_input_layout)
    val editText: EditText = root.findViewById(R.id.edit_text)
    val spinner: Spinner = root.findViewById(R.id.spinner)
}

/** `item_spinner`: a labelled choice (the user's e-mails) with its helper text. */
class ItemSpinnerBinding(component: DataBindingComponent?, root: View) : GeneratedBinding(component, root, 0) {
    val label: TextView = root.findViewById(R.id.label)
    val spinner: Spinner = root.findViewById(R.id.spinner)
    val helperText: TextView = root.findViewById(R.id.helper_text)
}

/** `item_payment_method_label`: one value of an instance: its title and content. */
class ItemPaymentMethodLabelBinding(component: DataBindingComponent?, root: View) : GeneratedBinding(component, root, 0) {
    val title: TextView = root.findViewById(R.id.title)
    val content: TextView = root.findViewById(R.id.content)
}

/**
 * `fragment_confirm_payment_method_sell`: the toolbar, the owner question (yes / no), the instance picker, the instance's
 * summary, the add button, the forms' container, Confirm and the loading overlay.
 */
class ConfirmPaymentMethodSellBinding(component: DataBindingComponent?, root: View) : GeneratedBinding(component, root, 0) {
    val toolbarLayout = ToolbarInclude(root.findViewById(R.id.toolbar_layout))
    val paymentMethodOwnerTitle: TextView = root.findViewById(R.id.payment_method_owner_title)
    val radioGroup: RadioGroup = root.findViewById(R.id.radio_group)
    val radioYes: RadioButton = root.findViewById(R.id.radio_yes)
    val radioNo: RadioButton = root.findViewById(R.id.radio_no)
    val cardviewSpinner: View = root.findViewById(R.id.cardview_spinner)
    val spinnerInstances: Spinner = root.findViewById(R.id.spinner_instances)
    val scrollView: ScrollView = root.findViewById(R.id.scroll_view)
    val labelsContainer: LinearLayout = root.findViewById(R.id.labels_container)
    val addPaymentMethod: View = root.findViewById(R.id.add_payment_method)
    val fragmentContainerView: FragmentContainerView = root.findViewById(R.id.fragment_container_view)
    val buttonConfirm: Button = root.findViewById(R.id.button_confirm)
    val loadingLayout = ProgressInclude(root.findViewById(R.id.loading_layout))
}

/** `fragment_add_withdraw_rates`: the add funds and withdraw funds buttons. */
class FragmentAddWithdrawRatesBinding(component: DataBindingComponent?, root: View) : GeneratedBinding(component, root, 0) {
    @JvmField val addFundsButton: Button = root.findViewById(R.id.add_funds_button)
    @JvmField val withdrawFundsButton: Button = root.findViewById(R.id.withdraw_funds_button)
}
