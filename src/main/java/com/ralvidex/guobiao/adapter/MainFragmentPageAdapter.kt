package com.ralvidex.guobiao.adapter

import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentManager
import androidx.lifecycle.Lifecycle
import androidx.viewpager2.adapter.FragmentStateAdapter
import com.ralvidex.guobiao.activity.main.CourseClassifyFragment
import com.ralvidex.guobiao.activity.main.FormationFragment
import com.ralvidex.guobiao.activity.main.HomeFragment
import com.ralvidex.guobiao.activity.main.MineFragment

/**
 * Pager adapter for the four main tabs: 0 home, 1 class, 2 formation, 3 mine.
 */
class MainFragmentPageAdapter(fm: FragmentManager, lifecycle: Lifecycle) :
    FragmentStateAdapter(fm, lifecycle) {
    override fun getItemCount() = 4

    /**
     * Each request gets a new fragment: the pager asks again for a position only after it has
     * removed the fragment it had there.
     */
    override fun createFragment(position: Int): Fragment {
        return when (position) {
            1 -> CourseClassifyFragment()
            2 -> FormationFragment()
            3 -> MineFragment()
            else -> HomeFragment()
        }
    }
}
