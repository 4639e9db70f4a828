package livedata

import androidx.lifecycle.MutableLiveData
import com.torrerix.android.data.model.Resource
import com.torrerix.android.util.error.ErrorMapper
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.catch
import kotlinx.coroutines.flow.onStart

/* A request's Loading, Success or Error into the older screens' live data (data.model.Resource). */

@JvmName("collectIntoResourceLiveData")
suspend fun <T> Flow<T>.collectIntoLiveData(liveData: MutableLiveData<Resource<T>>) {
    onStart { liveData.value = Resource.Loading() }
        .catch { liveData.value = Resource.Error(ErrorMapper.mapThrowable(it)) }
        .collect { liveData.value = Resource.Success(it) }
}
