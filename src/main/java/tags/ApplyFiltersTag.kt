package tags

/** The test tag of the activity filters' apply button. */
const val ApplyFiltersTag = "ApplyFiltersTag"
