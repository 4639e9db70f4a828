/*
 * Defines a sealed set of fee-breakdown rows (a translated description, a divider and a title),
 * each hand-written to and read from an Android Parcel. Each variant pairs writeToParcel with a
 * nested Creator, exposed as the static CREATOR field that Parcel looks up by reflection. Each
 * creator must read exactly what its writeToParcel wrote, in the same order, or later reads from
 * the same parcel go out of step.
 */
package com.torrerix.android.common.presentation.model

import translation.TranslationEntry
import android.os.Parcel
import android.os.Parcelable

sealed interface FeeDetailItem : Parcelable {

    data class Description(val values: TranslationEntry) : FeeDetailItem {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Description> = DescriptionCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // Stores the entry through Java serialization, so TranslationEntry must be
            // Serializable; DescriptionCreator casts it back, and any other stored type fails with
            // ClassCastException.
            dest.writeSerializable(values)
        }

        class DescriptionCreator : Parcelable.Creator<Description> {
            override fun createFromParcel(parcel: Parcel): Description {
                return Description(parcel.readSerializable() as TranslationEntry)
            }

            override fun newArray(size: Int): Array<Description?> {
                return arrayOfNulls(size)
            }
        }
    }

    /**
     * Divider has no state, so the object's own JvmField CREATOR becomes the static field that
     * Parcel needs.
     */
    data object Divider : FeeDetailItem {
        @JvmField
        val CREATOR: Parcelable.Creator<Divider> = DividerCreator()

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            // A placeholder int keeps the write and read sides symmetric; DividerCreator reads it
            // and discards it.
            dest.writeInt(1)
        }

        class DividerCreator : Parcelable.Creator<Divider> {

            override fun createFromParcel(parcel: Parcel): Divider {
                // Must consume the placeholder int so the parcel position stays aligned for
                // whatever follows, then returns the singleton itself rather than a copy.
                parcel.readInt()
                return Divider
            }

            override fun newArray(size: Int): Array<Divider?> {
                return arrayOfNulls(size)
            }
        }
    }

    data class Title(val title: String) : FeeDetailItem {
        companion object {
            @JvmField
            val CREATOR: Parcelable.Creator<Title> = TitleCreator()
        }

        override fun describeContents(): Int {
            return 0
        }

        override fun writeToParcel(dest: Parcel, flags: Int) {
            dest.writeString(title)
        }

        class TitleCreator : Parcelable.Creator<Title> {
            override fun createFromParcel(parcel: Parcel): Title {
                // title is non-null, so a null string read here throws NullPointerException.
                return Title(parcel.readString()!!)
            }

            override fun newArray(size: Int): Array<Title?> {
                return arrayOfNulls(size)
            }
        }
    }
}
