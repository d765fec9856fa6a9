// Stand-in for Android-skin-support (skin.support): a view that re-reads its skinned resources when told.
package skin.support.widget;

public interface SkinCompatSupportable {
    void applySkin();
}
