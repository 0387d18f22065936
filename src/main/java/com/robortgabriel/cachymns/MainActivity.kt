/*
 * Hosts one container, where the list fragment starts and a hymn screen replaces it.
 */
package com.robortgabriel.cachymns

import android.os.Bundle
import androidx.fragment.app.FragmentActivity
import com.robortgabriel.cachymns.brinetix.FragmentBrinetix
import com.robortgabriel.cachymns.brinetix.FragmentHymnDisplay

/** Shows the hymn list, and a hymn's screen over it once one is tapped. */
class MainActivity : FragmentActivity(R.layout.activity_main) {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // After recreation the fragment manager restores the list, so adding it again would stack
        // a second one.
        if (savedInstanceState == null) {
            supportFragmentManager.beginTransaction().add(R.id.container, FragmentBrinetix()).commit()
        }
    }

    fun showHymn() {
        // The back stack entry makes Back return to the list.
        supportFragmentManager.beginTransaction().replace(R.id.container, FragmentHymnDisplay())
            .addToBackStack(null).commit()
    }
}
