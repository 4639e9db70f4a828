package yn

/* kotlinx.coroutines.flow under the short names some files import (yn.h_2 = Flow). */

typealias h_2<T> = kotlinx.coroutines.flow.Flow<T>
