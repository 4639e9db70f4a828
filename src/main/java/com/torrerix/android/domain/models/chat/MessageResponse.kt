/*
 * Parcels a single chat message, writing its UserResponse and AttachmentResponse inline into the
 * same Parcel. writeToParcel and the private constructor handle eight values in one fixed order,
 * so adding or reordering a field means changing both together. ChatMessagesResponse and
 * ChatNotificationResponse call these methods directly for each element.
 */
package com.torrerix.android.domain.models.chat

import android.os.Parcel
import android.os.Parcelable
import com.torrerix.android.domain.models.fragments.UserResponse
import java.util.Calendar
import java.util.Date

data class MessageResponse(
    val id: String,
    val userId: String,
    val createdAt: Date,
    val isMine: Boolean,
    val message: String,
    val user: UserResponse,
    val attachment: AttachmentResponse,
    val isAdmin: Boolean
) : Parcelable {
    /**
     * Strings are read with !!, so a null in the parcel throws NullPointerException. The date
     * comes back through Java serialization and is cast to Date.
     */
    private constructor(parcel: Parcel) : this(
        parcel.readString()!!,
        parcel.readString()!!,
        parcel.readSerializable() as Date,
        parcel.readInt() != 0,
        parcel.readString()!!,
        UserResponse.CREATOR.createFromParcel(parcel),
        AttachmentResponse.CREATOR.createFromParcel(parcel),
        parcel.readInt() != 0
        )

    override fun writeToParcel(parcel: Parcel, flags: Int) {
        parcel.writeString(id)
        parcel.writeString(userId)
        parcel.writeSerializable(createdAt)
        // Booleans are stored as ints, 1 for true and 0 for false, and reading treats any nonzero
        // value as true.
        parcel.writeInt(if (isMine) 1 else 0)
        parcel.writeString(message)
        user.writeToParcel(parcel, flags)
        attachment.writeToParcel(parcel, flags)
        parcel.writeInt(if (isAdmin) 1 else 0)
    }

    override fun describeContents(): Int {
        return 0
    }

    companion object {
        @JvmField
        val CREATOR: Parcelable.Creator<MessageResponse> = object : Parcelable.Creator<MessageResponse> {
            override fun createFromParcel(parcel: Parcel): MessageResponse {
                return MessageResponse(parcel)
            }

            override fun newArray(size: Int): Array<MessageResponse?> {
                return arrayOfNulls(size)
            }
        }

        /**
         * Stamps the fallback message with the current time from Calendar.getInstance(), and sets
         * both flags to false.
         */
        fun notAvailable(): MessageResponse {
            val user = UserResponse.toNotAvailable()
            val attachment = AttachmentResponse.notAvailable()
            return MessageResponse("NA","NA", Calendar.getInstance().time, false,"NA",user,attachment,isAdmin = false)
        }
    }
}
