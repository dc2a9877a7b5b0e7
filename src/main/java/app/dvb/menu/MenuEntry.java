package app.dvb.menu;

import androidx.annotation.DrawableRes;

/**
 * Both resource getters are annotated as drawable resources, so lint checks returned ints against
 * that type.
 */
public interface MenuEntry
{
    @DrawableRes
    int getIconRes();

    @DrawableRes
    int getTitleRes();

    String getTitle();
}
