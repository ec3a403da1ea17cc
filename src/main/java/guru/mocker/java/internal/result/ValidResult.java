/*
 * Outcome of a call that returned normally, checked against the real call's value through the
 * framework adapter.
 */
package guru.mocker.java.internal.result;

import guru.mocker.java.api.util.TestFrameworkUtil;

public record ValidResult(Object result) implements Result<Object> {
    public void assertEqual(Result<Object> realResult) {
        assertResults(result, realResult.result());
    }

    private <R> void assertResults(R mockResult, R realResult) {
        if (null == mockResult) {
            TestFrameworkUtil.assertNull(realResult);
        } else {
            assertNonNullResults(mockResult, realResult);
        }
    }
    private <R> void assertNonNullResults(R mockResult, R realResult) {
        TestFrameworkUtil.assertEquals(mockResult, realResult);
    }

    public void assertionFailed(Result<?> realResult) {
        // Only reached when the real side threw, so the cast to Throwable holds; the real
        // exception is reported as the failure cause.
        TestFrameworkUtil.fail("No exception expected to be thrown", (Throwable) realResult.result());
    }
}
