package app.monitor;

import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.os.BatteryManager;

/**
 * Reads the battery level in percent and the device temperature in degrees Celsius, both from
 * the battery's last broadcast. Without one, nothing is reported.
 */
public class LevelMonitor {

    public interface LevelListener {
        void onLevel(int level);
    }

    public static void checkBatteryLevel(Context context, LevelListener listener) {
        Intent battery = batteryStatus(context);
        if (battery != null) {
            int level = battery.getIntExtra(BatteryManager.EXTRA_LEVEL, -1);
            int scale = battery.getIntExtra(BatteryManager.EXTRA_SCALE, 100);
            listener.onLevel(level * 100 / scale);
        }
    }

    public static void checkTemperature(Context context, LevelListener listener) {
        Intent battery = batteryStatus(context);
        if (battery != null) {
            // Tenths of a degree.
            listener.onLevel(battery.getIntExtra(BatteryManager.EXTRA_TEMPERATURE, 0) / 10);
        }
    }

    public static Intent batteryStatus(Context context) {
        return context.getApplicationContext().registerReceiver(null, new IntentFilter(Intent.ACTION_BATTERY_CHANGED));
    }
}
