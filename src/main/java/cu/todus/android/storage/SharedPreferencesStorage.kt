/*
 * Implements Storage on top of a single private SharedPreferences file. Before reading, each
 * getter checks contains, so a missing key has a fixed result: null for booleans and ints, the
 * caller's default for floats and longs, and an empty string for strings. Storing null removes the
 * key. Every write goes through apply, so it reaches disk asynchronously but later reads on the
 * same preferences see it at once.
 */
package cu.todus.android.storage

import android.content.Context
import android.content.SharedPreferences
import android.text.TextUtils

class SharedPreferencesStorage(context: Context,
                               sharedPreferencesName: String) : Storage {

    private val sp: SharedPreferences

    init {
        // An empty name is rejected with IllegalArgumentException before any preferences file is
        // opened.
        if (TextUtils.isEmpty(sharedPreferencesName)) {
            throw IllegalArgumentException("The SharedPreferences name is invalid.")
        }
        sp = context.getSharedPreferences(sharedPreferencesName, Context.MODE_PRIVATE)
    }

    override fun remove(name: String) = sp.edit().remove(name).apply()

    override fun retrieveBoolean(name: String): Boolean? {
        // Checking contains first lets a caller tell a stored false apart from an absent key,
        // which returns null.
        return if (!sp.contains(name)) null else sp.getBoolean(name, false)
    }

    override fun retrieveFloat(name: String, default: Float): Float {
        return if (sp.contains(name)) sp.getFloat(name, default) else default
    }

    override fun retrieveInteger(name: String): Int? {
        return if (!sp.contains(name)) null else sp.getInt(name, 0)
    }

    override fun retrieveLong(name: String, default: Long): Long {
        return if (sp.contains(name)) sp.getLong(name, 0) else default
    }

    override fun retrieveString(name: String): String {
        // An absent key and a stored empty string both read as "", so callers cannot tell them
        // apart.
        return if (!sp.contains(name)) "" else (sp.getString(name, "") ?: "")
    }

    /**
     * Passing null deletes the key, so the next read returns the absent-key result, for example
     * null from retrieveBoolean.
     */
    override fun store(name: String, `object`: Boolean?) {
        (if (`object` == null) sp.edit().remove(name) else sp.edit().putBoolean(name, `object`))
                .apply()
    }

    override fun store(name: String, `object`: Float?) {
        (if (`object` == null) sp.edit().remove(name) else sp.edit().putFloat(name, `object`))
                .apply()
    }

    override fun store(name: String, `object`: Int?) {
        (if (`object` == null) sp.edit().remove(name) else sp.edit().putInt(name, `object`))
                .apply()
    }

    override fun store(name: String, `object`: Long?) {
        (if (`object` == null) sp.edit().remove(name) else sp.edit().putLong(name, `object`))
                .apply()
    }

    override fun store(name: String, `object`: String?) {
        (if (`object` == null) sp.edit().remove(name) else sp.edit().putString(name, `object`))
                .apply()
    }

}
