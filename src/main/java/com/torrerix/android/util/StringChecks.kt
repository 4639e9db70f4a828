package com.torrerix.android.util

/** The legacy payment-method lists' checks of an id: present means neither null nor empty. */
object StringChecks {
    fun isNotEmpty(value: String?): Boolean = !value.isNullOrEmpty()

    fun isValid(value: String?): Boolean = !value.isNullOrEmpty()

    fun isPresent(value: String?): Boolean = !value.isNullOrEmpty()
}
