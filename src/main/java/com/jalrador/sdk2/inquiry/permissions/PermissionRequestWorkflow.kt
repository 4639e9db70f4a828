package com.jalrador.sdk2.inquiry.permissions

import permission.PermissionStatus

/** A permission request's answer, as the steps that asked for it receive it. */
class PermissionRequestWorkflow {
    data class PermissionProps(val result: Result) {
        data class Result(val permission: String, val status: PermissionStatus)
    }
}
