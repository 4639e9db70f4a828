package com.torrerix.android.domain.models.operations

/** A request the legacy request step created: its id and hash. */
data class RequestOperation(val id: String?, val hash: String?)
