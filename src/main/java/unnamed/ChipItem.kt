package unnamed

/**
 * A chip of a picked user (also called ParticipantItem): its id (the user's hash), name, picture address and the
 * colour behind its initials.
 */
data class ChipItem(val id: Int, val text: String, val imageUrl: String?, val placeholder: Int)
