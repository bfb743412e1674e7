package typequal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for a type-qualifier library's meta-annotation: an annotation that overriding methods inherit. */
@Retention(RetentionPolicy.RUNTIME)
public @interface Inheritable {

}
