package app.prefs;

import android.content.Context;
import android.content.SharedPreferences;

import android.text.TextUtils;

/**
 * 封装SharedPreferences的读写操作，修改在commit()时提交。
 */
public final class PreferenceStore {
    public String name;
    public SharedPreferences editor;
    public SharedPreferences.Editor modifier;
    public Context context;

    /**
     * Mode 0 is Context.MODE_PRIVATE. Writes go through one Editor, created on the first put or
     * remove and kept after commit(). Nothing is stored until commit() runs.
     */
    public PreferenceStore(Context mContext, String prefsName) {
        editor = null;
        modifier = null;
        name = prefsName;
        context = mContext;
        editor = context.getSharedPreferences(prefsName, 0);
    }


    // 键为空或为"t"时不写入
    public void putValue(String key, String value) {
        if (TextUtils.isEmpty(key) || key.equals("t")) {
            return;
        }

        if (modifier == null && editor != null) {
            modifier = editor.edit();
        }
        if (modifier != null) {
            modifier.putString(key, value);
        }
    }

    public String getValue(String key) {
        String result = "";
        if (editor != null) {
            // A missing key reads as "" rather than the platform default of null.
            result = editor.getString(key, "");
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
        if (modifier == null && editor != null) {
            modifier = editor.edit();
        }
        if (modifier != null) {
            modifier.remove(key);
        }
    }


    public boolean commit() {
        long time1 = System.currentTimeMillis();
        boolean result = true;
        // Returns true when no put or remove has happened yet. Editor.commit() writes
        // synchronously on the calling thread.
        if (modifier != null) {
            result = modifier.commit();
        }
        // 提交后重新获取SharedPreferences实例
        if (editor != null && context != null) {
            editor = context.getSharedPreferences(name, 0);
        }

        return result;
    }

}
