/*
 * Declares a repeatable, inherited conditional postcondition for methods and constructors: when
 * the member returns the value given in `result`, each string in `expression` is known to have the
 * Alias qualifier. The qualifier's own value is filled from `methods`, and repeated uses of the
 * annotation are gathered into Container.
 */
package app.binding;

import org.checkerframework.framework.qual.ConditionalPostconditionAnnotation;
import org.checkerframework.framework.qual.InheritedAnnotation;
import org.checkerframework.framework.qual.QualifierArgument;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Repeatable;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Conditional postcondition on methods and constructors, expressed with {@link Alias}.
 */
@ConditionalPostconditionAnnotation(qualifier = Alias.class)
@InheritedAnnotation
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
@Documented
@Repeatable(Expects.Container.class)
public @interface Expects {
    // QualifierArgument maps these strings onto the value element of the Alias qualifier in the
    // postcondition.
    @QualifierArgument("value")
    String[] methods();
    String[] expression();
    boolean result();

    /** Holds repeated {@link Expects} annotations. */
    @ConditionalPostconditionAnnotation(qualifier = Alias.class)
    @InheritedAnnotation
    @Documented
    @Retention(RetentionPolicy.RUNTIME)
    @Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
    @interface Container {
        Expects[] value();
    }
}
