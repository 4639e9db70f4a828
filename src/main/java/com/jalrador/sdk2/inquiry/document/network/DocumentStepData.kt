/*
 * Carries a named step's collected documents across Android process or component boundaries as a
 * Parcelable StepData. writeToParcel writes the step name, then a count, then each document. The
 * nested creator reads these back in the same order, so the two methods must change together.
 * Equality and hashing use both fields, so two instances match when names are equal and their
 * lists hold equal documents in the same order.
 */
package com.jalrador.sdk2.inquiry.document.network

import android.os.Parcel
import android.os.Parcelable
import com.jalrador.sdk2.inquiry.shared.data_collection.StepData

internal class DocumentStepData(
        override val stepName: String,
        val documents: List<Parcelable>
) : StepData {
    override fun describeContents(): Int {
        return 0
    }

    override fun writeToParcel(out: Parcel, flags: Int) {
        out.writeString(stepName)
        // The count goes before the entries so createFromParcel knows how many parcelables to
        // read.
        out.writeInt(documents.size)
        documents.forEach {
            out.writeParcelable(it, flags)
        }
    }

    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is DocumentStepData) return false

        if (stepName != other.stepName) return false
        // List equality compares element by element, in order.
        if (documents != other.documents) return false

        return true
    }

    override fun hashCode(): Int {
        var result = stepName.hashCode()
        // Combines the two hashes with the usual 31 multiplier so it stays consistent with equals.
        result = 31 * result + documents.hashCode()
        return result
    }

    override fun toString(): String {
        return "DocumentStepData(stepName=$stepName, documents=$documents)"
    }

    class DocumentStepDataCreator : Parcelable.Creator<DocumentStepData> {
        override fun createFromParcel(parcel: Parcel): DocumentStepData {
            // A null step name in the parcel throws here.
            val stepName = parcel.readString()!!
            val size = parcel.readInt()
            // Presizing to the written count avoids growth while reading.
            val documents = ArrayList<Parcelable?>(size)
            repeat(size) {
                // Entries are added as read, without a null check.
                documents.add(parcel.readParcelable<Parcelable>(DocumentStepData::class.java.classLoader))
            }
            return DocumentStepData(stepName = stepName, documents = documents as List<Parcelable>)
        }

        override fun newArray(size: Int): Array<DocumentStepData?> {
            return arrayOfNulls(size)
        }

    }

    companion object {

        /**
         * JvmField exposes CREATOR as a static field, which is how Android locates a Parcelable's
         * creator.
         */
        @JvmField
        val CREATOR: Parcelable.Creator<DocumentStepData> = DocumentStepDataCreator()

    }
}
