/*
 * Runs acquire and release of the array pool under one private lock, so concurrent calls happen
 * one at a time.
 */
package app.pool

/** Simple synchronized pool. */
class SynchronizedObjectPool(maxPoolSize: Int) : ObjectPool(maxPoolSize) {
    private val lock = Any()

    override fun release(instance: Any): Boolean {
        synchronized(lock) { return super.release(instance) }
    }

    override fun acquire(): Any? {
        synchronized(lock) { return super.acquire() }
    }
}
