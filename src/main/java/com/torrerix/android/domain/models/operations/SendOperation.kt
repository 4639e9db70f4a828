package com.torrerix.android.domain.models.operations

/** A send the legacy send step created: its id and hash. */
data class SendOperation(val id: String?, val hash: String?)
