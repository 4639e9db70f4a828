/*
 * Converts a string-keyed map into an Android Bundle of its pairs.
 */
package app.error2

import android.os.Bundle
import androidx.core.os.bundleOf

fun Map<String, Any?>.toBundle(): Bundle = bundleOf(*this.toList().toTypedArray())
