// Stand-in for MagicIndicator's IPagerIndicator (net.lucode.hackware.magicindicator), which the registry
// does not serve: the mark under the selected title of a CommonNavigator.
package net.lucode.hackware.magicindicator.buildins.commonnavigator.abs;

import java.util.List;
import net.lucode.hackware.magicindicator.buildins.commonnavigator.model.PositionData;

public interface IPagerIndicator {

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);

    /** Where each title lies, in the indicator's coordinates. */
    void onPositionDataProvide(List<PositionData> dataList);
}
