/*
 * Opens the about screen with no Intent extras, checks that the tv_qq view shows the version text
 * V3.0.3 and that tapping zhuce1_back finishes the screen.
 */
package com.cybevel.cloudinstitute.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.widget.TextView;

import com.cybevel.yidian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class AboutUsTest {

    @Test
    public void showsTheVersionAndBackCloses() {
        AboutUs about = Robolectric.buildActivity(AboutUs.class).setup().get();
        assertEquals("V3.0.3", ((TextView) about.findViewById(R.id.tv_qq)).getText().toString());
        about.findViewById(R.id.zhuce1_back).performClick();
        assertTrue(about.isFinishing());
    }
}
