// Stand-in for MagicIndicator's IPagerNavigator (net.lucode.hackware.magicindicator), which the registry
// does not serve: what a MagicIndicator shows, fed with the pager's moves.
package net.lucode.hackware.magicindicator.abs;

public interface IPagerNavigator {

    void onAttachToMagicIndicator();

    void onPageScrolled(int position, float positionOffset, int positionOffsetPixels);

    void onPageSelected(int position);

    void onPageScrollStateChanged(int state);
}
