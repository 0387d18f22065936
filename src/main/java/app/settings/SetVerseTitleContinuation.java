/*
 * A suspend block that stores one String, the verse title, under VerseAdsPref.Keys.verseTitleKey
 * in the settings preferences. create copies the title into a new instance and keeps the
 * MutablePreferences receiver, and invokeSuspend writes to that receiver. invoke writes directly
 * to the receiver it is passed.
 */
package app.settings;

import androidx.datastore.preferences.core.MutablePreferences;
import kotlin.ResultKt;
import kotlin.Unit;
import kotlin.coroutines.Continuation;
import kotlin.coroutines.jvm.internal.DebugMetadata;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import kotlin.jvm.functions.Function2;
import kotlin.jvm.internal.Intrinsics;

@DebugMetadata(c = "com.example.cachymns.settings.FirebaseSharedPref$setVerseTitle$2", f = "FirebaseSharedPref.kt", l = {}, m = "invokeSuspend")
/* compiled from: FirebaseSharedPref.kt */
public final class SetVerseTitleContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // The MutablePreferences being edited; only create assigns it, so it is null on an instance
    // built by the constructor alone.
    public Object preferences;
    // The title string, captured at construction and written verbatim; an empty title is stored as
    // is.
    public final String value;

    public SetVerseTitleContinuation(String value, Continuation completion) {
        // Arity 2 covers the receiver and the continuation.
        super(2, completion);
        this.value = value;
    }

    @Override
    public final Continuation<Unit> create(Object receiver, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        SetVerseTitleContinuation setVerseTitleContinuation = new SetVerseTitleContinuation(this.value, continuation);
        setVerseTitleContinuation.preferences = receiver;
        return (Continuation<Unit>) (Continuation) setVerseTitleContinuation;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        Continuation continuation = (Continuation) completion;
        Intrinsics.checkNotNullParameter(continuation, "completion");
        String newValue = this.value;
        continuation.getContext();
        Unit unit = Unit.INSTANCE;
        // Unit is never a failed result, so this check always passes.
        ResultKt.throwOnFailure(unit);
        MutablePreferences editable = (MutablePreferences) receiver;
        editable.set(VerseAdsPref.Keys.verseTitleKey, newValue);
        return unit;
    }

    // Relies on create having set preferences first. An earlier verseTitleKey value is overwritten.
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutablePreferences editable = (MutablePreferences) this.preferences;
        editable.set(VerseAdsPref.Keys.verseTitleKey, this.value);
        return Unit.INSTANCE;
    }
}
