/*
 * Holds one mutable tap counter, starting at zero, shared by whatever code holds this object.
 */
package rating;

/** Counts the taps on the wait dialog's rate button. */
public final class RateStep {
    public int count;
}
