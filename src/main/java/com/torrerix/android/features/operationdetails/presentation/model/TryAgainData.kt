/*
 * Holds a payment method category id, a transaction type, a third-party flag and an optional
 * amount, and moves them through a Parcel. The write and read sides follow the same field order,
 * so changing one without the other breaks the read. equals and hashCode cover all four fields,
 * and a null amount hashes to 0.
 */
package com.torrerix.android.features.operationdetails.presentation.model

import android.os.Parcel
import android.os.Parcelable
import app.domain.enums.TransactionType
import java.math.BigDecimal

class TryAgainData(
    val paymentMethodCategoryId: String,
    val type: TransactionType,
    val isThirdParty: Boolean,
    val amount: BigDecimal?
) : Parcelable {

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(paymentMethodCategoryId)
        writeString(type.name)
        // The flag is stored as an int, 1 for true and 0 for false, and the read side treats any
        // nonzero value as true.
        writeInt(if (isThirdParty) 1 else 0)
        // The amount is written as a Serializable so a null amount survives the round trip, and
        // the read side casts it back to a nullable BigDecimal.
        writeSerializable(amount)
    }

    companion object CREATOR : Parcelable.Creator<TryAgainData> {

        override fun createFromParcel(parcel: Parcel): TryAgainData = with(parcel) {
            TryAgainData(
                paymentMethodCategoryId = readString()!!,
                type = TransactionType.valueOf(readString()!!),
                isThirdParty = readInt() != 0,
                amount = readSerializable() as BigDecimal?
            )
        }

        override fun newArray(size: Int): Array<TryAgainData?> = arrayOfNulls(size)
    }

    override fun toString(): String {
        return "TryAgainData(paymentMethodCategoryId=$paymentMethodCategoryId, type=$type, isThirdParty=$isThirdParty, amount=$amount)"
    }

    override fun hashCode(): Int {
        var result = paymentMethodCategoryId.hashCode()
        result = 31 * result + type.hashCode()
        result = 31 * result + isThirdParty.hashCode()
        result = 31 * result + (amount?.hashCode() ?: 0)
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is TryAgainData) return false
        if (paymentMethodCategoryId != other.paymentMethodCategoryId) return false
        if (type != other.type) return false
        if (isThirdParty != other.isThirdParty) return false
        if (amount != other.amount) return false
        return true
    }
}
