/*
 * Configures a Toolbar's title, back arrow, and optional subtitle, mark and text menu button. One
 * family of overloads serves activities and another serves fragments. The custom overloads expect
 * a toolbar layout with tv_toolbar_title, plus tv_toolbar_subtitle, iv_toolbar_mark or
 * tv_toolbar_menu when that option is used. Back navigation finishes an activity directly, while
 * fragment back navigation goes through the activity's onBackPressed.
 */
package com.obrinia.roadport.tool;

import android.app.Activity;
import android.support.v4.app.FragmentManager;
import android.support.v7.app.AppCompatActivity;
import android.support.v7.widget.Toolbar;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import com.obrinia.roadport.R;

/**
 * Each overload applies only its own extra parts (mark, subtitle, menu) and then delegates to a
 * simpler overload, which sets the title and back navigation; the menu overload sets these itself.
 */
public class ToolbarManager {


    //**************** TOOLBAR SETTING STRATEGY FOR ACTIVITY *********************//

    /**
     * 没有按钮，有返回键的ToolBar
     */
    public static void setToolBarDefault(AppCompatActivity appCompatActivity, Toolbar toolbar, String title) {
        toolbar.setTitle(title);
        // After this call, the activity's options-menu callbacks fill and handle this toolbar's
        // menu.
        appCompatActivity.setSupportActionBar(toolbar);
        toolbar.setNavigationIcon(R.drawable.back_icon);
        // The back arrow calls finish() directly, so any onBackPressed handling in the activity is
        // skipped.
        toolbar.setNavigationOnClickListener(v -> appCompatActivity.finish());
    }


    /**
     * 有按钮，有返回键的ToolBar
     */
    public static void setToolBarDefault(
            AppCompatActivity appCompatActivity,
            Toolbar toolbar,
            String title,
            int menuResId,
            Toolbar.OnMenuItemClickListener l) {
        // The toolbar is not made the action bar here, so its own menu and click listener are kept.
        toolbar.setOnMenuItemClickListener(l);
        // Items are inflated into the toolbar's current menu, so calling this overload twice on
        // one toolbar adds them twice.
        toolbar.inflateMenu(menuResId);
        toolbar.setTitle(title);
        toolbar.setNavigationIcon(R.drawable.back_icon);
        toolbar.setNavigationOnClickListener(v -> appCompatActivity.finish());
    }


    /**
     * 没有按钮，有返回键的ToolBar，使用自定义标题
     */
    public static void setToolBarCustomize(AppCompatActivity appCompatActivity, Toolbar toolbar, String title) {
        // Every activity setToolBarCustomize overload ends here. If the layout lacks
        // tv_toolbar_title, tv is null and setText below throws a NullPointerException.
        TextView tv = toolbar.findViewById(R.id.tv_toolbar_title);
        //取消toolbar默认的标题样式
        toolbar.setTitle("");
        tv.setText(title);

        toolbar.setNavigationIcon(R.drawable.back_icon);
        toolbar.setNavigationOnClickListener(v -> appCompatActivity.finish());
    }

    /**
     * 有副标题，没有按钮，有返回键的ToolBar
     */
    public static void setToolBarCustomize(AppCompatActivity appCompatActivity, Toolbar toolbar,
                                           String title, String subTitle) {
        // The subtitle is made visible and filled before delegating, because the base overload
        // only touches the title view.
        TextView tvSubTitle = toolbar.findViewById(R.id.tv_toolbar_subtitle);
        tvSubTitle.setVisibility(View.VISIBLE);
        tvSubTitle.setText(subTitle);

        setToolBarCustomize(appCompatActivity, toolbar, title);
    }

    /**
     * 有标记，没有菜单按钮，有返回键的ToolBar 根据标识参数改变显示
     *
     * @param appCompatActivity 上下文
     * @param toolbar           特定类型的Toolbar
     * @param title             标题
     * @param isEnt             是否显示标记
     */
    public static void setToolBarCustomize(AppCompatActivity appCompatActivity, Toolbar toolbar,
                                           String title, boolean isEnt) {
        // The mark is only ever switched to VISIBLE. With isEnt false it keeps whatever visibility
        // the layout or an earlier call gave it, so reusing a toolbar cannot hide it here.
        if (isEnt) {
            ImageView mark = toolbar.findViewById(R.id.iv_toolbar_mark);
            mark.setVisibility(View.VISIBLE);
        }
        setToolBarCustomize(appCompatActivity, toolbar, title);
    }

    /**
     * 有标记，有副标题，没有菜单按钮，有返回键的ToolBar
     */
    public static void setToolBarCustomize(AppCompatActivity appCompatActivity, Toolbar toolbar,
                                           String title, String subTitle, boolean isEnt) {
        // The mark is shown here, the subtitle in the four-argument String overload, and then the
        // title and back arrow in the base overload.
        if (isEnt) {
            ImageView mark = toolbar.findViewById(R.id.iv_toolbar_mark);
            mark.setVisibility(View.VISIBLE);
        }
        setToolBarCustomize(appCompatActivity, toolbar, title, subTitle);
    }


    public static void setToolBarCustomize(AppCompatActivity appCompatActivity, Toolbar toolbar, String title,
                                           TextView menuTextView, View.OnClickListener menuClick) {
        // Only the text and colour state list are taken from menuTextView. That view only supplies
        // values and is not added to the toolbar, and the click listener goes on tv_toolbar_menu.
        TextView menu = toolbar.findViewById(R.id.tv_toolbar_menu);
        menu.setText(menuTextView.getText());
        menu.setTextColor(menuTextView.getTextColors());
        menu.setOnClickListener(menuClick);

        setToolBarCustomize(appCompatActivity, toolbar, title);
    }

    /**
     * The mark is shown first, then the menu overload fills tv_toolbar_menu and passes on to the
     * base title overload.
     */
    public static void setToolBarCustomize(AppCompatActivity appCompatActivity, Toolbar toolbar, String title,
                                           boolean isEnt,
                                           TextView menuTextView, View.OnClickListener menuClick) {
        if (isEnt) {
            ImageView mark = toolbar.findViewById(R.id.iv_toolbar_mark);
            mark.setVisibility(View.VISIBLE);
        }

        setToolBarCustomize(appCompatActivity, toolbar, title, menuTextView, menuClick);
    }

    public static void setToolBarCustomize(AppCompatActivity appCompatActivity, Toolbar toolbar, String title,
                                           String subTitle,
                                           TextView menuTextView, View.OnClickListener menuClick) {
        // The subtitle is set here, then the menu overload runs, then the base overload.
        TextView tvSubTitle = toolbar.findViewById(R.id.tv_toolbar_subtitle);
        tvSubTitle.setVisibility(View.VISIBLE);
        tvSubTitle.setText(subTitle);

        setToolBarCustomize(appCompatActivity, toolbar, title, menuTextView, menuClick);
    }

    public static void setToolBarCustomize(AppCompatActivity appCompatActivity, Toolbar toolbar, String title,
                                           String subTitle,
                                           boolean isEnt,
                                           TextView menuTextView, View.OnClickListener menuClick) {
        // Example with subTitle "B" and isEnt true: the mark is shown here, "B" is set by the
        // subtitle-and-menu overload, the menu view is filled next, and the base overload sets the
        // title and back arrow.
        if (isEnt) {
            ImageView mark = toolbar.findViewById(R.id.iv_toolbar_mark);
            mark.setVisibility(View.VISIBLE);
        }

        setToolBarCustomize(appCompatActivity, toolbar, title, subTitle, menuTextView, menuClick);
    }

    //**************** TOOLBAR SETTING STRATEGY FOR FRAGMENT *********************//

    public static void setToolBarCustomizeForFragment(FragmentManager fragmentManager, Activity activity,
                                                      Toolbar toolbar, String title) {
        // Fragment base overload, with the same title handling as the activity one. Every
        // setToolBarCustomizeForFragment overload ends here, and a missing tv_toolbar_title
        // likewise leads to a NullPointerException.
        TextView tv = toolbar.findViewById(R.id.tv_toolbar_title);
        //取消toolbar默认的标题样式
        toolbar.setTitle("");
        tv.setText(title);


        toolbar.setNavigationIcon(R.drawable.back_icon);
        // Going through onBackPressed lets the host activity apply its normal back handling, such
        // as popping a fragment back stack, instead of finishing outright.
        toolbar.setNavigationOnClickListener(v -> activity.onBackPressed());
    }

    /**
     * Fragment有标记，没有菜单按钮，有返回键的ToolBar
     */
    public static void setToolBarCustomizeForFragment(FragmentManager fragmentManager, Activity activity,
                                                      Toolbar toolbar,
                                                      String title, boolean isEnt) {
        // The mark is shown only when isEnt is true, never hidden, then control passes to the
        // fragment base overload.
        if (isEnt) {
            ImageView mark = toolbar.findViewById(R.id.iv_toolbar_mark);
            mark.setVisibility(View.VISIBLE);
        }
        setToolBarCustomizeForFragment(fragmentManager, activity, toolbar, title);
    }

    /**
     * Fragment有副标题，没有菜单按钮，有返回键的ToolBar
     */
    public static void setToolBarCustomizeForFragment(FragmentManager fragmentManager, Activity activity,
                                                      Toolbar toolbar,
                                                      String title, String subTitle) {
        TextView tvSubTitle = toolbar.findViewById(R.id.tv_toolbar_subtitle);
        tvSubTitle.setVisibility(View.VISIBLE);
        tvSubTitle.setText(subTitle);

        setToolBarCustomizeForFragment(fragmentManager, activity, toolbar, title);
    }

    /**
     * Fragment有副标题标记，没有菜单按钮，有返回键的ToolBar
     */
    public static void setToolBarCustomizeForFragment(FragmentManager fragmentManager, Activity activity,
                                                      Toolbar toolbar,
                                                      String title, String subTitle, boolean isEnt) {
        // The mark is shown here, the subtitle is set by the subtitle overload, and the fragment
        // base overload sets the title.
        if (isEnt) {
            ImageView mark = toolbar.findViewById(R.id.iv_toolbar_mark);
            mark.setVisibility(View.VISIBLE);
        }

        setToolBarCustomizeForFragment(fragmentManager, activity, toolbar, title, subTitle);
    }

    /**
     * Fragment有菜单按钮，没有副标题和标识
     */
    public static void setToolBarCustomizeForFragment(FragmentManager fragmentManager, Activity activity, Toolbar toolbar, String title,
                                                      TextView menuTextView, View.OnClickListener menuClick) {
        // The same template copy as the activity menu overload: text and colours come from
        // menuTextView, and the click listener goes on tv_toolbar_menu.
        TextView menu = toolbar.findViewById(R.id.tv_toolbar_menu);
        menu.setText(menuTextView.getText());
        menu.setTextColor(menuTextView.getTextColors());
        menu.setOnClickListener(menuClick);

        setToolBarCustomizeForFragment(fragmentManager, activity, toolbar, title);
    }

    /**
     * Fragment有菜单按钮，有副标题，没有标识
     */
    public static void setToolBarCustomizeForFragment(FragmentManager fragmentManager, Activity activity, Toolbar toolbar, String title,
                                                      String subTitle, TextView menuTextView, View.OnClickListener menuClick) {
        TextView tvSubTitle = toolbar.findViewById(R.id.tv_toolbar_subtitle);
        tvSubTitle.setVisibility(View.VISIBLE);
        tvSubTitle.setText(subTitle);

        setToolBarCustomizeForFragment(fragmentManager, activity, toolbar, title, menuTextView, menuClick);
    }

    /**
     * Fragment有菜单按钮，有标识，有副标题
     */
    public static void setToolBarCustomizeForFragment(FragmentManager fragmentManager, Activity activity, Toolbar toolbar, String title,
                                                      String subTitle, boolean isEnt, TextView menuTextView, View.OnClickListener menuClick) {
        // Order is mark, then subtitle, then menu, then title and back arrow, each step in the
        // next simpler fragment overload.
        if (isEnt) {
            ImageView mark = toolbar.findViewById(R.id.iv_toolbar_mark);
            mark.setVisibility(View.VISIBLE);
        }

        setToolBarCustomizeForFragment(fragmentManager, activity, toolbar, title, subTitle, menuTextView, menuClick);
    }
}
