/*
 * Attaches one throwable to another as suppressed via a reflectively found addSuppressed, looked
 * up once when the nested object loads.
 */
package app.exception

import java.lang.reflect.Method
import strategy.DefaultStrategy
import strategy.Strategy

abstract class ThrowableSuppressor {

	open fun newStrategy(): Strategy = DefaultStrategy()


	open fun addSuppressedSafely(cause: Throwable, exception: Throwable) {
		// If the lookup found nothing, the safe call skips invoking and nothing is attached.
		SuppressionMethods.addSuppressedMethod?.invoke(cause, exception)
	}


	private object SuppressionMethods {
		@JvmField
		val addSuppressedMethod: Method?

		@JvmField
		val getSuppressedMethod: Method?

		init {
			val methods = Throwable::class.java.methods
			addSuppressedMethod = methods.firstOrNull {
				it.name == "addSuppressed" && it.parameterTypes.single() == Throwable::class.java
			}
			getSuppressedMethod = methods.firstOrNull { it.name == "getSuppressed" }
		}
	}
}
