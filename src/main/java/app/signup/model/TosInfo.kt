package app.signup.model

/** Bridge's terms of service for a KYC link: the page to accept them, and their status. */
data class TosInfo(val tosLink: String, val tosStatus: String)
