/*
 * Checks that IconManager returns the saved normal and selected icons, or pattern_normal and
 * pattern_press when nothing is saved, by comparing the resource id each returned drawable was
 * created from.
 */
package com.dorvelia.android.lock9;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertThrows;
import static org.robolectric.Shadows.shadowOf;

import android.content.Context;
import android.content.res.Resources;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.applock.nqvault.fingerprintapplock.R;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

@RunWith(RobolectricTestRunner.class)
public class IconManagerTest {

    /**
     * JUnit builds a new instance for each test method, so every test gets its own manager.
     */
    Context context = RuntimeEnvironment.getApplication();
    IconManager manager = new IconManager(context);

    /**
     * Robolectric's shadow records the resource id a drawable was loaded from, so drawables can be
     * compared by source.
     */
    static int id(Drawable drawable) {
        return shadowOf(drawable).getCreatedFromResId();
    }

    @Test
    public void iconIsTheSavedOneOrNormal() {
        assertEquals(R.drawable.pattern_normal, id(manager.GetIcon()));
        manager.SaveIconName(android.R.drawable.star_on);
        assertEquals(android.R.drawable.star_on, id(manager.GetIcon()));
        int sdk = Build.VERSION.SDK_INT;
        // SDK_INT is a static shared across tests, so it is restored right after the check.
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", 19);
        assertEquals(android.R.drawable.star_on, id(manager.GetIcon()));
        ReflectionHelpers.setStaticField(Build.VERSION.class, "SDK_INT", sdk);
        manager.SaveIconName(0x7f02ffff);
        // A saved id that resolves to no drawable makes GetIcon throw instead of returning the
        // default.
        assertThrows(Resources.NotFoundException.class, manager::GetIcon);
    }

    @Test
    public void selectIconIsTheSavedOneOrPressed() {
        assertEquals(R.drawable.pattern_press, id(manager.GetSelectIcon()));
        manager.SaveSelectIconName(android.R.drawable.star_off);
        assertEquals(android.R.drawable.star_off, id(manager.GetSelectIcon()));
    }

    @Test
    public void lockIconsShowTheChoice() {
        // The choice saved through manager afterwards shows up here, so both instances read shared
        // saved values rather than their own fields.
        IconManager lock = new IconManager(context);
        assertEquals(R.drawable.pattern_normal, id(lock.GetLockIcon()));
        assertEquals(R.drawable.pattern_press, id(lock.GetLockSelectIcon()));
        manager.SaveIconName(android.R.drawable.star_on);
        manager.SaveSelectIconName(android.R.drawable.star_off);
        assertEquals(android.R.drawable.star_on, id(lock.GetLockIcon()));
        assertEquals(android.R.drawable.star_off, id(lock.GetLockSelectIcon()));
    }
}
