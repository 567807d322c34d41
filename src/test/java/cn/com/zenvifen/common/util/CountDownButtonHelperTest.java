/*
 * Checks two countdown helpers on the Robolectric main looper, moving its clock forward with
 * idleFor instead of waiting, and reads the button's text and state at set moments. The first test
 * checks that CountDownButtonHelper disables the button and counts down in whole seconds. It also
 * checks that finish() restores the label and the button, tells the listener once, and stops later
 * ticks from touching either. The second test checks TimeUtil's inner TimerCount, which labels
 * seconds with a different suffix and toggles clickability rather than the enabled state.
 */
package cn.com.zenvifen.common.util;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.os.Looper;
import android.widget.Button;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import java.time.Duration;

@RunWith(RobolectricTestRunner.class)
public class CountDownButtonHelperTest {

    @Test
    public void countsDownThenRestoresTheButtonAndTellsTheListenerOnce() {
        Button button = new Button(RuntimeEnvironment.getApplication());
        button.setText("获取验证码");
        // The asserted texts show 60 as a count of seconds and 1 as the step between ticks.
        CountDownButtonHelper helper = new CountDownButtonHelper(button, "获取验证码",
                RuntimeEnvironment.getApplication(), 60, 1);
        // A one-element array lets the lambda count its calls, since a captured local must be
        // effectively final.
        int[] finished = {0};
        helper.setOnFinishListener(() -> finished[0]++);

        helper.start();
        assertFalse(button.isEnabled());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(5000));
        assertEquals("重新获取55s", button.getText().toString());

        // 5 s plus 47 s is 52 s in all, so 60 − 52 leaves 8, shown padded to two digits.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(47000));
        assertEquals("重新获取08s", button.getText().toString());

        helper.finish();
        assertTrue(button.isEnabled());
        assertEquals("获取验证码", button.getText().toString());
        assertEquals(1, finished[0]);

        // the timer was stopped: no later tick rewrites the button, and the listener is not told again
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(20000));
        assertEquals("获取验证码", button.getText().toString());
        assertEquals(1, finished[0]);
    }

    @Test
    public void timerCountShowsTheSecondsLeft() {
        Button button = new Button(RuntimeEnvironment.getApplication());
        // TimerCount is an inner class, so building it needs a TimeUtil instance; the asserted
        // texts read 60000 and 1000 as milliseconds in total and between ticks.
        new TimeUtil().new TimerCount(60000, 1000, button).start();
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(10000));
        assertEquals("重新获取50秒", button.getText().toString());
        assertFalse(button.isClickable());

        // 10 s plus 51 s passes the 60 s total, so the timer has ended and the button is clickable
        // again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(51000));
        assertEquals("获取验证码", button.getText().toString());
        assertTrue(button.isClickable());
    }
}
