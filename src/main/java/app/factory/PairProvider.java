package app.factory;

import kotlinx.coroutines.flow.Flow;

public interface PairProvider {

    /**
     * Supplies a Flow built from the two seed strings.
     */
    Flow provide(String seedFirst, String seedSecond);
}
