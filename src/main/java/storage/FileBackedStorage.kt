/*
 * Holds two private constructor dependencies: internalLogger and fileReaderWriter.
 */
package storage

import mj.g_2

class FileBackedStorage(
    private val internalLogger: Si.a_2,
    private val fileReaderWriter: g_2
) {

    companion object {

    }
}
