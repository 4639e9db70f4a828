package com.torrerix.android.utils

/** Whether this text carries something: not empty and not only blanks. */
fun String.isValid(): Boolean = isNotBlank()
