package app.action2

/**
 * What the interactors of this package emit: the item their repository's flow carries (the created
 * operation of a send or request, the recipient a lookup found), read by the use case under its
 * own type.
 */
typealias ItemData = Any
