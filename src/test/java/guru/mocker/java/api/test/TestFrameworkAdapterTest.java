/*
 * A contract test for any TestFrameworkAdapter: an implementing test class returns the adapter
 * from getTestFrameworkAdapter, and JUnit Jupiter runs these default test methods against it. They
 * require that unWrapArguments keeps the arguments, fail throws, assertNull throws only for a
 * non-null value, and assertEquals accepts one object twice but rejects two distinct ones.
 */
package guru.mocker.java.api.test;

import guru.mocker.java.spi.TestFrameworkAdapter;

import org.hamcrest.MatcherAssert;
import org.hamcrest.core.Is;
import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;

/**
 * <p>
 *     Contract for {@link TestFrameworkAdapter}
 * </p>
 *
 */
public interface TestFrameworkAdapterTest {
	
	TestFrameworkAdapter getTestFrameworkAdapter();
	
	@Test
	default void unWrapArguments() {
		TestFrameworkAdapter sut = getTestFrameworkAdapter();
		
		Object[] toBeUnWrapped = new Object[2];
		Object[] unWrapped = sut.unWrapArguments(toBeUnWrapped);
		
		// Hamcrest compares arrays element by element, so a new array holding the same two nulls
		// passes too.
		MatcherAssert.assertThat(toBeUnWrapped, Is.is(unWrapped));
	}

	@Test
	default void fail() {
		TestFrameworkAdapter sut = getTestFrameworkAdapter();
		
		Assertions.assertThrows(Throwable.class, () -> sut.fail("message", new Throwable("cause thrown message")));
	}

	@Test
	default void assertNull() {
		TestFrameworkAdapter sut = getTestFrameworkAdapter();

		Assertions.assertThrows(Throwable.class, () -> sut.assertNull(new Object()));
		sut.assertNull(null);
	}

	@Test
	default void assertEquals() {
		TestFrameworkAdapter sut = getTestFrameworkAdapter();

		Object object = new Object();
		Object otherObject = new Object();
		
		sut.assertEquals(object, object);
		Assertions.assertThrows(Throwable.class, () -> sut.assertEquals(object, otherObject));
	}
}
