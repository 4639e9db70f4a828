package app.operation

/** kotlin.Result under the name the operation repositories use beside their own result types. */
typealias KotlinResult<T> = Result<T>
