/*
 * Label, placeholder and input kind for entering a reference value.
 */
package app.operations

data class ReferenceDisplayInfo(
	val label: String,
	val placeholder: String,
	val inputType: ContactKind
)
