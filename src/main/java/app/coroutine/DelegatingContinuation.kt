/*
 * Resumes a waiting caller with this coroutine's outcome. onResume calls resumeWith on the
 * delegate right away, while onCompletion sends the converted result through the delegate's
 * interceptor. The delegate also serves as the caller frame in coroutine stack traces.
 */
package app.coroutine

import app.services.CoroutineBase
import app.services.Coroutines
import kotlin.coroutines.jvm.internal.CoroutineStackFrame
import kotlin.coroutines.Continuation
import kotlin.coroutines.CoroutineContext
import kotlin.coroutines.intrinsics.intercepted

/**
 * Coroutine that hands its result back to [delegate], either directly or through its interceptor.
 */
open class DelegatingContinuation<T : Any?>(
    context: CoroutineContext,
    @JvmField val delegate: Continuation<T>
) : CoroutineBase<T>(context, true, true), CoroutineStackFrame {

    /**
     * Null when the delegate is not a stack frame, which ends the chain of frames at this point.
     */
    final override val callerFrame: CoroutineStackFrame?
        get() = delegate as? CoroutineStackFrame

    public override fun onResume(result: Any?) {
        delegate.resumeWith(Coroutines.toResult(result, delegate))
    }

    override fun onCompletion(result: Any?) {
        ViewInflater.resumeCancellable(
            delegate.intercepted(),
            Coroutines.toResult(result, delegate)
        )
    }

    final override fun isDelegating(): Boolean = true
}
