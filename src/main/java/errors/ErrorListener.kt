package errors

/** Told of a Camera2 camera's errors (the tree calls none of its members). */
interface ErrorListener
