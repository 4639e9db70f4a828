package vn

import kotlinx.coroutines.CoroutineDispatcher
import kotlinx.coroutines.Dispatchers

/** kotlinx.coroutines' Dispatchers under its R8 name: `b` = IO. */
object a0_2 {
    @JvmStatic fun b(): CoroutineDispatcher = Dispatchers.IO
}
