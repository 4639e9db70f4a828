/*
 * Sheet state of an icon, a title and steps; the defaults give an empty sheet.
 */
package app.flags

import app.images.ImageConstants

data class AddWithdrawInstructionSheetState(
    val iconRes: Int = ImageConstants.DEFAULT_ICON,
    val title: String = "",
    val steps: List<String> = emptyList()
)
