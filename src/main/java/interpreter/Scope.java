/*
 * Keeps script values by name in a HashMap; setting a name again replaces its earlier value.
 */
package interpreter;

import java.util.HashMap;
import java.util.Map;

import script.Value;

/** The named values of a running script. A name never set reads as undefined. */
public class Scope {

    public final Map<String, Value> values = new HashMap<>();

    public Value get(String name) {
        Value value = values.get(name);
        // A name stored with a null value also reads as undefined, since null cannot be told apart
        // from absence here.
        return value == null ? Value.UNDEFINED : value;
    }

    public void set(String name, Value value) {
        values.put(name, value);
    }
}
