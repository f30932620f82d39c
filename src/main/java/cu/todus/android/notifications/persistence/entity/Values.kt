/*
 * Mutable holder for one notification setting: an alert flag, a sound string, and priority and
 * color ints.
 */
package cu.todus.android.notifications.persistence.entity

class Values {
    /**
     * The constructor always overwrites this false default.
     */
    var alert: Boolean = false

    var sound: String

    var priority: Int

    var color: Int

    constructor(alert: Boolean, sound: String, priority: Int, color: Int) {
        this.alert = alert
        this.sound = sound
        this.priority = priority
        this.color = color
    }
}
