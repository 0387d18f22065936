/*
 * A launch tool run as a test. It publishes a verse, starts the app, prints every visible text
 * with the screen size, and writes a PNG of the window. NATIVE graphics and the fixed screen
 * qualifiers make the drawn image real and its size repeatable.
 */
package com.robortgabriel.cachymns

import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.annotation.Config
import org.robolectric.annotation.GraphicsMode
import java.io.File

/** `mvn -q test -Dtest=Launch`: starts the app, prints what the screen shows, saves target/screen.png. */
@RunWith(RobolectricTestRunner::class)
@GraphicsMode(GraphicsMode.Mode.NATIVE)
@Config(qualifiers = "w411dp-h891dp-xhdpi")
class Launch {
    @Test
    fun launch() {
        // the verse of the day, published in the remote config as the console would
        Robo.remoteConfig.publish(
            "verseBody", "<b>Psalm 23:1</b> The Lord is my shepherd; I shall not want. <a href='https://example.org/psalm-23'>Read</a>"
        )
        val root = Robo.start().window.decorView
        Robo.advance(2000)
        Robo.waitUntil { Robo.texts(root).any { it.startsWith("Psalm") } }
        // A further 2 s lets timed reveals, such as the bars, finish before the capture.
        Robo.advance(2000)
        println("SCREEN " + root.width + "x" + root.height + ":")
        Robo.texts(root).forEach { println("  | $it") }
        val file = File("target/screen.png")
        Robo.save(root, file)
        println("saved " + file.absolutePath)
    }
}
