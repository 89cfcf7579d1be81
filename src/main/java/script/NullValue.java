/*
 * The null value converts to 0.0, the text null and false; Value.NULL holds a shared instance.
 */
package script;

public final class NullValue extends Value {

    @Override
    public Double numberValue() {
        return 0.0;
    }

    @Override
    public String stringValue() {
        return "null";
    }

    @Override
    public Boolean booleanValue() {
        return false;
    }
}
