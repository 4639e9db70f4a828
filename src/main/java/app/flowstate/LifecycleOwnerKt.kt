/*
 * Returns the same MutableLiveData instance typed as read-only LiveData, without copying it.
 */
package app.flowstate

import androidx.lifecycle.LiveData
import androidx.lifecycle.MutableLiveData

fun <T> MutableLiveData<T>.asLifecycleOwner(): LiveData<T> {
    return this
}
