/* Stand-in for MagicIndicator's PositionData: written for this project; the title bounds the navigator hands to its indicator. */
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {
    public int mLeft, mTop, mRight, mBottom;
    /** Horizontal bounds of the title's text (or the whole title when it has no text). */
    public int mContentLeft, mContentRight;
}
