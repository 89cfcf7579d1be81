/*
 * Checks that ForwardingMeasurement passes every MeasurementApi call to the wrapped object and
 * returns that object's result. A dynamic proxy acts as the delegate. It logs each call's method
 * name and arguments into calls and answers through answer. The loop then invokes every interface
 * method on the forwarding object by reflection and compares both the returned value and the
 * newest log entry.
 */
package delegate;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;

import java.lang.reflect.Method;
import java.lang.reflect.Proxy;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

import measurement.MeasurementApi;

import org.junit.Test;

public class ForwardingMeasurementTest {

    private static Object answer(Method method) {
        Class<?> type = method.getReturnType();
        // Each return type gets its own value: 7 for long, 3 for int, the method's name for String
        // and null otherwise. A forwarder that drops the result or returns a constant then fails
        // the comparison.
        return type == long.class ? 7L : type == int.class ? 3 : type == String.class ? method.getName() : null;
    }

    @Test
    public void forwardsEveryCallWithItsArgumentsAndResult() throws Exception {
        List<String> calls = new ArrayList<>();
        MeasurementApi delegate = (MeasurementApi) Proxy.newProxyInstance(getClass().getClassLoader(),
                new Class<?>[]{MeasurementApi.class}, (proxy, method, args) -> {
                    // The proxy gets null args for a method with no parameters. Turning that into
                    // an empty array makes the entry read "name[]", the same text that
                    // Arrays.toString gives for the zero-length array built below.
                    calls.add(method.getName() + Arrays.toString(args == null ? new Object[0] : args));
                    return answer(method);
                });
        ForwardingMeasurement forwarding = new ForwardingMeasurement(delegate);
        for (Method method : MeasurementApi.class.getMethods()) {
            Object[] args = new Object[method.getParameterCount()];
            for (int i = 0; i < args.length; i++) {
                Class<?> type = method.getParameterTypes()[i];
                // Boolean parameters get true, String parameters get "s" plus their position
                // ("s0", "s1") and other types get null. Swapped or dropped arguments therefore
                // change the logged text.
                args[i] = type == boolean.class ? Boolean.TRUE : type == String.class ? "s" + i : null;
            }
            assertEquals(answer(method), method.invoke(forwarding, args));
            assertEquals(method.getName() + Arrays.toString(args), calls.get(calls.size() - 1));
        }
        // One entry is logged per invoked method. A forwarder that calls the delegate twice or not
        // at all moves the count away from the 13 that getMethods() yields for the interface.
        assertEquals(13, calls.size());
        assertThrows(NullPointerException.class, () -> new ForwardingMeasurement(null));
    }
}
