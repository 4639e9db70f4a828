package app.callbacks;

import kotlinx.coroutines.flow.Flow;

public interface TextResolver {

    /**
     * Returns a Flow of the text resolved for the key.
     */
    Flow invoke(String key);
}
