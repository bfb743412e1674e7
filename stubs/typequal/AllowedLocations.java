package typequal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for a type-qualifier library's meta-annotation: where the qualifier may be written. */
@Retention(RetentionPolicy.RUNTIME)
public @interface AllowedLocations {
    UseLocation[] value();
}
