/*
 * Wraps a boolean: true converts to 1.0 and the text true, and false to 0.0 and the text false.
 */
package script;

public final class BooleanValue extends Value {

    public final boolean value;

    public BooleanValue(boolean value) {
        this.value = value;
    }

    @Override
    public Double numberValue() {
        return value ? 1.0 : 0.0;
    }

    @Override
    public String stringValue() {
        return String.valueOf(value);
    }

    @Override
    public Boolean booleanValue() {
        return value;
    }
}
