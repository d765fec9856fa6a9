// Stand-in for Android-skin-support (skin.support): the skin's resources; only the default skin (the app's own resources) exists here.
package skin.support.content.res;

public class SkinCompatResources {
    private static final SkinCompatResources INSTANCE = new SkinCompatResources();

    public static SkinCompatResources getInstance() { return INSTANCE; }

    public boolean isDefaultSkin() { return true; }
}
