/*
 * Personal tab: inflates its layout and binds the header view. click dispatches on the tapped
 * view's id to open settings, send feedback by email, open the game booster through the host
 * ToolActivity, open the store page, share the store link, or open the store app. Ids not matched
 * do nothing.
 */
package com.quameza.mobile.cache.cleanerfree.screen.main.personal;

import android.content.Intent;
import android.net.Uri;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import butterknife.BindView;
import butterknife.ButterKnife;

import com.quameza.mobile.cache.cleanerfree.R;
import com.quameza.mobile.cache.cleanerfree.screen.setting.SettingActivity;

import app.common.CleanType;
import app.screen.PaddingFragment;
import app.screen.ToolActivity;

/**
 * Personal tab: settings, feedback, the game booster, and the app's store page.
 */
public class FragmentPersional extends PaddingFragment {
    @BindView(R.id.tv_header_persional)
    public TextView tvPersionalHeader;

    @Override
    @Nullable
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.fragment_persional, container, false);
        ButterKnife.bind(this, view);
        return view;
    }

    public void click(View v) {
        // Built from this app's own package name on every click, even for entries that do not use
        // it. requireContext throws if the fragment is detached.
        String storeLink = "https://play.google.com/store/apps/details?id=" + requireContext().getPackageName();
        int id = v.getId();
        if (id == R.id.ll_settings) {
            startActivity(new Intent(getActivity(), SettingActivity.class));
        } else if (id == R.id.ll_feedback) {
            // ACTION_SENDTO with a mailto: address limits the chooser to email apps.
            Intent intent = new Intent(Intent.ACTION_SENDTO, Uri.parse("mailto:" + getString(R.string.email_feedback)));
            intent.putExtra(Intent.EXTRA_SUBJECT, getString(R.string.Title_email));
            startActivity(Intent.createChooser(intent, getString(R.string.Title_email)));
        } else if (id == R.id.ll_game) {
            ((ToolActivity) requireActivity()).openFeature(CleanType.Feature.GAME);
        } else if (id == R.id.ll_like_fb) {
            // The like entry opens the https store page, which a browser can handle.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse(storeLink)));
        } else if (id == R.id.ll_share) {
            Intent intent = new Intent(Intent.ACTION_SEND).setType("text/plain").putExtra(Intent.EXTRA_TEXT, storeLink);
            startActivity(Intent.createChooser(intent, getString(R.string.share)));
        } else if (id == R.id.ll_upgrade) {
            // The market: scheme is handled by a store app rather than by the web page used above.
            startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("market://details?id=" + requireContext().getPackageName())));
        }
    }
}
