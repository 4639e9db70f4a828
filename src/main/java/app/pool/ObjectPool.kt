/*
 * Keeps up to maxPoolSize instances in an array used as a stack: release pushes, and acquire pops
 * the most recently released one or returns null when empty. It has no locking of its own.
 */
package app.pool

import androidx.core.util.Pools.Pool

/**
 * Simple pool implementation.
 */
open class ObjectPool(maxPoolSize: Int) : Pool<Any> {
    init {
        require(maxPoolSize > 0) { "The max pool size must be > 0" }
    }

    private val items = arrayOfNulls<Any?>(maxPoolSize)
    private var size = 0

    override fun acquire(): Any? {
        if (size > 0) {
            val index = size - 1
            val e = items[index]
            items[index] = null
            size--
            return e
        }
        return null
    }

    override fun release(instance: Any): Boolean {
        // The identity scan makes a double release throw, and a full pool returns false and drops
        // the instance.
        check(!contains(instance)) { "Already in the pool!" }
        if (size < items.size) {
            items[size] = instance
            size++
            return true
        }
        return false
    }

    private fun contains(element: Any): Boolean {
        for (i in 0 until size) {
            if (items[i] === element) return true
        }
        return false
    }
}
