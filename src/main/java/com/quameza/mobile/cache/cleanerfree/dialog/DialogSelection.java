/*
 * A dialog fragment holding views for a title, a body and two action texts, with callback and
 * listener interfaces of its own and a click handler.
 */
package com.quameza.mobile.cache.cleanerfree.dialog;

import android.view.View;
import android.widget.TextView;
import androidx.fragment.app.DialogFragment;

/**
 * A question with two answers.
 */
public class DialogSelection extends DialogFragment {
    public TextView tvTitle;
    public TextView tvContent;
    public TextView tvAction1;
    public TextView tvAction2;

    public interface Callback {
    }

    public interface SelectionListener {
    }

    public void click(View view) {
    }
}
