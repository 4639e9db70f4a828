package app.carousel

/** One page of the educational carousel that the home shows users with no completed operation; [icon] is a vector drawable. */
data class CarouselItemInfo(val title: String, val description: String, val icon: Int = com.torrerix.android.R.drawable.placeholder_icon)
