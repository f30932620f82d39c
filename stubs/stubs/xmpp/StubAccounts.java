// Stand-in for the chat and API servers' shared account store (user name -> password); the API stand-in registers, the chat stand-in checks logins.
package stubs.xmpp;

import java.util.concurrent.ConcurrentHashMap;

/** Accounts by user name (the local part of the JID). Thread-safe. */
public final class StubAccounts {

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
}
