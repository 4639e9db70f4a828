package com.torrerix.android.util

/** An amount as typed or shown ("1,250.50") reduced to its digits and decimal point ("1250.50"), as numbers read it. */
fun String.sanitizeAmount(): String = filter { it.isDigit() || it == '.' }
