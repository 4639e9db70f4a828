/*
 * Resolves a pair of ints to an untyped flow of results.
 */
package app.lookup.intpair;

import kotlinx.coroutines.flow.Flow;

public interface IntPairResolver {
    Flow resolve(int left, int right);
}
