/*
 * Handles choices in the email dropdown by writing straight into the fragment's shared formValues
 * and validity maps under the field title. Picking an address records it and marks the field
 * valid. Picking the last entry, the add-email link, requests the settings tab and marks the field
 * invalid, so submit stays blocked until an address is chosen again. Any address recorded earlier
 * stays in formValues.
 */
package com.torrerix.android.presentation.ui.fragment.addwithdraw.add

import android.view.View
import android.widget.AdapterView
import app.payment.PaymentMethodField
import com.torrerix.android.presentation.ui.activity.MainFragment

class EmailSelectionListener(private val emails: List<String>,
                             private val fragment: AddPaymentMethodBuyFragment,
                             private val paymentField: PaymentMethodField) : AdapterView.OnItemSelectedListener {

    override fun onItemSelected(parent: AdapterView<*>, view: View?, position: Int, id: Long) {
        // The last entry is the link for adding a secondary email
        if (position == (emails.size - 1)) {
            MainFragment.requestSettingsTab()
            fragment.validity[paymentField.title] = false
        } else {
            fragment.formValues[paymentField.title] = emails[position]
            fragment.validity[paymentField.title] = true
        }
    }

    override fun onNothingSelected(parent: AdapterView<*>) {}
}
