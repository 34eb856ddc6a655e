package com.bm.android.thermometer.rules;

import static org.junit.Assert.*;

import android.app.Application;
import cn.belvatix.be.model.AppTheme;
import com.basic.util.GsonUtil;
import com.basic.util.SharePrefsWithCacheUtil;
import com.bm.android.thermometer.bmtools.skin.SkinManager;
import cn.belvatix.be.model.User;
import com.bm.android.thermometer.basic.user.UserInstance;
import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;

/** Theme choice rules (SkinManager): kept per account, Pink shown as Dark at night without losing the choice, an old shared choice moved to the account once. */
@RunWith(RobolectricTestRunner.class)
public class SkinsRulesTest {
    private final Application app = RuntimeEnvironment.getApplication();
    private final SkinManager skins = SkinManager.getInstance();

    @Before
    public void freshTheme() {
        signIn(42);
        skins.restoreDefault(app);
    }

    private void signIn(int id) {
        User u = new User();
        u.setId(id);
        UserInstance.INSTANCE.getUserStorage().saveUser(u);
        skins.reset(app); // as a sign-in does: the next read comes from this account's key
    }

    private static AppTheme theme(AppTheme.ThemeType type) {
        AppTheme t = new AppTheme();
        t.setThemeType(type.getValue());
        return t;
    }

    /** At night a Pink choice shows as Dark but stays Pink; another colour stays itself. */
    @Test
    public void nightModeShowsPinkAsDark() {
        skins.saveAppTheme(theme(AppTheme.ThemeType.Pink));
        RuntimeEnvironment.setQualifiers("+night");
        assertEquals(AppTheme.ThemeType.Dark.getValue(), skins.getAppTheme(app).getThemeType());
        assertEquals(AppTheme.ThemeType.Pink.getValue(), skins.getAppTheme().getThemeType());
        skins.saveAppTheme(theme(AppTheme.ThemeType.Green));
        assertEquals(AppTheme.ThemeType.Green.getValue(), skins.getAppTheme(app).getThemeType());
    }

    /** One account's theme does not follow another's sign-in; a theme left under the old shared key moves to the account and leaves it. */
    @Test
    public void themePerAccountAndOldKeyMoved() {
        skins.saveAppTheme(theme(AppTheme.ThemeType.Green));
        signIn(43);
        assertEquals(AppTheme.ThemeType.Pink.getValue(), skins.getAppTheme().getThemeType());
        signIn(42);
        assertEquals(AppTheme.ThemeType.Green.getValue(), skins.getAppTheme().getThemeType());

        SharePrefsWithCacheUtil.getInstance().setString("app_theme", GsonUtil.getGson().toJson(theme(AppTheme.ThemeType.Orange)));
        signIn(44);
        assertEquals(AppTheme.ThemeType.Orange.getValue(), skins.getAppTheme().getThemeType());
        assertEquals("", SharePrefsWithCacheUtil.getInstance().getString("app_theme", ""));
    }
}
