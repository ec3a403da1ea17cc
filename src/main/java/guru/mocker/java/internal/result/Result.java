/*
 * Common shape of a call outcome that can check itself against another.
 */
package guru.mocker.java.internal.result;

public interface Result<T> {
    T result();

    void assertEqual(Result<T> realResult);

    void assertionFailed(Result<?> realResult);
}
