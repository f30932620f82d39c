package unnamed

/**
 * Base of the options a NavigationRequest carries to its screen (also called NavigationParams).
 */
abstract class Parcelable2
