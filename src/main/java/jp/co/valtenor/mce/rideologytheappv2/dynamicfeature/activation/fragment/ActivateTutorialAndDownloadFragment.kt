package jp.co.valtenor.mce.rideologytheappv2.dynamicfeature.activation.fragment

private const val MIN_ALPHA = 0.5f

private const val MIN_SCALE = 0.85f
