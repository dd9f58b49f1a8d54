package app.common;

import com.quameza.mobile.cache.cleanerfree.R;

/**
 * The app's features and the lists that show them. data, the value sent in intents and read back
 * by fromValue, follows the order of the constants, so that order is fixed; no feature has 0,
 * which a missing extra reads as.
 */
public class CleanType {

    public enum Orientation {
        HORIZONTAL, VERTICAL
    }

    public enum Feature {
        JUNK_FILES(R.string.junk_files, R.drawable.ic_junk_files, R.color.color_junk_files, "result_clean.json"),
        CPU_COOLER(R.string.cpu_cooler, R.drawable.ic_cpu_cooler, R.color.color_cpu_cooler, "result_boost.json"),
        PHONE_BOOST(R.string.phone_boost, R.drawable.ic_phone_boost, R.color.color_phone_boost, "result_boost.json"),
        ANTIVIRUS(R.string.antivirus, R.drawable.ic_antivirus, R.color.color_antivirus, "restult_like.json"),
        POWER_SAVING(R.string.power_saving, R.drawable.ic_power_saving, R.color.color_power_saving, "result_boost.json"),
        GAME_BOOST(R.string.game_boost, R.drawable.ic_game_boost, R.color.color_game_boost, "result_boost.json"),
        APP_LOCK(R.string.app_lock, R.drawable.ic_app_lock, R.color.color_app_lock, "restult_like.json"),
        SMART_CHARGE(R.string.smart_charge, R.drawable.ic_smart_charge, R.color.color_smart_charge, "result_boost.json"),
        DUPLICATE_FILE(R.string.duplicate_file, R.drawable.ic_duplicate_file, R.color.color_duplicate_file, "result_clean.json"),
        APP_MANAGER(R.string.app_manager, R.drawable.ic_app_manager, R.color.color_app_manager, "restult_like.json"),
        GAME(R.string.game, R.drawable.ic_game_boost, R.color.color_game_boost, "result_boost.json"),
        NOTIFICATION_MANAGER(R.string.notification_manager, R.drawable.ic_notification_manager, R.color.color_notification_manager, "result_clean.json"),
        DEEP_CLEAN(R.string.deep_clean, R.drawable.ic_junk_files, R.color.color_junk_files, "result_clean.json");

        public final int data;
        public final int titleRes;
        public final int iconRes;
        public final int colorRes;
        public final String animationName;

        Feature(int titleRes, int iconRes, int colorRes, String animationName) {
            this.data = ordinal() + 1;
            this.titleRes = titleRes;
            this.iconRes = iconRes;
            this.colorRes = colorRes;
            this.animationName = animationName;
        }
    }

    public static final Feature[] HOME_HORIZONTAL = {Feature.JUNK_FILES, Feature.PHONE_BOOST, Feature.CPU_COOLER, Feature.POWER_SAVING};
    public static final Feature[] HOME_VERTICAL = {Feature.ANTIVIRUS, Feature.GAME_BOOST, Feature.NOTIFICATION_MANAGER, Feature.APP_LOCK, Feature.SMART_CHARGE};
    public static final Feature[] CLEAN_BOOST = {Feature.JUNK_FILES, Feature.PHONE_BOOST, Feature.CPU_COOLER, Feature.POWER_SAVING, Feature.GAME_BOOST, Feature.NOTIFICATION_MANAGER, Feature.DUPLICATE_FILE};
    public static final Feature[] SECURITY = {Feature.ANTIVIRUS, Feature.APP_LOCK, Feature.SMART_CHARGE, Feature.APP_MANAGER};
    /** The features that live on the Tool tab: MainActivity selects that tab before opening one. */
    public static final Feature[] TOOL_FEATURES = CLEAN_BOOST;
    public static final Feature[] MORE_TOOL_FEATURES = SECURITY;
    /** Suggested on the result screen after a feature is done. */
    public static final Feature[] RESULT_SUGGESTIONS = {Feature.JUNK_FILES, Feature.PHONE_BOOST, Feature.CPU_COOLER, Feature.POWER_SAVING, Feature.ANTIVIRUS, Feature.NOTIFICATION_MANAGER};

    /** Messaging and social apps, listed apart in the notification cleaner settings. */
    public static final String[] NETWORK_PACKAGES = {"com.facebook.katana", "com.facebook.orca", "com.facebook.lite",
            "com.whatsapp", "com.instagram.android", "com.twitter.android", "org.telegram.messenger", "com.skype.raider",
            "com.viber.voip", "jp.naver.line.android", "com.snapchat.android", "com.tencent.mm", "com.zing.zalo",
            "com.kakao.talk", "com.discord", "com.google.android.gm"};

    /**
     * The feature whose data is value, or null when none has it (0 included).
     */
    public static Feature fromValue(int value) {
        for (Feature feature : Feature.values()) {
            if (feature.data == value) {
                return feature;
            }
        }
        return null;
    }
}
