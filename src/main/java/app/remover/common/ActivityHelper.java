package app.remover.common;

import android.app.Activity;
import android.content.res.Configuration;
import android.content.res.Resources;

import com.quameza.mobile.cache.cleanerfree.R;

import java.util.Locale;

import app.remover.common.prefs.AppPreferences;

/**
 * Set-up shared by the duplicate file remover's screens: applies the stored language before the
 * layout is inflated.
 */
public class ActivityHelper {
    public static void setUp(Activity activity) {
        Resources resources = activity.getResources();
        String[] codes = resources.getStringArray(R.array.arrLanguageCode);
        Configuration configuration = resources.getConfiguration();
        configuration.setLocale(new Locale(codes[AppPreferences.getInstance(activity).getLanguageIndex()]));
        resources.updateConfiguration(configuration, resources.getDisplayMetrics());
    }
}
