package com.soltanex.android.convergence.weather.locationdetail

/**
 * Orders sections by viewType, which follows their declaration order.
 */
class DetailSectionSortComparator : Comparator<LocationDetailSection> {
    override fun compare(first: LocationDetailSection, second: LocationDetailSection): Int =
        first.viewType.compareTo(second.viewType)
}
