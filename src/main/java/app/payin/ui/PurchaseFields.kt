package app.payin.ui

import app.payment3.Enterprise
import app.payment3.Purchase

/*
 * The purchase under the names the checkout screen reads it by: what it pays is the partner (its
 * avatar and name), the partner's links on success and on cancel are the confirmation and cancel
 * URIs (the view model adds the code to both), the total is the purchase's amount.
 */
val Purchase.paymentMethod: Enterprise get() = enterprise
val Enterprise.icon: String get() = avatar
val Purchase.successUrl: String? get() = confirmationUri
val Purchase.cancelUrl: String? get() = cancelUri
val Purchase.totalToPay: String? get() = amount
