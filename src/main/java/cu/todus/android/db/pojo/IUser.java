/*
 * Read-only user view exposing an id, a name and an avatar.
 */
package cu.todus.android.db.pojo;

public interface IUser {
    String getId();

    String getName();

    String getAvatar();
}
