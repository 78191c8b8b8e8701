/*
 * Wraps one named, private SharedPreferences file. putValue and removeValue queue changes on a
 * single Editor that is created on first use. getValue reads the stored string, and commit()
 * writes the queued changes and fetches the preferences handle again. Reads do not see queued
 * changes until commit() has run.
 */
package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import android.text.TextUtils;

/**
 * 封装SharedPreferences的读写操作，修改在commit()时提交。
 */
public final class PreferenceStore {
    public String name;
    public SharedPreferences preferences;
    public SharedPreferences.Editor editor;
    public Context context;

    /**
     * Writes go through one Editor, created on the first put or remove and kept after commit().
     * Nothing is stored until commit() runs.
     */
    public PreferenceStore(Context context, String prefsName) {
        preferences = null;
        editor = null;
        name = prefsName;
        this.context = context;
        preferences = context.getSharedPreferences(prefsName, Context.MODE_PRIVATE);
    }


    // 键为空或为"t"时不写入
    public void putValue(String key, String value) {
        if (TextUtils.isEmpty(key) || key.equals("t")) {
            return;
        }

        if (editor == null && preferences != null) {
            editor = preferences.edit();
        }
        if (editor != null) {
            editor.putString(key, value);
        }
    }

    public String getValue(String key) {
        String result = "";
        if (preferences != null) {
            // A missing key yields the default "", and isEmpty also turns a null result into "",
            // so callers never get null.
            result = preferences.getString(key, "");
            if (TextUtils.isEmpty(result)) {
                result = "";
            }
        }

        return result;
    }


    // 键为空或为"t"时不删除
    public void removeValue(String key) {
        if (TextUtils.isEmpty(key) || key.equals("t")) {
            return;
        }
        if (editor == null && preferences != null) {
            editor = preferences.edit();
        }
        if (editor != null) {
            editor.remove(key);
        }
    }


    public boolean commit() {
        // With no editor nothing is queued, and commit() reports true.
        boolean result = true;
        if (editor != null) {
            // Editor.commit() writes synchronously and returns false if the write fails. The
            // editor is kept, so later puts reuse it.
            result = editor.commit();
        }
        // 提交后重新获取SharedPreferences实例
        if (preferences != null && context != null) {
            preferences = context.getSharedPreferences(name, Context.MODE_PRIVATE);
        }

        return result;
    }

}
