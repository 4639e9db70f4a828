package app.flowstate

import app.common.capitalize

/** Each word starting upper case: "select a payment method" -> "Select A Payment Method". */
fun String.toTitleCase(): String = split(" ").joinToString(" ") { it.capitalize() }
