package app.localization;

import java.util.Collections;
import java.util.Map;

import kotlin.jvm.functions.Function0;

/**
 * Builds LazyMaps' table, the Spanish CATEGORY_TREE texts. The tree holds no CATEGORY_TREE texts
 * in any language (the backend sends these names as tags), so these lookups resolve to their keys.
 */
final class LazyMaps$Initializer implements Function0<Map<String, String>> {
    static final LazyMaps$Initializer INSTANCE = new LazyMaps$Initializer();

    @Override
    public Map<String, String> invoke() {
        return Collections.emptyMap();
    }
}
