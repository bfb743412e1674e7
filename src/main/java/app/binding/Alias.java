/*
 * Declares the top qualifier of a Checker Framework hierarchy, which also applies where no
 * qualifier is written; its optional string array defaults to empty.
 */
package app.binding;

import org.checkerframework.framework.qual.DefaultQualifierInHierarchy;
import org.checkerframework.framework.qual.SubtypeOf;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Top qualifier of the hierarchy and its default. */
@DefaultQualifierInHierarchy
@SubtypeOf({})
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface Alias {

    String[] value() default {};
}
