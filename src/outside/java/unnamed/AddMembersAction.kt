package unnamed

import java.util.ArrayList

/**
 * The member list is untyped and is handed to userDao unchanged.
 */
class AddMembersAction ( private val roomId : String,private val members : ArrayList<*>): Action{

    override fun run() {
        AppContainer.instance.userDao.addMembers(roomId,members)
    }
}
