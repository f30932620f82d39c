package unnamed

import io.reactivex.Observable

/** Where a call's progress comes from: the other side took the call (START), ended it (END) or is busy (BUSY). */
interface CallStatusSource {
    /** The status changes of the call with the room's user: (room id, status). */
    fun onCallStatus(roomId: String): Observable<Pair<String, CallStatus>>

    enum class CallStatus { START, END, BUSY }
}
