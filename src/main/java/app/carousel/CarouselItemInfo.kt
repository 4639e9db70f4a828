package app.carousel

/** One page of the educational carousel that the home shows users with no completed operation. */
data class CarouselItemInfo(val title: String, val description: String)
