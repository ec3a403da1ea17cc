/*
 * Shared state of one mocker: the factory that builds the later stages, plus mutable lists of
 * setup runnables, call pairs, asserts and collected comparisons.
 */
package guru.mocker.java.api;

import guru.mocker.java.internal.CallableMethod;
import guru.mocker.java.internal.result.ComparableResult;

import java.util.List;

public record MockerContext(MockerFactory mockerFactory,
                            List<Runnable> realGivens,
                            List<CallableMethod<Object>> methods,
                            List<Runnable> asserts,
                            List<ComparableResult> comparableResults) {

}
