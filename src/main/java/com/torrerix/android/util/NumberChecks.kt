package com.torrerix.android.util

/** The legacy payment-method screens' checks of a count that may be unknown (null: never true). */
fun Int?.matches(value: Int): Boolean = this == value

fun Int.isEqual(value: Int): Boolean = this == value

fun Int.isAtLeast(value: Int?): Boolean = value != null && this >= value
