/*
 * Describes one navigation menu entry: its title, icon, fragment class, light and dark paging
 * paths, and selection flag. The fragment is built by reflection on first request and then cached.
 * The companion maps a position to one of six fixed menu resource IDs.
 */
package com.dranetor.ui.fragment.home

import androidx.annotation.DrawableRes
import androidx.annotation.IdRes
import androidx.fragment.app.Fragment
import com.dranetor.ui.R

class NaviMenuItem(
    fragmentIndex: Int,
    fragmentTitle: String = "",
    fragmentClass: Class<out Fragment>,
    isPaging: Boolean = false,
    @IdRes menuId: Int,
    pagingPath: String? = null,
    darkPagingPath: String? = null,
    @DrawableRes menuIcon: Int = -1,
    menuGroup: Int = 0,
    isSelected: Boolean = false,
) {
    private var title: String = fragmentTitle

    // should only instantiate fragment when needed
    private var fragment: Fragment? = null
    private var fragmentClass: Class<out Fragment> = fragmentClass
    private val pagingPath: String? = pagingPath
    private val darkPagingPath: String? = darkPagingPath
    private var paging: Boolean = isPaging
    private var menuIcon: Int = menuIcon
    private var isSelected: Boolean = isSelected

    fun getTitle(): String {
        return this.title
    }

    fun getOrCreateFragment(): Fragment? {
        if (this.fragment == null) {
            // Needs a public no-argument constructor; any exception from reflection or the
            // constructor reaches the caller.
            this.fragment = fragmentClass.newInstance()
        }

        return this.fragment
    }

    /**
     * Returns null until getOrCreateFragment or setFragment has stored an instance.
     */
    fun getFragment(): Fragment? {
        return this.fragment
    }

    fun getMenuIcon(): Int {
        return this.menuIcon
    }

    fun getPagingPath(dark: Boolean): String? {
        // Either path may be null when it was not passed in.
        return if (dark) this.darkPagingPath else this.pagingPath
    }

    fun isPaging(): Boolean {
        return this.paging
    }

    fun isSelected(): Boolean {
        return this.isSelected
    }

    /**
     * Passing null clears the cache, so the next getOrCreateFragment builds a new instance.
     */
    fun setFragment(fragment: Fragment?) {
        this.fragment = fragment
    }

    fun setSelected(selected: Boolean) {
        this.isSelected = selected
    }

    companion object {
        private var menuIds: List<Int> = mutableListOf(
            R.id.home_navigation_0,
            R.id.home_navigation_1,
            R.id.home_navigation_2,
            R.id.home_navigation_3,
            R.id.home_navigation_4,
            R.id.home_navigation_5
        )

        /**
         * Only indexes 0 to 5 are valid; any other throws IndexOutOfBoundsException.
         */
        fun getMenuId(index: Int): Int {
            return menuIds[index]
        }
    }
}
