/*
 * Base for a test-side mocker: subclasses register setup runnables, paired mock and real calls and
 * assertions into one shared context. givenUseCase invokes the public method whose use-case
 * annotation matches, on this instance. It then returns a when-stage builder over that same
 * context, so whatever was registered runs later.
 */
package guru.mocker.java.api;

import guru.mocker.java.api.annotation.UseCase;
import guru.mocker.java.api.util.TestFrameworkUtil;
import guru.mocker.java.internal.CallableMethod;
import guru.mocker.java.internal.api.DefaultMockerFactory;

import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Optional;
import java.util.concurrent.Callable;

public class MockerBase implements GivenMocker {

    /**
     * Created once per instance; the add methods only append to its lists and nothing here clears
     * them.
     */
    private final MockerContext mockerContext;

    public MockerBase() {
        this(new DefaultMockerFactory());
    }

    @SuppressWarnings("all")
    protected MockerBase(MockerFactory mockerFactory) {
        this.mockerContext = mockerFactory.createMockerContext();
    }

    public void addAssert(Runnable... assertRunnable) {
        mockerContext.asserts().addAll(Arrays.asList(assertRunnable));
    }

    /**
     * Wraps both runnables as callables returning null, so a pair of void calls compares as two
     * null results unless one side throws.
     */
    public void addMethods(Runnable mockRunnable, Runnable realRunnable) {
        addMethods(convertRunnableToCallable(mockRunnable), convertRunnableToCallable(realRunnable));
    }

    public void addMethods(Callable<Object> mockMethod, Callable<Object> realMethod) {
        mockerContext.methods().add(new CallableMethod(mockMethod, realMethod));
    }

    private Callable<Object> convertRunnableToCallable(Runnable runnable) {
        return () -> { runnable.run(); return null; };
    }

    @Override
    public WhenMocker givenUseCase(String useCase, Object... arguments) throws Exception {
        Method useCaseMethod = findUseCaseMethod(useCase);
        callUseCaseMethod(useCaseMethod, arguments);

        return mockerContext.mockerFactory().createWhenMocker(mockerContext);
    }
    /**
     * Searches only public methods, inherited ones included; if two methods carry the same value,
     * which one is found is unspecified, since getMethods returns them in no particular order.
     */
    private Method findUseCaseMethod(String useCase) {
        Method[] methods = this.getClass().getMethods();
        Optional<Method> result = Arrays.stream(methods)
                .filter(method -> method.isAnnotationPresent(UseCase.class))
                .filter(method -> useCase.equals(method.getAnnotation(UseCase.class).value()))
                .findFirst();

        return result
                .orElseThrow(() -> new AssertionError("Unable to find method annotated as a given use case for '" + useCase + "'.\n Apply the annotation as @UseCase(\"" + useCase + "\") to the appropriate mocker method in " + this.getClass() + "."));
    }
    /**
     * Arguments pass through the test-framework adapter first; an exception thrown by the use-case
     * method arrives wrapped in InvocationTargetException and propagates out of givenUseCase.
     */
    private void callUseCaseMethod(Method useCaseMethod, Object[] arguments) throws IllegalAccessException, InvocationTargetException {
        useCaseMethod.invoke(this, TestFrameworkUtil.unWrapArguments(arguments));
    }

    public void addRealGivens(Runnable... realGivenRunnable) {
        mockerContext.realGivens().addAll(Arrays.asList(realGivenRunnable));
    }
}
