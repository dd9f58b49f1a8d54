/*
 * Builds the dialog from dialog_feedback and wires its three rows. The feedback row writes
 * "Show_rate" and opens an e-mail chooser. The exit and cancel rows each dismiss and then call
 * their DialogListener method. The feedback row dismisses without telling the listener.
 */
package app.ads;

import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.preference.PreferenceManager;
import android.view.Window;

import com.quameza.mobile.cache.cleanerfree.R;

/**
 * Asked on leaving the app: send feedback by e-mail (after which it is not asked again, through
 * "Show_rate"), exit, or stay.
 */
public class FeedbackDialog extends Dialog {
    public final String email;
    public final String title;
    public final DialogListener listener;

    public FeedbackDialog(Context context, String email, String title, DialogListener listener) {
        super(context);
        this.email = email;
        this.title = title;
        this.listener = listener;
    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must come before setContentView, because the platform refuses window features once
        // content has been added.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        setContentView(R.layout.dialog_feedback);
        findViewById(R.id.tv_feedback).setOnClickListener(v -> {
            PreferenceManager.getDefaultSharedPreferences(getContext()).edit().putBoolean("Show_rate", true).apply();
            // ACTION_SENDTO with a mailto URI limits the chooser to apps that send mail; email is
            // appended as it is.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + email));
            intent.putExtra(Intent.EXTRA_SUBJECT, title);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK);
            // NEW_TASK on the chooser lets it start even when the dialog's context is not an
            // activity.
            getContext().startActivity(Intent.createChooser(intent, title).addFlags(Intent.FLAG_ACTIVITY_NEW_TASK));
            dismiss();
        });
        findViewById(R.id.tv_exit).setOnClickListener(v -> {
            // Dismissing first means the listener acts with the dialog already closed.
            dismiss();
            listener.okeevent();
        });
        findViewById(R.id.tv_cancel).setOnClickListener(v -> {
            dismiss();
            listener.canceled();
        });
    }
}
