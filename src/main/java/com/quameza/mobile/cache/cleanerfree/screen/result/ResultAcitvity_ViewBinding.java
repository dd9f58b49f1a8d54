/*
 * Wires the views of the result screen's layout into fields of a ResultAcitvity. The constructor
 * looks up each view by id under the given root view, casts it to the field's declared type and
 * assigns it to the target. It must run on the UI thread once the layout is inflated, and before
 * the activity reads any of these fields; no listeners are attached here.
 */
package com.quameza.mobile.cache.cleanerfree.screen.result;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.CallSuper;
import androidx.annotation.UiThread;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;

import butterknife.Unbinder;

import butterknife.internal.Utils;

import com.airbnb.lottie.LottieAnimationView;
import com.quameza.mobile.cache.cleanerfree.R;

public class ResultAcitvity_ViewBinding implements Unbinder {
  @UiThread
  public ResultAcitvity_ViewBinding(ResultAcitvity target, View source) {
    // findRequiredView throws if the id is absent under source, and castView then checks the
    // view's class, so a layout edit that drops or retypes a view fails at this point with a
    // message naming the field.
    target.rcvFunctionSuggest = Utils.castView(Utils.findRequiredView(source, R.id.rcv_funtion_suggest, "field 'rcvFunctionSuggest'"), R.id.rcv_funtion_suggest, "field 'rcvFunctionSuggest'", RecyclerView.class);
    target.tvToolbar = Utils.castView(Utils.findRequiredView(source, R.id.tv_toolbar, "field 'tvToolbar'"), R.id.tv_toolbar, "field 'tvToolbar'", TextView.class);
    target.imBack = Utils.castView(Utils.findRequiredView(source, R.id.im_back_toolbar, "field 'imBack'"), R.id.im_back_toolbar, "field 'imBack'", ImageView.class);
    target.imgDone = Utils.castView(Utils.findRequiredView(source, R.id.imgDone, "field 'imgDone'"), R.id.imgDone, "field 'imgDone'", LottieAnimationView.class);
    target.imCongratulation = Utils.castView(Utils.findRequiredView(source, R.id.img_congratulations, "field 'imCongratulation'"), R.id.img_congratulations, "field 'imCongratulation'", LottieAnimationView.class);
    target.scvInfor = Utils.castView(Utils.findRequiredView(source, R.id.ll_infor, "field 'scvInfor'"), R.id.ll_infor, "field 'scvInfor'", NestedScrollView.class);
    // llDone, llBackground and llToolbar are kept as plain Views, so no cast is applied to them;
    // llToolbar is read from the layout_padding id.
    target.llDone = Utils.findRequiredView(source, R.id.ll_done, "field 'llDone'");
    // Looked up only to verify the view exists; the result is not kept.
    Utils.findRequiredView(source, R.id.ll_main_result, "field 'llMainResut'");
    target.llBackground = Utils.findRequiredView(source, R.id.ll_background, "field 'llBackground'");
    target.llToolbar = Utils.findRequiredView(source, R.id.layout_padding, "field 'llToolbar'");
    target.tvTitle = Utils.castView(Utils.findRequiredView(source, R.id.tv_title, "field 'tvTitle'"), R.id.tv_title, "field 'tvTitle'", TextView.class);
  }

  @Override
  @CallSuper
  public void unbind() {
  }
}
