/*
 * Wraps the category-details navigation action in a NavDirections object that carries no
 * arguments.
 */
package com.brirobex.mangaapp.ui.fragment.category

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.brirobex.mangaapp.R

class CategoryFragmentDirections {
    companion object {
        fun actionViewCategoryDetails(): NavDirections =
            ActionOnlyNavDirections(R.id.action_view_category_details)
    }
}
