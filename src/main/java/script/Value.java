/*
 * Base of every script value. Each subclass defines its number, string and boolean conversions,
 * and NULL and UNDEFINED are static shared instances.
 */
package script;

/** A script value with its number, string and boolean conversions. */
public abstract class Value {

    public static final Value NULL = new NullValue();
    public static final Value UNDEFINED = new UndefinedValue();

    public abstract Double numberValue();

    public abstract String stringValue();

    public abstract Boolean booleanValue();
}
