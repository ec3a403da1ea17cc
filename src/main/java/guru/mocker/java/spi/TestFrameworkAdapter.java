/*
 * Contract for unwrapping call arguments and reporting failed checks through a test framework.
 */
package guru.mocker.java.spi;

public interface TestFrameworkAdapter {
    Object[] unWrapArguments(Object... arguments);

    void fail(String message, Throwable cause);

    void assertNull(Object actual);

    void assertEquals(Object expected, Object actual);
}
