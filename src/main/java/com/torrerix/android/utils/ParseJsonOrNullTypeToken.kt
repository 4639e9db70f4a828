/*
 * Subclasses Gson's TypeToken with Any so Gson can read that type argument at runtime.
 */
package com.torrerix.android.utils

import com.google.gson.reflect.TypeToken

class ParseJsonOrNullTypeToken : TypeToken<Any?>()
