// Stand-in for MagicIndicator (not served by any registry here): where a title sits in the strip.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model

class PositionData(val left: Int, val top: Int, val right: Int, val bottom: Int)
