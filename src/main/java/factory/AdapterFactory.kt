/*
 * Wraps the JavaTypes parser for a type in a ValueAdapter. The parser is made once per adapter and
 * reused for every value.
 */
package factory

import adapter.ValueAdapter
import app.net.parse.JavaTypes
import java.lang.reflect.Type
import options.TypeOptions

object AdapterFactory {

    fun createAdapter(options: TypeOptions, type: Type): ValueAdapter<*> {
        val parser = JavaTypes.wrap(type)
        return ValueAdapter { parser.parse(it) }
    }
}
