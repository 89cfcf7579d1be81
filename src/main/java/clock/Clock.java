/*
 * Gives the time in milliseconds through an interface, so implementations can be swapped.
 */
package clock;

/** A source of the current time. */
public interface Clock {

    long currentTimeMillis();
}
