package guru.mocker.java.test;

import guru.mocker.java.api.MockerBase;
import guru.mocker.java.api.ThenMocker;
import guru.mocker.java.api.annotation.UseCase;

import java.util.ArrayList;
import java.util.List;

import org.junit.jupiter.api.Test;

import static org.hamcrest.MatcherAssert.assertThat;
import static org.hamcrest.Matchers.contains;
import static org.junit.jupiter.api.Assertions.assertThrows;

/**
 * A use case run through the default factory and stages, with no stage mocked.
 */
class UseCaseRunTest {

    @Test
    void thenAssert_mockAndRealAgree_givenRealAndAssertRunInOrder() throws Exception {
        // Uses the default constructor, so the real factory and stages run.
        CounterMocker mocker = new CounterMocker();

        // The real counter is 1 + 2 = 3, which matches the mock's 3.
        mocker.givenUseCase("add", 2).whenCalled().thenAssert();

        // contains checks exact order: givens run before both methods, mock before real, and
        // asserts come last.
        assertThat(mocker.events, contains("given", "mock", "real", "assert"));
    }

    @Test
    void thenAssert_mockAndRealDiffer_assertionErrorIsThrown() throws Exception {
        // The real counter is 1 + 5 = 6 against the mock's 3. whenCalled still returns, and only
        // thenAssert fails.
        ThenMocker thenMocker = new CounterMocker().givenUseCase("add", 5).whenCalled();

        assertThrows(AssertionError.class, thenMocker::thenAssert);
    }

    public static class CounterMocker extends MockerBase {
        final List<String> events = new ArrayList<>();
        int counter;

        /**
         * The mock always answers 3; the real counter starts at 1 through the given and adds the
         * amount, so only an amount of 2 agrees.
         */
        @UseCase("add")
        public void add(int amount) {
            addRealGivens(() -> { counter = 1; events.add("given"); });
            addMethods(() -> { events.add("mock"); return 3; },
                       () -> { events.add("real"); return counter += amount; });
            addAssert(() -> events.add("assert"));
        }
    }
}
