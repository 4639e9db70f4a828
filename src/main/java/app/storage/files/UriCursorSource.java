package app.storage.files;

import android.database.Cursor;
import android.net.Uri;

/**
 * Source of a {@link Cursor} for a content uri.
 */
interface UriCursorSource {
    /**
     * Implementations decide what a failed query returns; callers should check for a null result.
     */
    Cursor queryUri(Uri uri);
}
