/*
 * Outcome of a call that threw, checked against the real call's outcome.
 */
package guru.mocker.java.internal.result;

import guru.mocker.java.api.util.TestFrameworkUtil;

import org.hamcrest.MatcherAssert;

public record ExceptionResult(Throwable result) implements Result<Throwable> {

    public void assertEqual(Result<Throwable> realResult) {
        assertThrowables(result, realResult.result());
    }

    private static void assertThrowables(Throwable throwableByMock, Throwable throwableByReal) {
        // Passes when the real throwable is the mock's class or a subclass: a mock
        // IllegalArgumentException with a real NumberFormatException passes, the reverse fails.
        MatcherAssert.assertThat("Expected to be thrown the same class or subclass", throwableByMock.getClass().isAssignableFrom(throwableByReal.getClass()));
    }

    public void assertionFailed(Result<?> realResult) {
        TestFrameworkUtil.fail("Exception expected to be thrown", result);
    }
}
