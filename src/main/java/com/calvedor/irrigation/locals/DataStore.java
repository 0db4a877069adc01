/*
 * Wraps Android SharedPreferences in static typed getters and setters, each addressed by a
 * preferences file name and a key. On top of these it builds app-specific stores: image paths, a
 * recent-user list, login mode, an error trace, a server group and progress counters. Objects are
 * kept as JSON strings produced by GsonEx. The user list is shared state: the save, remove and
 * current-user methods each read it whole and rewrite it whole. Every setter commits
 * synchronously, so a following read sees the new value.
 */
package com.calvedor.irrigation.locals;

import android.content.Context;
import android.content.SharedPreferences;
import android.content.SharedPreferences.Editor;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;
import com.calvedor.irrigation.models.FUserToken;
import com.calvedor.irrigation.utils.AssertUtil;
import com.calvedor.irrigation.utils.GsonEx;
import com.calvedor.irrigation.utils.Utils;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;
import java.util.UUID;

/**
 * 本地存储
 *
 */

public class DataStore {
    /**
     * Opens the named file in private mode. Android returns the same cached instance for a given
     * name, so repeated calls do not reload the file.
     */
    private static SharedPreferences __getSharedPreferences(Context context, String name) {
        return context.getSharedPreferences(name, Context.MODE_PRIVATE);
    }

    //#region 类型存取
    //region String
    public static final String getDataStoreString(Context context, String name, String key, String defVal) {
        // Returns defVal when the key is absent. If the key holds a value of another type,
        // SharedPreferences throws ClassCastException.
        return __getSharedPreferences(context, name).getString(key, defVal);
    }

    //endregion
    //region Set<String>
    public static final Set<String> getDataStoreStringSet(Context context, String name, String key, Set<String> defVal) {
        return __getSharedPreferences(context, name).getStringSet(key, defVal);
    }

    //endregion
    //region Int
    public static final int getDataStoreInt(Context context, String name, String key, int defVal) {
        return __getSharedPreferences(context, name).getInt(key, defVal);
    }

    //endregion
    //region Long
    public static final long getDataStoreLong(Context context, String name, String key, long defVal) {
        return __getSharedPreferences(context, name).getLong(key, defVal);
    }

    //endregion
    //region Float
    public static final float getDataStoreFloat(Context context, String name, String key, float defVal) {
        return __getSharedPreferences(context, name).getFloat(key, defVal);
    }

    //endregion
    //region Boolean
    public static final boolean getDataStoreBoolean(Context context, String name, String key, boolean defVal) {
        return __getSharedPreferences(context, name).getBoolean(key, defVal);
    }

    //endregion
    //region Object<Json>
    public static final <T> T getDataStoreJson(Context context, String name, String key, T defVal, TypeToken<T> type) {
        // Reads the raw JSON with a null default so that an absent key can be told apart and
        // answered with defVal.
        String s = getDataStoreString(context, name, key, null);
        // Text that is missing, or that Utils.isNullOrEmpty judges empty, returns defVal without
        // parsing. Otherwise the TypeToken supplies the generic type, such as List<FUserToken>,
        // which erasure would lose.
        if (Utils.isNullOrEmpty(s)) return defVal;

        Gson gson = GsonEx.create();
        // Malformed stored text makes Gson throw JsonSyntaxException to the caller.
        return gson.fromJson(s, type.getType());
    }

    //endregion

    //region String
    public static final void setDataStoreString(Context context, String name, String key, String value) {
        Editor editor = __getSharedPreferences(context, name).edit();
        editor.putString(key, value);
        // commit writes to disk on the calling thread and returns only after the write. All
        // setters here follow this same pattern.
        editor.commit();
    }

    //endregion
    //region Set<String>
    public static final void setDataStoreStringSet(Context context, String name, String key, Set<String> value) {
        Editor editor = __getSharedPreferences(context, name).edit();
        editor.putStringSet(key, value);
        editor.commit();
    }

    //endregion
    //region Int
    public static final void setDataStoreInt(Context context, String name, String key, int value) {
        Editor editor = __getSharedPreferences(context, name).edit();
        editor.putInt(key, value);
        editor.commit();
    }

    //endregion
    //region Long
    public static final void setDataStoreLong(Context context, String name, String key, long value) {
        Editor editor = __getSharedPreferences(context, name).edit();
        editor.putLong(key, value);
        editor.commit();
    }

    //endregion
    //region Float
    public static final void setDataStoreFloat(Context context, String name, String key, float value) {
        Editor editor = __getSharedPreferences(context, name).edit();
        editor.putFloat(key, value);
        editor.commit();
    }

    //endregion
    //region Boolean
    public static final void setDataStoreBoolean(Context context, String name, String key, boolean value) {
        Editor editor = __getSharedPreferences(context, name).edit();
        editor.putBoolean(key, value);
        editor.commit();
    }

    //endregion
    //region Object<Json>
    public static final <T> void setDataStoreJson(Context context, String name, String key, T object) {
        // A null object is stored as a null string, which SharedPreferences treats as removing the
        // key. The next getDataStoreJson therefore returns its default.
        String s = object == null ? null : GsonEx.create().toJson(object);
        setDataStoreString(context, name, key, s);
    }

    // endregion

    public static void saveLocalImage(Context context, String filename, String path) {
        // Image paths live in their own file, keyed by file name. Lookups return null when no path
        // was saved.
        setDataStoreString(context, "images", filename, path);
    }

    public static String getLocalImagePath(Context context, String filename) {
        return getDataStoreString(context, "images", filename, null);
    }

    public static void saveLocalUser(Context context, FUserToken user) {
        List<FUserToken> localUsers = getLocalUsers(context);
        // The list is ordered oldest first and holds at most five users. The last entry is the
        // current user.
        if (AssertUtil.isEmpty(localUsers)) {
            localUsers = new ArrayList();
            localUsers.add(user);
        } else {
            for (int i = 0; i < localUsers.size(); i++) {
                // A user already in the list is taken out first, so saving it again moves it to
                // the end instead of duplicating it. The break stops the loop once the match is
                // removed, before removal shifts the later indices.
                if (Utils.equals(localUsers.get(i).getID(), user.getID())) {
                    localUsers.remove(i);
                    break;
                }
            }
            // Example: with five users stored, saving a new ID drops index 0 and appends the new
            // user, leaving five. Re-saving a stored ID first shrinks the list to four, so nothing
            // else is dropped.
            if (localUsers.size() >= 5) localUsers.remove(0);
            localUsers.add(user);
        }

        setDataStoreJson(context, "user", "local_users", localUsers);
    }

    public static void clearLocalUsers(Context context) {
        // Storing null removes the key, so getLocalUsers then returns null.
        setDataStoreJson(context, "user", "local_users", null);
    }

    public static void removeLocalUser(Context context, UUID guid) {
        List<FUserToken> localUsers = getLocalUsers(context);
        // nothing stored yet, nothing to remove
        if (localUsers == null) return;
        // Only the first entry with a matching ID is removed. The list is written back even when
        // nothing matched.
        for (int i = 0; i < localUsers.size(); i++) {
            if (Utils.equals(localUsers.get(i).getID(), guid)) {
                localUsers.remove(i);
                break;
            }
        }

        setDataStoreJson(context, "user", "local_users", localUsers);
    }

    public static FUserToken getCurrentUser(Context context) {
        List<FUserToken> localUsers = getLocalUsers(context);
        // The most recently saved user is the last element. Returns null when no list is stored or
        // AssertUtil reports it empty.
        return AssertUtil.isEmpty(localUsers) ? null : localUsers.get(localUsers.size() - 1);
    }

    public static UUID getCurrentUserGuid(Context context) {
        // Precondition: a current user must exist, because the result of getCurrentUser is
        // dereferenced directly. The same holds for getCurrentToken.
        return getCurrentUser(context).getID();
    }

    public static String getCurrentToken(Context context) {
        return getCurrentUser(context).getToken();
    }

    public static boolean getLoginMode(Context context) {
        // Defaults to false until a mode has been saved.
        return getDataStoreBoolean(context, "login", "mode", false);
    }

    public static void saveLoginMode(Context context, boolean mode) {
        setDataStoreBoolean(context, "login", "mode", mode);
    }

    public static List<FUserToken> getLocalUsers(Context context) {
        // The anonymous TypeToken subclass keeps the element type, so Gson builds FUserToken
        // objects. Returns null when nothing is stored.
        return getDataStoreJson(context, "user", "local_users", null, new TypeToken<List<FUserToken>>() {});
    }

    public static void setError(Context context, String error) {
        setDataStoreString(context, "trace", "error", error);
    }

    public static String getError(Context context) {
        // Returns an empty string, not null, when nothing was recorded. getSocketServerGroup
        // behaves the same way.
        return getDataStoreString(context, "trace", "error", "");
    }

    public static void setSocketServerGroup(Context context, String group) {
        setDataStoreString(context, "server", "group", group);
    }

    public static String getSocketServerGroup(Context context) {
        return getDataStoreString(context, "server", "group", "");
    }

    public static final void setProgressProgress(Context context, String name, String key, int value) {
        // Writes any int to any file and key, exactly like setDataStoreInt.
        Editor editor = __getSharedPreferences(context, name).edit();
        editor.putInt(key, value);
        editor.commit();
    }

    public static final void setProgressProgress(Context context, int value) {
        // Current progress is kept in file Progress under key Progress. The maximum is kept in a
        // separate file, ProgressMax, under key Max. Both read as 0 until set.
        setDataStoreInt(context, "Progress", "Progress", value);
    }

    public static final int getProgressProgress(Context context) {
        return getDataStoreInt(context, "Progress", "Progress", 0);
    }

    public static final void setProgressMax(Context context, int value) {
        setDataStoreInt(context, "ProgressMax", "Max", value);
    }

    public static final int getProgressMax(Context context) {
        return getDataStoreInt(context, "ProgressMax", "Max", 0);
    }

}
