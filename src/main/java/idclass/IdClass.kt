package idclass

import idcapture.ui.TileType

/** The kind of government id a capture is of ([code]: the provider's class code); Unknown until the document is classified. */
enum class IdClass(val code: String) {
    Unknown(""), DriverLicense("dl"), Passport("pp"), StateID("id"), ResidencyPermit("rp"), Visa("visa");

    /** The tile shown for this kind of id in the choice of ids. */
    fun toIcon(): TileType = when (this) {
        Passport, Visa -> TileType.World
        ResidencyPermit -> TileType.House
        Unknown, DriverLicense, StateID -> TileType.Card
    }

    companion object {
        /** The kind of id the provider's [code] names; Unknown for a code this SDK does not know. */
        fun fromCode(code: String): IdClass = entries.firstOrNull { it != Unknown && it.code == code } ?: Unknown
    }
}
