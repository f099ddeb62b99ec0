/*
 * Supplies navigation directions for the five section actions from the home screen. Each wraps
 * only a destination action id and carries no arguments, so the target screens get no source value
 * from these directions.
 */
package com.brirobex.mangaapp.ui.fragment.home_manga

import androidx.navigation.ActionOnlyNavDirections
import androidx.navigation.NavDirections
import com.brirobex.mangaapp.R

/**
 * The private constructor leaves the companion factories as the only way in.
 */
class HomeFragmentDirections private constructor() {
    companion object {
        fun actionViewPopularManga(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_view_popular_manga)
        }

        fun actionViewNewestManga(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_view_newest_manga)
        }

        fun actionViewLatestManga(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_view_latest_manga)
        }

        fun actionViewCompletedManga(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_view_completed_manga)
        }

        fun actionViewAllManga(): NavDirections {
            return ActionOnlyNavDirections(R.id.action_view_all_manga)
        }
    }
}
