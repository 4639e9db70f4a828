package app.alvotra

/** Marks the quick operation (AlvoTra card) [id] as dismissed, so it is offered no more. */
interface DismissAlvoTraUseCase {
    suspend operator fun invoke(id: String?)
}
