/*
 * Default wiring for the mocker stages: each stage is a plain implementation holding the same
 * context, and the adapter is the one for no test framework. createMockerContext passes this
 * factory into the context, so the later stages are built by the same factory.
 */
package guru.mocker.java.internal.api;

import guru.mocker.java.api.MockerContext;
import guru.mocker.java.api.MockerFactory;
import guru.mocker.java.api.ThenMocker;
import guru.mocker.java.api.WhenMocker;
import guru.mocker.java.internal.spi.provider.TestFrameworkAdapterForNoTestFramework;
import guru.mocker.java.spi.TestFrameworkAdapter;

import java.util.ArrayList;

public class DefaultMockerFactory implements MockerFactory {

    public WhenMocker createWhenMocker(MockerContext mockerContext) {
        return new WhenMockerImpl(mockerContext);
    }

    public ThenMocker createThenMocker(MockerContext mockerContext) {
        return new ThenMockerImpl(mockerContext);
    }

    public TestFrameworkAdapter createTestFrameworkAdapter() {
        return new TestFrameworkAdapterForNoTestFramework();
    }

    public MockerContext createMockerContext() {
        return new MockerContext(this, new ArrayList<>(), new ArrayList<>(), new ArrayList<>(), new ArrayList<>());
    }
}
