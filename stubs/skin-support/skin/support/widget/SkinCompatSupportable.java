// Stand-in for skin-support 4.0.x (not served by the registry): a view (or activity) that re-applies the current skin.
package skin.support.widget;

public interface SkinCompatSupportable {

    void applySkin();
}
