package idclass

/** The kind of government id a capture is of; Unknown until the document is classified. */
enum class IdClass { Unknown, DriverLicense, Passport, StateID, ResidencyPermit, Visa }
