package com.jalrador.sdk2.inquiry.internal

import android.os.Parcelable
import kotlinx.parcelize.Parcelize

/**
 * A field of the inquiry as the identity provider's JSON holds it (`{"value": ..., "type": ...}`), one class a value
 * type, as its Moshi adapters (InquiryField_*JsonAdapter) read and write it; `type` names the value's type.
 */
sealed class InquiryField : Parcelable {
    abstract val type: String

    @Parcelize
    data class BooleanField(val value: Boolean?, override val type: String = "boolean") : InquiryField()

    @Parcelize
    data class ChoicesField(val value: String?, override val type: String = "choices") : InquiryField()

    @Parcelize
    data class DateField(val value: String?, override val type: String = "date") : InquiryField()

    @Parcelize
    data class DatetimeField(val value: String?, override val type: String = "datetime") : InquiryField()

    @Parcelize
    data class FloatField(val value: Float?, override val type: String = "float") : InquiryField()

    @Parcelize
    data class IntegerField(val value: Int?, override val type: String = "integer") : InquiryField()

    @Parcelize
    class MultiChoicesField(val value: Array<String>?, override val type: String = "multi_choices") : InquiryField()

    @Parcelize
    data class StringField(val value: String?, override val type: String = "string") : InquiryField()
}
