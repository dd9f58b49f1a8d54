/*
 * Base fragment that, once its view is created, pads an optional layout_padding view down by the
 * status bar height and applies the status bar style. It does the same as ToolActivity does in
 * setContentView.
 */
package app.screen;

import android.os.Bundle;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.quameza.mobile.cache.cleanerfree.R;

import app.common.AppUtils;

public class PaddingFragment extends Fragment {
    public View paddingView;

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        this.paddingView = view.findViewById(R.id.layout_padding);
        if (paddingView != null) {
            // The height is read twice. A height of 0 or less leaves the existing padding alone;
            // otherwise left, right and bottom padding are reset to 0.
            if (AppUtils.getStatusBarHeight(getActivity()) > 0) {
                this.paddingView.setPadding(0, AppUtils.getStatusBarHeight(getActivity()), 0, 0);
            }
            AppUtils.applyStatusBarStyle(getActivity());
        }
    }
}
