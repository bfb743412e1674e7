package app.binding;

import typequal.Inheritable;
import typequal.QualifierArg;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Conditional postcondition on methods and constructors, expressed with {@link Alias}.
 */
@typequal.ConditionalPostcondition(qualifier = Alias.class)
@Inheritable
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@Documented
@Repeatable(Expects.Container.class)
public @interface Expects {
    // Marked as the qualifier argument that fills Alias's value element.
    @QualifierArg("value")
    String[] methods();
    String[] expression();
    boolean result();

    /** Holds repeated {@link Expects} annotations. */
    @typequal.ConditionalPostcondition(qualifier = Alias.class)
    @Inheritable
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
    @interface Container {
        // Java requires this container's retention and targets to cover those of Expects, so
        // change them together.
        Expects[] value();
    }
}
