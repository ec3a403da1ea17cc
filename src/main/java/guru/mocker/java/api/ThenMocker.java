/*
 * Final stage of the given/when/then chain, exposing the assertion step.
 */
package guru.mocker.java.api;

public interface ThenMocker {
    void thenAssert();
}
