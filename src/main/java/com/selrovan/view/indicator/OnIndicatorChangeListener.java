/*
 * Defines the contract between a tab indicator and the listeners it drives. The indicator reports
 * its current and previous selection, and each listener is told a selection fraction per tab or a
 * tapped tab.
 */
package com.selrovan.view.indicator;

import android.view.View;

/**
 * A tab indicator that follows a pager: it knows the selected tab and the one selected before.
 */
public interface OnIndicatorChangeListener {

    int getCurrentItem();

    /**
     * FixedIndicatorView returns -1 here until its selection first changes.
     */
    int getPreSelectItem();

    /**
     * Told how far each tab is selected (0 not selected, 1 fully selected) while the pager moves.
     */
    interface OnPageChangeListener {

        /**
         * During a swipe the left tab gets 1 - offset and the next tab gets offset.
         */
        void onPageScrolled(View tabView, int position, float selectPercent);

        /**
         * Called once when the listener is set on an indicator, so the listener can later query
         * its selection.
         */
        void attachIndicator(OnIndicatorChangeListener indicator);
    }

    /**
     * Told when the user taps a tab.
     */
    interface OnItemSelectedListener {

        void onItemSelected(View selectItemView, int select, int preSelect);
    }
}
