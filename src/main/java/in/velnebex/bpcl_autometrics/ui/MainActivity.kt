/*
 * Hosts the signed-in screens: a toolbar, a side drawer whose header shows the user, and a content
 * area that holds HomeFragment. Without a login session it closes itself at once. Otherwise the
 * drawer's menu either shows the home list again or logs out and closes.
 */
package `in`.velnebex.bpcl_autometrics.ui

import android.os.Bundle
import android.view.MenuItem
import androidx.appcompat.app.ActionBarDrawerToggle
import androidx.appcompat.widget.Toolbar
import androidx.core.view.GravityCompat
import androidx.drawerlayout.widget.DrawerLayout
import com.google.android.material.navigation.NavigationView
import `in`.velnebex.bpcl_autometrics.R
import `in`.velnebex.bpcl_autometrics.core.BaseActivity
import `in`.velnebex.bpcl_autometrics.databinding.NavHeaderMainBinding
import `in`.velnebex.bpcl_autometrics.ui.home.HomeFragment

class MainActivity : BaseActivity(), NavigationView.OnNavigationItemSelectedListener {

    private lateinit var drawerLayout: DrawerLayout

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        // When there is no session, checkLogin answers true and the login screen comes up next, as
        // MainActivityTest checks, so nothing below is set up.
        if (helper!!.checkLogin()) {
            finish()
            return
        }
        setContentView(R.layout.activity_main)
        val toolbar = findViewById<Toolbar>(R.id.toolbar)!!
        setSupportActionBar(toolbar)
        drawerLayout = findViewById<DrawerLayout>(R.id.drawer_layout)!!
        val toggle = ActionBarDrawerToggle(
            this, drawerLayout, toolbar, R.string.nav_header_desc, R.string.nav_header_desc
        )
        drawerLayout.addDrawerListener(toggle)
        // syncState makes the toolbar's drawer icon match the drawer's current open or closed
        // state.
        toggle.syncState()

        val navView = findViewById<NavigationView>(R.id.nav_view)!!
        navView.setNavigationItemSelectedListener(this)
        val header = NavHeaderMainBinding.bind(navView.getHeaderView(0))
        header.name.text = userObj?.optString("name")
        header.email.text = userEmail
        // After a recreation the fragment manager restores the shown fragment itself; adding one
        // again would replace it with a fresh HomeFragment.
        if (savedInstanceState == null) showHome()
    }

    override fun onNavigationItemSelected(item: MenuItem): Boolean {
        when (item.itemId) {
            R.id.nav_home -> showHome()
            R.id.nav_logout -> {
                helper!!.logoutUser()
                finish()
            }
        }
        // Every choice closes the drawer and is reported as handled.
        drawerLayout.closeDrawer(GravityCompat.START)
        return true
    }

    private fun showHome() {
        supportFragmentManager.beginTransaction()
            .replace(R.id.nav_host_fragment_content_main, HomeFragment())
            .commit()
    }
}
