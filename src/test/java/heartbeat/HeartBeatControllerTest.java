/*
 * Tests the heartbeat codes that the controller from ComponentFactory.CONTROLLER_FACTORY returns
 * per tag. The controller is given only a Context and an empty HeartBeatConsumer set. Its records
 * are kept as longs in the "FirebaseAppHeartBeat" preferences.
 */
package heartbeat;

import static org.junit.Assert.assertEquals;

import android.content.Context;
import android.content.SharedPreferences;

import com.google.firebase.heartbeatinfo.HeartBeatConsumer;

import java.util.Map;
import java.util.Set;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

import task.RestrictedDependencies;

@RunWith(RobolectricTestRunner.class)
public class HeartBeatControllerTest {
    private Context context;
    private HeartBeatInfo controller;

    @Before
    public void setUp() {
        // The storage is a static singleton. Clearing it makes each test build storage on this
        // test's application rather than reuse an earlier one.
        HeartBeatStorage.instance = null;
        context = RuntimeEnvironment.getApplication();
        controller = (HeartBeatInfo) ComponentFactory.CONTROLLER_FACTORY.create(new RestrictedDependencies(
                Map.of(Context.class, Set.of(context), HeartBeatConsumer.class, Set.of())));
    }

    @Test
    public void sameDayRecordsEachTagOnce() {
        // Within one day the codes are 4 when the tag and the global record are both due, and 1
        // when neither is. fire-b gives 2, tag only, because fire-a's first call already recorded
        // the global heartbeat.
        assertEquals(4, controller.getHeartBeatCode("fire-a"));
        assertEquals(1, controller.getHeartBeatCode("fire-a"));
        assertEquals(2, controller.getHeartBeatCode("fire-b"));
    }

    @Test
    public void nextDayMakesTagAndGlobalDueAgain() {
        SharedPreferences prefs = context.getSharedPreferences("FirebaseAppHeartBeat", Context.MODE_PRIVATE);
        prefs.edit().putLong("fire-a", 0L).putLong("fire-global", 0L).commit();
        assertEquals(4, controller.getHeartBeatCode("fire-a"));
        // Time 0 falls on an earlier day, so both records were due and gave 4. After that, only
        // the global record is reset, and 3 means global only.
        prefs.edit().putLong("fire-global", 0L).commit();
        assertEquals(3, controller.getHeartBeatCode("fire-a"));
    }
}
