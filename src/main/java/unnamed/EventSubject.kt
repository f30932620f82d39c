package unnamed

import androidx.lifecycle.LiveData

/** The signed-in session as a screen observes it: it holds the session that is open when it is made. */
class EventSubject : LiveData<ClientSession>(ToDusAuth.getInstance().currentSession())
