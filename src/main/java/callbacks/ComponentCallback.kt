package callbacks

/** A callback a nested UI step names for one of its components (collected by `NestedUiStep.NestedUiStepBuilder`). */
interface ComponentCallback
