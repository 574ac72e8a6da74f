/*
 * Hosts three tab pages in one container, tagged tab0 to tab2. It adds them once and afterwards
 * only shows one and hides the rest, so each page keeps its view and state while out of sight. Tab
 * clicks call select with their index. MainViewModel carries a flag that shows or hides the mine
 * tab's dot.
 */
package com.jalvitra.shimi.ui.main

import android.os.Bundle
import android.view.View
import androidx.appcompat.app.AppCompatActivity
import androidx.core.os.bundleOf
import androidx.lifecycle.MutableLiveData
import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import com.abc.hzchenfeng.heyu.ui.find.HYFindParentFragment
import com.abc.hzchenfeng.heyu.ui.main.HYMineFragment
import com.abc.hzchenfeng.heyu.ui.theater.HYSquareParentFragment
import com.jalvitra.shimi.R

/** The launcher: the square, find and mine tabs, switched by show/hide. */
class MainActivity : AppCompatActivity() {
    private val tabIds = intArrayOf(R.id.tab_square, R.id.tab_find, R.id.tab_mine)

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        setContentView(R.layout.activity_main)
        // On recreation the fragment manager restores the tagged pages with their hidden state, so
        // adding them again would make duplicates.
        if (savedInstanceState == null) {
            val pages = listOf(HYSquareParentFragment.newInstance(), HYFindParentFragment.newInstance(), HYMineFragment.newInstance())
            // One ordinary commit: it runs in onStart, when the pages can make their views before
            // the hidden ones hear onHiddenChanged.
            supportFragmentManager.beginTransaction().apply {
                pages.forEachIndexed { i, page ->
                    page.arguments = bundleOf("fromHome" to true)
                    add(R.id.fl_container, page, "tab$i")
                    // Only the first page starts visible, matching the tab marked selected below.
                    if (i > 0) hide(page)
                }
            }.commit()
        }
        tabIds.forEachIndexed { i, id -> requireViewById<View>(id).setOnClickListener { select(i) } }
        requireViewById<View>(tabIds[0]).isSelected = true
        ViewModelProvider(this).get(MainViewModel::class.java).getVisitRedPoint().observe(this) {
            requireViewById<View>(R.id.view_mine_dot).visibility = if (it) View.VISIBLE else View.GONE
        }
    }

    /**
     * index must be 0, 1 or 2, because the lookup below relies on the tags added in onCreate.
     */
    fun select(index: Int) {
        val fm = supportFragmentManager
        // commitNow applies the show and hide before select returns, so a caller sees the new
        // hidden state at once.
        fm.beginTransaction().apply {
            tabIds.indices.forEach { i ->
                val page = fm.findFragmentByTag("tab$i")!!
                if (i == index) show(page) else hide(page)
            }
        }.commitNow()
        tabIds.forEachIndexed { i, id -> requireViewById<View>(id).isSelected = i == index }
    }
}

class MainViewModel : ViewModel() {
    /**
     * Starts false. getVisitRedPoint hands out the mutable LiveData itself, so any holder of this
     * view model can set the dot.
     */
    private val visitRedPoint = MutableLiveData(false)

    fun getVisitRedPoint() = visitRedPoint
}
