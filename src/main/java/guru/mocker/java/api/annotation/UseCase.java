/*
 * Marks a mocker method with a use-case name, kept at runtime so reflection can find it by value.
 */
package guru.mocker.java.api.annotation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(value = RetentionPolicy.RUNTIME)
@Target(value = { ElementType.METHOD })
public @interface UseCase {
    String value();
}
