/*
 * The undefined value converts to NaN, the text undefined and false; Value.UNDEFINED holds a
 * shared instance.
 */
package script;

public final class UndefinedValue extends Value {

    @Override
    public Double numberValue() {
        return Double.NaN;
    }

    @Override
    public String stringValue() {
        return "undefined";
    }

    @Override
    public Boolean booleanValue() {
        return false;
    }
}
