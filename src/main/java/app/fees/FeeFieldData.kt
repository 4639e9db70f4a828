/*
 * Holds one fee field's title, main value and optional extra line.
 */
package app.fees

data class FeeFieldData(val fieldTitle: String, val mainFieldValue: String, val extraLineFieldValue: String? = null)
