/*
 * Gson TypeToken subclass whose captured type is fixed to Any.
 */
package com.torrerix.android.common.domain.utils

import com.google.gson.reflect.TypeToken

class ParseJsonTypeToken: TypeToken<Any>()
