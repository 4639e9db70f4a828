/*
 * Adapts a DiskLruCache to the DiskCache interface by replacing each caller's string key with its
 * SHA-256 hex digest; every entry holds two files, metadata and data. Editors and snapshots from
 * the underlying cache are wrapped so that their paths are resolved by index. Each wrapper can
 * hand over to the other kind.
 */
package diskcache

import kotlinx.coroutines.CoroutineDispatcher
import okio.ByteString.Companion.encodeUtf8
import okio.FileSystem
import okio.Path

internal class RealDiskCache(
    val maxSize: Long,
    val directory: Path,
    override val fileSystem: FileSystem,
    dispatcher: CoroutineDispatcher,
) : DiskCache {

    private val cache: DiskLruCache = DiskLruCache(
        fileSystem = fileSystem,
        directory = directory,
        dispatcher = dispatcher,
        maxSize = maxSize,
        appVersion = 1,
        valueCount = 2
    )

    /**
     * Hashing gives every key a fixed-length name made only of hex characters, whatever characters
     * the original key contains, and equal keys always map to the same entry.
     */
    private fun String.hash(): String = encodeUtf8().sha256().hex()

    override fun edit(key: String): DiskCache.Editor? {
        // Null from the underlying cache is returned as null instead of being wrapped.
        val editor = cache.edit(key.hash()) ?: return null
        return RealEditor(editor)
    }

    override fun get(key: String): DiskCache.Snapshot? {
        val snapshot = cache.get(key.hash()) ?: return null
        return RealSnapshot(snapshot)
    }

    private class RealEditor(private val delegate: DiskLruCache.Editor) : DiskCache.Editor {

        override val data: Path
            get() = delegate.file(DATA_FILE)

        override val metadata: Path
            get() = delegate.file(METADATA_FILE)

        override fun getNextSnapshot(): DiskCache.Snapshot? {
            return delegate.nextSnapshot()?.let(::RealSnapshot)
        }

        override fun abort() {
            delegate.abort()
        }
    }

    private class RealSnapshot(private val delegate: DiskLruCache.Snapshot) : DiskCache.Snapshot {

        override val data: Path
            get() = delegate.file(DATA_FILE)

        override val metadata: Path
            get() = delegate.file(METADATA_FILE)

        override fun getPreviousEditor(): DiskCache.Editor? {
            return delegate.previousEditor()?.let(::RealEditor)
        }

        override fun close() {
            return delegate.close()
        }
    }

    companion object {
        // Entry value indices: metadata is stored first, data second.
        private const val DATA_FILE = 1
        private const val METADATA_FILE = 0
    }
}
