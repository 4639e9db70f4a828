/*
 * Maps an item id to a Flow of ConversionOperation values.
 */
package app.functions2;

import conversion2.ConversionOperation;

import kotlinx.coroutines.flow.Flow;

public interface StringResultSupplier {
    Flow<ConversionOperation> invoke(String itemId);
}
