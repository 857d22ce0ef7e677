/*
 * Wraps a one-argument function as an androidx Observer that passes each changed value straight to
 * it.
 */
package com.example.cyymall.ui.fragment.MyFragment

import androidx.lifecycle.Observer
import kotlin.jvm.functions.Function1
import kotlin.jvm.internal.FunctionAdapter

internal class FunctionObserver(
    private val function: Function1<@ParameterName("t") Any?, Unit?>
) : Observer<Any>, FunctionAdapter {
    override fun onChanged(t: Any?) {
        function.invoke(t)
    }

    override
    fun getFunctionDelegate(): kotlin.Function<*>
        = function

    override fun equals(other: Any?): Boolean {
        if (other is Observer<*> && other is FunctionAdapter)
            // Any Observer that is also a FunctionAdapter with the same delegate counts as equal,
            // so two wrappers of one function match.
            return functionDelegate == other.functionDelegate
        return false;
    }

    override fun hashCode(): Int {
        return functionDelegate.hashCode()
    }


}
