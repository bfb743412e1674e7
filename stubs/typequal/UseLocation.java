package typequal;

/** Stand-in for a type-qualifier library's type-use locations: the ones this project names. */
public enum UseLocation {
    LOWER_BOUND,
    EXPLICIT_LOWER_BOUND,
    EXPLICIT_UPPER_BOUND
}
