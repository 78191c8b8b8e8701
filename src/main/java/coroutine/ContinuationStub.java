/*
 * Declares a class with one await method shaped as a Kotlin suspend function.
 */
package coroutine;

import kotlin.Unit;
import kotlin.coroutines.Continuation;

public final class ContinuationStub
{
	public final Object await(Continuation<? super Unit> continuation)
	{
		throw null;
	}
}
