/*
 * Middle stage of the chain, whose single step leads to the then stage.
 */
package guru.mocker.java.api;

public interface WhenMocker {
    ThenMocker whenCalled();
}
