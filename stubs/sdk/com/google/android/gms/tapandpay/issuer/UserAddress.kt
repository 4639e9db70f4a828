// Stand-in for Google Pay's cardholder address (TapAndPay issuer SDK, not served): the fields the
// app sets when it pushes its card.
package com.google.android.gms.tapandpay.issuer

class UserAddress private constructor(val fields: Map<String, String>) {
    class Builder {
        private val fields = linkedMapOf<String, String>()
        fun setName(value: String) = apply { fields["name"] = value }
        fun setAddress1(value: String) = apply { fields["address1"] = value }
        fun setAddress2(value: String) = apply { fields["address2"] = value }
        fun setLocality(value: String) = apply { fields["locality"] = value }
        fun setAdministrativeArea(value: String) = apply { fields["administrativeArea"] = value }
        fun setCountryCode(value: String) = apply { fields["countryCode"] = value }
        fun setPostalCode(value: String) = apply { fields["postalCode"] = value }
        fun setPhoneNumber(value: String) = apply { fields["phoneNumber"] = value }
        fun build() = UserAddress(fields.toMap())
    }

    companion object {
        @JvmStatic fun newBuilder() = Builder()
    }
}
