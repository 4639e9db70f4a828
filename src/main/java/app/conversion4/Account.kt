package app.conversion4

/** Which side of a rate request carries the amount the user typed. */
enum class Account {
    FROM_SOURCE_TO_DESTINATION,
    FROM_DESTINATION_TO_SOURCE,
}
