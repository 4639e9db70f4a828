package confirmation

/** A confirmation-code input's state (the component makes one; nothing in the tree reads it yet). */
class CodeState
