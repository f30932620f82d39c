package unnamed

import io.reactivex.functions.Action
import java.util.ArrayList

/**
 * The member list is handed to userRoomJoinDao unchanged.
 */
class RemoveMembersAction ( private val roomId : String,private val members : ArrayList<String>): Action{

    override fun run() {
        AppContainer.getInstance().userRoomJoinDao.clearAffiliations(roomId,members)
    }
}
