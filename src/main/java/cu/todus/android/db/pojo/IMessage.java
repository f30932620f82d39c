/*
 * Read-only message view exposing its id, text, sending user and creation time.
 */
package cu.todus.android.db.pojo;

import java.util.Date;

public interface IMessage {
    String getId();

    String getText();

    IUser getUser();

    Date getCreatedAt();
}
