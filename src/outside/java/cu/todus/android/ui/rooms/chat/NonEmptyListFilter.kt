package cu.todus.android.ui.rooms.chat

import cu.todus.android.db.pojo.content.Content

import unnamed.jt2

/**
 * Passes only lists with at least one item, so empty lists are rejected.
 */
object NonEmptyListFilter : jt2<List<Content>> {
    override fun test(t: List<Content>): Boolean = t.isNotEmpty()
}
