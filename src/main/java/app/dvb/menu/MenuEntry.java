package app.dvb.menu;

import androidx.annotation.DrawableRes;
import androidx.annotation.StringRes;

/**
 * The icon getter is annotated as a drawable resource and the title getter as a string resource,
 * so lint checks returned ints against those types.
 */
public interface MenuEntry
{
    @DrawableRes
    int getIconRes();

    @StringRes
    int getTitleRes();

    String getTitle();
}
