package com.soltanex.android.convergence.outlooks
