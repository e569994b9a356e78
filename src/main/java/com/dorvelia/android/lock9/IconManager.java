/*
 * Persists two drawable resource ids, one for the normal pattern icon and one for the selected
 * icon, and turns them back into Drawables on request. Each getter opens the same preferences
 * file, reads its key with a built-in default, and loads the drawable in the way the running API
 * level allows. Saves and reads can come in any order, because an unsaved key falls back to its
 * default.
 */
package com.dorvelia.android.lock9;

import android.content.Context;
import android.content.SharedPreferences;
import android.graphics.drawable.Drawable;
import android.os.Build;

import com.applock.nqvault.fingerprintapplock.R;

/**
 * Stores the chosen pattern icons as drawable resource ids in the "IconTheme" preferences file.
 */
public class IconManager {

    /**
     * Reassigned on every call, so these hold only the most recent handles and carry no state
     * between methods.
     */
    SharedPreferences preferences;
    SharedPreferences.Editor editor;
    Context context;

    public IconManager(Context context) {
        this.context = context;
    }


    public void SaveIconName(int name) {
        preferences = context.getSharedPreferences("IconTheme", Context.MODE_PRIVATE);
        editor = preferences.edit();
        editor.putInt("icon", name);
        // commit writes synchronously, so a get call right after this sees the new id.
        editor.commit();
    }

    public Drawable GetIcon() {
        preferences = context.getSharedPreferences("IconTheme", Context.MODE_PRIVATE);
        // With nothing saved, this yields the id of pattern_normal, and any stored int is passed
        // straight to the drawable lookup.
        int name = preferences.getInt("icon", R.drawable.pattern_normal);

        Drawable myDrawable = null;
        // Context.getDrawable exists only from API 21, so older devices go through Resources.
        if (Build.VERSION.SDK_INT >= 21) {
            myDrawable = context.getDrawable(name);
        } else {
            myDrawable = context.getResources().getDrawable(name);
        }
        return myDrawable;
    }

    public void SaveSelectIconName(int name) {
        preferences = context.getSharedPreferences("IconTheme", Context.MODE_PRIVATE);
        editor = preferences.edit();
        editor.putInt("selecticon", name);
        editor.commit();
    }

    public Drawable GetSelectIcon() {
        preferences = context.getSharedPreferences("IconTheme", Context.MODE_PRIVATE);
        // Falls back to pattern_press when no selected icon was saved.
        int name = preferences.getInt("selecticon", R.drawable.pattern_press);

        Drawable myDrawable = null;
        if (Build.VERSION.SDK_INT >= 21) {
            myDrawable = context.getDrawable(name);
        } else {
            myDrawable = context.getResources().getDrawable(name);
        }
        return myDrawable;
    }


    /**
     * Reads the same key and default as GetIcon, so both return the same image.
     */
    public Drawable GetLockIcon() {
        preferences = context.getSharedPreferences("IconTheme", Context.MODE_PRIVATE);
        int name = preferences.getInt("icon", R.drawable.pattern_normal);

        Drawable myDrawable = null;
        if (Build.VERSION.SDK_INT >= 21) {
            myDrawable = context.getDrawable(name);
        } else {
            myDrawable = context.getResources().getDrawable(name);
        }
        return myDrawable;
    }

    /**
     * Mirrors GetSelectIcon, reading the same key and default.
     */
    public Drawable GetLockSelectIcon() {
        preferences = context.getSharedPreferences("IconTheme", Context.MODE_PRIVATE);
        int name = preferences.getInt("selecticon", R.drawable.pattern_press);


        Drawable myDrawable = null;
        if (Build.VERSION.SDK_INT >= 21) {
            myDrawable = context.getDrawable(name);
        } else {
            myDrawable = context.getResources().getDrawable(name);
        }
        return myDrawable;
    }
}
