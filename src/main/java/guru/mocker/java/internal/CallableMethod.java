/*
 * Pairs a mock call with its real counterpart for later comparison.
 */
package guru.mocker.java.internal;

import java.util.concurrent.Callable;

public record CallableMethod<T>(Callable<T> mockMethod, Callable<T> realMethod) {

}
