/*
 * Shared lambda that does nothing, for callers needing a () -> Unit.
 */
package unnamed

val emptyAction: () -> Unit = {}
