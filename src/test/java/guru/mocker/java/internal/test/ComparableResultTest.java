/*
 * Checks when ComparableResult.compareResults passes and when it raises an AssertionError, for
 * pairs of results that are each either a valid value (left) or a caught throwable (right). A pair
 * passes only when both sides are the same kind and match: null with null, the same valid object,
 * or the same exception. Mixed kinds, null against non-null, distinct valid objects and throwables
 * of different classes all fail.
 */
package guru.mocker.java.internal.test;

import guru.mocker.java.internal.result.ComparableResult;
import guru.mocker.java.internal.result.Either;
import guru.mocker.java.internal.result.ExceptionResult;
import guru.mocker.java.internal.result.ValidResult;

import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.Test;

public class ComparableResultTest {

	/**
	 * JUnit Jupiter builds a new test instance per test method by default, so these results are
	 * recreated for every test and never shared between them.
	 */
	Either<ValidResult, ExceptionResult> validNullResult = Either.left(new ValidResult(null));
	Either<ValidResult, ExceptionResult> validResult = Either.left(new ValidResult(new mockValidResult()));
	/**
	 * Wraps a second instance of a class that does not override equals, so it differs from
	 * validResult even though both hold the same type.
	 */
	Either<ValidResult, ExceptionResult> anotherValidResult = Either.left(new ValidResult(new mockValidResult()));
	Either<ValidResult, ExceptionResult> exceptionResult = Either.right(new ExceptionResult(new Exception()));
	/**
	 * Holds a plain Throwable rather than an Exception, so it differs from exceptionResult by
	 * class as well as by instance.
	 */
	Either<ValidResult, ExceptionResult> anotherExceptionResult = Either.right(new ExceptionResult(new Throwable()));
	
	@Test
	void compareResults_bothValidNull_noExceptionIsThrown() {
	    ComparableResult sut = new ComparableResult(validNullResult, validNullResult);

		sut.compareResults();
	}

	@Test
	void compareResults_oneValidNullOtherValidNotNull_ExceptionIsThrown() {
		ComparableResult sut = new ComparableResult(validNullResult, validResult);

		Assertions.assertThrows(AssertionError.class, sut::compareResults);
	}

	@Test
	void compareResults_oneValidNotNullOtherValidNull_ExceptionIsThrown() {
		ComparableResult sut = new ComparableResult(validResult, validNullResult);

		Assertions.assertThrows(AssertionError.class, sut::compareResults);
	}

	@Test
	void compareResults_bothValidAndEqual_noExceptionIsThrown() {
		ComparableResult sut = new ComparableResult(validResult, validResult);

		sut.compareResults();
	}

	@Test
	void assertThrowsThrowable() {
		// validating that we have the Option to
		// assert a Throwable exception.
		Assertions.assertThrows(Throwable.class, () -> {
			// Compiles because the Executable passed to assertThrows may throw any Throwable,
			// checked ones included.
			throw new Throwable();
		});
	}

	@Test
	void compareResults_bothValidAndUnEqual_ExceptionIsThrown() {
		ComparableResult sut = new ComparableResult(validResult, anotherValidResult);

		Assertions.assertThrows(AssertionError.class, sut::compareResults);
	}

	@Test
	void compareResults_bothExceptionAndEqual_noExceptionIsThrown() {
	    ComparableResult sut = new ComparableResult(exceptionResult, exceptionResult);

		sut.compareResults();
	}
	@Test
	void compareResults_bothExceptionAndUnEqual_ExceptionIsThrown() {
	    ComparableResult sut = new ComparableResult(exceptionResult, anotherExceptionResult);

		Assertions.assertThrows(AssertionError.class, sut::compareResults);
	}
	
	@Test
	void compareResults_oneValidAnotherException_exceptionIsThrown() {
	    ComparableResult sut = new ComparableResult(validResult, exceptionResult);

		Assertions.assertThrows(AssertionError.class, sut::compareResults);
	}
	@Test
	void compareResults_oneExceptionAnotherValid_exceptionIsThrown() {
	    ComparableResult sut = new ComparableResult(exceptionResult, validResult);

		Assertions.assertThrows(AssertionError.class, sut::compareResults);
	}
	
	//////////////////////////////////////////////////////////////////////////////////////////////
	//                                                                                          //
	//                              Objects for testing                                         //
	//                                                                                          //
	//////////////////////////////////////////////////////////////////////////////////////////////
	
	private static class mockValidResult {}
}
