package di

/** The text namespaces under the object form its callers use (`DI.getDefault()`). */
object DI {
    fun getDefault() = app.di2.getDefault()
}
