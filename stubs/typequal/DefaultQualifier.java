package typequal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for a type-qualifier library's meta-annotation: the default qualifier of its hierarchy. */
@Retention(RetentionPolicy.RUNTIME)
public @interface DefaultQualifier {

}
