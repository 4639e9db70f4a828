package app.ui.vector

/**
 * Wraps a [VectorIconSource]; equality, hash code and string form all follow its name.
 */
class VectorIcon(
    val vector: VectorIconSource,
) {
    val name: String get() = vector.name

    /**
     * The icon is looked up by name through VectorIconLoader when this constructor is used.
     */
    constructor(name: String) : this(VectorIconLoader.get().load(name))

    companion object
    /**
     * Two icons with the same name compare equal even if their sources differ.
     */
    override fun equals(other: Any?): Boolean {
        if (other == null) return false
        if (other !is VectorIcon) return false
        if (this === other) return true
        return name == other.name
    }

    override fun hashCode(): Int = name.hashCode()

    override fun toString(): String = name
}
