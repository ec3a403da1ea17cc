/*
 * Implements the adapter with no framework-specific handling: arguments pass through untouched,
 * `fail` throws opentest4j's `AssertionFailedError` keeping the cause, and the two checks throw a
 * plain `AssertionError` with fixed messages.
 */
package guru.mocker.java.internal.spi.provider;

import guru.mocker.java.spi.TestFrameworkAdapter;

import java.util.Objects;

import org.opentest4j.AssertionFailedError;

public class TestFrameworkAdapterForNoTestFramework implements TestFrameworkAdapter {
    @Override
    public Object[] unWrapArguments(Object[] arguments) {
        // Returns the same array instance, with no copy and no unwrapping.
        return arguments;
    }

    @Override
    public void fail(String message, Throwable cause) {
        throw new AssertionFailedError(message, cause);
    }

    @Override
    public void assertNull(Object actual) {
        if (actual != null) {
            throw new AssertionError("It was expected to be null but it is not null.");
        }
    }

    @Override
    public void assertEquals(Object expected, Object actual) {
        // `Objects.equals` treats two nulls as equal and otherwise calls
        // `expected.equals(actual)`.
        if (!Objects.equals(expected, actual)) {
            throw new AssertionError("They were expected to be equal but they are not equal.");
        }
    }
}
