/*
 * Backs a four-page ViewPager2 with fragments. getItemCount fixes the count at 4, and
 * createFragment maps positions 1, 2 and 3 to the classify, formation and mine fragments. Every
 * other position, including 0, gets the home fragment.
 */
package com.ralvidex.guobiao.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ralvidex.guobiao.activity.main.CourseClassifyFragment
import com.ralvidex.guobiao.activity.main.FormationFragment
import com.ralvidex.guobiao.activity.main.HomeFragment
import com.ralvidex.guobiao.activity.main.MineFragment

class MainFragmentPageAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fm, lifecycle) {
    override fun getItemCount() = 4

    /**
     * Each page fragment is built by lazy on the first createFragment call for its position, and
     * later calls return that same instance.
     */
    private val homeFragment by lazy {
        HomeFragment()
    }

    private val classFragment by lazy {
        CourseClassifyFragment()
    }

    private val formationFragment by lazy {
        FormationFragment()
    }

    private val mineFragment by lazy {
        MineFragment()
    }

    override fun createFragment(position: Int): Fragment {
        return when (position) {
            1 -> classFragment
            2 -> formationFragment
            3 -> mineFragment
            else -> homeFragment
        }
    }
}
