package unnamed

/** The selected message's id (Triple(id, position, state)): what the action mode's edit hands on. */
object ItemTextMapper : (Triple<String, Int, Int>) -> String {
    override fun invoke(item: Triple<String, Int, Int>): String = item.first
}

/** The selected message's id: what the action mode's forward hands on. */
object ForwardItemTextMapper : (Triple<String, Int, Int>) -> String {
    override fun invoke(item: Triple<String, Int, Int>): String = item.first
}

/** The selected message's id: what the action mode's copy hands on. */
object CopyItemTextMapper : (Triple<String, Int, Int>) -> String {
    override fun invoke(item: Triple<String, Int, Int>): String = item.first
}
