package app.qualifier;

import typequal.AllowedLocations;
import typequal.DefaultLocations;
import typequal.Supertypes;
import typequal.UseLocation;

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
@DefaultLocations(UseLocation.LOWER_BOUND)
@Supertypes(Marked.class)
@AllowedLocations({
        // Allowed only as an explicit lower or upper bound, while lower bounds default to it.
        UseLocation.EXPLICIT_LOWER_BOUND,
        UseLocation.EXPLICIT_UPPER_BOUND
})
@Documented
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface Qualified {}
