package typequal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for a type-qualifier library's meta-annotation: where the qualifier applies when nothing is written. */
@Retention(RetentionPolicy.RUNTIME)
public @interface DefaultLocations {
    UseLocation[] value();
}
