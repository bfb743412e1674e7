package app.address

import factory.AdapterFactory
import adapter.ValueAdapter
import api.ApiCall
import options.TypeOptions
import app.net.parse.JavaTypes
import kotlin.jvm.internal.Reflection
import kotlin.reflect.javaType
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.flow.Flow
import kotlinx.coroutines.flow.flow
import kotlinx.coroutines.flow.flowOn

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

/** Sends [call] off the main thread when collected and emits its body read as [c] once. */
fun <T : Any> responseFlow(c: Class<T>, name: String, call: ApiCall): Flow<T> {
    @Suppress("UNCHECKED_CAST")
    val adapter = createTypeAdapter(c, name, TypeOptions()) as ValueAdapter<T>
    return flow { emit(adapter.fromBytes(call.execute())) }.flowOn(Dispatchers.IO)
}

inline fun <reified T : Any> responseFlow(call: ApiCall): Flow<T> =
    responseFlow(T::class.java, "wrap(javaTypeOf<T>())", call)
