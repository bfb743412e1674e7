package app.address

import factory.AdapterFactory
import adapter.ValueAdapter
import options.TypeOptions
import types.JavaTypes
import kotlin.jvm.internal.Reflection
import kotlin.reflect.javaType

/**
 * Resolves the Java type of [c] and creates an adapter for it; [name] describes the
 * resolved type in the error raised when it comes back null.
 */
@OptIn(ExperimentalStdlibApi::class)
fun createTypeAdapter(c: Class<*>, name: String, options: TypeOptions): ValueAdapter<*> {
    // A null canonical type becomes a NullPointerException naming [name] rather than reaching the
    // factory.
    val type = JavaTypes.canonicalize(Reflection.typeOf(c).javaType)
        ?: throw NullPointerException("$name must not be null")
    return AdapterFactory.createAdapter(options, type)
}
