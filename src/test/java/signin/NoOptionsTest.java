/*
 * Checks that a new NoOptions equals NoOptions.INSTANCE with the same hash code but differs from a
 * plain Object, and that SignInConstants.CLIENT_BUILDER is a SignInClientBuilder.
 */
package signin;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;

import org.junit.Test;

public class NoOptionsTest {

    @Test
    public void everyNoOptionsIsEqualAndHashesAlike() {
        NoOptions other = new NoOptions();
        assertEquals(NoOptions.INSTANCE, other);
        assertEquals(NoOptions.INSTANCE.hashCode(), other.hashCode());
        assertNotEquals(NoOptions.INSTANCE, new Object());
        assertTrue(SignInConstants.CLIENT_BUILDER instanceof SignInClientBuilder);
    }
}
