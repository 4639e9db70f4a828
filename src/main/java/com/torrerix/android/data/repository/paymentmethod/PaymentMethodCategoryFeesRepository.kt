package com.torrerix.android.data.repository.paymentmethod

/**
 * The legacy payment-method lists' fees source, as `PaymentMethodsViewModel` builds it; nothing in the view model
 * asks it anything (the category's fees come with each listed method).
 */
class PaymentMethodCategoryFeesRepository
