/*
 * Binds the junk-file screen's views from the inflated layout into fields of JunkFileActivity and
 * wires the clean-up button. When the button is clicked, the handler gathers the checked JunkItems
 * from the activity's junkGroups. If any are checked, it shows CleanJunkFileView, plays its Lottie
 * animation and starts a ValueAnimator whose updates go to a ProgressUpdateListener holding a
 * JunkFileCleanTask. If nothing is checked, it shows a toast instead. The constructor must run on
 * the UI thread before the activity touches any bound field.
 */
package com.quameza.mobile.cache.cleanerfree.screen.junkfile;

import android.animation.ValueAnimator;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.annotation.UiThread;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;

import com.airbnb.lottie.LottieAnimationView;
import com.quameza.mobile.cache.cleanerfree.R;
import com.quameza.mobile.cache.cleanerfree.widget.AnimatedExpandableListView;
import com.quameza.mobile.cache.cleanerfree.widget.CleanJunkFileView;
import com.quameza.mobile.cache.cleanerfree.widget.RotateLoading;
import com.daimajia.androidanimations.library.Techniques;
import com.daimajia.androidanimations.library.YoYo;

import app.cache.junk.listener.JunkFileCleanTask;
import app.cache.cleaner.main.core.model.JunkGroup;
import app.cache.cleaner.main.core.model.JunkItem;
import app.cache.anim.ProgressUpdateListener;

import java.util.ArrayList;
import java.util.Iterator;

public class JunkFileActivity_ViewBinding implements Unbinder {

    @UiThread
    public JunkFileActivity_ViewBinding(final JunkFileActivity target, View source) {
        // Each binding looks up a required view by id in source and casts it to the field's type;
        // Butter Knife fails with an exception naming the field if the id is absent or the view
        // has the wrong type, so layout and field types must match.
        target.mRecyclerView = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.recyclerView, "field 'mRecyclerView'"), R.id.recyclerView, "field 'mRecyclerView'", AnimatedExpandableListView.class);
        target.mTvTotalCache = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tvTotalCache, "field 'mTvTotalCache'"), R.id.tvTotalCache, "field 'mTvTotalCache'", TextView.class);
        target.mTvType = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tvType, "field 'mTvType'"), R.id.tvType, "field 'mTvType'", TextView.class);
        target.mTvNoJunk = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tvNoJunk, "field 'mTvNoJunk'"), R.id.tvNoJunk, "field 'mTvNoJunk'", TextView.class);
        // One lookup serves both the mBtnCleanUp field and the click target, so the listener is
        // attached to exactly the view stored in that field.
        View view = butterknife.internal.Utils.findRequiredView(source, R.id.btnCleanUp, "field 'mBtnCleanUp' and method 'clickClean'");
        target.mBtnCleanUp = butterknife.internal.Utils.castView(view, R.id.btnCleanUp, "field 'mBtnCleanUp'", Button.class);
        // DebouncingOnClickListener drops a click that arrives while an earlier one is still being
        // handled, which stops a double tap from starting two clean animations.
        view.setOnClickListener(new DebouncingOnClickListener() {
            @Override
            public void doClick(View view) {
                JunkFileActivity activity = target;
                // Collect the selected junk items and animate their cleaning
                ArrayList<JunkItem> list = new ArrayList<>();
                // Walks every group and keeps checked items in group order; an unchecked item in
                // any group adds nothing, so a group with nothing checked contributes nothing.
                Iterator<JunkGroup> iterator = activity.junkGroups.iterator();
                while (iterator.hasNext()) {
                    for (JunkItem item : iterator.next().items) {
                        if (item.checked) {
                            list.add(item);
                        }
                    }
                }
                // Only a non-empty selection starts the clean flow; an empty one falls through to
                // the toast and creates no task.
                if (!list.isEmpty()) {
                    // mCleanJunkFileView is bound near the end of this constructor, after this
                    // listener is set, but it is read only at click time, so it is already
                    // assigned when this runs.
                    CleanJunkFileView cleanJunkFileView = activity.mCleanJunkFileView;
                    JunkFileCleanTask task = new JunkFileCleanTask(activity, list);
                    cleanJunkFileView.setVisibility(View.VISIBLE);
                    YoYo.with(Techniques.FadeIn).duration(1000L).playOn(cleanJunkFileView);
                    // Limits playback to frames 30 through 40 of avCleanJunk; the maximum is set
                    // before the minimum.
                    cleanJunkFileView.avCleanJunk.setMaxFrame(40);
                    cleanJunkFileView.avCleanJunk.setMinFrame(30);
                    cleanJunkFileView.avCleanJunk.playAnimation();
                    // The animated value counts item indexes: with 5 checked items it runs from 0
                    // to 4 over 5 × 100 = 500 ms, so the duration grows by 100 ms per item. With
                    // one item it runs from 0 to 0 over 100 ms.
                    ValueAnimator animator = ValueAnimator.ofInt(0, list.size() - 1);
                    animator.setDuration((long) list.size() * 100);
                    animator.setInterpolator(new AccelerateDecelerateInterpolator());
                    // The task is not started here; it is passed to ProgressUpdateListener along
                    // with the view, the item list and the animator, and the listener receives
                    // every animated value.
                    animator.addUpdateListener(new ProgressUpdateListener(cleanJunkFileView, list, task, animator));
                    animator.start();
                } else {
                    Toast.makeText(activity, activity.getString(R.string.selcet_file_to_clean), Toast.LENGTH_LONG).show();
                }
            }
        });
        // Bound as a plain View with no cast, so any view type at this id is accepted.
        target.mViewLoading = butterknife.internal.Utils.findRequiredView(source, R.id.viewLoading, "field 'mViewLoading'");
        target.mRotateloadingApks = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.rotateloadingApks, "field 'mRotateloadingApks'"), R.id.rotateloadingApks, "field 'mRotateloadingApks'", RotateLoading.class);
        target.mRotateloadingCache = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.rotateloadingCache, "field 'mRotateloadingCache'"), R.id.rotateloadingCache, "field 'mRotateloadingCache'", RotateLoading.class);
        target.mRotateloadingDownloadFiles = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.rotateloadingDownload, "field 'mRotateloadingDownloadFiles'"), R.id.rotateloadingDownload, "field 'mRotateloadingDownloadFiles'", RotateLoading.class);
        target.mRotateloadingLargeFiles = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.rotateloadingLargeFiles, "field 'mRotateloadingLargeFiles'"), R.id.rotateloadingLargeFiles, "field 'mRotateloadingLargeFiles'", RotateLoading.class);
        target.tvPkgName = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tv_pkg_name, "field 'tvPkgName'"), R.id.tv_pkg_name, "field 'tvPkgName'", TextView.class);
        target.avProgress = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.av_progress, "field 'avProgress'"), R.id.av_progress, "field 'avProgress'", LottieAnimationView.class);
        target.tvCalculating = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tv_calculating, "field 'tvCalculating'"), R.id.tv_calculating, "field 'tvCalculating'", TextView.class);
        target.tvToolbar = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.tv_toolbar, "field 'tvToolbar'"), R.id.tv_toolbar, "field 'tvToolbar'", TextView.class);
        target.imBack = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.im_back_toolbar, "field 'imBack'"), R.id.im_back_toolbar, "field 'imBack'", ImageView.class);
        target.mCleanJunkFileView = butterknife.internal.Utils.castView(butterknife.internal.Utils.findRequiredView(source, R.id.cleanJunkFileView, "field 'mCleanJunkFileView'"), R.id.cleanJunkFileView, "field 'mCleanJunkFileView'", CleanJunkFileView.class);
    }

    /**
     * Leaves the target's fields and the click listener in place; nothing is cleared here.
     */
    @Override
    public void unbind() {
        // No binding state is held here
    }
}
