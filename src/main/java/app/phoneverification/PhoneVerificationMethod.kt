package app.phoneverification

/** How the phone verification code is sent; its name is what screens pass on and read back (valueOf). */
enum class PhoneVerificationMethod {
    SMS,
    WHATSAPP
}
