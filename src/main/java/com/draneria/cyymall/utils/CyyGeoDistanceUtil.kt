/*
 * Computes the distance in meters between two latitude/longitude points with the haversine formula
 * on a sphere of the fixed radius. A Pair overload forwards to it, and a second variant delegates
 * the same job to the AMap line-distance call. A formatter turns a meter count into a short label.
 */
package com.draneria.cyymall.utils

import kotlin.math.asin
import kotlin.math.cos
import kotlin.math.pow
import kotlin.math.roundToInt
import kotlin.math.sin
import kotlin.math.sqrt

object CyyGeoDistanceUtil {
    private const val EARTH_RADIUS = 6378137.0 // 地球半径（米）
    
    /**
     * 使用 Haversine 公式（大圆距离算法）计算两点之间的球面距离
     *
     * @param lat1 起始点纬度
     * @param lon1 起始点经度
     * @param lat2 终点点纬度
     * @param lon2 终点点经度
     * @return 两点之间的距离（米）
     */
    fun getDistance(lat1: Double, lon1: Double, lat2: Double, lon2: Double): Double {
        val radLat1 = Math.toRadians(lat1)
        val radLat2 = Math.toRadians(lat2)
        // Latitude difference in radians; its sign does not matter, because it is halved and then
        // squared through the sine below.
        val a = radLat1 - radLat2
        val b = Math.toRadians(lon1) - Math.toRadians(lon2)
        
        val sinA = sin(a / 2)
        val sinB = sin(b / 2)
        // Haversine term: for identical points it is 0, so the result is 0 meters.
        val aValue = sinA.pow(2) + cos(radLat1) * cos(radLat2) * sinB.pow(2)
        
        // c is the central angle in radians, and radius times angle gives the arc length; for
        // example, a quarter circle (c = π/2) gives about 10,018,754 m.
        val c = 2 * asin(sqrt(aValue))
        return EARTH_RADIUS * c
    }
    
    /**
     * Haversine 公式（使用 Pair<纬度, 经度> 重载）
     */
    fun getDistance(point1: Pair<Double, Double>, point2: Pair<Double, Double>): Double {
        // Each Pair is read as first = latitude and second = longitude, so swapped pairs give a
        // different distance.
        return getDistance(
            point1.first, point1.second,  // 纬度, 经度
            point2.first, point2.second
        )
    }
    
    /**
     * 使用 com.amap.api.maps.AMapUtils 计算两点之间的直线距离（米）
     */
    fun getDistanceByAMap(
        lat1: Double, lon1: Double, 
        lat2: Double, lon2: Double
    ): Float {
        // 使用高德地图的距离计算函数
        val amap = com.amap.api.maps.AMapUtils.calculateLineDistance(
            com.amap.api.maps.model.LatLng(lat1, lon1),
            com.amap.api.maps.model.LatLng(lat2, lon2)
        )
        return amap
    }
    
    /**
     * 格式化距离显示
     * 小于1000米显示米，否则显示千米
     */
    fun formatDistance(distance: Double): String {
        return when {
            // The check uses the raw value, so 999.6 rounds to "1000m", while 1500.0 becomes
            // "1.5km"; format uses the default locale, so the decimal separator may differ.
            distance < 1000 -> "${distance.roundToInt()}m"
            else -> "%.1fkm".format(distance / 1000)
        }
    }
}
