/*
 * Parcels a list of chat messages as a size prefix followed by each MessageResponse in list order.
 * The private constructor reads that count and rebuilds the same number of messages through
 * MessageResponse.CREATOR.
 */
package com.torrerix.android.domain.models.chat

import android.os.Parcel
import android.os.Parcelable

data class ChatMessagesResponse (
    val chatMessages : List<MessageResponse>
) : Parcelable {
    private constructor(parcel: Parcel) : this(
        mutableListOf<MessageResponse>().apply {
            // The post-decrement runs the loop exactly listSize times, so a count of 3 gives 3
            // reads, and a count of 0 or less gives none.
            var listSize = parcel.readInt()
            while (listSize-- > 0) add(MessageResponse.CREATOR.createFromParcel(parcel))
        }
    )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeInt(chatMessages.size)
        chatMessages.forEach {
            it.writeToParcel(parcel, flags)
        }
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<ChatMessagesResponse> = object : Parcelable.Creator<ChatMessagesResponse> {
            override fun createFromParcel(parcel: Parcel): ChatMessagesResponse {
                return ChatMessagesResponse(parcel)
            }

            override fun newArray(size: Int): Array<ChatMessagesResponse?> {
                return arrayOfNulls(size)
            }
        }
    }
}
