package typequal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for a type-qualifier library's meta-annotation: the qualifiers directly above this one. */
@Retention(RetentionPolicy.RUNTIME)
public @interface Supertypes {
    Class<?>[] value();
}
