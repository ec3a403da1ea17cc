package guru.mocker.java.api.util;

import guru.mocker.java.internal.api.DefaultMockerFactory;
import guru.mocker.java.spi.TestFrameworkAdapter;

import java.util.ServiceLoader;

/**
 * Utility delegating the testing related calls of the mocker to the first {@link TestFrameworkAdapter}
 * found by the {@link ServiceLoader}, or to the default adapter when none is found.
 */
public class TestFrameworkUtil {

    /**
     * Chosen once per class load and shared by every mocker.
     */
    private static final TestFrameworkAdapter testFrameworkAdapter;

    static {
        ServiceLoader<TestFrameworkAdapter> adapterServiceLoader = ServiceLoader.load(TestFrameworkAdapter.class);
        // Only the first adapter found is used; with none on the path, the adapter for no test
        // framework is the fallback.
        testFrameworkAdapter = adapterServiceLoader.findFirst().orElse(new DefaultMockerFactory().createTestFrameworkAdapter());
        System.out.println("Test Framework Adapter service loaded as " + testFrameworkAdapter.getClass());
    }

    //////////////// PART API /////////////
    public static Object[] unWrapArguments(Object... arguments) {
        return testFrameworkAdapter.unWrapArguments(arguments);
    }
    ////////////////// PART UTIL //////////////////
    public static void fail(String message, Throwable result) {
        testFrameworkAdapter.fail(message, result);
    }
    ////////////////// PART ASSERTION //////////////////
    public static void assertNull(Object realResult) {
        testFrameworkAdapter.assertNull(realResult);
    }
    public static void assertEquals(Object mockResult, Object realResult) {
        testFrameworkAdapter.assertEquals(mockResult, realResult);
    }
}
