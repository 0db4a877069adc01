/*
 * Shows a PopupMenu anchored to a view, built from a menu resource. Each click passes the item id
 * to the caller's listener, and an optional listener runs on dismiss. Before showing, it uses
 * reflection to reach the menu's internal mPopup helper and switch on forced icon display, because
 * by default the items' icons are not drawn. Reflection failures are not caught; they reach the
 * caller as the checked exceptions that show declares.
 */
package com.calvedor.irrigation.ui.tools;

import android.content.Context;
import android.view.View;
import android.widget.PopupMenu;

import java.lang.reflect.Field;
import java.lang.reflect.InvocationTargetException;
import java.lang.reflect.Method;

public class PopupMenus
{
    public static void show(Context context, View button, int menuIds, OnMenuItemClickListener onClick, OnMenuDismissListener onDismiss) throws NoSuchFieldException, ClassNotFoundException, InvocationTargetException, IllegalAccessException, NoSuchMethodException
    {
        var pop = new PopupMenu(context, button);

        pop.getMenuInflater().inflate(menuIds, pop.getMenu());

        // The caller's boolean is returned to PopupMenu, which takes true to mean the click was
        // handled.
        pop.setOnMenuItemClickListener(item -> onClick.onClick(item.getItemId()));

        if (onDismiss != null)
        {
            pop.setOnDismissListener(p -> onDismiss.onDismiss());
        }

        // getDeclaredField throws NoSuchFieldException when the platform PopupMenu has no mPopup
        // field, so show fails before anything is displayed.
        pop.getClass().getDeclaredField("mPopup").setAccessible(true);

        // Must run before pop.show, so icons are already switched on when the items are laid out.
        setForceShowIcon(pop);

        pop.show();
    }

    public static void show(Context context, View button, int menuIds, OnMenuItemClickListener onClick) throws NoSuchFieldException, ClassNotFoundException, InvocationTargetException, IllegalAccessException, NoSuchMethodException
    {
        show(context, button, menuIds, onClick, null);
    }

    //fix 一个popupMenu弹窗的icon item无法显示的问题
    private static void setForceShowIcon(PopupMenu popupMenu) throws InvocationTargetException, IllegalAccessException, NoSuchMethodException, ClassNotFoundException
    {
        var fields = popupMenu.getClass().getDeclaredFields();
        for (Field field : fields)
        {
            if ("mPopup".equals(field.getName()))
            {
                field.setAccessible(true);
                Object menuPopupHelper = field.get(popupMenu);
                // Resolves the helper's runtime class, and getMethod finds setForceShowIcon only
                // if it is public. The loop stops at the first field named mPopup.
                Class<?> classPopupHelper = Class.forName(menuPopupHelper.getClass().getName());
                Method setForceIcons = classPopupHelper.getMethod("setForceShowIcon", boolean.class);
                setForceIcons.invoke(menuPopupHelper, true);
                break;
            }
        }
    }

    public interface OnMenuItemClickListener
    {
        boolean onClick(int id);
    }

    public interface OnMenuDismissListener
    {
        void onDismiss();
    }
}
