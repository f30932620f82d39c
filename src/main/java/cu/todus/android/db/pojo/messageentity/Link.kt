/*
 * Message entity tagged with type number 2, which MessageEntityDeserializer maps back to Link.
 */
package cu.todus.android.db.pojo.messageentity

class Link : MessageEntity(type = 2)
