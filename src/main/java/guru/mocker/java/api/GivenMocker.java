package guru.mocker.java.api;

/**
 * Entry point of a scenario: pick a use case by name, then move on to the when stage.
 */
public interface GivenMocker {
    /**
     * Calls the mocker method annotated with the given use case.
     * @param givenUseCaseMethodName the use case value of the annotated mocker method to call
     * @param args the arguments passed to the mocker method of the {@code givenUseCaseMethodName} use case.
     * @return General purpose builder
     * @see guru.mocker.java.api.annotation.UseCase
     */
    WhenMocker givenUseCase(String givenUseCaseMethodName, Object... args) throws Exception;
}
