package conversionrequest

/** The badge of the best add / withdraw option: the fastest or the cheapest. */
enum class TransactionOption {
    FASTER,
    CHEAPER,
}
