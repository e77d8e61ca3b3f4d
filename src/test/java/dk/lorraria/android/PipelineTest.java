package dk.lorraria.android;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class PipelineTest {
    @Test
    public void resourcesLoad() {
        Context c = org.robolectric.RuntimeEnvironment.getApplication();
        assertEquals("Marketplace", c.getString(R.string.app_name));
    }
}
