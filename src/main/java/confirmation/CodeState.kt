package confirmation

/** A confirmation-code input's state (the component makes one; nothing reads it). */
class CodeState
