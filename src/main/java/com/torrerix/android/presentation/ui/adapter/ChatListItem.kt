package com.torrerix.android.presentation.ui.adapter

/**
 * The rows of the legacy chat's list: a day's date, a sender's header (name
 * and avatar) and a message or picture, each on the side of its writer (maker: the signed-in user).
 */
object ChatListItem {

    data class Item(val id: String, val viewType: ViewType, val data: Any?)

    data class User(val name: String?, val avatar: String?)

    enum class ViewType { DATE, HEADER_MAKER, HEADER_TAKER, MESSAGE_MAKER, MESSAGE_TAKER, IMAGE_MAKER, IMAGE_TAKER }
}
