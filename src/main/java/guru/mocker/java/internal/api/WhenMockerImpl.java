/*
 * Runs the setup runnables first, then calls each mock/real pair and records both outcomes in the
 * shared comparison list, then hands the same context to a new then stage. Exceptions from the
 * paired calls are recorded, not thrown; nothing is asserted here.
 */
package guru.mocker.java.internal.api;

import guru.mocker.java.api.MockerContext;
import guru.mocker.java.api.ThenMocker;
import guru.mocker.java.api.WhenMocker;
import guru.mocker.java.internal.CallableMethod;
import guru.mocker.java.internal.result.ComparableResult;
import guru.mocker.java.internal.result.Either;
import guru.mocker.java.internal.result.ExceptionResult;
import guru.mocker.java.internal.result.ValidResult;

import java.util.concurrent.Callable;

public class WhenMockerImpl implements WhenMocker {
    private final MockerContext mockerContext;

    public WhenMockerImpl(MockerContext mockerContext) {
        this.mockerContext = mockerContext;
    }

    public ThenMocker whenCalled() {
        prepareReal();
        executeMethod();

        return mockerContext.mockerFactory().createThenMocker(mockerContext);
    }

    private void executeMethod() {
        for (CallableMethod<Object> method : mockerContext.methods()) {
            storeResultOfMethodCalls(method);
        }
    }

    private void prepareReal() {
        for (Runnable realGivens : mockerContext.realGivens()) {
            realGivens.run();
        }
    }


    private void storeResultOfMethodCalls(CallableMethod<Object> method) {
        // Java evaluates arguments left to right, so the mock runs before the real call; calling
        // whenCalled twice reruns the setup and appends a second set of comparisons.
        mockerContext.comparableResults().add(new ComparableResult(callMethod(method.mockMethod()), callMethod(method.realMethod())));
    }

    private Either<ValidResult, ExceptionResult> callMethod(Callable<Object> method) {
        Either<ValidResult, ExceptionResult> result;
        try {
            // Catching Throwable means even an AssertionError from a call is stored as an
            // exception result; a normal return, null included, becomes a valid result.
            result = Either.left(new ValidResult(method.call()));
        } catch (Throwable throwable) {
            result = Either.right(new ExceptionResult(throwable));
        }
        return result;
    }

}
