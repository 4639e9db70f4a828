/*
 * Orders activity groups newest first by comparing the second group's date against the first's.
 */
package com.torrerix.android.features.zalrovio.presentation.viewmodel

import app.dashboard.ActivityGroup

class NewestFirstComparator : Comparator<ActivityGroup> {
    override fun compare(o1: ActivityGroup, o2: ActivityGroup): Int =
        compareValues(o2.date, o1.date)
}
