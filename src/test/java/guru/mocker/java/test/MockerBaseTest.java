/*
 * Exercises MockerBase through TestMocker, a subclass whose @UseCase methods record that they ran
 * and what argument they got. Mockito mocks stand in for the factory, context and WhenMocker, and
 * setUp stubs the factory before building the mocker so its constructor receives the mocked
 * context. The context hands back plain ArrayLists for asserts and methods, so each test can
 * inspect exactly what the mocker appended. The givenUseCase tests show that a name is matched to
 * an annotated method, extra arguments reach it, unknown names raise AssertionError, and the
 * factory's WhenMocker is returned.
 */
package guru.mocker.java.test;

import guru.mocker.java.api.MockerBase;
import guru.mocker.java.api.MockerContext;
import guru.mocker.java.api.MockerFactory;
import guru.mocker.java.api.WhenMocker;
import guru.mocker.java.api.annotation.UseCase;
import guru.mocker.java.internal.CallableMethod;

import java.util.ArrayList;

import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.extension.ExtendWith;
import org.mockito.Mock;
import org.mockito.Mockito;
import org.mockito.junit.jupiter.MockitoExtension;

import static org.hamcrest.MatcherAssert.assertThat;
import static org.hamcrest.Matchers.containsInAnyOrder;
import static org.hamcrest.Matchers.is;
import static org.hamcrest.Matchers.nullValue;
import static org.junit.jupiter.api.Assertions.assertThrows;
import static org.mockito.Mockito.lenient;
import static org.mockito.Mockito.when;

@ExtendWith(MockitoExtension.class)
class MockerBaseTest {

    @Mock
    MockerFactory mockMockerFactory;
    @Mock
    MockerContext mockMockerContext;
    @Mock
    WhenMocker mockWhenMocker;

    private TestMocker mocker;

    ArrayList<Runnable> asserts;
    ArrayList<CallableMethod<Object>> methods;

    @BeforeEach
    void setUp() {
        // Stubbed strictly, so under MockitoExtension a test fails if the mocker never asks the
        // factory for a context.
        when(mockMockerFactory.createMockerContext()).thenReturn(mockMockerContext);
        // Lenient because only some paths ask the context for its factory, and strict stubbing
        // would report the unused stub.
        lenient().when(mockMockerContext.mockerFactory()).thenReturn(mockMockerFactory);
        // Built only after both stubs exist, so the constructor sees the mocked context.
        mocker = new TestMocker(mockMockerFactory) {
        };

        asserts = new ArrayList<>();
        methods = new ArrayList<>();
    }

    @Test
    void constructor() {
        // Passes as long as the no-argument constructor throws nothing.
        new TestMocker();
    }

    @Test
    void addAssert_assertAddedToTheContext() {
        var runnable = (Runnable) () -> { };

        Mockito.when(mockMockerContext.asserts())
               .thenReturn(asserts);

        mocker.addAssert(runnable);

        assertThat(asserts.size(), is(1));
        assertThat(asserts.get(0), is(runnable));
    }

    @Test
    void addAssert_assertsAddedToTheContext() {
        var runnable1 = (Runnable) () -> { };
        var runnable2 = (Runnable) () -> { };

        Mockito.when(mockMockerContext.asserts())
               .thenReturn(asserts);

        mocker.addAssert(runnable1, runnable2);

        assertThat(asserts.size(), is(2));
        assertThat(asserts, containsInAnyOrder(runnable1, runnable2));
    }

    @Test
    void addMethods_methodsAddedToTheContext() throws Exception {
        // The lambdas write into an array because captured locals must be effectively final.
        var result = new String[2];
        var mockRunnable1 = (Runnable) () -> result[0] = "mockRunnable1";
        var realRunnable1 = (Runnable) () -> result[1] = "realRunnable1";

        Mockito.when(mockMockerContext.methods())
               .thenReturn(methods);

        // One mock and real pair becomes one CallableMethod, so size 1 is expected, and each
        // side's call() runs its own Runnable.
        mocker.addMethods(mockRunnable1, realRunnable1);

        assertThat(methods.size(), is(1));
        methods.get(0).mockMethod().call();
        assertThat(result[0], is("mockRunnable1"));

        methods.get(0).realMethod().call();
        assertThat(result[1], is("realRunnable1"));
    }

    @Test
    void addMethods_multiMethods_multiMethodsAddedToTheContext() throws Exception {
        var result = new String[4];
        var mockRunnable1 = (Runnable) () -> result[0] = "mockRunnable1";
        var realRunnable1 = (Runnable) () -> result[1] = "realRunnable1";
        var mockRunnable2 = (Runnable) () -> result[2] = "mockRunnable2";
        var realRunnable2 = (Runnable) () -> result[3] = "realRunnable2";

        Mockito.when(mockMockerContext.methods())
               .thenReturn(methods);

        mocker.addMethods(mockRunnable1, realRunnable1);
        mocker.addMethods(mockRunnable2, realRunnable2);

        assertThat(methods.size(), is(2));

        // Entries keep call order: index 0 holds the first pair and index 1 the second.
        methods.get(0).mockMethod().call();
        assertThat(result[0], is("mockRunnable1"));

        methods.get(0).realMethod().call();
        assertThat(result[1], is("realRunnable1"));

        methods.get(1).mockMethod().call();
        assertThat(result[2], is("mockRunnable2"));

        methods.get(1).realMethod().call();
        assertThat(result[3], is("realRunnable2"));
    }

    @Test
    void givenUseCase() throws Exception {
        mocker.givenUseCase("test");
    }

    @Test
    void givenUseCase_unkownUseCase_exceptionIsThrown() {
        // A name that matches no @UseCase value fails with AssertionError rather than being
        // ignored.
        assertThrows(AssertionError.class, () -> mocker.givenUseCase("unknownUseCase"));
    }

    @Test
    void givenUseCase_givenUCTestIsCalled() throws Exception {
        assertThat(mocker.called, is(false));

        mocker.givenUseCase("test");

        assertThat(mocker.called, is(true));
    }

    @Test
    void givenUseCase_hasParameters_givenUCTestWithParamsIsCalled() throws Exception {
        assertThat(mocker.called, is(false));
        assertThat(mocker.param, is(nullValue()));

        // Arguments after the name are passed on, so "parameter" lands in the param field.
        mocker.givenUseCase("testWithParams", "parameter");

        assertThat(mocker.called, is(true));
        assertThat(mocker.param, is("parameter"));
    }

    @Test
    void givenUseCase_returnedWhenMocker() throws Exception {
        // Strict stub, so the test also fails if givenUseCase never asks the factory for a
        // WhenMocker with this context.
        when(mockMockerFactory.createWhenMocker(mockMockerContext))
                .thenReturn(mockWhenMocker);

        var whenMocker = mocker.givenUseCase("test");
        assertThat(whenMocker, is(mockWhenMocker));
    }

    /**
     * Public fields let the tests read what the annotated methods recorded.
     */
    public static class TestMocker extends MockerBase {
        public boolean called;
        public String param;

        public TestMocker() {
        }

        public TestMocker(MockerFactory mockerFactory) {
            super(mockerFactory);
        }

        /**
         * The method name differs from "test", so the lookup must go by the annotation value.
         */
        @UseCase("test")
        public void mockerMethodWithAnyName() {
            called = true;
        }

        @UseCase("testWithParams")
        public void mockerMethodWithParams(String param) {
            called = true;
            this.param = param;
        }
    }
}
