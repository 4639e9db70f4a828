/*
 * Checked cast through a KClass that throws ClassCastException naming the target type.
 */
package app.typecast

import kotlin.reflect.KClass

@Suppress("UNCHECKED_CAST")
fun <T : Any> KClass<T>.cast(value: Any?): T {
  // Null is never an instance, so null input throws.
  if (!isInstance(value)) {
    throw ClassCastException("Value cannot be cast to $qualifiedName")
  }
  return value as T
}
