/*
 * Checks that the registration success screen's commit button opens member info with type 1 and
 * finishes itself.
 */
package com.cybevel.cloudinstitute.ui.activity;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;

import com.cybevel.yidian.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class RegisterSuccessTest {

    @Test
    public void fillInfoOpensMemberInfoFromRegistrationAndCloses() {
        RegisterSuccess success = Robolectric.buildActivity(RegisterSuccess.class).setup().get();
        success.findViewById(R.id.btn_commit).performClick();
        Intent next = shadowOf(success).getNextStartedActivity();
        assertEquals(MemberInfoActivity.class.getName(), next.getComponent().getClassName());
        // The default of 0 makes this fail if the extra is missing; 1 is the value sent from
        // registration.
        assertEquals(1, next.getIntExtra("type", 0));
        assertTrue(success.isFinishing());
    }
}
