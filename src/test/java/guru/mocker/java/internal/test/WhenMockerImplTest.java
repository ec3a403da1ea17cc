/*
 * Checks WhenMockerImpl.whenCalled: it must return the ThenMocker that the context's factory
 * creates for that context, invoke both callables of every registered CallableMethod even when one
 * of them throws, and store each pair of outcomes as a ComparableResult in the context. Most tests
 * use a mocked MockerContext; the last builds a real one so the stored results can be read back.
 */
package guru.mocker.java.internal.test;

import guru.mocker.java.api.MockerContext;
import guru.mocker.java.api.MockerFactory;
import guru.mocker.java.api.ThenMocker;
import guru.mocker.java.api.WhenMocker;
import guru.mocker.java.internal.CallableMethod;
import guru.mocker.java.internal.api.DefaultMockerFactory;
import guru.mocker.java.internal.result.ComparableResult;

import java.util.ArrayList;
import java.util.List;

import org.hamcrest.MatcherAssert;
import org.hamcrest.core.Is;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.mockito.Mock;
import org.mockito.Mockito;
import org.mockito.junit.jupiter.MockitoExtension;

@ExtendWith(MockitoExtension.class)
class WhenMockerImplTest {
	
	@Mock
	MockerContext mockMockerContext;
	@Mock
	MockerFactory mockMockerFactory;
	
	/**
	 * Built with a null context only to serve as a known instance: the stubbed factory hands it
	 * back, and the first test checks whether whenCalled returns this object.
	 */
	ThenMocker thenMocker = new DefaultMockerFactory().createThenMocker(null);
	WhenMocker whenMocker;
	
	@BeforeEach
	void setUp() {
		whenMocker = new DefaultMockerFactory().createWhenMocker(mockMockerContext);
		// lenient() keeps strict stubbing from failing tests that never reach the factory, such as
		// the last one, which swaps in a real context.
		Mockito.lenient().when(mockMockerContext.mockerFactory()).thenReturn(mockMockerFactory);
		Mockito.lenient().when(mockMockerFactory.createThenMocker(mockMockerContext)).thenReturn(thenMocker);
	}
	

	@Test
	void whenCalled_noMethodNoAssert_thenMockerReturned() {
		ThenMocker thenMocker = whenMocker.whenCalled();
		
		MatcherAssert.assertThat(thenMocker, Is.is(this.thenMocker));
	}

	@Test
	void whenCalled_oneMethodNoAssert_methodCalled() {
		Boolean[] results = {false, false};
		ArrayList<CallableMethod<Object>> method = new ArrayList<>();
		// Both the mock and the real callable must be invoked.
		method.add(new CallableMethod<>(() -> results[0] = true, () -> results[1] = true));
		Mockito.when(mockMockerContext.methods()).thenReturn(method);
		
		whenMocker.whenCalled();
		MatcherAssert.assertThat(results[0], Is.is(true));
		MatcherAssert.assertThat(results[1], Is.is(true));
	}

	@Test
	void whenCalled_oneMethodThrowsExceptionNoAssert_methodCalledNoExceptionIsThrown() {
		Boolean[] results = {false, false};
		ArrayList<CallableMethod<Object>> method = new ArrayList<>();
		// The first callable throws a checked exception; whenCalled must still run the second one
		// and return normally.
		method.add(new CallableMethod<>(() -> {results[0] = true;throw new Exception();}, () -> results[1] = true));
		Mockito.when(mockMockerContext.methods()).thenReturn(method);
		
		whenMocker.whenCalled();
		MatcherAssert.assertThat(results[0], Is.is(true));
		MatcherAssert.assertThat(results[1], Is.is(true));
	}

	@Test
	void whenCalled_oneMethodNoAssert_mockerContextHoldTheResults() {
		List<ComparableResult> results = new ArrayList<>();
		ArrayList<CallableMethod<Object>> methods = new ArrayList<>();
		methods.add(new CallableMethod<>(() -> true, () -> true));
		// A real context with the given methods list and an empty results list, so whenCalled's
		// output lands in a list the test can read.
		MockerContext mockerContext = new MockerContext(Mockito.mock(MockerFactory.class), new ArrayList<>(), methods, new ArrayList<>(), results);
		whenMocker = new DefaultMockerFactory().createWhenMocker(mockerContext);
		
		whenMocker.whenCalled();
		MatcherAssert.assertThat(mockerContext.comparableResults().get(0).mockResult().getLeft().result(), Is.is(true));
		MatcherAssert.assertThat(mockerContext.comparableResults().get(0).realResult().getLeft().result(), Is.is(true));
	}

}
