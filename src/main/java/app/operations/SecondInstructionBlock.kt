/*
 * Instruction block title, where receipt confirmation defaults to off and reference info to none.
 */
package app.operations

data class SecondInstructionBlock(
	val title: String,
	val canConfirmReceipt: Boolean = false,
	val referenceDisplayInfo: ReferenceDisplayInfo? = null
)
