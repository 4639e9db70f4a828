package app.send.model

/** The step of the send / request flow a coach mark belongs to; it is part of the key its "seen" flag is kept under. */
enum class CoachMarkFlow {
    INPUT,
    PEER,
}
