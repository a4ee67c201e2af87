/*
 * Robolectric tests checking that packaged resources resolve: the manifest label and meta-data, a
 * view nested in an inflated layout, and an enum attribute read back as its integer.
 */
package com.prisanex.sushi;

import static org.junit.Assert.*;

import android.app.Application;
import android.content.pm.PackageManager;
import android.view.View;
import android.widget.ImageView;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.*;

@RunWith(RobolectricTestRunner.class)
public class ResourcesTest {
    Application app = RuntimeEnvironment.getApplication();

    @Test
    public void manifestNamesTheAppsResources() throws Exception {
        var info = app.getPackageManager().getApplicationInfo(app.getPackageName(), PackageManager.GET_META_DATA);
        assertEquals(R.string.app_name, info.labelRes);
        // getInt yields 0 for an absent key, so a missing meta-data entry also fails this check.
        assertEquals(1, info.metaData.getInt("com.google.android.gms.version"));
    }

    @Test
    public void playLayoutHoldsTheAudioToggle() {
        // The speaker-waves view is looked up only inside the toggle, so it must be nested within
        // it.
        View toggle = View.inflate(app, R.layout.unityads_view_video_play, null).findViewById(R.id.unityAdsAudioToggleView);
        assertTrue(toggle.findViewById(R.id.unityAdsMuteButtonSpeakerWaves) instanceof ImageView);
    }

    @Test
    public void aspectRatioAdjustReadsBack() {
        var set = Robolectric.buildAttributeSet().addAttribute(R.attr.imageAspectRatioAdjust, "adjust_height").build();
        // The enum name must map to 2; the fallback 0 is returned when the attribute is not
        // resolved.
        assertEquals(2, app.obtainStyledAttributes(set, R.styleable.LoadingImageView).getInt(R.styleable.LoadingImageView_imageAspectRatioAdjust, 0));
    }
}
