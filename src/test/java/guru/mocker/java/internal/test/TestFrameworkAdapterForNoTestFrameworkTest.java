/*
 * Runs the shared TestFrameworkAdapterTest contract against TestFrameworkAdapterForNoTestFramework
 * by returning a new instance from the factory method each inherited test calls.
 */
package guru.mocker.java.internal.test;

import guru.mocker.java.api.test.TestFrameworkAdapterTest;
import guru.mocker.java.internal.spi.provider.TestFrameworkAdapterForNoTestFramework;
import guru.mocker.java.spi.TestFrameworkAdapter;

/**
 * Tests for {@link TestFrameworkAdapterForNoTestFramework}.
 * 
 *
 */
class TestFrameworkAdapterForNoTestFrameworkTest implements TestFrameworkAdapterTest {

	@Override
	public TestFrameworkAdapter getTestFrameworkAdapter() {

		return new TestFrameworkAdapterForNoTestFramework();
	}
}
