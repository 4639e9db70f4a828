/*
 * Builds Compose Savers from a pair of lambdas and offers one shared identity Saver that can be
 * cast to any value type.
 */
package app.saver

import androidx.compose.runtime.saveable.Saver
import androidx.compose.runtime.saveable.SaverScope

private val autoSaver: Saver<Any, Any> = createSaver(
	saveFunction = { it },
	restoreFunction = { it }
)

/**
 * The cast is unchecked; because the shared saver stores values unchanged, T must itself be a type
 * the saveable state registry can hold.
 */
@Suppress("UNCHECKED_CAST")
fun <T> getAutoSaver(): Saver<T, Any> = autoSaver as Saver<T, Any>

fun <Original, Saveable : Any> createSaver(
	saveFunction: SaverScope.(Original) -> Saveable?,
	restoreFunction: (Saveable) -> Original?
): Saver<Original, Saveable> = object : Saver<Original, Saveable> {
	// Returning null from saveFunction means nothing is saved for this value.
	override fun SaverScope.save(value: Original): Saveable? = saveFunction(value)

	override fun restore(value: Saveable): Original? = restoreFunction(value)
}
