package typequal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for a type-qualifier library's meta-annotation: the qualifier that holds after the call returns true. */
@Retention(RetentionPolicy.RUNTIME)
public @interface ConditionalPostcondition {
    Class<?> qualifier();
}
