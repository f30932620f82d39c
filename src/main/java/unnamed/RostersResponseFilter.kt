/*
 * Passes only roster responses whose contacts list is non-null; an empty list still passes.
 */
package unnamed

import cu.todus.android.rest.model.response.RostersResponse
import io.reactivex.functions.Predicate

object RostersResponseFilter : Predicate<RostersResponse> {
    override fun test(t: RostersResponse): Boolean {
        return t.contacts != null
    }
}
