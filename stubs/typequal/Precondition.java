package typequal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for a type-qualifier library's meta-annotation: the qualifier that must hold before the call. */
@Retention(RetentionPolicy.RUNTIME)
public @interface Precondition {
    Class<?> qualifier();
}
