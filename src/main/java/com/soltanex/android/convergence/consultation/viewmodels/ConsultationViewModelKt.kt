package com.soltanex.android.convergence.consultation.viewmodels
