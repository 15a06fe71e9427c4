/*
 * Pairs an optional weather query result with an optional bulletins query result; either may be
 * null.
 */
package com.soltanex.android.convergence.maps.interrogate

import com.soltanex.android.convergence.InterrogateBulletinsQuery
import com.soltanex.android.convergence.InterrogateQuery

data class InterrogateData(val weatherData: InterrogateQuery.Data?, val bulletinData: InterrogateBulletinsQuery.Data?)
