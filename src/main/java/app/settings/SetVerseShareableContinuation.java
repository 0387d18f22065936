package app.settings;

@a0.p.j.a.e(c = "com.example.cachymns.settings.FirebaseSharedPref$setVerseShareable$2", f = "FirebaseSharedPref.kt", l = {}, m = "invokeSuspend")
/* compiled from: FirebaseSharedPref.kt */
public final class SetVerseShareableContinuation extends a0.p.j.a.h implements a0.r.b.p {
    public Object preferences;
    public final String value;

    public SetVerseShareableContinuation(String value2, a0.p.d $continuation) {
        super(2, $continuation);
        this.value = value2;
    }

    // Returns a fresh instance carrying the same value, bound to the given preferences, so runs
    // never share state.
    @Override
    public final a0.p.d<a0.m> h(Object receiver, a0.p.d<?> continuation) {
        a0.r.c.j.e(continuation, "completion");
        SetVerseShareableContinuation setVerseShareableContinuation = new SetVerseShareableContinuation(this.value, continuation);
        setVerseShareableContinuation.preferences = receiver;
        return (a0.p.d<a0.m>) (a0.p.d) setVerseShareableContinuation;
    }

    @Override
    public final Object k(Object receiver, Object completion) {
        a0.p.d continuation = (a0.p.d) completion;
        a0.r.c.j.e(continuation, "completion");
        String newValue = this.value;
        continuation.getContext();
        a0.m unit = a0.m.a;
        y.c.z.a.r0(unit);
        x.m.b.h.a editable = (x.m.b.h.a) receiver;
        // loads the keys object before its key is read
        VerseAdsPref.Keys keys = VerseAdsPref.Keys.INSTANCE;
        editable.d(VerseAdsPref.Keys.verseShareableKey, newValue);
        return unit;
    }

    // Relies on h having set preferences first. An earlier verseShareableKey value is overwritten.
    @Override
    public final Object o(Object $result) {
        y.c.z.a.r0($result);
        x.m.b.h.a editable = (x.m.b.h.a) this.preferences;
        // loads the keys object before its key is read
        VerseAdsPref.Keys keys = VerseAdsPref.Keys.INSTANCE;
        editable.d(VerseAdsPref.Keys.verseShareableKey, this.value);
        return a0.m.a;
    }
}
