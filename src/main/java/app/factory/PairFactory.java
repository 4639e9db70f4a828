package app.factory;

import kotlinx.coroutines.flow.Flow;

public interface PairFactory {

    /**
     * Builds a Flow from the two seed strings.
     */
    Flow create(String seedFirst, String seedSecond);
}
