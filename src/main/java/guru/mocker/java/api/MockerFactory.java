/*
 * Builds the context, the when and then stages, and the adapter used for framework-specific
 * assertions.
 */
package guru.mocker.java.api;

import guru.mocker.java.spi.TestFrameworkAdapter;

public interface MockerFactory {

    WhenMocker createWhenMocker(MockerContext context);

    ThenMocker createThenMocker(MockerContext mockerContext);

    TestFrameworkAdapter createTestFrameworkAdapter();

    MockerContext createMockerContext();
}
