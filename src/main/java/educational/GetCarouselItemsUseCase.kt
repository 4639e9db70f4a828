package educational

import app.carousel.CarouselItemInfo

/** The educational carousel's pages. */
fun interface GetCarouselItemsUseCase {
    suspend operator fun invoke(): List<CarouselItemInfo>
}
