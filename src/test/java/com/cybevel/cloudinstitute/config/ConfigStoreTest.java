package com.cybevel.cloudinstitute.config;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;

import android.app.Application;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Properties;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class ConfigStoreTest {

    @Test
    public void updatedValuesAreKeptUntilRemoved() {
        ConfigStore store = ConfigStore.getInstance(RuntimeEnvironment.getApplication());
        Properties values = new Properties();
        values.setProperty("user.id", "42");
        values.setProperty("user.token", "t");
        store.updateProperties(values);
        assertEquals("42", store.getValue("user.id"));

        store.removeValues("user.id");
        assertNull(store.getValue("user.id"));
        assertEquals("t", store.getValue("user.token"));
    }
}
