package cu.todus.android.view.input

/** A user offered by the mention popup: its id and the text that replaces the query (the user's name). */
data class Mention(private val uid: String, private val name: String) {
    fun uid(): String = uid

    fun replacementText(): String = name
}
