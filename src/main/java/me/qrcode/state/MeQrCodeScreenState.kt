/*
 * Holds QR code screen state; each field has a default, so MeQrCodeScreenState() starts empty.
 */
package me.qrcode.state

import app.form.DataField
import app.message.handler.LoadResult

data class MeQrCodeScreenState(
    val meUserResponse: LoadResult<*> = LoadResult.Empty,
    val meLink: String = "",
    val name: String = "",
    val displayableValues: List<DataField> = listOf(),
)
