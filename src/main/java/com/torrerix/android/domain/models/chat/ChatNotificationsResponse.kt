/*
 * Parcels a list of chat notifications as a count followed by each ChatNotificationResponse in
 * order, and rebuilds it by calling ChatNotificationResponse.CREATOR that many times. Each nested
 * entry reads its own fields and messages from the same parcel. The reads stay aligned only if
 * every entry was written by its own writeToParcel and nothing else was written between entries.
 */
package com.torrerix.android.domain.models.chat

import android.os.Parcel
import android.os.Parcelable

data class ChatNotificationsResponse (
    val chatNotifications : List<ChatNotificationResponse>
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        mutableListOf<ChatNotificationResponse>().apply {
            var listSize = parcel.readInt()
            while (listSize-- > 0) {
                add(ChatNotificationResponse.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(chatNotifications.size)
        chatNotifications.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatNotificationsResponse> = object : Parcelable.Creator<ChatNotificationsResponse> {
            override fun createFromParcel(parcel: Parcel): ChatNotificationsResponse {
                return ChatNotificationsResponse(parcel)
            }

            override fun newArray(size: Int): Array<ChatNotificationsResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
