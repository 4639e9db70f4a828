/*
 * Returns a copy with the first equal item moved to the end; [a, b, a] with a gives [b, a, a].
 */
package app.common

fun <T> moveToEnd(
    inputList: List<T>,
    item: T,
): List<T> =
    inputList.toMutableList().apply {
        val removed = remove(item)
        if (removed) add(item)
    }
