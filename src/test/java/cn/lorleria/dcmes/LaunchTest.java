package cn.lorleria.dcmes;

import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.TextView;

import cn.lorleria.dcmes.view.activity.LunchActivity;
import cn.lorleria.dcmes.view.activity.MainActivity;

import java.time.Duration;
import java.time.Year;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;

public class LaunchTest extends JobTest {

    @Test
    public void launchShowsCopyrightThenMainMenu() {
        assertSame(RuntimeEnvironment.getApplication(), App.getInstance());
        LunchActivity lunch = Robolectric.buildActivity(LunchActivity.class).setup().get();
        String copyright = ((TextView) lunch.findViewById(R.id.tv_copyright)).getText().toString();
        assertTrue(copyright, copyright.contains(Year.now().toString()) && copyright.contains("1.0.8"));

        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1000));
        // open asserts that the started intent targets MainActivity. isFinishing then shows the
        // launcher closed itself rather than staying underneath the menu.
        open(lunch, MainActivity.class);
        assertTrue(lunch.isFinishing());
    }
}
