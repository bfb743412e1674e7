package app.binding;

import typequal.AllowedLocations;
import typequal.Supertypes;
import typequal.UseLocation;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

/** Bottom qualifier, below {@link Alias} and {@link Named}. */
@Supertypes({Alias.class, Named.class})
@AllowedLocations({UseLocation.EXPLICIT_LOWER_BOUND, UseLocation.EXPLICIT_UPPER_BOUND})
@Retention(RetentionPolicy.RUNTIME)
@Target({ElementType.TYPE_USE, ElementType.TYPE_PARAMETER})
public @interface Bindings {}
