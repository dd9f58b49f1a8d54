/*
 * Handles a tap on a feature in the result screen's function list by routing it to the main screen
 * and then closing the result screen. If no other activity is open, it starts MainActivity with
 * the feature's data as an extra; otherwise it posts an OpenFunctionEvent on the event bus.
 * startActivityLogged writes a SafeDK log line and skips starting when the intent is null.
 */
package app.result;

import android.app.Activity;
import android.content.Intent;

import com.quameza.mobile.cache.cleanerfree.CleanMasterApp;
import com.quameza.mobile.cache.cleanerfree.adapter.FunctionAdapter;
import com.quameza.mobile.cache.cleanerfree.screen.main.MainActivity;
import com.quameza.mobile.cache.cleanerfree.screen.result.ResultAcitvity;
import com.safedk.android.utils.Logger;

import app.cache.cleaner.main.core.event.bus.EventBusManager;
import app.cache.cleaner.main.core.event.bus.message.OpenFunctionEvent;
import app.common.CleanType;

public final class ResultFunctionListener implements FunctionAdapter.OnItemClickListener {
    public final ResultAcitvity resultActivity;

    public ResultFunctionListener(ResultAcitvity resultAcitvity) {
        this.resultActivity = resultAcitvity;
    }

    @Override
    public final void onFunctionClick(CleanType.Feature feature) {
        // Only this screen is open: start the main screen, otherwise notify the existing one
        if (CleanMasterApp.activities.size() == 1) {
            Intent intent = new Intent(resultActivity, MainActivity.class);
            intent.putExtra("data open function", feature.data);
            startActivityLogged(resultActivity, intent);
        } else {
            // With other activities open, the feature is sent as an event instead of starting
            // another main screen.
            EventBusManager.getInstance().post(new OpenFunctionEvent(feature));
        }
        // The result screen is finished in both branches, so it never stays under the opened
        // feature.
        resultActivity.finish();
    }

    public static void startActivityLogged(Activity activity, Intent intent) {
        // The log line is written before the null check, so a null intent is logged but never
        // started.
        Logger.d("SafeDK-Special|SafeDK: Call> Landroid/app/Activity;->startActivity(Landroid/content/Intent;)V");
        if (intent == null) {
            return;
        }
        activity.startActivity(intent);
    }
}
