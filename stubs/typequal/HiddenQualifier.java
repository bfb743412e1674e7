package typequal;

import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;

/** Stand-in for a type-qualifier library's meta-annotation: a qualifier that is not shown to users. */
@Retention(RetentionPolicy.RUNTIME)
public @interface HiddenQualifier {

}
