package app.functions2

/** Whether the user's conversion operation is stored, i.e. its intro was read (ConversionIntroReadUseCase). */
fun interface ConversionIntroReadCheck {
    suspend operator fun invoke(operationId: String): Boolean
}
