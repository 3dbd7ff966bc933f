package smoke;

import static org.junit.Assert.*;

import android.content.Intent;
import com.Valralix.matka.activityclass.*;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import static org.robolectric.Shadows.shadowOf;

@RunWith(RobolectricTestRunner.class)
public class SmokeTest {
    @Test
    public void launches() {
        WelcomeActivity a = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        Intent next = shadowOf(a).getNextStartedActivity();
        assertEquals(LanguageActivity.class.getName(), next.getComponent().getClassName());
        a.getSharedPreferences("appName", 0).edit().putBoolean("IsLanguageSet", true).commit();
        WelcomeActivity b = Robolectric.buildActivity(WelcomeActivity.class).setup().get();
        assertNotNull(b.progressBar);
        WonHistoryActivity w = Robolectric.buildActivity(WonHistoryActivity.class, new Intent().putExtra("type", 100)).setup().get();
        assertEquals("Win History", w.toolbar.getTitle().toString());
    }
}
