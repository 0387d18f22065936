package app.settings;

import android.content.Context;

/**
 * Single per-process holder of the settings store. Each stored setting is exposed as its own flow,
 * and the remote config handle is kept alongside. Obtain it through factory.getInstance rather
 * than the constructor.
 */
public final class FirebaseSharedPref {
    public static final a0.v.f[] dataStoreDelegates = {new a0.r.c.n(FirebaseSharedPref.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0)};
    public static final InstanceProvider factory = new InstanceProvider(null);
    /**
     * volatile so that a thread seeing a non-null value in the unlocked check in getInstance also
     * sees every field assigned by the constructor.
     */
    public static volatile FirebaseSharedPref instance;
    public final Context appContext;
    public final b0.a.h2.c<PageLayout> chbVersionLinkFlow;
    public final b0.a.h2.c<Boolean> darkThemeFlow;
    public final String donateMessage;
    public final b0.a.h2.c<String> donateStringFlow;
    public final b0.a.h2.c<String> donateFlow;
    public final b0.a.h2.c<SortOrder> dailyReflectionFlow;
    public final b0.a.h2.c<Integer> importantPostFlow;
    public final b0.a.h2.c<Boolean> lightThemeFlow;
    public final b0.a.h2.c<String> postDocIdFlow;
    public final q.g.e.h0.f remoteConfig;
    public final b0.a.h2.c<Boolean> searchByTitleFlow;
    public final b0.a.h2.c<Boolean> selectThemeFlow;
    public final a0.s.a settingsDataStore;
    public final b0.a.h2.c<Boolean> searchByBodyFlow;
    public final b0.a.h2.c<Boolean> searchByNumberFlow;
    public final b0.a.h2.c<Boolean> systemThemeFlow;

    /**
     * Meant to run once per process, through InstanceProvider. The context given here is kept for
     * the whole life of the object.
     */
    public FirebaseSharedPref(Context appContext2, a0.r.c.f $constructor_marker) {
        this.appContext = appContext2;
        q.g.e.h firebaseApp = q.g.e.h.c();
        firebaseApp.a();
        q.g.e.h0.f config = firebaseApp.d.a(q.g.e.h0.n.class).c();
        a0.r.c.j.d(config, "FirebaseRemoteConfig.getInstance()");
        this.remoteConfig = config;
        // Must be assigned before the first getDataStore call below, because getDataStore reads
        // this field.
        this.settingsDataStore = x.i.b.e.e0("app_settings", null, null, null, 14);
        // Every flow below calls getDataStore again. All calls go through the same delegate entry,
        // dataStoreDelegates[0].
        b0.a.h2.c<x.m.b.h.d> dataStore = getDataStore(appContext2).a();
        this.searchByTitleFlow = new SearchByNumberFlow(new b0.a.h2.g(dataStore, new GetSearchByLyricsCatcher(null)));
        b0.a.h2.c<x.m.b.h.d> dataStore2 = getDataStore(appContext2).a();
        this.searchByBodyFlow = new SearchByBodyFlow(new b0.a.h2.g(dataStore2, new GetDarkThemeCatcher(null)));
        b0.a.h2.c<x.m.b.h.d> dataStore3 = getDataStore(appContext2).a();
        this.searchByNumberFlow = new SearchByTitleFlow(new b0.a.h2.g(dataStore3, new GetSearchByLyricsCatcher(null)));
        b0.a.h2.c<x.m.b.h.d> dataStore4 = getDataStore(appContext2).a();
        this.donateStringFlow = new PostDocIdFlow(new b0.a.h2.g(dataStore4, new GetDonateStringCatcher(null)));
        b0.a.h2.c<x.m.b.h.d> dataStore5 = getDataStore(appContext2).a();
        this.chbVersionLinkFlow = new DailyReflectionFlow(new b0.a.h2.g(dataStore5, new GetPageLayoutCatcher(null)));
        b0.a.h2.c<x.m.b.h.d> dataStore6 = getDataStore(appContext2).a();
        this.dailyReflectionFlow = new ImportantPostFlow(new b0.a.h2.g(dataStore6, new GetSortOrderCatcher(null)));
        b0.a.h2.c<x.m.b.h.d> dataStore7 = getDataStore(appContext2).a();
        this.importantPostFlow = new TextSizeFlow(new b0.a.h2.g(dataStore7, new GetDetailsTextSizeCatcher(null)));
        b0.a.h2.c<x.m.b.h.d> dataStore8 = getDataStore(appContext2).a();
        this.selectThemeFlow = new DarkThemeFlow(new b0.a.h2.g(dataStore8, new GetDarkThemeCatcher(null)));
        b0.a.h2.c<x.m.b.h.d> dataStore9 = getDataStore(appContext2).a();
        this.lightThemeFlow = new LightThemeFlow(new b0.a.h2.g(dataStore9, new GetLightThemeCatcher(null)));
        // the data flow is requested here without being used
        getDataStore(appContext2).a();
        b0.a.h2.c<x.m.b.h.d> dataStore10 = getDataStore(appContext2).a();
        this.darkThemeFlow = new DarkModeFlow(new b0.a.h2.g(dataStore10, new GetDarkThemeCatcher(null)));
        b0.a.h2.c<x.m.b.h.d> dataStore11 = getDataStore(appContext2).a();
        this.systemThemeFlow = new SystemThemeFlow(new b0.a.h2.g(dataStore11, new GetLightThemeCatcher(null)));
        // The text holds HTML markup (b, br and a tags), so it has to be rendered as HTML for the
        // breaks and the link to show.
        this.donateMessage = " <b>Please we need your support. No amount is too small</b>\n         <br/> <br/>\n        We run some ads to make this service free for all, but ads revenue is not enough to take care of our bills.\n        In order to help us spreed GoodNews rapidly and effectively, we will need your kind hearted donation.\n <br/> <br/>\n        - To support the efforts of developers and designers of this App.  <br/>\n        - To add more vital features to the app. <br/>\n        - To extend the app to other platforms including IOS, Desktop, Web, etc. <br/>\n        - To Continue to keep the app 100% free.  <br/>\n\n        Your contribution is more than a donation.\n        Please kindly donate today and God bless you abundantly. Amen <br/><br/>        Having issues sending donation? <br/> <a href='https://api.whatsapp.com/send?phone=+15550100000&text=hello'>Contact us on WhatsApp for other means</a> ";
        b0.a.h2.c<x.m.b.h.d> dataStore12 = getDataStore(appContext2).a();
        // this is handed over while postDocIdFlow is still unassigned. Code run at this point must
        // not read that field.
        this.donateFlow = new DonateFlow(new b0.a.h2.g(dataStore12, new GetDonateStringCatcher(null)), this);
        b0.a.h2.c<x.m.b.h.d> dataStore13 = getDataStore(appContext2).a();
        this.postDocIdFlow = new SelectThemeFlow(new b0.a.h2.g(dataStore13, new GetSourceUrlCatcher(null)));
        // Launched last, so every field is already assigned when the startup coroutine receives
        // this.
        b0.a.u job = y.c.z.a.c(null, 1, null);
        b0.a.c0_2 dispatcher = b0.a.n0.b_3;
        y.c.z.a.U(y.c.z.a.b(a0.p.f.a.a_2.d((b0.a.l1) job, dispatcher)), null, null, new InitSettingsCoroutine(this, null), 3, null);
    }

    /**
     * The argument only selects the store through the delegate. Every call with the same delegate
     * entry reads the same store.
     */
    public final x.m.a.g<x.m.b.h.d> getDataStore(Context value) {
        return (x.m.a.g) this.settingsDataStore.a(value, dataStoreDelegates[0]);
    }

    /**
     * The strings are the names the values are saved under. Renaming one leaves the earlier saved
     * value unread. "DarkTheme" differs in case from the other names and must stay as written.
     */
    public static final class PrefKeys {
        public static final PrefKeys INSTANCE = new PrefKeys();
        public static final x.m.b.h.d.a<String> pageLayoutKey = x.i.b.e.G0("page_layout");
        public static final x.m.b.h.d.a<String> sortOrderKey = x.i.b.e.G0("sort_order");
        public static final x.m.b.h.d.a<Integer> detailsTextSizeKey = new x.m.b.h.d.a<>("detailsTextSize");

        static {
            // this key is built but not kept
            x.i.b.e.h("searchByNumber");
        }

        public static final x.m.b.h.d.a<Boolean> searchByTitleKey = x.i.b.e.h("searchByTitle");
        public static final x.m.b.h.d.a<Boolean> searchByBodyKey = x.i.b.e.h("searchByBody");
        public static final x.m.b.h.d.a<String> postDocIdKey = x.i.b.e.G0("postDocId");
        public static final x.m.b.h.d.a<String> donateStringKey = x.i.b.e.G0("donateString");
        public static final x.m.b.h.d.a<String> chbVersionLinkKey = x.i.b.e.G0("chb_version_link");
        public static final x.m.b.h.d.a<Boolean> dailyReflectionKey = x.i.b.e.h("dailyReflection");
        public static final x.m.b.h.d.a<Boolean> importantPostKey = x.i.b.e.h("importantPost");
        public static final x.m.b.h.d.a<String> selectThemeKey = x.i.b.e.G0("selectTheme");
        public static final x.m.b.h.d.a<Boolean> lightThemeKey = x.i.b.e.h("lightTheme");
        public static final x.m.b.h.d.a<Boolean> darkThemeKey = x.i.b.e.h("DarkTheme");
        public static final x.m.b.h.d.a<Boolean> systemThemeKey = x.i.b.e.h("systemTheme");
    }

    public static final class InstanceProvider {
        public InstanceProvider(a0.r.c.f $constructor_marker) {
        }

        /**
         * Double-checked creation. Only the first successful call's context is kept, and later
         * contexts are ignored.
         */
        public final FirebaseSharedPref getInstance(Context context) {
            a0.r.c.j.e(context, "context");
            FirebaseSharedPref instance = FirebaseSharedPref.instance;
            if (instance == null) {
                synchronized (this) {
                    // Read again under the lock, so two threads racing on the first call still
                    // build only one instance.
                    FirebaseSharedPref instance2 = FirebaseSharedPref.instance;
                    if (instance2 == null) {
                        instance = new FirebaseSharedPref(context, null);
                        FirebaseSharedPref.instance = instance;
                    } else {
                        instance = instance2;
                    }
                }
            }
            return instance;
        }
    }
}
