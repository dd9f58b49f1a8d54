/*
 * Static helpers used across the app: string and StringBuilder concatenation shortcuts,
 * SharedPreferences writes, a linear remap, a millisecond conversion, a RecyclerView diagnostic
 * label, and storage of the antivirus white list through AppPrefs. The static context must be
 * assigned before saveVirusWhiteList is called, because that method uses no other context. That
 * field is the only state the class keeps.
 */
package app.util;

import android.content.Context;
import android.content.SharedPreferences;
import android.net.Uri;

import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.RecyclerView;

import com.applovin.impl.sdk.c.b_2;
import com.google.gson.Gson;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.concurrent.TimeUnit;

import app.ads.AppPrefs;
import app.cache.model.PackageList;

public class GeneralUtils {
    /**
     * The application context, set when the app starts.
     */
    public static Context context;

    /**
     * Stores the antivirus white list as PackageList JSON under "list app white virus".
     */
    public static void saveVirusWhiteList(List<String> packages) {
        // Gson serializes the PackageList wrapper, so whatever reads this key back has to parse a
        // PackageList and not a bare list.
        AppPrefs.putString(context, "list app white virus", new Gson().toJson(new PackageList(packages)));
    }

    public static float lerp(float value, float offset, float scale, float shift) {
        // With value 5, offset 2, scale 3 and shift 1, the result is (5 - 2) * 3 + 1 = 10.
        return (value - offset) * scale + shift;
    }

    public static b_2 createTimer(TimeUnit unit, long value, String key) {
        // The unit converts the value to milliseconds, so SECONDS with 5 gives 5000; key and
        // milliseconds are then passed to b_2.a.
        long ms = unit.toMillis(value);
        return b_2.a(key, ms);
    }

    public static String concat3(String key, String value, String separator) {
        // The arguments are joined in the order given, so the separator ends up last: "a", "b",
        // "," gives "ab,".
        return key + value + separator;
    }

    public static String appendIntAndString(StringBuilder builder, int intArg, String strArg) {
        // These append helpers change the caller's builder and return its whole contents,
        // including any text it held before.
        builder.append(intArg);
        builder.append(strArg);
        return builder.toString();
    }

    public static String appendTwo(StringBuilder builder, String first, String second) {
        builder.append(first);
        builder.append(second);
        return builder.toString();
    }

    public static String appendThree(StringBuilder builder, String first, String second, String third) {
        builder.append(first);
        builder.append(second);
        builder.append(third);
        return builder.toString();
    }

    public static StringBuilder newBuilder(String initial) {
        // Returns the builder so that callers can keep chaining appends, as the package: URIs in
        // AppManagerAdapter do.
        return new StringBuilder().append(initial);
    }

    public static StringBuilder newBuilderWithInt(String prefix, int value, String suffix) {
        return new StringBuilder().append(prefix).append(value).append(suffix);
    }

    public static StringBuilder newBuilderPair(String first, String second) {
        return new StringBuilder().append(first).append(second);
    }

    public static StringBuilder newBuilderTriple(String first, String second, String third) {
        return new StringBuilder().append(first).append(second).append(third);
    }

    public static void putStringPref(SharedPreferences prefs, String key, String value) {
        // apply() updates the in-memory preferences at once and writes to disk in the background,
        // without reporting whether the write failed.
        prefs.edit().putString(key, value).apply();
    }

    public static void putBooleanPref(SharedPreferences prefs, String key, boolean value) {
        prefs.edit().putBoolean(key, value).apply();
    }

    public static String appendExceptionLabel(RecyclerView recyclerView, StringBuilder builder) {
        // RecyclerView's own exceptionLabel() is not public; this builds the same label.
        builder.append(" ").append(recyclerView).append(", adapter:").append(recyclerView.getAdapter())
                .append(", layout:").append(recyclerView.getLayoutManager()).append(", context:").append(recyclerView.getContext());
        return builder.toString();
    }

    public static void appendWithChar(StringBuilder builder, String strArg, char charArg, String suffix) {
        // Returns nothing; the result exists only in the caller's builder.
        builder.append(strArg);
        builder.append(charArg);
        builder.append(suffix);
    }

    public static void putEmptyList(HashMap map, String key) {
        // HashMap.put replaces any list already stored under the key with a new empty one.
        map.put(key, new ArrayList());
    }

    public static String concatInt(String prefix, int value) {
        // Java string concatenation turns a null argument into the text "null" here and in the
        // concat helpers below, so concatUri("x", null) gives "xnull".
        return prefix + value;
    }

    public static String concatIntAndString(String strArg, int intArg, String suffix) {
        return strArg + intArg + suffix;
    }

    public static String concatLong(String prefix, long value) {
        return prefix + value;
    }

    public static String concatUri(String strArg, Uri uri) {
        return strArg + uri;
    }

    public static String concatFragment(String strArg, Fragment fragment, String suffix) {
        return strArg + fragment + suffix;
    }

    public static String concatFile(String strArg, File file, String suffix) {
        return strArg + file + suffix;
    }

    public static String concat(String first, String second) {
        return first + second;
    }
}
