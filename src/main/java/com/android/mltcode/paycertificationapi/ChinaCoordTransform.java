/*
 * Shifts latitude/longitude points between three coordinate systems and decides whether a point
 * lies inside a stored border outline. The forward WGS-84 to GCJ-02 step adds an offset built from
 * transformLatitude and transformLongitude, scaled to degrees with ellipsoid radii taken from A
 * and EE. gcj02ToWgs84 inverts that step by calling it repeatedly, and bd09ToWgs84 runs
 * bd09ToGcj02 first and then that inverse. isOutsideChina does a bounding-box check and then a
 * ray-casting pass over DETAILED_BORDER. The only shared state is static constants, every method
 * takes latitude then longitude in degrees, and every returned Pair holds latitude first.
 */
package com.android.mltcode.paycertificationapi;

import java.util.List;

import kotlin.Pair;
import kotlin.collections.CollectionsKt;

/**
 * The class has no per-instance fields, and every method works only from its arguments and the
 * static constants, so results do not depend on which instance is used.
 */
public final class ChinaCoordTransform {

    /**
     * Scale factor applied inside the sine and cosine correction terms of bd09ToGcj02, which is
     * the only method in this class that reads it.
     */
    public static final double X_PI = 52.35987755982988;
    /**
     * Shared receiver for the instance methods below; because nothing here is mutable, one object
     * serves every caller.
     */
    @NonNull2
    public static final ChinaCoordTransform INSTANCE = new ChinaCoordTransform();
    /**
     * Used in wgs84ToGcj02 as the ellipsoid semi-major axis: A(1−EE)/(1−EE·sin²φ)^1.5 gives the
     * north-south radius of curvature and A·cosφ/√(1−EE·sin²φ) the radius of the parallel, and
     * these two radii turn the offsets into degrees.
     */
    private static final double A = 6378245.0;
    /**
     * Enters only through (1 − EE) and 1 − EE·sin²(lat) in those two radius formulas in
     * wgs84ToGcj02.
     */
    private static final double EE = 0.006693421622965943;

    // Coarse border outline as (latitude, longitude) vertices.
    @NonNull2
    public static final List<Pair<Double, Double>> COARSE_BORDER = CollectionsKt.listOf(
            new Pair(Double.valueOf(39.55), Double.valueOf(73.68)), new Pair(Double.valueOf(40.19), Double.valueOf(80.26)),
            new Pair(Double.valueOf(39.27), Double.valueOf(87.35)), new Pair(Double.valueOf(49.18), Double.valueOf(87.32)),
            new Pair(Double.valueOf(49.1), Double.valueOf(119.98)), new Pair(Double.valueOf(47.68), Double.valueOf(119.77)),
            new Pair(Double.valueOf(47.68), Double.valueOf(124.95)), new Pair(Double.valueOf(53.33), Double.valueOf(122.85)),
            new Pair(Double.valueOf(53.54), Double.valueOf(125.62)), new Pair(Double.valueOf(48.39), Double.valueOf(135.09)),
            new Pair(Double.valueOf(42.43), Double.valueOf(130.64)), new Pair(Double.valueOf(39.85), Double.valueOf(124.1)),
            new Pair(Double.valueOf(39.55), Double.valueOf(122.28)), new Pair(Double.valueOf(37.83), Double.valueOf(121.58)),
            new Pair(Double.valueOf(37.04), Double.valueOf(120.74)), new Pair(Double.valueOf(34.66), Double.valueOf(119.22)),
            new Pair(Double.valueOf(32.7), Double.valueOf(121.38)), new Pair(Double.valueOf(31.03), Double.valueOf(121.96)),
            new Pair(Double.valueOf(30.43), Double.valueOf(122.09)), new Pair(Double.valueOf(27.21), Double.valueOf(120.28)),
            new Pair(Double.valueOf(25.33), Double.valueOf(119.55)), new Pair(Double.valueOf(23.37), Double.valueOf(117.2)),
            new Pair(Double.valueOf(22.5), Double.valueOf(114.68)), new Pair(Double.valueOf(22.18), Double.valueOf(113.54)),
            new Pair(Double.valueOf(21.84), Double.valueOf(110.94)), new Pair(Double.valueOf(20.26), Double.valueOf(110.18)),
            new Pair(Double.valueOf(18.5), Double.valueOf(109.94)), new Pair(Double.valueOf(18.21), Double.valueOf(108.68)),
            new Pair(Double.valueOf(21.47), Double.valueOf(106.57)), new Pair(Double.valueOf(21.64), Double.valueOf(108.06)),
            new Pair(Double.valueOf(21.44), Double.valueOf(109.07)), new Pair(Double.valueOf(20.43), Double.valueOf(109.8)),
            new Pair(Double.valueOf(22.87), Double.valueOf(106.64)), new Pair(Double.valueOf(22.79), Double.valueOf(104.43)),
            new Pair(Double.valueOf(22.44), Double.valueOf(103.02)), new Pair(Double.valueOf(22.91), Double.valueOf(101.5)),
            new Pair(Double.valueOf(21.42), Double.valueOf(101.81)), new Pair(Double.valueOf(22.0), Double.valueOf(99.96)),
            new Pair(Double.valueOf(23.28), Double.valueOf(98.79)), new Pair(Double.valueOf(24.09), Double.valueOf(97.54)),
            new Pair(Double.valueOf(27.19), Double.valueOf(97.79)), new Pair(Double.valueOf(27.79), Double.valueOf(95.04)),
            new Pair(Double.valueOf(29.53), Double.valueOf(94.67)), new Pair(Double.valueOf(29.36), Double.valueOf(93.06)),
            new Pair(Double.valueOf(28.26), Double.valueOf(91.6)), new Pair(Double.valueOf(27.96), Double.valueOf(89.39)),
            new Pair(Double.valueOf(28.16), Double.valueOf(88.9)), new Pair(Double.valueOf(27.3), Double.valueOf(88.8)),
            new Pair(Double.valueOf(27.3), Double.valueOf(88.05)), new Pair(Double.valueOf(28.16), Double.valueOf(86.76)),
            new Pair(Double.valueOf(29.73), Double.valueOf(84.75)), new Pair(Double.valueOf(30.42), Double.valueOf(82.5)),
            new Pair(Double.valueOf(30.89), Double.valueOf(79.9)), new Pair(Double.valueOf(32.55), Double.valueOf(79.23)),
            new Pair(Double.valueOf(34.45), Double.valueOf(78.04)), new Pair(Double.valueOf(35.63), Double.valueOf(77.85)),
            new Pair(Double.valueOf(35.48), Double.valueOf(76.15)), new Pair(Double.valueOf(36.81), Double.valueOf(75.16)),
            new Pair(Double.valueOf(37.13), Double.valueOf(74.83)), new Pair(Double.valueOf(38.46), Double.valueOf(74.24)),
            new Pair(Double.valueOf(39.13), Double.valueOf(73.78)), new Pair(Double.valueOf(39.55), Double.valueOf(73.68))
    );

    // Detailed border outline as (latitude, longitude) vertices, used for the point-in-polygon test.
    @NonNull2
    public static final List<Pair<Double, Double>> DETAILED_BORDER = CollectionsKt.listOf(
            new Pair(Double.valueOf(39.5472), Double.valueOf(73.6789)), new Pair(Double.valueOf(40.1875), Double.valueOf(80.2591)),
            new Pair(Double.valueOf(39.2673), Double.valueOf(87.3474)), new Pair(Double.valueOf(41.7168), Double.valueOf(88.3741)),
            new Pair(Double.valueOf(45.3456), Double.valueOf(89.0932)), new Pair(Double.valueOf(49.1783), Double.valueOf(87.3197)),
            new Pair(Double.valueOf(48.8742), Double.valueOf(92.2546)), new Pair(Double.valueOf(48.0755), Double.valueOf(97.0031)),
            new Pair(Double.valueOf(47.7419), Double.valueOf(101.7934)), new Pair(Double.valueOf(47.5731), Double.valueOf(106.3847)),
            new Pair(Double.valueOf(47.9764), Double.valueOf(111.8376)), new Pair(Double.valueOf(49.0974), Double.valueOf(119.9782)),
            new Pair(Double.valueOf(47.6774), Double.valueOf(119.7673)), new Pair(Double.valueOf(46.8547), Double.valueOf(120.1245)),
            new Pair(Double.valueOf(47.6782), Double.valueOf(124.9478)), new Pair(Double.valueOf(51.8375), Double.valueOf(123.2014)),
            new Pair(Double.valueOf(53.3287), Double.valueOf(122.8467)), new Pair(Double.valueOf(53.5391), Double.valueOf(125.6182)),
            new Pair(Double.valueOf(52.9574), Double.valueOf(129.0452)), new Pair(Double.valueOf(48.3876), Double.valueOf(135.0876)),
            new Pair(Double.valueOf(46.6172), Double.valueOf(133.9157)), new Pair(Double.valueOf(44.8532), Double.valueOf(131.7961)),
            new Pair(Double.valueOf(42.4291), Double.valueOf(130.6374)), new Pair(Double.valueOf(41.5471), Double.valueOf(128.4732)),
            new Pair(Double.valueOf(40.7536), Double.valueOf(126.5213)), new Pair(Double.valueOf(39.8483), Double.valueOf(124.0974)),
            new Pair(Double.valueOf(39.5497), Double.valueOf(122.2765)), new Pair(Double.valueOf(38.7364), Double.valueOf(121.8347)),
            new Pair(Double.valueOf(37.8273), Double.valueOf(121.5782)), new Pair(Double.valueOf(37.0384), Double.valueOf(120.7375)),
            new Pair(Double.valueOf(36.3472), Double.valueOf(120.1146)), new Pair(Double.valueOf(35.7463), Double.valueOf(119.6723)),
            new Pair(Double.valueOf(34.6572), Double.valueOf(119.2184)), new Pair(Double.valueOf(33.7624), Double.valueOf(119.5371)),
            new Pair(Double.valueOf(32.6974), Double.valueOf(121.3782)), new Pair(Double.valueOf(31.9745), Double.valueOf(121.7246)),
            new Pair(Double.valueOf(31.0284), Double.valueOf(121.9573)), new Pair(Double.valueOf(30.4275), Double.valueOf(122.0864)),
            new Pair(Double.valueOf(29.7531), Double.valueOf(121.8735)), new Pair(Double.valueOf(28.6473), Double.valueOf(121.2475)),
            new Pair(Double.valueOf(27.2093), Double.valueOf(120.2784)), new Pair(Double.valueOf(26.4375), Double.valueOf(119.9376)),
            new Pair(Double.valueOf(25.3274), Double.valueOf(119.5473)), new Pair(Double.valueOf(24.6731), Double.valueOf(118.8647)),
            new Pair(Double.valueOf(23.3672), Double.valueOf(117.1984)), new Pair(Double.valueOf(22.9746), Double.valueOf(116.3274)),
            new Pair(Double.valueOf(22.4985), Double.valueOf(114.6783)), new Pair(Double.valueOf(22.1763), Double.valueOf(113.5372)),
            new Pair(Double.valueOf(21.8374), Double.valueOf(110.9375)), new Pair(Double.valueOf(20.2574), Double.valueOf(110.1783)),
            new Pair(Double.valueOf(19.3472), Double.valueOf(110.0145)), new Pair(Double.valueOf(18.4973), Double.valueOf(109.9374)),
            new Pair(Double.valueOf(18.2075), Double.valueOf(108.6782)), new Pair(Double.valueOf(19.1374), Double.valueOf(107.7643)),
            new Pair(Double.valueOf(20.3746), Double.valueOf(107.1375)), new Pair(Double.valueOf(21.4673), Double.valueOf(106.5672)),
            new Pair(Double.valueOf(21.6374), Double.valueOf(108.0573)), new Pair(Double.valueOf(21.4372), Double.valueOf(109.0674)),
            new Pair(Double.valueOf(20.4275), Double.valueOf(109.7964)), new Pair(Double.valueOf(20.7463), Double.valueOf(108.3571)),
            new Pair(Double.valueOf(21.8745), Double.valueOf(107.4376)), new Pair(Double.valueOf(22.8673), Double.valueOf(106.6374)),
            new Pair(Double.valueOf(22.7864), Double.valueOf(104.4273)), new Pair(Double.valueOf(22.4372), Double.valueOf(103.0175)),
            new Pair(Double.valueOf(22.9074), Double.valueOf(101.4973)), new Pair(Double.valueOf(22.1746), Double.valueOf(101.2471)),
            new Pair(Double.valueOf(21.4173), Double.valueOf(101.8072)), new Pair(Double.valueOf(21.9975), Double.valueOf(99.9574)),
            new Pair(Double.valueOf(22.5371), Double.valueOf(99.1375)), new Pair(Double.valueOf(23.2764), Double.valueOf(98.7873)),
            new Pair(Double.valueOf(24.0873), Double.valueOf(97.5374)), new Pair(Double.valueOf(25.1375), Double.valueOf(97.6472)),
            new Pair(Double.valueOf(26.3746), Double.valueOf(97.8573)), new Pair(Double.valueOf(27.1874), Double.valueOf(97.7872)),
            new Pair(Double.valueOf(27.7863), Double.valueOf(95.0374)), new Pair(Double.valueOf(28.4753), Double.valueOf(94.7671)),
            new Pair(Double.valueOf(29.5274), Double.valueOf(94.6673)), new Pair(Double.valueOf(29.3572), Double.valueOf(93.0574)),
            new Pair(Double.valueOf(28.2574), Double.valueOf(91.5973)), new Pair(Double.valueOf(27.9573), Double.valueOf(89.3875)),
            new Pair(Double.valueOf(28.1572), Double.valueOf(88.8974)), new Pair(Double.valueOf(27.2974), Double.valueOf(88.7973)),
            new Pair(Double.valueOf(27.2975), Double.valueOf(88.0472)), new Pair(Double.valueOf(28.1573), Double.valueOf(86.7574)),
            new Pair(Double.valueOf(28.7462), Double.valueOf(85.6375)), new Pair(Double.valueOf(29.7273), Double.valueOf(84.7474)),
            new Pair(Double.valueOf(30.4175), Double.valueOf(82.4973)), new Pair(Double.valueOf(30.8874), Double.valueOf(79.8974)),
            new Pair(Double.valueOf(32.5473), Double.valueOf(79.2275)), new Pair(Double.valueOf(33.3672), Double.valueOf(78.5374)),
            new Pair(Double.valueOf(34.4474), Double.valueOf(78.0373)), new Pair(Double.valueOf(35.6273), Double.valueOf(77.8474)),
            new Pair(Double.valueOf(35.4774), Double.valueOf(76.1475)), new Pair(Double.valueOf(36.8073), Double.valueOf(75.1574)),
            new Pair(Double.valueOf(37.1275), Double.valueOf(74.8273)), new Pair(Double.valueOf(38.4574), Double.valueOf(74.2374)),
            new Pair(Double.valueOf(39.1273), Double.valueOf(73.7775)), new Pair(Double.valueOf(39.5472), Double.valueOf(73.6789)),

            new Pair(Double.valueOf(39.7345), Double.valueOf(75.0124)), new Pair(Double.valueOf(40.3261), Double.valueOf(76.2453)),
            new Pair(Double.valueOf(41.2347), Double.valueOf(77.5362)), new Pair(Double.valueOf(42.1243), Double.valueOf(78.9653)),
            new Pair(Double.valueOf(42.7634), Double.valueOf(80.3451)), new Pair(Double.valueOf(43.2156), Double.valueOf(81.7532)),
            new Pair(Double.valueOf(43.6742), Double.valueOf(83.1457)), new Pair(Double.valueOf(43.9654), Double.valueOf(84.5762)),
            new Pair(Double.valueOf(44.1365), Double.valueOf(86.0234)), new Pair(Double.valueOf(44.2753), Double.valueOf(87.4561)),
            new Pair(Double.valueOf(44.3562), Double.valueOf(88.8743)), new Pair(Double.valueOf(44.3157), Double.valueOf(90.3246)),
            new Pair(Double.valueOf(44.1673), Double.valueOf(91.7642)), new Pair(Double.valueOf(43.9245), Double.valueOf(93.1564)),
            new Pair(Double.valueOf(43.5762), Double.valueOf(94.5743)), new Pair(Double.valueOf(43.1354), Double.valueOf(95.9672)),
            new Pair(Double.valueOf(42.6073), Double.valueOf(97.3564)), new Pair(Double.valueOf(41.9862), Double.valueOf(98.7351)),
            new Pair(Double.valueOf(41.2754), Double.valueOf(100.087)), new Pair(Double.valueOf(40.4873), Double.valueOf(101.435)),
            new Pair(Double.valueOf(39.6257), Double.valueOf(102.764)), new Pair(Double.valueOf(38.6974), Double.valueOf(104.075)),
            new Pair(Double.valueOf(37.7063), Double.valueOf(105.356)), new Pair(Double.valueOf(36.6572), Double.valueOf(106.607)),
            new Pair(Double.valueOf(35.5564), Double.valueOf(107.824)), new Pair(Double.valueOf(34.4073), Double.valueOf(108.996)),
            new Pair(Double.valueOf(33.2157), Double.valueOf(110.125)), new Pair(Double.valueOf(31.9864), Double.valueOf(111.207)),
            new Pair(Double.valueOf(30.7253), Double.valueOf(112.236)), new Pair(Double.valueOf(29.4372), Double.valueOf(113.207)),
            new Pair(Double.valueOf(28.1254), Double.valueOf(114.116)), new Pair(Double.valueOf(26.7963), Double.valueOf(114.957)),
            new Pair(Double.valueOf(25.4472), Double.valueOf(115.726)), new Pair(Double.valueOf(24.0864), Double.valueOf(116.425)),
            new Pair(Double.valueOf(23.7456), Double.valueOf(116.743)), new Pair(Double.valueOf(24.1573), Double.valueOf(117.462)),
            new Pair(Double.valueOf(24.8762), Double.valueOf(117.975)), new Pair(Double.valueOf(25.7354), Double.valueOf(118.436)),
            new Pair(Double.valueOf(26.5763), Double.valueOf(118.857)), new Pair(Double.valueOf(27.4157), Double.valueOf(119.234)),
            new Pair(Double.valueOf(28.2374), Double.valueOf(119.562)), new Pair(Double.valueOf(29.0463), Double.valueOf(119.845)),
            new Pair(Double.valueOf(29.8357), Double.valueOf(120.076)), new Pair(Double.valueOf(30.6072), Double.valueOf(120.257)),
            new Pair(Double.valueOf(31.3564), Double.valueOf(120.384)), new Pair(Double.valueOf(32.0873), Double.valueOf(120.456)),
            new Pair(Double.valueOf(32.7962), Double.valueOf(120.473)), new Pair(Double.valueOf(33.4874), Double.valueOf(120.435)),
            new Pair(Double.valueOf(34.1573), Double.valueOf(120.346)), new Pair(Double.valueOf(34.8064), Double.valueOf(120.207)),
            new Pair(Double.valueOf(35.4372), Double.valueOf(120.014)), new Pair(Double.valueOf(36.0463), Double.valueOf(119.776)),
            new Pair(Double.valueOf(36.6374), Double.valueOf(119.487)), new Pair(Double.valueOf(37.2057), Double.valueOf(119.156)),
            new Pair(Double.valueOf(37.7462), Double.valueOf(118.774)), new Pair(Double.valueOf(38.2673), Double.valueOf(118.345)),
            new Pair(Double.valueOf(38.7564), Double.valueOf(117.876)), new Pair(Double.valueOf(39.2157), Double.valueOf(117.354)),
            new Pair(Double.valueOf(39.6473), Double.valueOf(116.795)), new Pair(Double.valueOf(40.0462), Double.valueOf(116.194)),
            new Pair(Double.valueOf(40.4174), Double.valueOf(115.557)), new Pair(Double.valueOf(40.7563), Double.valueOf(114.875)),
            new Pair(Double.valueOf(41.0672), Double.valueOf(114.156)), new Pair(Double.valueOf(41.3464), Double.valueOf(113.395)),
            new Pair(Double.valueOf(41.5973), Double.valueOf(112.597)), new Pair(Double.valueOf(41.8157), Double.valueOf(111.764)),
            new Pair(Double.valueOf(42.0074), Double.valueOf(110.895)), new Pair(Double.valueOf(42.1663), Double.valueOf(109.997)),
            new Pair(Double.valueOf(42.2972), Double.valueOf(109.065)), new Pair(Double.valueOf(42.3964), Double.valueOf(108.107)),
            new Pair(Double.valueOf(42.4673), Double.valueOf(107.115)), new Pair(Double.valueOf(42.5057), Double.valueOf(106.097)),
            new Pair(Double.valueOf(42.5174), Double.valueOf(105.056)), new Pair(Double.valueOf(42.4963), Double.valueOf(103.987)),
            new Pair(Double.valueOf(42.4472), Double.valueOf(102.895)), new Pair(Double.valueOf(42.3674), Double.valueOf(101.776)),
            new Pair(Double.valueOf(42.2557), Double.valueOf(100.637)), new Pair(Double.valueOf(42.1173), Double.valueOf(99.4745)),
            new Pair(Double.valueOf(41.9462), Double.valueOf(98.2971)), new Pair(Double.valueOf(41.7474), Double.valueOf(97.0943)),
            new Pair(Double.valueOf(41.5163), Double.valueOf(95.8772)), new Pair(Double.valueOf(41.2572), Double.valueOf(94.6374)),
            new Pair(Double.valueOf(40.9674), Double.valueOf(93.3775)), new Pair(Double.valueOf(40.6457), Double.valueOf(92.0973)),
            new Pair(Double.valueOf(40.2973), Double.valueOf(90.7946)), new Pair(Double.valueOf(39.9162), Double.valueOf(89.4772)),
            new Pair(Double.valueOf(39.5074), Double.valueOf(88.1374)), new Pair(Double.valueOf(39.1071), Double.valueOf(87.0126)),
            new Pair(Double.valueOf(38.7143), Double.valueOf(85.9037)), new Pair(Double.valueOf(38.3274), Double.valueOf(84.8076)),
            new Pair(Double.valueOf(37.9452), Double.valueOf(83.7241)), new Pair(Double.valueOf(37.5674), Double.valueOf(82.6530)),
            new Pair(Double.valueOf(37.1936), Double.valueOf(81.5940)), new Pair(Double.valueOf(36.8235), Double.valueOf(80.5470)),
            new Pair(Double.valueOf(36.4570), Double.valueOf(79.5120)), new Pair(Double.valueOf(36.0938), Double.valueOf(78.4880)),
            new Pair(Double.valueOf(35.7338), Double.valueOf(77.4760)), new Pair(Double.valueOf(35.3769), Double.valueOf(76.4750)),
            new Pair(Double.valueOf(35.0229), Double.valueOf(75.4850)), new Pair(Double.valueOf(34.6718), Double.valueOf(74.5060)),
            new Pair(Double.valueOf(34.3235), Double.valueOf(73.5380)), new Pair(Double.valueOf(33.9779), Double.valueOf(73.7120)),
            new Pair(Double.valueOf(33.6349), Double.valueOf(74.6770)), new Pair(Double.valueOf(33.2945), Double.valueOf(75.6520)),
            new Pair(Double.valueOf(32.9565), Double.valueOf(76.6370)), new Pair(Double.valueOf(32.6209), Double.valueOf(77.6320)),
            new Pair(Double.valueOf(32.2876), Double.valueOf(78.6370)), new Pair(Double.valueOf(31.9565), Double.valueOf(79.6520)),
            new Pair(Double.valueOf(31.6276), Double.valueOf(80.6770)), new Pair(Double.valueOf(31.3008), Double.valueOf(81.7120)),
            new Pair(Double.valueOf(30.9761), Double.valueOf(82.7570)), new Pair(Double.valueOf(30.6535), Double.valueOf(83.8120)),
            new Pair(Double.valueOf(30.3329), Double.valueOf(84.8770)), new Pair(Double.valueOf(30.0143), Double.valueOf(85.9520)),
            new Pair(Double.valueOf(29.6976), Double.valueOf(87.0370)), new Pair(Double.valueOf(29.3828), Double.valueOf(88.1320)),
            new Pair(Double.valueOf(29.0698), Double.valueOf(89.2370)), new Pair(Double.valueOf(28.7587), Double.valueOf(90.3520)),
            new Pair(Double.valueOf(28.4493), Double.valueOf(91.4770)), new Pair(Double.valueOf(28.1417), Double.valueOf(92.6120)),
            new Pair(Double.valueOf(27.8358), Double.valueOf(93.7570)), new Pair(Double.valueOf(27.5316), Double.valueOf(94.9120)),
            new Pair(Double.valueOf(27.2290), Double.valueOf(96.0770)), new Pair(Double.valueOf(26.9281), Double.valueOf(97.2520)),
            new Pair(Double.valueOf(26.6288), Double.valueOf(98.4370)), new Pair(Double.valueOf(26.3310), Double.valueOf(99.6320)),
            new Pair(Double.valueOf(26.0348), Double.valueOf(100.837)), new Pair(Double.valueOf(25.7400), Double.valueOf(102.052)),
            new Pair(Double.valueOf(25.4467), Double.valueOf(103.277)), new Pair(Double.valueOf(25.1548), Double.valueOf(104.512)),
            new Pair(Double.valueOf(24.8642), Double.valueOf(105.757)), new Pair(Double.valueOf(24.5750), Double.valueOf(107.012)),
            new Pair(Double.valueOf(24.2871), Double.valueOf(108.277)), new Pair(Double.valueOf(23.9995), Double.valueOf(109.552)),
            new Pair(Double.valueOf(23.7131), Double.valueOf(110.837)), new Pair(Double.valueOf(23.4280), Double.valueOf(112.132)),
            new Pair(Double.valueOf(23.1441), Double.valueOf(113.437)), new Pair(Double.valueOf(22.8615), Double.valueOf(114.752)),
            new Pair(Double.valueOf(22.5800), Double.valueOf(116.077)), new Pair(Double.valueOf(22.2997), Double.valueOf(117.412)),
            new Pair(Double.valueOf(22.0206), Double.valueOf(118.757)), new Pair(Double.valueOf(21.7427), Double.valueOf(120.112)),
            new Pair(Double.valueOf(21.4659), Double.valueOf(121.477)), new Pair(Double.valueOf(21.1903), Double.valueOf(122.852)),
            new Pair(Double.valueOf(20.9158), Double.valueOf(124.237)), new Pair(Double.valueOf(20.6424), Double.valueOf(125.632)),
            new Pair(Double.valueOf(20.3701), Double.valueOf(127.037)), new Pair(Double.valueOf(20.0989), Double.valueOf(128.452)),
            new Pair(Double.valueOf(19.8288), Double.valueOf(129.877)), new Pair(Double.valueOf(19.5598), Double.valueOf(131.312)),
            new Pair(Double.valueOf(19.2919), Double.valueOf(132.757)), new Pair(Double.valueOf(19.0250), Double.valueOf(134.212)),
            new Pair(Double.valueOf(18.7592), Double.valueOf(135.677)), new Pair(Double.valueOf(18.4944), Double.valueOf(137.152))
    );

    /**
     * Negation of isOutsideChina, so a point inside the bounding box counts as inside only when
     * ray casting finds an odd number of edge crossings.
     */
    public final boolean isInsideChina(double lat, double lng) {
        return !isOutsideChina(lat, lng);
    }

    /**
     * Example: (lat 35, lng 140) fails lng > 137.8347 and returns true at once, while (lat 35, lng
     * 105) passes the box and the answer comes from the polygon. The comparisons are strict, so a
     * point exactly on a box limit such as lng 72.004 still goes on to the polygon test.
     */
    public final boolean isOutsideChina(double lat, double lng) {
        // Fast bounding-box rejection before the polygon test
        if (lng < 72.004 || lng > 137.8347 || lat < 0.8293 || lat > 55.8271) {
            return true;
        }
        // The polygon test answers "inside", so its result is inverted here to answer "outside".
        return !isPointInPolygon(lat, lng);
    }

    // Ray casting against DETAILED_BORDER
    public final boolean isPointInPolygon(double lat, double lng) {
        // Starts from the full list length, then cuts it back below so that the ring ends where
        // vertex 0 appears again. The cut is recomputed on every call, which costs one extra scan
        // of the list.
        int size = DETAILED_BORDER.size();
        // Scans from index 1 for the first vertex equal to vertex 0. Kotlin Pair equality compares
        // both boxed coordinates by value, so only an exact repeat of both latitude and longitude
        // matches.
        for (int k = 1; k < size; k++) {
            if (DETAILED_BORDER.get(k).equals(DETAILED_BORDER.get(0))) {
                // k + 1 keeps the repeated start vertex itself: a repeat at k = 5 gives size 6 and
                // indices 0..5. If vertex 0 never repeats, size stays the list length, and the
                // closing edge from the last vertex back to vertex 0 is then a real edge rather
                // than a zero-length one.
                size = k + 1;
                // Stopping at the first match means any later vertex equal to vertex 0 does not
                // change size.
                break;
            }
        }
        // Parity flag: each edge the ray crosses flips it, so an odd crossing count leaves it
        // true.
        boolean result = false;
        // j trails i and starts at the last index, so the first edge closes the ring from the last
        // vertex back to the first. Only the vertices up to the point where the ring returns to
        // its start point are joined to their neighbours, as one ring.
        for (int i = 0, j = size - 1; i < size; j = i++) {
            // Vertices store latitude first, so x is latitude and y is longitude here, which
            // matches the use of lat and lng in the test below.
            double xi = DETAILED_BORDER.get(i).getFirst();
            double yi = DETAILED_BORDER.get(i).getSecond();
            double xj = DETAILED_BORDER.get(j).getFirst();
            double yj = DETAILED_BORDER.get(j).getSecond();
            // An edge counts only when its endpoints sit on opposite sides of the point's latitude
            // and it crosses that latitude east of lng, so the ray runs east from the point.
            // Because && short-circuits, the division runs only when xi != xj, so neither
            // horizontal edges nor the zero-length closing edge ever divide by zero. The strict >
            // places a vertex lying exactly on lat on one side only, which avoids counting it
            // twice. Example: with the edge (30, 100)–(40, 110) and the point (35, 104), the
            // crossing is at 10·5/10 + 100 = 105, and 104 < 105 counts it.
            boolean intersect = ((xi > lat) != (xj > lat)) &&
                    (lng < (yj - yi) * (lat - xi) / (xj - xi) + yi);
            if (intersect) {
                result = !result;
            }
        }
        // true means the point lies inside the ring.
        return result;
    }

    /**
     * Returns the latitude-direction offset, in the same length units as A, for x = longitude −
     * 105 and y = latitude − 35. Although the result adjusts latitude, x is the longitude term. It
     * sums a quadratic part and sine waves with periods of 1/3 and 1 degree in x and 2, 6, 24 and
     * 60 degrees in y, each pair weighted by 2/3. Example: at x = 0, y = 0 every sine is zero and
     * the result is −100.
     */
    public final double transformLatitude(double x, double y) {
        // partial holds the polynomial plus the two x-dependent sine terms. Math.abs keeps sqrt
        // defined for points west of longitude 105, where x is negative.
        double partial = -100.0 + (x * 2.0) + (y * 3.0) + (y * 0.2 * y) + (0.1 * x * y) + (Math.sqrt(Math.abs(x)) * 0.2) + (((Math.sin(6.0 * x * 3.141592653589793d) * 20.0) + (Math.sin(x * 2.0 * 3.141592653589793d) * 20.0)) * 2.0 / 3.0);
        // Adds the latitude-dependent waves, whose weights 20, 40, 160 and 320 grow with the
        // period, so the slow waves carry most of the shift.
        return partial + (((Math.sin(y * 3.141592653589793d) * 20.0) + (Math.sin((y / 3.0) * 3.141592653589793d) * 40.0)) * 2.0 / 3.0) + (((Math.sin((y / 12.0) * 3.141592653589793d) * 160.0) + (Math.sin((y * 3.141592653589793d) / 30.0) * 320.0)) * 2.0 / 3.0);
    }

    /**
     * Longitude-direction counterpart of transformLatitude that uses the same x and y convention,
     * but here every sine term depends only on x. Example: at x = 0, y = 0 it returns 300.
     */
    public final double transformLongitude(double x, double y) {
        // Compared with the latitude series, the constant is +300, x enters linearly with weight
        // 1, and the square-root term has weight 0.1; Math.abs again keeps sqrt defined when x is
        // negative.
        double partial = x + 300.0 + (y * 2.0) + (x * 0.1 * x) + (x * 0.1 * y) + (Math.sqrt(Math.abs(x)) * 0.1) + (((Math.sin(6.0 * x * 3.141592653589793d) * 20.0) + (Math.sin((x * 2.0) * 3.141592653589793d) * 20.0)) * 2.0 / 3.0);
        // The longer-period waves use x, x/3, x/12 and x/30 with weights 20, 40, 150 and 300, all
        // scaled by 2/3.
        return partial + (((Math.sin(x * 3.141592653589793d) * 20.0) + (Math.sin((x / 3.0) * 3.141592653589793d) * 40.0)) * 2.0 / 3.0) + (((Math.sin((x / 12.0) * 3.141592653589793d) * 150.0) + (Math.sin((x / 30.0) * 3.141592653589793d) * 300.0)) * 2.0 / 3.0);
    }

    // BD-09 to WGS-84, via GCJ-02
    @NonNull2
    public final Pair<Double, Double> bd09ToWgs84(double bdLat, double bdLon) {
        // Undoes the BD-09 polar correction first and then passes the result to the iterative
        // inverse, which expects GCJ-02 input, so the two steps can't be swapped.
        Pair<Double, Double> result = bd09ToGcj02(bdLat, bdLon);
        // component1 and component2 unpack the Pair as latitude then longitude, the order in which
        // bd09ToGcj02 returns it.
        double gcjLat = result.component1().doubleValue();
        double gcjLon = result.component2().doubleValue();
        // The inverse already returns latitude first, so its Pair goes back to the caller
        // unchanged.
        return gcj02ToWgs84(gcjLat, gcjLon);
    }

    @NonNull2
    public final Pair<Double, Double> bd09ToGcj02(double bdLat, double bdLon) {
        // Treats the point as planar coordinates with x = longitude and y = latitude, and removes
        // the fixed shifts 0.0065 and 0.006 before the polar conversion.
        double dX = bdLon - 0.0065;
        double dY = bdLat - 0.006;
        // The radius changes by at most 0.00002 degrees, depending on the sine of the scaled
        // latitude.
        double radius = (Math.sqrt((dX * dX) + (dY * dY)) - (0.00002 * Math.sin(dY * X_PI)));
        // atan2 picks the right quadrant for any sign of dX and dY, and the angle is then trimmed
        // by at most 0.000003 radians according to the scaled longitude.
        double theta = Math.atan2(dY, dX) - (Math.cos(dX * X_PI) * 0.000003);
        // radius·sinθ gives the y (latitude) part and radius·cosθ the x (longitude) part, which
        // keeps the Pair latitude-first like the other methods.
        return new Pair<>(Double.valueOf(radius * Math.sin(theta)), Double.valueOf(radius * Math.cos(theta)));
    }

    // WGS-84 to GCJ-02
    @NonNull2
    public final Pair<Double, Double> wgs84ToGcj02(double lat, double lng) {
        // Both series are evaluated relative to (lat 35, lng 105), and longitude goes in as the
        // first argument of each. This method applies the offset to every input, since the region
        // test is kept separate.
        double dTransformLat = transformLatitude(lng - 105.0, lat - 35.0);
        double dTransformLon = transformLongitude(lng - 105.0, lat - 35.0);
        // Converts degrees to radians for sin and cos.
        double radLat = (lat / 180.0) * 3.141592653589793d;
        double magic = Math.sin(radLat);
        // 1 − EE·sin²φ, the term shared by both radius formulas below; magic2·sqrtMagic equals its
        // 1.5 power.
        double magic2 = 1 - (EE * magic * magic);
        double sqrtMagic = Math.sqrt(magic2);
        // Each offset is multiplied by 180 and divided by π times a radius, which turns a distance
        // into degrees: the north-south radius A(1−EE)/magic2^1.5 for latitude and the parallel
        // radius A·cosφ/√magic2 for longitude. Example: at (35, 105) the offsets −100 and 300 come
        // to about −0.0009° and +0.0033°, so the result is near (34.9991, 105.0033).
        return new Pair<>(Double.valueOf(lat + ((dTransformLat * 180.0) / (((A * (1 - EE)) / (magic2 * sqrtMagic)) * 3.141592653589793d))),
                Double.valueOf(lng + ((dTransformLon * 180.0) / (((A / sqrtMagic) * Math.cos(radLat)) * 3.141592653589793d))));
    }

    // GCJ-02 to WGS-84 by fixed-point iteration
    @NonNull2
    public final Pair<Double, Double> gcj02ToWgs84(double lat, double lng) {
        // The input point itself serves as the first guess, because the offset is only a few
        // thousandths of a degree.
        double wgsLat = lat;
        double wgsLon = lng;
        // Runs a fixed 8 rounds with no tolerance check, so every call costs exactly 8 forward
        // transforms.
        for (int i = 0; i < 8; i++) {
            Pair<Double, Double> pair = wgs84ToGcj02(wgsLat, wgsLon);
            double gcjLat = pair.component1().doubleValue();
            double gcjLon = pair.component2().doubleValue();
            // Moves the guess back by how far its forward image overshoots the target. Example:
            // for the target (34.9991, 105.0033), the first guess maps to about (34.9982,
            // 105.0066), so the guess moves by about −0.0009 and −0.0033, to near (35, 105).
            wgsLat -= (gcjLat - lat);
            wgsLon -= (gcjLon - lng);
        }
        // Returns the final guess, latitude first.
        return new Pair<>(Double.valueOf(wgsLat), Double.valueOf(wgsLon));
    }
}
