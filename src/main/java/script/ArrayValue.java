/*
 * Converts by script rules: an empty array is 0, a one-item array is that item's number, and
 * longer arrays are NaN. As a string it joins the items' strings with commas, and as a boolean
 * every array is true.
 */
package script;

import java.util.ArrayList;
import java.util.List;

/** A script array: its items in order, joined with commas as a string. */
public final class ArrayValue extends Value {

    public final List<Value> items;

    public ArrayValue(List<Value> items) {
        // The list is copied, so later changes to the caller's list do not reach this value.
        this.items = new ArrayList<>(items);
    }

    @Override
    public Double numberValue() {
        // For example, [] gives 0.0, ["4"] gives 4.0 and [1,2] gives NaN.
        return items.isEmpty() ? 0.0 : items.size() == 1 ? items.get(0).numberValue() : Double.NaN;
    }

    @Override
    public String stringValue() {
        StringBuilder text = new StringBuilder();
        for (int i = 0; i < items.size(); i++) {
            if (i > 0) {
                text.append(',');
            }
            // Each item uses its own stringValue, so nested arrays flatten: [1,[2,3]] gives 1,2,3.
            text.append(items.get(i).stringValue());
        }
        return text.toString();
    }

    @Override
    public Boolean booleanValue() {
        return true;
    }
}
