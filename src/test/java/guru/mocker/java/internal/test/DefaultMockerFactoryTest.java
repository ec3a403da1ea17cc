/*
 * Checks that DefaultMockerFactory, with no further setup, supplies the adapter used when no test
 * framework is present and builds a non-null MockerContext.
 */
package guru.mocker.java.internal.test;

import guru.mocker.java.api.MockerContext;
import guru.mocker.java.internal.api.DefaultMockerFactory;
import guru.mocker.java.internal.spi.provider.TestFrameworkAdapterForNoTestFramework;
import guru.mocker.java.spi.TestFrameworkAdapter;

import org.hamcrest.MatcherAssert;
import org.hamcrest.core.Is;
import org.hamcrest.core.IsNull;
import org.junit.jupiter.api.Test;

/**
 * Tests for {@link DefaultMockerFactory}
 *
 */
class DefaultMockerFactoryTest {
	
	@Test
	void createTestFrameworkAdapter_defaultAdapter() {
		TestFrameworkAdapter result = new DefaultMockerFactory().createTestFrameworkAdapter();
		
		// Compares exact classes, so returning a subclass of that adapter would also fail this
		// test.
		MatcherAssert.assertThat(result.getClass(), Is.is(TestFrameworkAdapterForNoTestFramework.class));
	}

	@Test
	void createMockerContext_contextCreated() {
		MockerContext result = new DefaultMockerFactory().createMockerContext();
		
		MatcherAssert.assertThat(result, Is.is(IsNull.notNullValue()));
	}
}
