package app.sendrequest

/** The peer screen's bottom sheet ([state.BottomSheetContent]) under the name the screen state gives it. */
typealias UiComponentFactory = state.BottomSheetContent
