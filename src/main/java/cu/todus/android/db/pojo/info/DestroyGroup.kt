/*
 * A payload with no fields, tagged DESTROY_GROUP, so the type tag alone carries the event.
 */
package cu.todus.android.db.pojo.info

class DestroyGroup : MessagePayload(MessagePayload.TYPE.DESTROY_GROUP)
