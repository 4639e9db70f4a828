package capture.frames

/** Processes the camera's frames for the government id's controller (the tree calls none of its members). */
interface FrameProcessor
