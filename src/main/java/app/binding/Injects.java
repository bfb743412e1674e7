/*
 * Declares a precondition for methods and constructors: each expression in value must have the
 * Alias qualifier before a call, with that qualifier's argument taken from methods.
 */
package app.binding;

import org.checkerframework.framework.qual.PreconditionAnnotation;
import org.checkerframework.framework.qual.QualifierArgument;

import java.lang.annotation.ElementType;
import java.lang.annotation.Target;

/**
 * PreconditionAnnotation on methods and constructors, expressed with {@link Alias}.
 */
@PreconditionAnnotation(qualifier = Alias.class)
@Target({ElementType.METHOD, ElementType.CONSTRUCTOR})
public @interface Injects {

    String[] value();

    @QualifierArgument("value")
    String[] methods();
}
