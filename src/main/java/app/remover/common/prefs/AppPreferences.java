/*
 * Wraps the remover's SharedPreferences file and keeps one shared instance for the process.
 */
package app.remover.common.prefs;

import android.content.Context;
import android.content.SharedPreferences;

/**
 * Stored settings of the duplicate file remover.
 */
public class AppPreferences {
    public static AppPreferences instance;
    public final SharedPreferences preferences;

    public AppPreferences(Context context) {
        this.preferences = context.getSharedPreferences("duplicate file remover", Context.MODE_PRIVATE);
    }

    /**
     * The first call creates the instance from the application context; later calls return it and
     * ignore their own context.
     */
    public static AppPreferences getInstance(Context context) {
        if (instance == null) {
            instance = new AppPreferences(context.getApplicationContext());
        }
        return instance;
    }

    /**
     * Index into arrLanguageCode, 0 until one is stored. setLanguageIndex writes it with apply,
     * which saves asynchronously.
     */
    public int getLanguageIndex() {
        return preferences.getInt("language index", 0);
    }

    public void setLanguageIndex(int index) {
        preferences.edit().putInt("language index", index).apply();
    }
}
