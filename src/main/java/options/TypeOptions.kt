package options

/** Options for AdapterFactory.createAdapter; the adapters made so far need none. */
class TypeOptions
