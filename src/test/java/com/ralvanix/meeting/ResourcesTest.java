package com.ralvanix.meeting;

import static org.junit.Assert.assertEquals;

import org.robolectric.RuntimeEnvironment;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

/** The build's resources: R and the resources apk made by aapt reach the app. */
@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    @Test
    public void appStringResolvesThroughR() {
        assertEquals("Meeting", RuntimeEnvironment.getApplication().getString(R.string.app_name));
    }
}
