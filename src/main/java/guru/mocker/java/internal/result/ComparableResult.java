/*
 * Compares the outcomes of one mock/real pair, chosen by which sides returned and which threw: two
 * returns compare values, two throws compare exception classes, and a mismatch fails outright.
 */
package guru.mocker.java.internal.result;

public record ComparableResult(Either<ValidResult, ExceptionResult> mockResult, Either<ValidResult, ExceptionResult> realResult) {
    public void compareResults() {
        if (bothValidResult()) {
            mockValidResult().assertEqual(realValidResult());
        } else if (bothExceptionResult()) {
            mockExceptionResult().assertEqual(realExceptionResult());
        } else if (mockIsValidResultButRealIsExceptionResult()) {
            mockValidResult().assertionFailed(realExceptionResult());
        } else {
            // Reached when the mock threw and the real call returned; an Either with neither side
            // set also lands here, where getRight throws.
            mockExceptionResult().assertionFailed(realValidResult());
        }
    }

    private ExceptionResult realExceptionResult() {
        return realResult.getRight();
    }

    private ExceptionResult mockExceptionResult() {
        return mockResult.getRight();
    }

    private ValidResult realValidResult() {
        return realResult.getLeft();
    }

    private ValidResult mockValidResult() {
        return mockResult.getLeft();
    }

    private boolean mockIsValidResultButRealIsExceptionResult() {
        return mockResult.isLeft() && realResult.isRight();
    }

    private boolean bothExceptionResult() {
        return mockResult.isRight() && realResult.isRight();
    }

    private boolean bothValidResult() {
        return mockResult.isLeft() && realResult.isLeft();
    }
}
