package unnamed

import java.lang.reflect.AccessibleObject

object ReflectionHelper {
    /** Lets reflection read and write the member although it is not public. */
    fun makeAccessible(member: AccessibleObject) {
        member.isAccessible = true
    }
}
