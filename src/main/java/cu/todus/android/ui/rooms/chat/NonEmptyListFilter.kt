/*
 * RxJava predicate that passes only non-empty content lists downstream.
 */
package cu.todus.android.ui.rooms.chat

import cu.todus.android.db.pojo.content.Content

import io.reactivex.functions.Predicate

object NonEmptyListFilter : Predicate<List<Content>> {
    override fun test(t: List<Content>): Boolean = t.isNotEmpty()
}
