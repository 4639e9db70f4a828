/*
 * Parcels one chat notification made of a message count, an operation id and a list of
 * MessageResponse entries. writeToParcel writes the count, the id, the list size and then each
 * message. The private constructor must read in that exact order, because a Parcel stores no field
 * names.
 */
package com.torrerix.android.domain.models.chat

import android.os.Parcel
import android.os.Parcelable

data class ChatNotificationResponse  (
    val messagesCount: Int,
    val operationId:String,
    val messages: List<MessageResponse>

) : Parcelable {
    private constructor(parcel: Parcel) : this(
        parcel.readInt(),
        parcel.readString()!!,
        mutableListOf<MessageResponse>().apply {
            var listSize = parcel.readInt()
            while (listSize-- > 0) {
                add(MessageResponse.CREATOR.createFromParcel(parcel))
            }
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        // messagesCount is stored as given and is separate from messages.size, which is written
        // below as the list length prefix.
        parcel.writeInt(messagesCount)
        parcel.writeString(operationId)
        parcel.writeInt(messages.size)
        messages.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatNotificationResponse> = object : Parcelable.Creator<ChatNotificationResponse> {
            override fun createFromParcel(parcel: Parcel): ChatNotificationResponse {
                return ChatNotificationResponse(parcel)
            }

            override fun newArray(size: Int): Array<ChatNotificationResponse?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * The fallback is count -1, id "NA" and an empty list, which parcels as -1, "NA", 0.
         */
        fun notAvailable() : ChatNotificationResponse = ChatNotificationResponse(
                -1,"NA",listOf()
        )
    }

}
