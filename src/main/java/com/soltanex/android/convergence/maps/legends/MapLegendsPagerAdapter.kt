/*
 * Pages through map legend images, one page per URL in legendUrls. For each page, the first legend
 * ID that appears in the URL picks a bundled icon named legend_ plus that ID; if there is none,
 * Glide loads the image from the URL instead. The image view is both the page shown and the key
 * object returned to the pager. It is added to the container when created and removed when
 * destroyed.
 */
package com.soltanex.android.convergence.maps.legends

import android.content.Context
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup

import androidx.databinding.DataBindingUtil
import androidx.viewpager.widget.PagerAdapter

import com.bumptech.glide.Glide
import com.soltanex.android.convergence.R
import com.soltanex.android.convergence.databinding.PagerMapLegendBinding
import com.soltanex.android.convergence.weather.WeatherHelper

import okhttp3.HttpUrl

class MapLegendsPagerAdapter(
        val context: Context,
        val legendUrls: List<HttpUrl>,
        val legendIDs: List<String>
) : PagerAdapter() {

    override fun destroyItem(container: ViewGroup, position: Int, view: Any) = container.removeView(view as View)

    override fun getCount() = legendUrls.size

    override fun instantiateItem(container: ViewGroup, position: Int): Any {
        val binding = DataBindingUtil.inflate<PagerMapLegendBinding>(LayoutInflater.from(context),
                R.layout.pager_map_legend, null, false)
        container.addView(binding.legend)

        val url = legendUrls[position].toString()

        // Takes the first ID, in list order, found anywhere in the URL ignoring case. For example,
        // IDs radar and temp with a URL ending in Radar.png give radar. No match gives null.
        val legendType = legendIDs.mapNotNull { legend ->
            if (url.contains(legend, ignoreCase = true)) {
                return@mapNotNull legend
            }

            null
        }.firstOrNull()

        val iconResId = WeatherHelper.iconResIdForConditions(legendType?.let { "legend_$it" })
        // A result of 0 is treated as having no bundled icon.
        if (iconResId != 0){
            binding.legend.setImageResource(iconResId)
        } else {
            // no bundled legend icon, load the image from its url
            Glide.with(context).asBitmap()
                    .load(url)
                    .into(binding.legend)
        }

        return binding.legend
    }

    /**
     * Works because instantiateItem returns the view itself as the page key.
     */
    override fun isViewFromObject(view: View, obj: Any) = view == obj
}
