/*
 * Builds the participant chip for a User from its name, picture and a uid-based color, using its
 * hashCode as the id that a chip click passes to userCache.find.
 */
package cu.todus.android.ui.newroom.newgroupinfo

import cu.todus.android.db.entity.User

import unnamed.ColorGenerator
import unnamed.ChipItem

object UserToParticipantMapper : (User) -> ChipItem {
    override fun invoke(user: User): ChipItem {
        return ChipItem(
            user.hashCode(),
            user.name,
            user.picture,
            ColorGenerator.colorFor(
                user.uid
            )
        )
    }
}
