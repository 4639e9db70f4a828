package app.action;

import android.net.Uri;

import kotlinx.coroutines.flow.Flow;

/**
 * An interface providing a flow of URIs.
 */
public interface Provider {
    /**
     * Each call returns a Flow of URIs; collection starts nothing until collected.
     */
    Flow<Uri> invoke();
}
