/*
 * A suspend block that writes one String flag under VerseAdsPref.Keys.onOffKey into the settings
 * preferences. create builds a copy carrying the same value and keeps the MutablePreferences
 * receiver, and invokeSuspend applies the write to it. invoke applies the same write directly to
 * the receiver passed in.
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

@DebugMetadata(c = "com.example.cachymns.settings.FirebaseSharedPref$setOnOff$2", f = "FirebaseSharedPref.kt", l = {}, m = "invokeSuspend")
/* compiled from: FirebaseSharedPref.kt */
public final class SetOnOffContinuation extends SuspendLambda implements Function2<Object, Object, Object> {
    // The MutablePreferences being edited; only create assigns it, so it is null on an instance
    // made by the constructor alone.
    public Object preferences;
    // The on/off setting, held and stored as text rather than a Boolean, so readers must compare
    // strings.
    public final String value;

    public SetOnOffContinuation(String value, Continuation completion) {
        // Arity 2: the preferences receiver and the continuation.
        super(2, completion);
        this.value = value;
    }

    @Override
    public final Continuation<Unit> create(Object receiver, Continuation<?> continuation) {
        Intrinsics.checkNotNullParameter(continuation, "completion");
        SetOnOffContinuation setOnOffContinuation = new SetOnOffContinuation(this.value, continuation);
        setOnOffContinuation.preferences = receiver;
        return (Continuation<Unit>) (Continuation) setOnOffContinuation;
    }

    @Override
    public final Object invoke(Object receiver, Object completion) {
        Continuation continuation = (Continuation) completion;
        Intrinsics.checkNotNullParameter(continuation, "completion");
        String newValue = this.value;
        continuation.getContext();
        Unit unit = Unit.INSTANCE;
        // Unit is never a failed result, so nothing is thrown.
        ResultKt.throwOnFailure(unit);
        MutablePreferences editable = (MutablePreferences) receiver;
        editable.set(VerseAdsPref.Keys.onOffKey, newValue);
        return unit;
    }

    // Relies on create having set preferences first. An earlier onOffKey value is overwritten.
    @Override
    public final Object invokeSuspend(Object result) {
        ResultKt.throwOnFailure(result);
        MutablePreferences editable = (MutablePreferences) this.preferences;
        editable.set(VerseAdsPref.Keys.onOffKey, this.value);
        return Unit.INSTANCE;
    }
}
