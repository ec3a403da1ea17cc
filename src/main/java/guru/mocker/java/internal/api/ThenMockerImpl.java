/*
 * Runs every comparison collected by the when stage, in list order, and only then the registered
 * asserts; if a comparison throws, later comparisons and all asserts are skipped.
 */
package guru.mocker.java.internal.api;

import guru.mocker.java.api.MockerContext;
import guru.mocker.java.api.ThenMocker;
import guru.mocker.java.internal.result.ComparableResult;

public class ThenMockerImpl implements ThenMocker {
    private final MockerContext mockerContext;

    public ThenMockerImpl(MockerContext mockerContext) {
        this.mockerContext = mockerContext;
    }

    public void thenAssert() {
        mockerContext.comparableResults().forEach(ComparableResult::compareResults);
        mockerContext.asserts().forEach(Runnable::run);
    }

}
