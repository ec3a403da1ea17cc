/*
 * Checks the static TestFrameworkUtil helpers: unWrapArguments returns an equal array, fail throws
 * with the given message and cause, and assertNull and assertEquals throw only for a non-null
 * value or two different objects.
 */
package guru.mocker.java.internal.test;

import guru.mocker.java.api.util.TestFrameworkUtil;

import org.hamcrest.MatcherAssert;
import org.hamcrest.core.Is;
import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;

/**
 * Tests for {@link TestFrameworkUtil}.
 *
 */
class TestFrameworkUtilTest {

	@Test
	void unWrapArguments() {
		Object[] arguments = new Object[0];
		
		Object unWrappedArguments = TestFrameworkUtil.unWrapArguments(arguments);
		
		MatcherAssert.assertThat(unWrappedArguments, Is.is(arguments));
	}

	@Test
	void fail() {
		Exception causingException = new Exception();
		
		// This check makes sure a throw happens; the try block below only inspects the throwable,
		// and its assertions would be skipped if nothing were thrown.
		Assertions.assertThrows(Throwable.class, () -> TestFrameworkUtil.fail("foo bar", causingException));
		
		try {
			TestFrameworkUtil.fail("foo bar", causingException);
		} catch (Throwable t) {
			MatcherAssert.assertThat(t.getMessage(), Is.is("foo bar"));
			MatcherAssert.assertThat(t.getCause(), Is.is(causingException));
		}
	}

	@Test
	void assertNull_null_noExceptionIsThrown() {
		Assertions.assertDoesNotThrow(() -> TestFrameworkUtil.assertNull(null));
	}

	@Test
	void assertNull_nonNull_exceptionIsThrown() {
		Assertions.assertThrows(Throwable.class, () -> TestFrameworkUtil.assertNull(new Object()));
	}

	@Test
	void assertEquals_same_noExceptionIsThrown() {
		Object same = new Object();
		
		Assertions.assertDoesNotThrow(() -> TestFrameworkUtil.assertEquals(same, same));
	}

	@Test
	void assertEquals_different_exceptionIsThrown() {
		// Two separate Object instances are unequal under Object.equals, so assertEquals must
		// reject them.
		Object one = new Object();
		Object anotherOne = new Object();
		
		Assertions.assertThrows(Throwable.class, () -> TestFrameworkUtil.assertEquals(one, anotherOne));
	}

}
