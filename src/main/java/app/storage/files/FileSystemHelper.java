package app.storage.files;

import java.io.File;

/**
 * Thin wrapper over basic {@link File} operations.
 */
class FileSystemHelper {

    /**
     * Thin pass-throughs, so a caller can substitute a different implementation in place of the
     * real file system.
     */
    public boolean fileExists(File file) {
        return file.exists();
    }

    public File fileFromPath(String path) {
        return new File(path);
    }

    /**
     * Follows File.length, which returns 0 for a missing file rather than throwing.
     */
    public long fileLength(File file) {
        return file.length();
    }
}
