package com.soltanex.android.convergence.weather
