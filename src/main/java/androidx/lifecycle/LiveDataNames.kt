package androidx.lifecycle

/** MutableLiveData under the short name some decompiled files use (app/auth2, app/flowstate). */
typealias z_2<T> = MutableLiveData<T>

/** MutableLiveData.postValue under its short name: callers publish from coroutines on any thread. */
fun <T> MutableLiveData<T>.p(value: T) = postValue(value)
