/*
 * Declares the bottom qualifier of a Checker Framework hierarchy, a subtype of Marked. The checker
 * applies it by default to implicit lower bounds, and code may write it explicitly only on the
 * lower or upper bound of a type variable or wildcard.
 */
package app.qualifier;

import org.checkerframework.framework.qual.TargetLocations;
import org.checkerframework.framework.qual.DefaultFor;
import org.checkerframework.framework.qual.SubtypeOf;
import org.checkerframework.framework.qual.TypeUseLocation;

import java.lang.annotation.Documented;
import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/**
 * Bottom qualifier, below {@link Marked}.
 *
 * @see Marked
 */
@DefaultFor(TypeUseLocation.LOWER_BOUND)
@SubtypeOf(Marked.class)
@TargetLocations({
        TypeUseLocation.EXPLICIT_LOWER_BOUND,
        TypeUseLocation.EXPLICIT_UPPER_BOUND
})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface Qualified {}
