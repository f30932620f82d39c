/*
 * Turns informational chat payloads about privilege changes, room configuration changes and room
 * deletion into the text shown in the chat, and gives every payload a TYPE tag. The companion's
 * toString tests the payload's runtime class in a fixed order and returns at the first match,
 * falling back to an empty string. For privilege changes, the text depends on the new privilege
 * level and on whether the affected user differs from the sender. For configuration changes, one
 * sentence is concatenated per changed field. The base equality and hash use only the TYPE tag.
 */
package cu.todus.android.db.pojo.info

import android.content.Context
import android.content.res.ColorStateList
import android.text.SpannableString
import android.text.SpannableStringBuilder
import android.text.util.Linkify
import android.util.TypedValue
import cu.todus.android.R

/**
 * Each subclass passes its own TYPE constant, and MessageInfoDeserializer relies on that constant
 * to choose which subclass to build from JSON.
 */
abstract class MessagePayload(val type: TYPE) {

    companion object {
        /**
         * Builds the text shown in the chat for an informational message payload.
         */
        @Suppress("DEPRECATION")
        fun toString(
            context: Context,
            payload: MessagePayload,
            senderId: String,
            userName: String
        ): CharSequence {
            // An exhaustive when over the enum is used here, so adding a PRIVILEGES constant
            // forces a new branch before this compiles.
            if (payload is PrivilegesChangeInGroup) {
                return when (payload.privileges) {
                    PrivilegesChangeInGroup.PRIVILEGES.NONE -> {
                        // When the affected user is not the sender, the resource is formatted with
                        // userName; otherwise a fixed sentence without a name is used.
                        if (payload.userId != senderId) {
                            context.getString(R.string.s_took_you_out_of_the_group, userName)
                        } else {
                            context.getString(R.string.took_out_group)
                        }
                    }
                    // ADMIN and OWNER share one message, so the text does not tell the two levels
                    // apart.
                    PrivilegesChangeInGroup.PRIVILEGES.ADMIN, PrivilegesChangeInGroup.PRIVILEGES.OWNER -> {
                        if (payload.userId != senderId) {
                            context.getString(
                                R.string.s_transfers_his_group_privileges,
                                userName
                            )
                        } else {
                            context.getString(R.string.transfers_group_privileges)
                        }
                    }
                    PrivilegesChangeInGroup.PRIVILEGES.MEMBER -> {
                        // forAdmin is true only when the previous level was OWNER. For example,
                        // OWNER to MEMBER picks the downgrade text, while ADMIN to MEMBER or NONE
                        // to MEMBER picks the give-member text.
                        val forAdmin = payload.beforePrivileges == PrivilegesChangeInGroup.PRIVILEGES.OWNER
                        if (payload.userId != senderId) {
                            context.getString(
                                if (forAdmin) {
                                    R.string.s_downgrades_him_to_at_member
                                } else {
                                    R.string.s_give_member_permissions
                                },
                                userName
                            )
                        } else {
                            context.getString(
                                if (forAdmin) {
                                    R.string.downgrades_to_member
                                } else {
                                    R.string.gives_member_permissions
                                }
                            )
                        }
                    }
                }
            }
            // This mirrors the group branch with channel resources, and it is reached only when
            // the payload is not a PrivilegesChangeInGroup.
            if (payload is PrivilegesChangeInChannel) {
                return when (payload.privileges) {
                    PrivilegesChangeInChannel.PRIVILEGES.NONE -> {
                        if (payload.userId != senderId) {
                            context.getString(
                                R.string.s_took_you_out_of_the_channel,
                                userName
                            )
                        } else {
                            context.getString(R.string.took_out_channel)
                        }
                    }
                    PrivilegesChangeInChannel.PRIVILEGES.ADMIN, PrivilegesChangeInChannel.PRIVILEGES.OWNER -> {
                        if (payload.userId != senderId) {
                            context.getString(
                                R.string.s_transfers_his_channel_privileges,
                                userName
                            )
                        } else {
                            context.getString(R.string.transfers_channel_privileges)
                        }
                    }
                    PrivilegesChangeInChannel.PRIVILEGES.MEMBER -> {
                        // As in the group case, only a previous level of OWNER selects the
                        // downgrade wording.
                        val forAdmin = payload.beforePrivileges == PrivilegesChangeInChannel.PRIVILEGES.OWNER
                        if (payload.userId != senderId) {
                            context.getString(
                                if (forAdmin) {
                                    R.string.s_downgrades_him_to_at_member_channel
                                } else {
                                    R.string.s_give_member_permissions_channel
                                },
                                userName
                            )
                        } else {
                            context.getString(
                                if (forAdmin) {
                                    R.string.downgrades_to_member_channel
                                } else {
                                    R.string.gives_member_permissions_channel
                                }
                            )
                        }
                    }
                }
            }
            if (payload is ConfigChangeInGroup) {
                // Pieces are appended in the order name, subject, picture, then pinned message,
                // with no separator added between them. Each missing or blank field contributes an
                // empty string.
                val body = StringBuilder()
                body.append(
                    if (!payload.roomName.isNullOrBlank()) context.getString(
                        R.string.the_group_name_has_been_renamed,
                        payload.roomName
                    ) else ""
                )
                    .append(
                        if (!payload.subject.isNullOrBlank()) context.getString(
                            R.string.the_group_description_has_been_updated,
                            payload.subject
                        ) else ""
                    )
                    .append(
                        if (payload.customConfigs != null && payload.customConfigs.containsKey("picture")) {
                            // A picture value of "-1" selects the removal text, and any other
                            // non-empty value selects the modified text. An empty or null value
                            // adds nothing, even though the key is present.
                            when {
                                payload.customConfigs["picture"] == "-1" -> {
                                    context.getString(R.string.delete_group_image)
                                }
                                payload.customConfigs["picture"]?.isNotEmpty() == true -> {
                                    context.getString(R.string.modify_group_image)
                                }
                                else -> {
                                    ""
                                }
                            }
                        } else {
                            ""
                        }
                    )
                    .append(
                        if (payload.customConfigs != null && payload.customConfigs.containsKey("pinned_msg")) {
                            when {
                                // An empty pinned_msg value means the pin was cleared, so the
                                // removal sentence is appended and the method continues to the
                                // final return.
                                payload.customConfigs["pinned_msg"] == "" -> {
                                    context.getString(R.string.remove_pinned_msg)
                                }
                                // A pinned message is returned on its own, styled and linkified
                                payload.customConfigs["pinned_msg"]?.isNotEmpty() == true -> {
                                    // Returning here discards anything already appended to body,
                                    // so a rename sent together with a pin shows only the pin
                                    // sentence.
                                    val spannable = SpannableStringBuilder(
                                        context.getString(R.string.pin_something)
                                    )

                                    // resolveAttribute is called with resolveRefs set to true, so
                                    // typedValue.data holds the final colour value of
                                    // colorSpanMention in the current theme.
                                    val typedValue = TypedValue()
                                    context.theme.resolveAttribute(
                                        R.attr.colorSpanMention,
                                        typedValue,
                                        true
                                    )
                                    val textColor = ColorStateList.valueOf(typedValue.data)

                                    var spannableContent = SpannableString(
                                        payload.customConfigs["pinned_msg"] ?: ""
                                    )
                                    // Linkify.ALL adds clickable spans for web URLs, email
                                    // addresses, phone numbers and map addresses found in the
                                    // pinned text.
                                    Linkify.addLinks(spannableContent, Linkify.ALL)
                                    // createMessageSpannable(text, no entities, textColor, no read-more) returns the
                                    // text as it is: utils' version is not in the build yet.
                                    val finalSpannableContent = SpannableStringBuilder(spannableContent)
                                    // The result is the pin_something text, a space and an opening
                                    // quote, the content, then a closing quote and a period. For
                                    // example, content "hi" yields "<pin text> 'hi'.".
                                    spannable.append(" '")
                                    spannable.append(finalSpannableContent)
                                    spannable.append("'.")
                                    return spannable
                                }
                                else -> {
                                    ""
                                }
                            }
                        } else {
                            ""
                        }
                    )
                // A body that is still empty means no recognised field changed, which happens when
                // every piece was blank or absent. In that case, the initialise_group text is
                // shown.
                return if (body.toString().isEmpty()) context.getString(R.string.initialise_group) else body.toString()
            }
            // Unlike the group branch, no pinned_msg handling exists here, so a pinned_msg key in
            // a channel payload adds no text.
            if (payload is ConfigChangeInChannel) {
                val body = StringBuilder()
                body.append(
                    if (!payload.roomName.isNullOrBlank()) context.getString(
                        R.string.the_channel_name_has_been_renamed,
                        payload.roomName
                    ) else ""
                )
                    .append(
                        if (!payload.subject.isNullOrBlank()) context.getString(
                            R.string.the_channel_description_has_been_updated,
                            payload.subject
                        ) else ""
                    )
                    .append(
                        if (payload.customConfigs != null && payload.customConfigs.containsKey("picture")) {
                            when {
                                payload.customConfigs["picture"] == "-1" -> {
                                    context.getString(R.string.delete_group_image_channel)
                                }
                                payload.customConfigs["picture"]?.isNotEmpty() == true -> {
                                    context.getString(R.string.modify_group_image_channel)
                                }
                                else -> {
                                    ""
                                }
                            }
                        } else {
                            ""
                        }
                    )
                // An empty body here falls back to initialise_channel, in the same way as the
                // group case.
                return if (body.toString().isEmpty()) context.getString(R.string.initialise_channel) else body.toString()
            }
            // DestroyGroup needs no fields, and the same deletion text is returned whoever sent
            // it.
            if (payload is DestroyGroup) {
                return context.getString(R.string.DELETE_ROOM)
            }
            // Any payload class not matched above produces empty text rather than an error.
            return ""
        }
    }

    /**
     * MessageInfoDeserializer matches the JSON "type" string against these names with valueOf.
     * Renaming a constant therefore changes which stored or received strings can be parsed.
     */
    enum class TYPE { PRIVILEGES_CHANGE_IN_GROUP, PRIVILEGES_CHANGE_IN_CHANNEL, CONFIG_CHANGE_IN_GROUP, CONFIG_CHANGE_IN_CHANNEL, DESTROY_GROUP }

    /**
     * Two payloads of the same TYPE compare equal even when their users, privileges or configs
     * differ.
     */
    override fun equals(other: Any?): Boolean {
        if (this === other) return true
        if (other !is MessagePayload) return false
        if (type != other.type) return false
        return true
    }

    /**
     * Hashing only the type keeps hashCode consistent with equals, so all payloads of one TYPE
     * fall into the same hash bucket.
     */
    override fun hashCode(): Int {
        return type.hashCode()
    }
}
