package com.quameza.mobile.cache.cleanerfree.screen.result;

import android.os.Bundle;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.Nullable;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.ButterKnife;

import com.airbnb.lottie.LottieAnimationView;
import com.quameza.mobile.cache.cleanerfree.R;
import com.quameza.mobile.cache.cleanerfree.adapter.FunctionAdapter;

import app.cache.cleaner.main.core.event.bus.EventBusManager;
import app.cache.cleaner.main.core.event.bus.message.RefreshEvent;
import app.common.CleanType;
import app.result.AdShowAnimationListener;
import app.result.ResultFunctionListener;
import app.screen.ToolActivity;

/**
 * Shows that a feature is done, and suggests others.
 */
public class ResultAcitvity extends ToolActivity {
    public CleanType.Feature feature;
    public RecyclerView rcvFunctionSuggest;
    public TextView tvToolbar;
    public ImageView imBack;
    public LottieAnimationView imgDone;
    public LottieAnimationView imCongratulation;
    public NestedScrollView scvInfor;
    public View llDone;
    public View llBackground;
    public View llToolbar;
    public TextView tvTitle;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_result);
        ButterKnife.bind(this, getWindow().getDecorView());
        // Null when the screen is opened without a feature; the result then shows in general terms.
        feature = CleanType.fromValue(getIntent().getIntExtra("data open result screen", 0));
        tvToolbar.setText(feature != null ? feature.titleRes : R.string.app_name);
        tvTitle.setText(feature != null ? getString(R.string.result_done, getString(feature.titleRes)) : getString(R.string.done));
        FunctionAdapter adapter = new FunctionAdapter(CleanType.RESULT_SUGGESTIONS, CleanType.Orientation.VERTICAL);
        adapter.listener = new ResultFunctionListener(this);
        rcvFunctionSuggest.setAdapter(adapter);
        // The result is revealed when the done animation ends.
        imgDone.addAnimatorListener(new AdShowAnimationListener(this));
        imgDone.setAnimation("result_done.json");
        imgDone.playAnimation();
        // Every feature opens this screen once its work is done: Home shows the figures it left.
        EventBusManager.getInstance().post(new RefreshEvent());
    }
}
