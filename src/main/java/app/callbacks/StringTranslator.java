package app.callbacks;

import kotlinx.coroutines.flow.Flow;

public interface StringTranslator {

    /**
     * Returns a Flow of the translated text for the key.
     */
    Flow invoke(String key);
}
