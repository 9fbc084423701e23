/*
 * Holds shared integer and string constants for the home screen. These cover list layout types and
 * the preference key that stores the chosen layout. They also cover card kinds, switch states,
 * suction levels, and arrays of product-code strings. HomeResUtils wraps the stored layout value
 * into 0..2, which matches CARD, GRID and LINEAR.
 */
package com.dortevex.renvevik.main.home.util

object HomeConstants {
    //卡片列表方式对应的rv ItemType
    const val CARD = 0
    /**
     * HomeResUtils maps 1 to the layout3 icon and 2 to the layout2 icon, so icon order differs
     * from the numbering here.
     */
    const val GRID = 1
    const val LINEAR = 2

    //记录cur ListType的key
    const val KEY_ADAPTER_TYPE = "key_adapter_type"

    //卡片类型
    const val Single = 0
    /**
     * These share the values 0 and 1 with CARD and GRID, so a bare int only means something
     * together with the field it came from.
     */
    const val Multi =1


    //Device switch状态
    const val On = 0
    /**
     * Offline is a third value, not a variant of Off, so two-way checks against On alone treat it
     * as off.
     */
    const val Off = 1
    const val Offline = 2


    //吸力档位
    const val Robovac_Suction_Quiet = 0
    /**
     * HomeResUtils.getSuctionIconRes uses different raw codes: 0 shows standard, 1 max and 5
     * quiet. These constants cannot be passed to it directly.
     */
    const val Robovac_Suction_Standard = 1
    const val Robovac_Suction_Power = 2
    const val Robovac_Suction_max = 3
    const val Robovac_Suction_maxplus = 4

    //设备型号List
    val SUCTIONS_0 = arrayOf(
        "T2103",
        "T2150",
        "T2150D",
        "T2150621"
    )

    /**
     * Matching is on exact strings, so suffixed variants such as D are listed one by one.
     */
    val SUCTIONS_1 = arrayOf(
        "T2111",
        "T2106",
        "T2117",
        "T2118",
        "T2120",
        "T2123",
        "T2128",
        "T2120D",
        "T2123D",
        "T2128D",
        "T2130",
            "T2132"
    )

    /**
     * T2259 and T2259D are here but not in ruleTwoList, unlike the other codes in this array.
     */
    val SUCTIONS_2 = arrayOf(
        "T2250",
        "T2251",
        "T2252",
        "T2253",
        "T2259",
        "T2250D",
        "T2251D",
        "T2252D",
        "T2253D",
        "T2259D"
    )

    /**
     * This list mixes codes that also appear in ruleTwoList with codes that appear in no other
     * list, such as T2260.
     */
    val SUCTIONS_3 = arrayOf(
        "T2190",
        "T2260",
        "T2261",
        "T2261A",
        "T2261EV",
        "T2262",
        "T2262A",
        "T2262EV",
        "T2262_77",
        "T2257",
        "T2257D",
        "T2257W",
        "T2257DW",
        "T2258",
        "T2258D",
        "T2181",
        "T2182",
        "T2192",
        "T2193",
        "T2194",
        "T2250DS",
        "T2254",
        "T2255",
        "T2256",
        "T2253DS",
        "T2270",
        "T2272",
        "T2272DS",
        "T2273",
        "T2273DS",
        "T2254D",
        "T2255D",
        "T2256D",
        "T2270D",
        "T2272D",
        "T2273D",
        "T2320",
        "T2310",
        "T2080",
        "T2070",
            "T2265","T2267","T2275","T2277" ,
            "T2268","T2278","T2266","T2276"
    )

    /**
     * This array holds a single model code.
     */
    val SUCTIONS_4 = arrayOf(
        "T2263"
    )

    /**
     * This equals T2103 from SUCTIONS_0 plus SUCTIONS_1 without T2132, so edits to those arrays
     * need matching edits here.
     */
    val ruleOneList =
        arrayOf("T2103", "T2111", "T2106", "T2117", "T2118", "T2120", "T2123", "T2128","T2120D","T2123D","T2128D","T2130")
    /**
     * The blank lines group codes that also appear in SUCTIONS_0, SUCTIONS_2 and SUCTIONS_3
     * respectively.
     */
    val ruleTwoList = arrayOf(
        "T2150",
        "T2150D",
        "T2150621",
        "T2250",
        "T2251",
        "T2252",
        "T2253",
        "T2250D",
        "T2251D",
        "T2252D",
        "T2253D",
        "T2190",
        "T2257",
        "T2257D",
        "T2257W",
        "T2257DW",
        "T2258",
        "T2258D",

        "T2250DS",
        "T2254",
        "T2255",
        "T2256",
        "T2253DS",
        "T2270",
        "T2272",
        "T2272DS",
        "T2273",
        "T2273DS",

        "T2254D",
        "T2255D",
        "T2256D",
        "T2270D",
        "T2272D",
        "T2273D"
    )
}
