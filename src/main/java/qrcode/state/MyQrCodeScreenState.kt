/*
 * Holds the data for the screen that shows the user's own QR code. Every field starts empty.
 */
package qrcode.state

import app.message.handler.LoadResult

data class MyQrCodeScreenState(
    val meUserResponse: LoadResult<Any?> = LoadResult.Empty,
    val username: String = "",
    val name: String = "",
    val displayableValues: List<Any?> = listOf(),
)
