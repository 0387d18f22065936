/*
 * Shares one settings object per process that exposes app preferences as Flows, together with the
 * Firebase Remote Config instance. Each Flow starts from the data stream of one Preferences
 * DataStore named "app_settings", is wrapped by SettingsFlowsKt.catching with a catcher, and is
 * then mapped by its own flow class. The constructor has to assign settingsDataStore before any
 * getDataStore call, because getDataStore reads that field. InstanceProvider creates the object
 * lazily with double-checked locking, and the constructor ends by launching InitSettingsCoroutine
 * on the IO dispatcher.
 */
package app.settings;

import android.content.Context;
import androidx.datastore.core.DataStore;
import androidx.datastore.preferences.PreferenceDataStoreDelegateKt;
import androidx.datastore.preferences.core.Preferences;
import androidx.datastore.preferences.core.PreferencesKeys;
import com.google.firebase.remoteconfig.FirebaseRemoteConfig;
import kotlin.collections.CollectionsKt;
import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.PropertyReference1Impl;
import kotlin.properties.ReadOnlyProperty;
import kotlin.reflect.KProperty;
import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CompletableJob;
import kotlinx.coroutines.CoroutineDispatcher;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;
import kotlinx.coroutines.JobKt;
import kotlinx.coroutines.SupervisorKt;
import kotlinx.coroutines.flow.Flow;

public final class FirebaseSharedPref {
    /**
     * The single property reference passed as the second argument to the delegate's getValue;
     * getDataStore always uses index 0.
     */
    public static final KProperty[] dataStoreDelegates = {new PropertyReference1Impl(FirebaseSharedPref.class, "dataStore", "getDataStore(Landroid/content/Context;)Landroidx/datastore/core/DataStore;", 0)};
    public static final InstanceProvider factory = new InstanceProvider();
    /**
     * Volatile so that a thread reading it outside the lock in getInstance sees a fully
     * constructed object or null, never a half-built one.
     */
    public static volatile FirebaseSharedPref instance;
    public final Context appContext;
    public final Flow<PageLayout> pageLayoutFlow;
    public final Flow<Boolean> darkThemeFlow;
    public final String donateMessage;
    public final Flow<String> donateStringFlow;
    public final Flow<String> donateFlow;
    public final Flow<SortOrder> sortOrderFlow;
    public final Flow<Integer> detailsTextSizeFlow;
    public final Flow<Boolean> lightThemeFlow;
    public final Flow<String> postDocIdFlow;
    public final FirebaseRemoteConfig remoteConfig;
    public final Flow<Boolean> searchByTitleFlow;
    public final Flow<Boolean> selectThemeFlow;
    public final ReadOnlyProperty<Context, DataStore<Preferences>> settingsDataStore;
    public final Flow<Boolean> searchByBodyFlow;
    public final Flow<Boolean> searchByNumberFlow;
    public final Flow<Boolean> systemThemeFlow;

    /**
     * Use factory.getInstance to share one object; calling this constructor directly builds a
     * second delegate over the same "app_settings" file name.
     */
    public FirebaseSharedPref(Context appContext) {
        this.appContext = appContext;
        FirebaseRemoteConfig config = FirebaseRemoteConfig.getInstance();
        // Throws a NullPointerException with this message if getInstance returned null, before any
        // field is assigned.
        Intrinsics.checkNotNullExpressionValue(config, "FirebaseRemoteConfig.getInstance()");
        this.remoteConfig = config;
        // Arguments are the file name, no corruption handler, no migrations and an IO scope with a
        // SupervisorJob, so one failed child does not cancel the store's scope. This line must run
        // before the next one, since getDataStore reads this field.
        this.settingsDataStore = PreferenceDataStoreDelegateKt.preferencesDataStore("app_settings", null, context -> CollectionsKt.emptyList(),
                CoroutineScopeKt.CoroutineScope(Dispatchers.getIO().plus(SupervisorKt.SupervisorJob(null))));
        // Every flow below follows the same pattern: the store's data stream, wrapped by catching
        // with a catcher, then mapped by a flow class. The delegate returns the same store on each
        // getDataStore call, so all of them read one file.
        this.searchByTitleFlow = new SearchByTitleFlow(SettingsFlowsKt.catching(getDataStore(appContext).getData(), new GetSearchByLyricsCatcher(null)));
        this.searchByBodyFlow = new SearchByBodyFlow(SettingsFlowsKt.catching(getDataStore(appContext).getData(), new GetDarkThemeCatcher(null)));
        this.searchByNumberFlow = new SearchByNumberFlow(SettingsFlowsKt.catching(getDataStore(appContext).getData(), new GetSearchByLyricsCatcher(null)));
        this.donateStringFlow = new DonateStringFlow(SettingsFlowsKt.catching(getDataStore(appContext).getData(), new GetDonateStringCatcher(null)));
        this.pageLayoutFlow = new PageLayoutFlow(SettingsFlowsKt.catching(getDataStore(appContext).getData(), new GetPageLayoutCatcher(null)));
        this.sortOrderFlow = new SortOrderFlow(SettingsFlowsKt.catching(getDataStore(appContext).getData(), new GetSortOrderCatcher(null)));
        this.detailsTextSizeFlow = new DetailsTextSizeFlow(SettingsFlowsKt.catching(getDataStore(appContext).getData(), new GetDetailsTextSizeCatcher(null)));
        this.selectThemeFlow = new DarkThemeFlow(SettingsFlowsKt.catching(getDataStore(appContext).getData(), new GetDarkThemeCatcher(null)));
        this.lightThemeFlow = new LightThemeFlow(SettingsFlowsKt.catching(getDataStore(appContext).getData(), new GetLightThemeCatcher(null)));
        // the data flow is requested here without being used
        getDataStore(appContext).getData();
        this.darkThemeFlow = new DarkModeFlow(SettingsFlowsKt.catching(getDataStore(appContext).getData(), new GetDarkThemeCatcher(null)));
        this.systemThemeFlow = new SystemThemeFlow(SettingsFlowsKt.catching(getDataStore(appContext).getData(), new GetLightThemeCatcher(null)));
        // An HTML fragment with b, br and a tags, so it shows as formatted text only where HTML is
        // rendered. It is assigned before the next line, which hands this object to DonateFlow.
        this.donateMessage = " <b>Please we need your support. No amount is too small</b>\n         <br/> <br/>\n        We run some ads to make this service free for all, but ads revenue is not enough to take care of our bills.\n        In order to help us spreed GoodNews rapidly and effectively, we will need your kind hearted donation.\n <br/> <br/>\n        - To support the efforts of developers and designers of this App.  <br/>\n        - To add more vital features to the app. <br/>\n        - To extend the app to other platforms including IOS, Desktop, Web, etc. <br/>\n        - To Continue to keep the app 100% free.  <br/>\n\n        Your contribution is more than a donation.\n        Please kindly donate today and God bless you abundantly. Amen <br/><br/>        Having issues sending donation? <br/> <a href='https://api.whatsapp.com/send?phone=+15550100000&text=hello'>Contact us on WhatsApp for other means</a> ";
        // Unlike the other flow classes, DonateFlow also receives this object, so any fields it
        // reads must already be set at this point.
        this.donateFlow = new DonateFlow(SettingsFlowsKt.catching(getDataStore(appContext).getData(), new GetDonateStringCatcher(null)), this);
        this.postDocIdFlow = new PostDocIdFlow(SettingsFlowsKt.catching(getDataStore(appContext).getData(), new GetSourceUrlCatcher(null)));
        // A plain Job, not a SupervisorJob, and no reference to it is kept, so nothing here can
        // cancel the launched coroutine.
        CompletableJob job = JobKt.Job(null);
        CoroutineDispatcher dispatcher = Dispatchers.getIO();
        // Launched last so every field is assigned before InitSettingsCoroutine can read this
        // object. CoroutineStart.DEFAULT schedules it at once on an IO thread.
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(job.plus(dispatcher)), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT, new InitSettingsCoroutine(this, null));
    }

    /**
     * On the first call, the delegate builds the store from the given context's application
     * context; after that it returns the same store for any context.
     */
    public final DataStore<Preferences> getDataStore(Context value) {
        return this.settingsDataStore.getValue(value, dataStoreDelegates[0]);
    }

    /**
     * Keys that map names to stored values; a name must match the stored one exactly, including
     * case, such as "DarkTheme" with a capital D, or a lookup finds no value.
     */
    public static final class PrefKeys {
        public static final PrefKeys INSTANCE = new PrefKeys();
        public static final Preferences.Key<String> pageLayoutKey = PreferencesKeys.stringKey("page_layout");
        public static final Preferences.Key<String> sortOrderKey = PreferencesKeys.stringKey("sort_order");
        /**
         * An Integer key made directly with the Key constructor instead of a typed factory method;
         * it reads the value stored as "detailsTextSize".
         */
        public static final Preferences.Key<Integer> detailsTextSizeKey = new Preferences.Key<>("detailsTextSize");

        static {
            // this key is built but not kept
            PreferencesKeys.booleanKey("searchByNumber");
        }

        public static final Preferences.Key<Boolean> searchByTitleKey = PreferencesKeys.booleanKey("searchByTitle");
        public static final Preferences.Key<Boolean> searchByBodyKey = PreferencesKeys.booleanKey("searchByBody");
        public static final Preferences.Key<String> postDocIdKey = PreferencesKeys.stringKey("postDocId");
        public static final Preferences.Key<String> donateStringKey = PreferencesKeys.stringKey("donateString");
        public static final Preferences.Key<String> chbVersionLinkKey = PreferencesKeys.stringKey("chb_version_link");
        public static final Preferences.Key<Boolean> dailyReflectionKey = PreferencesKeys.booleanKey("dailyReflection");
        public static final Preferences.Key<Boolean> importantPostKey = PreferencesKeys.booleanKey("importantPost");
        public static final Preferences.Key<String> selectThemeKey = PreferencesKeys.stringKey("selectTheme");
        public static final Preferences.Key<Boolean> lightThemeKey = PreferencesKeys.booleanKey("lightTheme");
        public static final Preferences.Key<Boolean> darkThemeKey = PreferencesKeys.booleanKey("DarkTheme");
        public static final Preferences.Key<Boolean> systemThemeKey = PreferencesKeys.booleanKey("systemTheme");
    }

    public static final class InstanceProvider {
        public InstanceProvider() {
        }

        /**
         * Double-checked locking: the first read skips the lock once an instance exists. For
         * example, two threads that both see null enter the lock one after the other. The first
         * one constructs and publishes, and the second one finds instance2 set and returns it.
         */
        public final FirebaseSharedPref getInstance(Context context) {
            Intrinsics.checkNotNullParameter(context, "context");
            FirebaseSharedPref instance = FirebaseSharedPref.instance;
            if (instance == null) {
                synchronized (this) {
                    FirebaseSharedPref instance2 = FirebaseSharedPref.instance;
                    if (instance2 == null) {
                        // Only the context from the first successful call is used; contexts passed
                        // to later calls are ignored.
                        instance = new FirebaseSharedPref(context);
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
