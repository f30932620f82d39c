// Stand-in for the chat server: its in-memory account store (user name -> password), shared with the API stand-in.
package stubs.xmpp;

import java.util.concurrent.ConcurrentHashMap;

import org.apache.vysper.xmpp.addressing.Entity;
import org.apache.vysper.xmpp.authorization.AccountCreationException;
import org.apache.vysper.xmpp.authorization.AccountManagement;
import org.apache.vysper.xmpp.authorization.UserAuthorization;

/**
 * Accounts by user name: the local part of the JID, i.e. what the client passes to login (user@domain is its JID).
 * Thread-safe; the chat server checks SASL PLAIN logins and offline delivery against it.
 */
public final class StubAccounts implements UserAuthorization, AccountManagement {

    private final ConcurrentHashMap<String, String> passwords = new ConcurrentHashMap<>();

    /** Adds the user, or sets a new password for an existing one. */
    public void register(String user, String password) {
        passwords.put(user, password);
    }

    public boolean check(String user, String password) {
        String known = user == null ? null : passwords.get(user);
        return known != null && known.equals(password);
    }

    public boolean exists(String user) {
        return user != null && passwords.containsKey(user);
    }

    @Override
    public boolean verifyCredentials(Entity jid, String password, Object credentials) {
        return jid != null && check(jid.getNode(), password);
    }

    /** SASL PLAIN passes "user@domain". */
    @Override
    public boolean verifyCredentials(String username, String password, Object credentials) {
        int at = username.indexOf('@');
        return check(at < 0 ? username : username.substring(0, at), password);
    }

    @Override
    public void addUser(Entity jid, String password) {
        register(jid.getNode(), password);
    }

    @Override
    public void changePassword(Entity jid, String password) throws AccountCreationException {
        if (passwords.replace(jid.getNode(), password) == null) throw new AccountCreationException("no such user");
    }

    @Override
    public boolean verifyAccountExists(Entity jid) {
        return exists(jid.getNode());
    }
}
