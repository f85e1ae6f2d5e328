/*
 * Holds the ranking row's views, a rounded image, the root linear layout and three text views, as
 * public final fields set once by a subclass. The root layout is exposed publicly, so code holding
 * only the base type, such as RankingLearnBaseBinding with its included row, can reach it.
 */
package com.cybevel.cloudinstitute.databinding;

import android.databinding.ViewDataBinding;
import android.support.annotation.NonNull;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.makeramen.roundedimageview.RoundedImageView;

public abstract class RankingItemBaseBinding extends ViewDataBinding {
    @NonNull
    public final RoundedImageView ivRanking;
    @NonNull
    public final LinearLayout mRootLayout;
    @NonNull
    public final TextView tvRanking;
    @NonNull
    public final TextView tvRankingName;
    @NonNull
    public final TextView tvRankingTesting;

    protected RankingItemBaseBinding(android.databinding.DataBindingComponent bindingComponent, View root, int localFieldCount, RoundedImageView ivRanking, LinearLayout mRootLayout, TextView tvRanking, TextView tvRankingName, TextView tvRankingTesting) {
        super(bindingComponent, root, localFieldCount);
        this.ivRanking = ivRanking;
        this.mRootLayout = mRootLayout;
        this.tvRanking = tvRanking;
        this.tvRankingName = tvRankingName;
        this.tvRankingTesting = tvRankingTesting;
    }
}
