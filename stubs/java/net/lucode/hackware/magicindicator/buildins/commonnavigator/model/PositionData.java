// Stand-in for MagicIndicator's PositionData (net.lucode.hackware.magicindicator), which the registry does
// not serve: the bounds of one title and of its content.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.model;

public class PositionData {

    public int mLeft;
    public int mTop;
    public int mRight;
    public int mBottom;
    public int mContentLeft;
    public int mContentTop;
    public int mContentRight;
    public int mContentBottom;
}
