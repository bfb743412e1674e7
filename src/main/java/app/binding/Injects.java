package app.binding;

import typequal.Precondition;
import typequal.QualifierArg;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * Precondition on methods and constructors, expressed with {@link Alias}.
 */
@Precondition(qualifier = Alias.class)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface Injects {

    String[] value();

    // Marked as the qualifier argument that fills Alias's value element.
    @QualifierArg("value")
    String[] methods();
}
