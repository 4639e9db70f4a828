package capture

/** The side of an id a capture holds. */
object IdCapture {
    enum class IdSide { Front, Back }
}
