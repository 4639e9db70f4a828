/*
 * Subclassing TypeToken lets Gson read the AcceptOperationRequest type at runtime.
 */
package com.torrerix.android.presentation.ui.screen.selsaren

import com.google.gson.reflect.TypeToken
import app.operations.accept.AcceptOperationRequest

class ParseOperationJsonTypeToken : TypeToken<AcceptOperationRequest>()
