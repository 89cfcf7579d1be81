/*
 * Wraps a string. numberValue trims and then parses, stringValue returns the text unchanged, and
 * only the empty string is false.
 */
package script;

public final class StringValue extends Value {

    public final String value;

    public StringValue(String value) {
        this.value = value;
    }

    // Blank text is 0, and text that is not a number is NaN.
    @Override
    public Double numberValue() {
        String text = value.trim();
        if (text.isEmpty()) {
            return 0.0;
        }
        try {
            // parseDouble also accepts forms such as 1e3, Infinity and a trailing d or f; "2.5"
            // gives 2.5 and "abc" gives NaN.
            return Double.parseDouble(text);
        } catch (NumberFormatException e) {
            return Double.NaN;
        }
    }

    @Override
    public String stringValue() {
        return value;
    }

    @Override
    public Boolean booleanValue() {
        // The text is not trimmed here, so " " is true even though its number is 0.
        return !value.isEmpty();
    }
}
