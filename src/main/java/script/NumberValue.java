/*
 * Wraps a double. Whole values print without a fraction, and zero and NaN are false.
 */
package script;

public final class NumberValue extends Value {

    public final double value;

    public NumberValue(double value) {
        this.value = value;
    }

    @Override
    public Double numberValue() {
        return value;
    }

    // Whole numbers are written without a fraction, as 3 and not 3.0.
    @Override
    public String stringValue() {
        // Values of 1e21 and above keep the Double.toString form, so 1e21 gives 1.0E21; below that
        // the long cast prints 42.0 as 42 and -0.0 as 0, and NaN fails the first test.
        if (value == Math.rint(value) && !Double.isInfinite(value) && Math.abs(value) < 1e21) {
            return Long.toString((long) value);
        }
        return Double.toString(value);
    }

    @Override
    public Boolean booleanValue() {
        return !(value == 0.0 || Double.isNaN(value));
    }
}
