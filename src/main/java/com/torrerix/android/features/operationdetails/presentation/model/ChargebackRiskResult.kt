/*
 * Carries an identity input string and one of three risk outcomes through a Parcel so it can pass
 * between Android components. writeToParcel and createFromParcel must keep the same order:
 * identity first, then the enum name. equals and hashCode compare both fields.
 */
package com.torrerix.android.features.operationdetails.presentation.model

import android.os.Parcel
import android.os.Parcelable

class ChargebackRiskResult(
    val identityInput: String,
    val type: ChargebackRiskType
) : Parcelable {

    enum class ChargebackRiskType {
        IDENTITY_VALUE_CHECK_SUCCESS, RISK_ACCEPTED, RISK_DECLINED
    }

    override fun describeContents(): Int = 0

    override fun writeToParcel(dest: Parcel, flags: Int) = with(dest) {
        writeString(identityInput)
        writeString(type.name)
    }

    companion object CREATOR : Parcelable.Creator<ChargebackRiskResult> {

        override fun createFromParcel(parcel: Parcel): ChargebackRiskResult = with(parcel) {
            // The type is restored by name with valueOf, so a name with no matching constant
            // throws IllegalArgumentException, and a null string fails at the non-null assertion.
            ChargebackRiskResult(readString()!!, ChargebackRiskType.valueOf(readString()!!))
        }

        override fun newArray(size: Int): Array<ChargebackRiskResult?> = arrayOfNulls(size)
    }

    override fun toString(): String {
        return "ChargebackRiskResult(identityInput=$identityInput, type=$type)"
    }

    override fun hashCode(): Int {
        var result = identityInput.hashCode()
        result = 31 * result + type.hashCode()
        return result
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is ChargebackRiskResult) return false
        return identityInput == other.identityInput && type == other.type
    }
}
