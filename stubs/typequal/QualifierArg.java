package typequal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for a type-qualifier library's meta-annotation: the qualifier element this element fills. */
@Retention(RetentionPolicy.RUNTIME)
public @interface QualifierArg {
    String value();
}
