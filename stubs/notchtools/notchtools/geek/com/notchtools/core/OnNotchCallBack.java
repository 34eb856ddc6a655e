// Stand-in for NotchTools (notchtools.geek.com.notchtools, not served by the registry): receives
// the notch property once the window is set up.
package notchtools.geek.com.notchtools.core;

public interface OnNotchCallBack {

    void onNotchPropertyCallback(NotchProperty notchProperty);
}
