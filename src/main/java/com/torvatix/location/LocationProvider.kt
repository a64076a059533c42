package com.torvatix.location

/**
 * 提供给云信 UIKit 的定位
 */
class LocationProvider : com.netease.nim.uikit.api.model.location.LocationProvider
