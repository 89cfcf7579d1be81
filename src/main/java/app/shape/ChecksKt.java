/*
 * Static wrappers that forward their arguments unchanged to kotlin.jvm.internal.Intrinsics, so
 * callers reach the null and equality checks through one class.
 */
package app.shape;

import kotlin.jvm.internal.Intrinsics;

/** The Kotlin null and equality checks that the code calls, handed on to Intrinsics. */
public final class ChecksKt {

    private ChecksKt() {
    }

    public static boolean areEqual(Object first, Object second) {
        // Null-aware: two nulls are equal; otherwise the first object's equals decides.
        return Intrinsics.areEqual(first, second);
    }

    public static void checkNotNull(Object value) {
        Intrinsics.checkNotNull(value);
    }

    public static void checkNotNullExpressionValue(Object value, String expression) {
        Intrinsics.checkNotNullExpressionValue(value, expression);
    }

    public static void checkNotNullParameter(Object value, String paramName) {
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static void checkParameterIsNotNull(Object value, String paramName) {
        // Forwards to checkNotNullParameter, so both parameter checks behave the same way.
        Intrinsics.checkNotNullParameter(value, paramName);
    }

    public static String stringPlus(String self, Object other) {
        // A null self is written as the text null, followed by other.
        return Intrinsics.stringPlus(self, other);
    }
}
