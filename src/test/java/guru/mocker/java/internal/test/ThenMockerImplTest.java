/*
 * Checks ThenMockerImpl.thenAssert, built by DefaultMockerFactory over a Mockito mock of
 * MockerContext. Each test stubs comparableResults, and sometimes asserts, with hand-made lists.
 * The call must pass when every pair of results matches and throw when a pair differs in value, in
 * kind or in exception class. It also checks that each registered assert Runnable is run once and
 * that an exception from it reaches the caller.
 */
package guru.mocker.java.internal.test;

import guru.mocker.java.api.MockerContext;
import guru.mocker.java.api.ThenMocker;
import guru.mocker.java.internal.api.DefaultMockerFactory;
import guru.mocker.java.internal.result.ComparableResult;
import guru.mocker.java.internal.result.Either;
import guru.mocker.java.internal.result.ExceptionResult;
import guru.mocker.java.internal.result.ValidResult;

import java.util.ArrayList;
import java.util.List;

import org.hamcrest.MatcherAssert;
import org.hamcrest.core.Is;
import org.junit.jupiter.api.Assertions;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.mockito.Mock;
import org.mockito.Mockito;
import org.mockito.junit.jupiter.MockitoExtension;

@ExtendWith(MockitoExtension.class)
class ThenMockerImplTest {


	@Mock
	MockerContext mockMockerContext;
	
	ThenMocker thenMocker;
	
	@BeforeEach
	void setUp() {
		// A fresh ThenMocker per test, tied to the mock, so stubs from one test never reach
		// another.
		thenMocker = new DefaultMockerFactory().createThenMocker(mockMockerContext);
	}

	@Test
	void thenAssert_emptyContext_noException() {
		// Nothing is stubbed, so the mock's list-returning methods give empty lists and there is
		// nothing to compare or run.
		thenMocker.thenAssert();
	}

	@Test
	void thenAssert_bothNullResult_noException() {
		Either<ValidResult, ExceptionResult> mockResult = Either.left(new ValidResult(null));
		Either<ValidResult, ExceptionResult> realResult = Either.left(new ValidResult(null));
		ArrayList<ComparableResult> comparableResults = new ArrayList<>();
		comparableResults.add(new ComparableResult(mockResult, realResult));
		Mockito.when(mockMockerContext.comparableResults()).thenReturn(comparableResults);
		
		thenMocker.thenAssert();
	}

	@Test
	void thenAssert_oneEqualResult_noException() {
		// The same valid value sits on both sides, so the single pair must compare equal for
		// thenAssert to return normally.
		Either<ValidResult, ExceptionResult> mockResult = Either.left(new ValidResult(1));
		Either<ValidResult, ExceptionResult> realResult = Either.left(new ValidResult(1));
		ArrayList<ComparableResult> comparableResults = new ArrayList<>();
		comparableResults.add(new ComparableResult(mockResult, realResult));
		Mockito.when(mockMockerContext.comparableResults()).thenReturn(comparableResults);
		
		thenMocker.thenAssert();
	}

	@Test
	void thenAssert_oneUnequalResult_ExceptionIsThrown() {
		Either<ValidResult, ExceptionResult> mockResult = Either.left(new ValidResult(1));
		// Values 1 and 2 differ, so comparing this one pair must make thenAssert throw.
		Either<ValidResult, ExceptionResult> realResult = Either.left(new ValidResult(2));
		ArrayList<ComparableResult> comparableResults = new ArrayList<>();
		comparableResults.add(new ComparableResult(mockResult, realResult));
		Mockito.when(mockMockerContext.comparableResults()).thenReturn(comparableResults);
		
		Assertions.assertThrows(Throwable.class, () -> thenMocker.thenAssert());
	}

	@Test
	void thenAssert_oneExceptionOneValidResult_ExceptionIsThrown() {
		// An exception on one side and a valid value on the other is a mismatch of kind, which
		// must fail regardless of the values.
		Either<ValidResult, ExceptionResult> mockResult = Either.right(new ExceptionResult(new Exception()));
		Either<ValidResult, ExceptionResult> realResult = Either.left(new ValidResult(1));
		ArrayList<ComparableResult> comparableResults = new ArrayList<>();
		comparableResults.add(new ComparableResult(mockResult, realResult));
		Mockito.when(mockMockerContext.comparableResults()).thenReturn(comparableResults);
		
		Assertions.assertThrows(Throwable.class, () -> thenMocker.thenAssert());
	}

	@Test
	void thenAssert_bothExceptionResult_noException() {
		Either<ValidResult, ExceptionResult> mockResult = Either.right(new ExceptionResult(new Exception()));
		// Two distinct Exception instances pass, since exceptions are compared by class.
		Either<ValidResult, ExceptionResult> realResult = Either.right(new ExceptionResult(new Exception()));
		ArrayList<ComparableResult> comparableResults = new ArrayList<>();
		comparableResults.add(new ComparableResult(mockResult, realResult));
		Mockito.when(mockMockerContext.comparableResults()).thenReturn(comparableResults);
		
		thenMocker.thenAssert();
	}

	@Test
	void thenAssert_bothExceptionButIncompatibleResult_ExceptionIsThrown() {
		Either<ValidResult, ExceptionResult> mockResult = Either.right(new ExceptionResult(new Exception()));
		// Exception and Error are different classes, so this pair must fail even though both sides
		// hold a throwable.
		Either<ValidResult, ExceptionResult> realResult = Either.right(new ExceptionResult(new Error()));
		ArrayList<ComparableResult> comparableResults = new ArrayList<>();
		comparableResults.add(new ComparableResult(mockResult, realResult));
		Mockito.when(mockMockerContext.comparableResults()).thenReturn(comparableResults);
		
		Assertions.assertThrows(Throwable.class, () -> thenMocker.thenAssert());
	}

	@Test
	void thenAssert_assertionWithNoException_assertionIsExecutedWithNoException() {
		Either<ValidResult, ExceptionResult> mockResult = Either.left(new ValidResult(1));
		Either<ValidResult, ExceptionResult> realResult = Either.left(new ValidResult(1));
		ArrayList<ComparableResult> comparableResults = new ArrayList<>();
		comparableResults.add(new ComparableResult(mockResult, realResult));
		Mockito.when(mockMockerContext.comparableResults()).thenReturn(comparableResults);
		
		// A one-element array serves as a counter the lambda can change, since captured local
		// variables must be effectively final.
		int[] executed = new int[1];
		List<Runnable> asserts = new ArrayList<>();
		asserts.add(() -> executed[0]++);
		// asserts is stubbed only in these last two tests; elsewhere the mock returns an empty
		// list, so no asserts run.
		Mockito.when(mockMockerContext.asserts()).thenReturn(asserts);
		
		thenMocker.thenAssert();
		
		MatcherAssert.assertThat(executed[0], Is.is(1));
	}

	@Test
	void thenAssert_assertionWithException_assertionIsExecutedExceptionIsThrown() {
		Either<ValidResult, ExceptionResult> mockResult = Either.left(new ValidResult(1));
		Either<ValidResult, ExceptionResult> realResult = Either.left(new ValidResult(1));
		ArrayList<ComparableResult> comparableResults = new ArrayList<>();
		comparableResults.add(new ComparableResult(mockResult, realResult));
		Mockito.when(mockMockerContext.comparableResults()).thenReturn(comparableResults);
		
		int[] executed = new int[1];
		List<Runnable> asserts = new ArrayList<>();
		// Increments before throwing, so the count proves the Runnable ran once and its exception
		// was not swallowed.
		asserts.add(() -> {executed[0]++;throw new RuntimeException();});
		Mockito.when(mockMockerContext.asserts()).thenReturn(asserts);
		
		Assertions.assertThrows(Throwable.class, () -> thenMocker.thenAssert());
		
		MatcherAssert.assertThat(executed[0], Is.is(1));
	}
}
