package com.quameza.mobile.cache.cleanerfree.screen.result;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import com.airbnb.lottie.LottieAnimationView;

import app.common.CleanType;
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
}
