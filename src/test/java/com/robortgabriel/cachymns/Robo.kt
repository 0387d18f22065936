/*
 * Test helpers that start the launcher activity on a fresh settings store and write to that store.
 * They also move the main looper's clock or run it until a condition holds, and list or draw what
 * the screen shows.
 */
package com.robortgabriel.cachymns

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.Canvas
import android.os.Looper
import android.view.View
import android.view.ViewGroup
import android.widget.TextView
import androidx.datastore.preferences.core.Preferences
import androidx.datastore.preferences.core.edit
import app.settings.FirebaseSharedPref
import com.google.firebase.remoteconfig.FirebaseRemoteConfig
import kotlinx.coroutines.runBlocking
import org.robolectric.Robolectric
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import java.io.File
import java.io.FileOutputStream
import java.time.Duration

/** Starting the app and running its main looper, for the tests and the launcher. */
object Robo {
    val app get() = RuntimeEnvironment.getApplication()

    /** A new settings store for this test's app, as in a new process. */
    fun newPref(): FirebaseSharedPref {
        // Clearing the shared instance makes the factory build a new store object for this app.
        FirebaseSharedPref.instance = null
        return FirebaseSharedPref.factory.getInstance(app)
    }

    /** Starts the activity that the launcher intent names, with a new settings store. */
    fun start(): MainActivity {
        newPref()
        val intent = app.packageManager.getLaunchIntentForPackage(app.packageName)!!
        // asSubclass throws ClassCastException if the launcher names a class that isn't a
        // MainActivity.
        val type = Class.forName(intent.component!!.className).asSubclass(MainActivity::class.java)
        // setup drives the activity through create, start and resume and makes it visible.
        return Robolectric.buildActivity(type, intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)).setup().get()
    }

    /** The remote config stand-in, where a test publishes values as the console would. */
    val remoteConfig get() = FirebaseRemoteConfig.getInstance()

    /** Writes one value to the settings store. */
    fun <T> store(pref: FirebaseSharedPref, key: Preferences.Key<T>, value: T) =
        runBlocking { pref.getDataStore(pref.appContext).edit { it[key] = value } }

    /**
     * Runs every task due within ms and moves the looper's clock forward by that much.
     */
    fun advance(ms: Long) = shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms))

    /** Runs the main looper until check holds, while other threads work; fails after 10 s. */
    fun waitUntil(check: () -> Boolean) {
        val end = System.currentTimeMillis() + 10_000
        while (true) {
            // idle runs only the tasks already due, without moving the clock. The 10 s limit is
            // wall time, and the sleep gives background threads time to work.
            shadowOf(Looper.getMainLooper()).idle()
            if (check()) return
            // This resolves to the standard library check, so a timeout throws
            // IllegalStateException with "timed out".
            check(System.currentTimeMillis() < end) { "timed out" }
            Thread.sleep(10)
        }
    }

    fun texts(v: View, out: MutableList<String> = mutableListOf()): List<String> {
        // A view that isn't VISIBLE is skipped along with all its children. Buttons count too,
        // since they are TextViews.
        if (v.visibility == View.VISIBLE) {
            if (v is TextView) out += v.text.toString()
            if (v is ViewGroup) for (i in 0 until v.childCount) texts(v.getChildAt(i), out)
        }
        return out
    }

    fun save(root: View, file: File) {
        // The bitmap takes the root's laid-out size, so a zero width or height makes createBitmap
        // throw.
        val bmp = Bitmap.createBitmap(root.width, root.height, Bitmap.Config.ARGB_8888)
        root.draw(Canvas(bmp))
        FileOutputStream(file).use { bmp.compress(Bitmap.CompressFormat.PNG, 100, it) }
    }
}
