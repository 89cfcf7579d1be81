/*
 * Keeps properties in a mutable HashMap; an object is NaN as a number, the fixed text [object
 * Object] as a string, and true as a boolean.
 */
package script;

import java.util.HashMap;
import java.util.Map;

/** A script object: named properties, where a missing one reads as undefined. */
public final class ObjectValue extends Value {

    public final Map<String, Value> properties = new HashMap<>();

    public Value getProperty(String key) {
        Value value = properties.get(key);
        // A property stored as null also reads as undefined.
        return value == null ? UNDEFINED : value;
    }

    @Override
    public Double numberValue() {
        return Double.NaN;
    }

    @Override
    public String stringValue() {
        return "[object Object]";
    }

    @Override
    public Boolean booleanValue() {
        return true;
    }
}
